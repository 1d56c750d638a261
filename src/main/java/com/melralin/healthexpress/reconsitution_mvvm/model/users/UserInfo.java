/*
 * Wraps one nested User record of profile values and counters. Every member is a plain field with
 * a getter and setter, and nothing is validated or derived. The outer user reference stays null
 * until setUser is called.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.users;

public class UserInfo {


    /**
     * user_name : a1
     * user_points : 0
     * user_birthday : 1970-01-01
     * user_is_sign : 0
     * user_collection_num : 2
     * user_coupon_num : 6
     */
    private User user;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Static nested class, so its instances can be created and passed around without any enclosing
     * UserInfo.
     */
    public static class User {
        private String user_name;
        private String user_phone;
        /**
         * The numeric fields are primitive int, so a value that was never set reads as 0 rather
         * than null and cannot be told apart from a real zero.
         */
        private int user_points;
        /**
         * The birthday is kept as unparsed text; no date format is checked here.
         */
        private String user_birthday;

        /**
         * Stored as an int, not a boolean; the getter returns the raw number, and any meaning of
         * particular values is left to callers.
         */
        private int user_is_sign;
        private int user_collection_num;
        private int user_coupon_num;
        private int user_notify;
        private int user_coupon_no_see_num;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public int getUser_points() {
            return user_points;
        }

        public void setUser_points(int user_points) {
            this.user_points = user_points;
        }

        public String getUser_birthday() {
            return user_birthday;
        }

        public void setUser_birthday(String user_birthday) {
            this.user_birthday = user_birthday;
        }

        public int getUser_is_sign() {
            return user_is_sign;
        }

        public void setUser_is_sign(int user_is_sign) {
            this.user_is_sign = user_is_sign;
        }

        public int getUser_collection_num() {
            return user_collection_num;
        }

        public void setUser_collection_num(int user_collection_num) {
            this.user_collection_num = user_collection_num;
        }

        public int getUser_coupon_num() {
            return user_coupon_num;
        }

        public void setUser_coupon_num(int user_coupon_num) {
            this.user_coupon_num = user_coupon_num;
        }

        public int getUser_notify() {
            return user_notify;
        }

        public void setUser_notify(int user_notify) {
            this.user_notify = user_notify;
        }

        public int getUser_coupon_no_see_num() {
            return user_coupon_no_see_num;
        }

        public void setUser_coupon_no_see_num(int user_coupon_no_see_num) {
            this.user_coupon_no_see_num = user_coupon_no_see_num;
        }
    }
}
