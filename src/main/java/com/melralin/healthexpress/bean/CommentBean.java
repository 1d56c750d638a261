/*
 * Data holder for one comment, with a getter and a setter for each of its four String fields.
 * Values are stored as given, with no parsing or checks.
 */
package com.melralin.healthexpress.bean;

/**
 * One goods comment of the old service.
 */
public class CommentBean {
    private String tel;
    private String content;
    private String date;
    /**
     * The rating is kept as text, so a caller parses it before using it as a number, e.g. "4"
     * becomes 4.
     */
    private String star;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

}
