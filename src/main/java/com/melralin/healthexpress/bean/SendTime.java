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

    public void setType(String type) {
        this.type = type;
    }

    public String getShipping_name() {
        return shipping_name;
    }

    public void setShipping_name(String shipping_name) {
        this.shipping_name = shipping_name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isIs_useable() {
        return is_useable;
    }

    public void setIs_useable(boolean is_useable) {
        this.is_useable = is_useable;
    }

    public String getUseable_msg() {
        return useable_msg;
    }

    public void setUseable_msg(String useable_msg) {
        this.useable_msg = useable_msg;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public String getShow_shiping_fee() {
        return show_shiping_fee;
    }

    public void setShow_shiping_fee(String show_shiping_fee) {
        this.show_shiping_fee = show_shiping_fee;
    }

    public String getShow_added() {
        return show_added;
    }

    public void setShow_added(String show_added) {
        this.show_added = show_added;
    }

    public String getAdded_description() {
        return added_description;
    }

    public void setAdded_description(String added_description) {
        this.added_description = added_description;
    }

    public int getAdded_fee() {
        return added_fee;
    }

    public void setAdded_fee(int added_fee) {
        this.added_fee = added_fee;
    }

    public int getAdded_fee_condition() {
        return added_fee_condition;
    }

    public void setAdded_fee_condition(int added_fee_condition) {
        this.added_fee_condition = added_fee_condition;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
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

        public void setInterval_time(String interval_time) {
            this.interval_time = interval_time;
        }

        public List<String> getDatetime() {
            return datetime;
        }

        public void setDatetime(List<String> datetime) {
            this.datetime = datetime;
        }

    }

}
