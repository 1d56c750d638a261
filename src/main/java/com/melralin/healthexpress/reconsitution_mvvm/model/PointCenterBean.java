/*
 * Models the points-center page: user info, a recommended list of PointGoods, grouped common
 * exchanges, notice strings and a selected tab index. Each CommonPointExchange is a title with its
 * list of CommonGoods. Only the two item classes extend BaseObservable, and only the setters for
 * button text, enable state and remaining count call notifyPropertyChanged, so data-bound views
 * follow just those values when they change after binding. All other setters change their field
 * silently. The item classes are Serializable while the outer page bean is not, so an item can be
 * serialized alone but the whole page cannot.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.melralin.healthexpress.BR;
import com.melralin.healthexpress.util.MyTimerCountDown;

import java.io.Serializable;
import java.util.List;

/**
 * description: 积分中心页面的数据bean
 */

public class PointCenterBean {

    private PointCenterUserInfoBean user_info;
    private List<PointGoods> recommend;
    private List<CommonPointExchange> common;
    private String[] notice;
    /**
     * selected_tab_index is not derived from any other field; it defaults to 0 and only changes
     * through setSelected_tab_index.
     */
    private  int  selected_tab_index;

    public  int getSelected_tab_index() {
        return selected_tab_index;
    }

    public void setSelected_tab_index(int selected_tab_index) {
        this.selected_tab_index = selected_tab_index;
    }

    /**
     * Returns the array itself, not a copy, so changing an element through it changes this bean.
     * It is null until setNotice is called.
     */
    public String[] getNotice() {
        return notice;
    }

    public void setNotice(String[] notice) {
        this.notice = notice;
    }

    public PointCenterUserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(PointCenterUserInfoBean user_info) {
        this.user_info = user_info;
    }

