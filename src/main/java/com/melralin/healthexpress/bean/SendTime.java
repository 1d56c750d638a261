package com.melralin.healthexpress.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A delivery time option (form api getBestTime). type is "normal" or "datetime"; fees are in fen; added_fee_condition -1 always adds the fee, 0 never, else the order amount (fen) from which it is waived. The local_add_* fields hold what the user chose.
 */
public class SendTime implements Serializable {
    private String type;
    private String shipping_name;
    private String description;
    private boolean is_useable;
    private String useable_msg;
    private String is_default;
    private String show_shiping_fee;
    private String show_added;
    private String added_description;
    private int added_fee;
    private int added_fee_condition;
    private Data data;
    private String local_add_time_res_sub_str;
    private String local_add_time_res_show_str;

    public String getType() {
        return type;
    }

    public String getShipping_name() {
        return shipping_name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isIs_useable() {
        return is_useable;
    }

    public String getUseable_msg() {
        return useable_msg;
    }

    public String getIs_default() {
        return is_default;
    }

    public String getShow_shiping_fee() {
        return show_shiping_fee;
    }

    public String getShow_added() {
        return show_added;
    }

    public String getAdded_description() {
        return added_description;
    }

    public int getAdded_fee() {
        return added_fee;
    }

    public int getAdded_fee_condition() {
        return added_fee_condition;
    }

    public Data getData() {
        return data;
    }

    public String getLocal_add_time_res_sub_str() {
        return local_add_time_res_sub_str;
    }

    public void setLocal_add_time_res_sub_str(String local_add_time_res_sub_str) {
        this.local_add_time_res_sub_str = local_add_time_res_sub_str;
    }

    public String getLocal_add_time_res_show_str() {
        return local_add_time_res_show_str;
    }

    public void setLocal_add_time_res_show_str(String local_add_time_res_show_str) {
        this.local_add_time_res_show_str = local_add_time_res_show_str;
    }

    /**
     * Times of the option: interval_time for a normal option, the choosable times for a
     * "datetime" option.
     */
    public static class Data implements Serializable {
        private String interval_time;
        private List<String> datetime;

        public String getInterval_time() {
            return interval_time;
        }

        public List<String> getDatetime() {
            return datetime;
        }

    }

}
