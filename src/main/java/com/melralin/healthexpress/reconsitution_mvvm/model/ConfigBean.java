/*
 * Groups app-wide configuration into one tree of plain holders: page defaults, push switches, a
 * welfare flag, time settings, shipping fees, other text settings, one advertising entry and a
 * list of payment types. Every class here only stores values through getters and setters and does
 * no checks or parsing, so the meaning of each code is decided by the code that reads it. Each
 * nested holder is static, so it can be created and filled without a ConfigBean. Any section that
 * is never set stays null, so a reader must check the section before calling its getters.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model;

import java.util.List;

public class ConfigBean {

    /**
     * Object fields start as null. For example, getShipping_fee() returns null until
     * setShipping_fee is called, and calling getShipping_min() on that result then throws
     * NullPointerException.
     */
    private HomePage home_page;

    private PushConfig push_config;
    private Welfare welfare;
    private DateTime date_time;
    private ShippingFee shipping_fee;
    private Other other;
    private Advertising advertising;
    /**
     * pay_list holds PayType entries in the order they were set. The setter keeps the given list
     * instance itself, so later changes to that list show through getPay_list.
     */
    private List<PayType> pay_list;

    public HomePage getHome_page() {
        return home_page;
    }

    public void setHome_page(HomePage home_page) {
        this.home_page = home_page;
    }

    public PushConfig getPush_config() {
        return push_config;
    }

    public void setPush_config(PushConfig push_config) {
        this.push_config = push_config;
    }

    public Welfare getWelfare() {
        return welfare;
    }

    public void setWelfare(Welfare welfare) {
        this.welfare = welfare;
    }

    public DateTime getDate_time() {
        return date_time;
    }

    public void setDate_time(DateTime date_time) {
        this.date_time = date_time;
    }

    public ShippingFee getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(ShippingFee shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public Other getOther() {
        return other;
    }

    public void setOther(Other other) {
        this.other = other;
    }

    public Advertising getAdvertising() {
        return advertising;
    }

    public void setAdvertising(Advertising advertising) {
        this.advertising = advertising;
    }

    public List<PayType> getPay_list() {
        return pay_list;
    }

    public void setPay_list(List<PayType> pay_list) {
        this.pay_list = pay_list;
    }

    /**
     * Both push switches are plain ints with no range check, and each is 0 when never set.
     */
    public static class PushConfig {

        private int open_xiaomi_push;
        private int open_huawei_push;

        public int getOpen_xiaomi_push() {
            return open_xiaomi_push;
        }

        public void setOpen_xiaomi_push(int open_xiaomi_push) {
            this.open_xiaomi_push = open_xiaomi_push;
        }

        public int getOpen_huawei_push() {
            return open_huawei_push;
        }

        public void setOpen_huawei_push(int open_huawei_push) {
            this.open_huawei_push = open_huawei_push;
        }
    }

    /**
     * One payment choice: an int id paired with a name.
     */
    public static class PayType {
        private int pay_id;
        private String pay_name;

        public int getPay_id() {
            return pay_id;
        }

        public void setPay_id(int pay_id) {
            this.pay_id = pay_id;
        }

        public String getPay_name() {
            return pay_name;
        }

        public void setPay_name(String pay_name) {
            this.pay_name = pay_name;
        }
    }

    /**
     * A single advertising entry; type and type_id are stored as given, and nothing here relates
     * them to each other.
     */
    public static class Advertising {
        private int id;
        private String name;
        private String img_url;
        private int type;
        private int type_id;
        private String promotion_img;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public String getPromotion_img() {
            return promotion_img;
        }

        public void setPromotion_img(String promotion_img) {
            this.promotion_img = promotion_img;
        }
    }

    /**
     * check_phone_num is the only int here; the other four are strings kept as given, with no
     * trimming or validation.
     */
    public static class Other {

        private int check_phone_num;
        private String tel_four;
        private String copyright_desc;
        private String service_policy;
        private String after_sale_rule;

        public int getCheck_phone_num() {
            return check_phone_num;
        }

        public void setCheck_phone_num(int check_phone_num) {
            this.check_phone_num = check_phone_num;
        }

        public String getTel_four() {
            return tel_four;
        }

        public void setTel_four(String tel_four) {
            this.tel_four = tel_four;
        }

        public String getCopyright_desc() {
            return copyright_desc;
        }

        public void setCopyright_desc(String copyright_desc) {
            this.copyright_desc = copyright_desc;
        }

        public String getService_policy() {
            return service_policy;
        }

        public void setService_policy(String service_policy) {
            this.service_policy = service_policy;
        }

        public String getAfter_sale_rule() {
            return after_sale_rule;
        }

        public void setAfter_sale_rule(String after_sale_rule) {
            this.after_sale_rule = after_sale_rule;
        }
    }

    /**
     * shipping_min, shipping_fee and start_shipping_amount are strings, so a caller that compares
     * or adds them must parse them first and handle text that does not parse. point_redemption and
     * enable_shipping_min are ints that default to 0.
     */
    public static class ShippingFee {

        private String shipping_min;
        private String shipping_fee;
        private String start_shipping_amount;
        private int point_redemption;
        private String postage_description;
        private int enable_shipping_min;

        public String getShipping_min() {
            return shipping_min;
        }

        public void setShipping_min(String shipping_min) {
            this.shipping_min = shipping_min;
        }

        public String getShipping_fee() {
            return shipping_fee;
        }

        public void setShipping_fee(String shipping_fee) {
            this.shipping_fee = shipping_fee;
        }

        public String getStart_shipping_amount() {
            return start_shipping_amount;
        }

        public void setStart_shipping_amount(String start_shipping_amount) {
            this.start_shipping_amount = start_shipping_amount;
        }

        public int getPoint_redemption() {
            return point_redemption;
        }

        public void setPoint_redemption(int point_redemption) {
            this.point_redemption = point_redemption;
        }

        public String getPostage_description() {
            return postage_description;
        }

        public void setPostage_description(String postage_description) {
            this.postage_description = postage_description;
        }

        public int getEnable_shipping_min() {
            return enable_shipping_min;
        }

        public void setEnable_shipping_min(int enable_shipping_min) {
            this.enable_shipping_min = enable_shipping_min;
        }
    }

    /**
     * dynamic_time and customer_service_time are strings, and pay_time_out is an int whose unit
     * this class does not fix. validate holds the nested Validate flags and stays null until set.
     */
    public static class DateTime {

        private String dynamic_time;
        private String customer_service_time;
        private Validate validate;
        private int pay_time_out;

        public Validate getValidate() {
            return validate;
        }

        public void setValidate(Validate validate) {
            this.validate = validate;
        }

        public String getDynamic_time() {
            return dynamic_time;
        }

        public void setDynamic_time(String dynamic_time) {
            this.dynamic_time = dynamic_time;
        }

        public String getCustomer_service_time() {
            return customer_service_time;
        }

        public void setCustomer_service_time(String customer_service_time) {
            this.customer_service_time = customer_service_time;
        }

        public int getPay_time_out() {
            return pay_time_out;
        }

        public void setPay_time_out(int pay_time_out) {
            this.pay_time_out = pay_time_out;
        }

        /**
         * Holds a single int, today_flag, which is 0 when never set.
         */
        public static class Validate {

            private int today_flag;

            public int getToday_flag() {
                return today_flag;
            }

            public void setToday_flag(int today_flag) {
                this.today_flag = today_flag;
            }
        }
    }

    /**
     * Because the getter for is_show is named isIs_show, bean-style tools see a boolean property
     * called is_show. It defaults to false, and num defaults to 0.
     */
    public static class Welfare {

        private boolean is_show;
        private int num;

        public boolean isIs_show() {
            return is_show;
        }

        public void setIs_show(boolean is_show) {
            this.is_show = is_show;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }

    /**
     * initial_showed_page starts at 0, while onsale and mypage start at 1 through their
     * initializers.
     */
    public static class HomePage {

        private int initial_showed_page;

        /**
         * These initializers run in the no-arg constructor. A mapper that builds the object that
         * way and finds no value for onsale or mypage leaves 1 in place, while a mapper that
         * bypasses constructors would leave 0 instead.
         */
        private int onsale = 1;
        private int mypage = 1;

        public int getInitial_showed_page() {
            return initial_showed_page;
        }

        public void setInitial_showed_page(int initial_showed_page) {
            this.initial_showed_page = initial_showed_page;
        }

        public int getOnsale() {
            return onsale;
        }

        public void setOnsale(int onsale) {
            this.onsale = onsale;
        }

        public int getMypage() {
            return mypage;
        }

        public void setMypage(int mypage) {
            this.mypage = mypage;
        }
    }
}
