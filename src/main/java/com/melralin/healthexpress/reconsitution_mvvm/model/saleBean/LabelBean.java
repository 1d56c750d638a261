package com.melralin.healthexpress.reconsitution_mvvm.model.saleBean;

/**
 * A label of the sale page; type 1 labels are selected from the start.
 */
public class LabelBean {
    private String id;
    private String name;
    private String url;
    private int type;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
