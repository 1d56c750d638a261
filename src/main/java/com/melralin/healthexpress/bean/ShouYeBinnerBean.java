/*
 * Holds one banner's id and url, exposed only through getters; no code here assigns either field.
 */
package com.melralin.healthexpress.bean;

/**
 * One home page banner.
 */
public class ShouYeBinnerBean {
    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

}
