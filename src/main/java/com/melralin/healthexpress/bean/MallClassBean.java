/*
 * Groups a titled list of ProductBean items with a layout value, plus more_* and page_type strings
 * that only the setters fill. The three-argument constructor sets title, layout and list and
 * leaves the rest null; the no-argument constructor leaves every field null, including list.
 */
package com.melralin.healthexpress.bean;

import java.util.List;

public class MallClassBean {


    private String title;
    private String layout;
    /**
     * The list is stored as the same reference that was passed in and getList returns that
     * reference, so changes made through either side show up in this bean too.
     */
    private List<ProductBean> list;
    private String more_id;
    private String page_type;
    private String more_name;

    /**
     * more_type_id is separate from more_id; neither constructor sets it, so it stays null until
     * setMore_type_id is called.
     */
    private String more_type_id;

    public MallClassBean(String title, String layout,List<ProductBean> list) {
        this.title = title;
        this.layout = layout;
        this.list = list;

    }
    public MallClassBean(){

    }
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public List<ProductBean> getList() {
        return list;
    }

    public void setList(List<ProductBean> list) {
        this.list = list;
    }

    public String getMore_type_id() {
        return more_type_id;
    }

    public void setMore_type_id(String more_type_id) {
        this.more_type_id = more_type_id;
    }

    public String getMore_id() {
        return more_id;
    }

    public void setMore_id(String more_id) {
        this.more_id = more_id;
    }

    public String getPage_type() {
        return page_type;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }

    public String getMore_name() {
        return more_name;
    }

    public void setMore_name(String more_name) {
        this.more_name = more_name;
    }
}
