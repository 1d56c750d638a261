/*
 * Holds the special albums module of the sale host page: a main title, a subtitle and the albums,
 * each with an id, a name and an image url.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean;

import java.io.Serializable;
import java.util.List;

/**
 * Special albums module of the sale host page.
 */
public class HotSpecial extends HostSaleBean {
    private String main_title;
    private String sub_title;
    /**
     * Albums in the order they were parsed.
     */
    private List<Specail> album_list;

    public String getMain_title() {
        return main_title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public List<Specail> getAlbum_list() {
        return album_list;
    }

    /**
     * One special album.
     */
    public static class Specail implements Serializable {
        /**
         * Serializable, so an album can be written by Java serialization; all three fields are
         * strings.
         */
        private String id;
        private String name;
        private String image_url;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage_url() {
            return image_url;
        }

    }

}
