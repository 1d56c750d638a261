/*
 * Holds a list of OrderInfo and an all_page count. Both fields have package access, so code in
 * this package can read or write them without the accessors; they start as 0 and null.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model;

import java.util.List;

public class OrderListBean {

        int all_page;
        List<OrderInfo> order_list;

        public List<OrderInfo> getOrder_list() {
                return order_list;
        }

        public void setOrder_list(List<OrderInfo> order_list) {
                this.order_list = order_list;
        }

        public int getAll_page() {
                return all_page;
        }

        public void setAll_page(int all_page) {
                this.all_page = all_page;
        }
}
