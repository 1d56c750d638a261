/*
 * Holds one sale-page label's titles, has-more flag and goods, and nests two row types that extend
 * BaseSaleBean. Title is built from values passed to its constructor and reports
 * LABLE_PRODUCT_TITLE as its item type. Product reports LABLE_PRODUCT and is tied to the label it
 * is shown under through its two setters. Nothing here copies data from the outer bean into the
 * rows, so callers build title rows and fill goods rows themselves.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.saleBean;

import java.util.List;

/**
 * One label of the sale page with its goods (is_has_more 1: more goods on the label's own page).
 */
public class LabelListBean {
    private String id;
    private String main_title;
    private String sub_title;
    private int is_has_more;
    /**
     * The element type is the nested Product, so each goods row already carries its own item type.
     */
    private List<Product> goods_list;

    public String getId() {
        return id;
    }

    public String getMain_title() {
        return main_title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public int getIs_has_more() {
        return is_has_more;
    }

    public List<Product> getGoods_list() {
        return goods_list;
    }

    /**
     * Title row of a label on the sale page.
     */
    public static class Title extends BaseSaleBean {
        /**
         * Takes the label fields one by one, so a title row can be built from a LabelListBean's
         * getters; first stays false until setFirst is called.
         */
        public Title(String id, String main_title, String sub_title, int is_has_more) {
            this.id = id;
            this.main_title = main_title;
            this.sub_title = sub_title;
            this.is_has_more = is_has_more;
        }

        @Override
        public int getItemType() {
            // Separates title rows from the LABLE_PRODUCT goods rows in the same list.
            return LABLE_PRODUCT_TITLE;
        }

        private String id;
        private String main_title;
        private String sub_title;
        private int is_has_more;
        /**
         * Defaults to false, and setFirst is the only way to change it after construction.
         */
        private boolean first;

        public String getId() {
            return id;
        }

        public String getMain_title() {
            return main_title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public int getIs_has_more() {
            return is_has_more;
        }

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

    }

    /**
     * A goods row of a label; forLabelId and forLabelName tell the label it is shown under.
     */
    public static class Product extends BaseSaleBean {
        private String id;
        private String name;
        private String tag;
        private String goods_flag;
        private String sale_point;
        private String plat_price;
        private String market_price;
        private String url;
        /**
         * Not part of the goods data itself; it stays null until setForLabelId ties the row to its
         * label, so read it only after that call.
         */
        private String forLabelId;
        private String forLabelName;
        /**
         * An int, so it reads 0 when never filled.
         */
        private int can_buy_num;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTag() {
            return tag;
        }

        public String getGoods_flag() {
            return goods_flag;
        }

        public String getSale_point() {
            return sale_point;
        }

        public String getPlat_price() {
            return plat_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getUrl() {
            return url;
        }

        public String getForLabelId() {
            return forLabelId;
        }

        public void setForLabelId(String forLabelId) {
            this.forLabelId = forLabelId;
        }

        public String getForLabelName() {
            return forLabelName;
        }

        public void setForLabelName(String forLabelName) {
            this.forLabelName = forLabelName;
        }

        public int getCan_buy_num() {
            return can_buy_num;
        }

        @Override
        public int getItemType() {
            // Separates goods rows from the LABLE_PRODUCT_TITLE rows of the same label.
            return LABLE_PRODUCT;
        }

    }

}
