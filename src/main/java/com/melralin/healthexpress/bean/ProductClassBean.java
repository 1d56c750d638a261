/*
 * Data holder for one category with three String fields. They can be set but not read back, since
 * the class defines no getters.
 */
package com.melralin.healthexpress.bean;

/**
 * One goods category of the old service.
 */
public class ProductClassBean {
    private String id;
    private String name;
    private String img;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImg(String img) {
        this.img = img;
    }

}
