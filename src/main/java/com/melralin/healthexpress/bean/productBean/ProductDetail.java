package com.melralin.healthexpress.bean.productBean;

/**
 * Detail page of a goods.
 */
public class ProductDetail {
    private Detail data;

    public void setData(Detail data) {
        this.data = data;
    }

    /**
     * The detail html of a goods.
     */
    public static class Detail {
        private String detail;

        public String getDetail() {
            return detail;
        }

    }

}
