/*
 * Data holder for one article entry of the home list: seven String fields, each with a getter and
 * a setter, copied as given with no parsing or checks. Number-like values such as count stay text,
 * so callers convert them themselves.
 */
package com.melralin.healthexpress.bean;

/**
 * One article of the home list (IndexPostList).
 */
public class IndexBean {
    /**
     * Kept as text like every field here, so ids are compared with equals rather than ==.
     */
    private String id;
    private String title;
    private String imgUrl;
    private String postUrlOrGoodsId;
    private String count;
    private String date;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPostUrlOrGoodsId() {
        return postUrlOrGoodsId;
    }

    public void setPostUrlOrGoodsId(String postUrlOrGoodsId) {
        this.postUrlOrGoodsId = postUrlOrGoodsId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
