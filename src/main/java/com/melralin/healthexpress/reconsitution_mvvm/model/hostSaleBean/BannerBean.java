/*
 * Describes one banner entry: an image, a title, an int type and two targets, a soft-text URL and
 * a sale-list id. It is Serializable, so it can be passed whole wherever Java serialization is
 * used. The class only stores values and does not check that type matches whichever target field
 * is filled.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean;

import java.io.Serializable;

public class BannerBean implements Serializable {
    /**
     * Public static but not final, so any code can reassign it; its starting value is the class's
     * simple name as text.
     */
    public static String KEY = "BannerBean";
    /**
     * These name the two values type can hold, SOFT_TEXT and SALE_LIST; type itself is a plain int
     * that reads 0 (SOFT_TEXT) when unset.
     */
    public static final int SOFT_TEXT = 0;
    public static final int SALE_LIST = 1;
    private String image_url;
    private int type;
    private String soft_text_url;
    private String sale_list_id;
    private String title;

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
