package com.melralin.healthexpress.bean.choicenessBean;

import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.HotSpecial;

import java.util.List;

/**
 * Special albums module of the choiceness page.
 */
public class ChoicenessHotSpecial extends ChoicenessPositionRecord {
    private String name;
    private String sub_title;
    private List<SpecailEntry> album_list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public List<SpecailEntry> getAlbum_list() {
        return album_list;
    }

    public void setAlbum_list(List<SpecailEntry> album_list) {
        this.album_list = album_list;
    }

    /**
     * One album; the same as HotSpecial.Specail.
     */
    public static class SpecailEntry extends HotSpecial.Specail {

    }

}
