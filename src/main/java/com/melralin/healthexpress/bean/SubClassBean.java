/*
 * Carries a sub category's id and name as strings; callers can set both, and the id is read back
 * through getSub_class_id.
 */
package com.melralin.healthexpress.bean;

/**
 * One goods sub category of the old service.
 */
public class SubClassBean {
    private String sub_class_id;
    private String sub_class_name;

    public String getSub_class_id() {
        return sub_class_id;
    }

    public void setSub_class_id(String sub_class_id) {
        this.sub_class_id = sub_class_id;
    }

    public void setSub_class_name(String sub_class_name) {
        this.sub_class_name = sub_class_name;
    }

}