    public List<PointGoods> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<PointGoods> recommend) {
        this.recommend = recommend;
    }

    public List<CommonPointExchange> getCommon() {
        return common;
    }

    public void setCommon(List<CommonPointExchange> common) {
        this.common = common;
    }

    /**
     * Groups exchangeable goods under one title. list stays null until set, so a reader that
     * iterates it must check for null first.
     */
    public static class CommonPointExchange {

        private String title;
        private List<CommonGoods> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<CommonGoods> getList() {
            return list;
        }

        public void setList(List<CommonGoods> list) {
            this.list = list;
        }


    }

    /**
     * 常规兑换的Itembean
     */
    public static class CommonGoods extends BaseObservable implements Serializable {

        /**
         * These codes are public, static and not final. Nothing in this class compares a field
         * against them, so which field holds them is decided by calling code.
         */
        public static int COMMEN_COUPON_CASH = 1;//优惠券
        public static int COMMEN_COUPON_EXCHANGE = 2;//商品兑换
        public static int COMMEN_COUPON__DISCOUNT = 3;//满赠（购）

        /**
         * Java serialization covers only this class's own fields. BaseObservable is not
         * Serializable, so its state, including registered binding callbacks, is not written, and
         * a deserialized copy starts with none.
         */
        private int act_id;
        private int conversion_type;

        private int coupon_type;


        private String img_url;
        /**
         * 优惠券名
         */
        private String name;

        /**
         * Bound layouts read the button text through this getter; the setter below is what makes a
         * later change reach them.
         */
        @Bindable
        public String getBtn_text() {
            return btn_text;
        }

        /**
         * Setting the same text again still fires a change notification, because the setter does
         * not compare against the old value.
         */
        public void setBtn_text(String btn_text) {
            this.btn_text = btn_text;
            // Bindings on getBtn_text refresh only if this id equals the one data binding
            // generated for the property; recheck it whenever bindable properties are added or
            // removed.
            notifyPropertyChanged(BR.btn_text);
        }

        private String btn_text;

        public int getAct_id() {
            return act_id;
        }

        public void setAct_id(int act_id) {
            this.act_id = act_id;
        }

        public int getConversion_type() {
            return conversion_type;
        }

        public void setConversion_type(int conversion_type) {
            this.conversion_type = conversion_type;
        }

        public int getCoupon_type() {
            return coupon_type;
        }

        public void setCoupon_type(int coupon_type) {
            this.coupon_type = coupon_type;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }




        /**
         * enable is an int rather than a boolean, and it is 0 when never set.
         */
        private int enable;

        @Bindable
        public int getEnable() {
            return enable;
        }

        /**
         * Unlike name, img_url or normal_score, changing enable after binding updates bound views,
         * because this setter notifies and theirs do not.
         */
        public void setEnable(int enable) {
            this.enable = enable;
            // Same rule for enable: this id must equal the generated one.
            notifyPropertyChanged(BR.enable);
        }

        /**
         * 普通兑换的积分的时候
         */
        private int normal_score;

        public int getNormal_score() {
            return normal_score;
        }

        public void setNormal_score(int normal_score) {
            this.normal_score = normal_score;
        }


        /**
         * 优惠券类型名
         */
        private String coupon_type_name;

        public String getCoupon_type_name() {
            return coupon_type_name;
        }

        public void setCoupon_type_name(String coupon_type_name) {
            this.coupon_type_name = coupon_type_name;
        }

        /**
         * 市场价
         */
        private String shop_price;

        /**
         * shop_price is text, so any price arithmetic must parse it first.
         */
        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }


        /**
         * 标签名
         */
        private String tag_name;

        public String getTag_name() {
            return tag_name;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }

    }

    /**
     * 积分兑换推荐
     */
    public static class PointGoods extends BaseObservable implements Serializable {
        /**
         * These three codes mirror the act_type comment below: 1 is a time limit, 2 a quantity
         * limit and 3 both. For example, act_type 3 equals ACT_TYPE_BOTH_LIMIT. They are public,
         * static and not final, so any code may reassign them.
         */
        public  static int   ACT_TYPE_TIME_LIMIT=1;
        public  static int   ACT_TYPE_NUMB_LIMIT=2;

        public  static int   ACT_TYPE_BOTH_LIMIT=3;
        /**
         * 商品价格
         */
        private String shop_price;

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        /**
         * 常规积分
         */
        private int normal_score;

        public int getNormal_score() {
            return normal_score;
        }

        public void setNormal_score(int normal_score) {
            this.normal_score = normal_score;
        }

        /**
         * 标签名
         */
        private String tag_name;

        public String getTag_name() {
            return tag_name;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }

        /**
         * icon
         */
        private String img_url;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }


        /***************动态显示倒计时***************/
        private transient MyTimerCountDown myTimerCountDown;

        /**
         * The field is transient, so Java serialization skips the countdown. An item read back
         * from a stream has a null myTimerCountDown and needs a new one set before use.
         */
        public MyTimerCountDown getMyTimerCountDown() {
            return myTimerCountDown;
        }

        public void setMyTimerCountDown(MyTimerCountDown myTimerCountDown) {
            this.myTimerCountDown = myTimerCountDown;
        }


        /**
         * 活动类型/1时间限制  2 数量限制  3为时间数量都限制
         */
        private int act_type;
        /**
         * 活动id
         */
        private int act_id;
        /**
         * 优惠券类型
         */
        private int coupon_type;
        /**
         * 优惠券名（活动名）
         */
        private String act_name;
        /**
         * 活动提示备注
         */
        private String act_note;
        /**
         * 活动异常状态//0活动尚未开始 1活动进行中 2活动已结束 3积分不足 4库存不足 5兑换次数超限 -1无异常
         */
        private int act_exception_status;
        /**
         * 活动时间状态//0活动尚未开始 1活动进行中 2活动已结束
         */
        private int act_time_status;
        /**
         * 结束日期
         */
        private String end_time;
        /**
         * 开始日期
         */
        private String start_time;
        /**
         * 单独购买积分
         */
        private int act_score;


        /**
         * 按钮显示的文案，第二项一般为剩余数量提示文案
         */
        private String[] btn_text;
        /**
         * 活动剩余数量
         */
        private int act_num;


        private int conversion_type;


        public int getAct_id() {
            return act_id;
        }

        public void setAct_id(int act_id) {
            this.act_id = act_id;
        }


        public int getAct_type() {
            return act_type;
        }

        public void setAct_type(int act_type) {
            this.act_type = act_type;
        }


        public int getCoupon_type() {
            return coupon_type;
        }

        public void setCoupon_type(int coupon_type) {
            this.coupon_type = coupon_type;
        }

        public String getAct_name() {
            return act_name;
        }

        public void setAct_name(String act_name) {
            this.act_name = act_name;
        }

        public String getAct_note() {
            return act_note;
        }

        public void setAct_note(String act_note) {
            this.act_note = act_note;
        }


        /**
         * An act_exception_status that is never set reads 0, which matches ACT_STATUS_NOT_START
         * rather than ACT_STATUS_NO_EXCEPTOIN (-1). A missing value therefore looks like an
         * activity that has not started.
         */
        public int getAct_exception_status() {
            return act_exception_status;
        }

        public void setAct_exception_status(int act_exception_status) {
            this.act_exception_status = act_exception_status;
        }

        /**
         * Its documented codes 0, 1 and 2 equal ACT_STATUS_NOT_START, ACT_STATUS_UNDER_WAY and
         * ACT_STATUS_FINISHED, so it can be compared with those constants. The setter does not
         * reject other values.
         */
        public int getAct_time_status() {
            return act_time_status;
        }

        public void setAct_time_status(int act_time_status) {
            this.act_time_status = act_time_status;
        }

        /**
         * Start and end dates are kept as strings in whatever format they were set. Nothing here
         * parses or orders them, so a start_time after end_time is not detected.
         */
        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }


        /**
         * 单独购买积分
         */
        public int getAct_score() {
            return act_score;
        }

        public void setAct_score(int act_score) {
            this.act_score = act_score;
        }


        public int getConversion_type() {
            return conversion_type;
        }

        public void setConversion_type(int conversion_type) {
            this.conversion_type = conversion_type;
        }


        /**
         * 优惠券类型名
         */
        private String coupon_type_name;

        public String getCoupon_type_name() {
            return coupon_type_name;
        }

        public void setCoupon_type_name(String coupon_type_name) {
            this.coupon_type_name = coupon_type_name;
        }


        /**
         * act_num is the only bindable property of PointGoods. A remaining count changed after
         * binding refreshes bound views, while new btn_text or act_exception_status values do not.
         */
        @Bindable
        public int getAct_num() {
            return act_num;
        }

        public void setAct_num(int act_num) {
            this.act_num = act_num;
            // Same rule as btn_text: bindings on getAct_num refresh only when this id is
            // the generated one for act_num.
            notifyPropertyChanged(BR.act_num);
        }

        /**
         * The status constants follow the act_exception_status codes; they are public, static and
         * not final.
         */
        public static int ACT_STATUS_NOT_START = 0;
        public static int ACT_STATUS_UNDER_WAY = 1;
        public static int ACT_STATUS_FINISHED = 2;
        public static int ACT_STATUS_EXCEPTOIN_NO_SCORE = 3;
        public static int ACT_STATUS_EXCEPTOIN_NO_NUMBER = 4;
        public static int ACT_STATUS_EXCEPTOIN_NO_TIMES = 5;
        public static int ACT_STATUS_NO_EXCEPTOIN = -1;

        /**
         * Returns the array itself. Per the field comment, the second element usually holds the
         * remaining-count text, but no length is checked, so a reader must guard index 1 against
         * arrays shorter than two.
         */
        public String[] getBtn_text() {
            return btn_text;
        }

        /**
         * The given array is stored as is, without copying, and the setter sends no change
         * notification.
         */
        public void setBtn_text(String[] btn_text) {
            this.btn_text = btn_text;
        }



    }

}
