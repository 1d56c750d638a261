/*
 * Holds the sign-in dialog content, an image URL, the points gained and the total points, and
 * builds the two display lines from them.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model;

/**
 * description: 签到时候的弹框显示内容
 */

public class PointDialogBean {
    private String imageUrl;

    private   int getPoints;
    private   int allPoints;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }



    public int getGetPoints() {
        return getPoints;
    }

    public void setGetPoints(int getPoints) {
        this.getPoints = getPoints;
    }

    public int getAllPoints() {
        return allPoints;
    }

    public void setAllPoints(int allPoints) {
        this.allPoints = allPoints;
    }


    /**
     * Concatenates the gained points into fixed text; for example, getPoints 5 gives 今日签到获得+5积分.
     */
    public String  helpShowGetPointStr(){
        return    "今日签到获得+"+getGetPoints()+"积分";
   }

    /**
     * Appends the total with no separator or formatting, so allPoints 120 gives 小主~您的积分已达到120.
     */
    public String  helpShowAllPointStr(){
        return   "小主~您的积分已达到"+getAllPoints();
    }
}
