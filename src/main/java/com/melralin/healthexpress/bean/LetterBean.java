/*
 * Data holder for one inbox message: seven String fields stored as given. Each field has a getter
 * except user_information_id, which the setter writes but nothing here reads back.
 */
package com.melralin.healthexpress.bean;

/**
 * One message of the user's inbox (UserInformationlist).
 */
public class LetterBean {
    private String user_information_id;
    private String title;
    private String content;
    private String img;
    private String good_id;
    private String time;
    /**
     * Stored apart from time as its own string; nothing in this class derives one from the other.
     */
    private String week;

    public void setUser_information_id(String user_information_id) {
        this.user_information_id = user_information_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getGood_id() {
        return good_id;
    }

    public void setGood_id(String good_id) {
        this.good_id = good_id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

}
