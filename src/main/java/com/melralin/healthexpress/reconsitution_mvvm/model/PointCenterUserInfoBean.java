/*
 * Holds the user's points and sign-in data for the points center, observable so that bound views
 * follow changes. Only user_score, sign_count, sign_rank and is_signed notify bindings;
 * sign_score, rule_image and consume_count change silently.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.melralin.healthexpress.BR;

/**
 * description: 积分兑换的用户信息主要是签到等
 */

public class PointCenterUserInfoBean  extends BaseObservable {
    private int consume_count;
    private int is_signed;
    private String rule_image;

    public int getSign_score() {
        return sign_score;
    }

    public void setSign_score(int sign_score) {
        this.sign_score = sign_score;
    }

    private  int sign_score;
    @Bindable
    public int getUser_score() {
        return user_score;
    }

    public void setUser_score(int user_score) {
        this.user_score = user_score;
        // Each setter here sends its own id; a binding refreshes only when that id is the
        // one generated for its getter.
        notifyPropertyChanged(BR.user_score);

    }

    private  int user_score;

    @Bindable
    public int getSign_count() {
        return sign_count;
    }

    public void setSign_count(int sign_count) {
        this.sign_count = sign_count;
        notifyPropertyChanged(BR.sign_count);
    }

    private  int sign_count;

    @Bindable
    public int getSign_rank() {
        return sign_rank;
    }

    public void setSign_rank(int sign_rank) {
        this.sign_rank = sign_rank;
        notifyPropertyChanged(BR.sign_rank);
    }

    private  int sign_rank;



    @Bindable
    public int getIs_signed() {
        return is_signed;
    }

    /**
     * is_signed is an int, not a boolean, and it is 0 until set. Each call notifies bound views,
     * even when the value is unchanged.
     */
    public void setIs_signed(int is_signed) {
        this.is_signed = is_signed;
        notifyPropertyChanged(BR.is_signed);
    }

    public String getRule_image() {
        return rule_image;
    }

    public void setRule_image(String rule_image) {
        this.rule_image = rule_image;
    }

    public int getConsume_count() {
        return consume_count;
    }

    public void setConsume_count(int consume_count) {
        this.consume_count = consume_count;
    }
}
