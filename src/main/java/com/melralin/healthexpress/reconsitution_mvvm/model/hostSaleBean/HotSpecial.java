package com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean;

import java.io.Serializable;
import java.util.List;

/**
 * Special albums module of the sale host page.
 */
public class HotSpecial extends HostSaleBean {
    private String main_title;
    private String sub_title;
    private List<Specail> album_list;

    public String getMain_title() {
        return main_title;
    }

    public void setMain_title(String main_title) {
        this.main_title = main_title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public List<Specail> getAlbum_list() {
        return album_list;
    }

    public void setAlbum_list(List<Specail> album_list) {
        this.album_list = album_list;
    }

    /**
     * One special album.
     */
    public static class Specail implements Serializable {
        private String id;
        private String name;
        private String image_url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

    }

}
