/*
 * Adds a title, a subtitle and a list of albums to the position record; each entry is a
 * HotSpecial.Specail with no extra fields.
 */
package com.melralin.healthexpress.bean.choicenessBean;

import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.HotSpecial;

import java.util.List;

/**
 * Special albums module of the choiceness page.
 */
public class ChoicenessHotSpecial extends ChoicenessPositionRecord {
    private String name;
    private String sub_title;
    /**
     * Null when never filled; the getter returns this list itself.
     */
    private List<SpecailEntry> album_list;

    public String getName() {
        return name;
    }

    public String getSub_title() {
        return sub_title;
    }

    public List<SpecailEntry> getAlbum_list() {
        return album_list;
    }

    /**
     * One album; the same as HotSpecial.Specail.
     */
    public static class SpecailEntry extends HotSpecial.Specail {

    }

}
