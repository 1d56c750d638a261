/*
 * Carries one banner entry: an image URL, a type code and the fields that type needs. It is
 * Serializable, so a whole banner can be written with Java serialization and passed along in one
 * piece.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model;

import java.io.Serializable;

public class BannerBean implements Serializable{

        // type为SOFT_TEXT时使用soft_text_url，为SALE_LIST时使用sale_list_id和title

        public static  String   KEY="BannerBean";

        public static final int SOFT_TEXT = 0;
        public static final int SALE_LIST = 1;

        private String image_url;
        /**
         * An int starts at 0, so a banner whose type is never set reads as SOFT_TEXT.
         */
        private int  type;
        //network url
        private  String  soft_text_url;
        //sale_list_id

        private  String  sale_list_id;
        //title
        private  String  title;

        public String getImage_url() {
                return image_url;
        }

        public void setImage_url(String image_url) {
                this.image_url = image_url;
        }

        public int getType() {
                return type;
        }

        public void setType(int type) {
                this.type = type;
        }

        public String getSoft_text_url() {
                return soft_text_url;
        }

        public void setSoft_text_url(String soft_text_url) {
                this.soft_text_url = soft_text_url;
        }

        public String getSale_list_id() {
                return sale_list_id;
        }

        public void setSale_list_id(String sale_list_id) {
                this.sale_list_id = sale_list_id;
        }

        public String getTitle() {
                return title;
        }

        public void setTitle(String title) {
                this.title = title;
        }
}
