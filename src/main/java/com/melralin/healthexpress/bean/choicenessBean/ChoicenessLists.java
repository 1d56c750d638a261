/*
 * Holds the fine list module of a choiceness row: an id, a header image url and a list of goods,
 * each a BaseGoods with nothing added.
 */
package com.melralin.healthexpress.bean.choicenessBean;

import com.melralin.healthexpress.bean.baseBean.BaseGoods;

import java.util.List;

/**
 * Fine list module of the choiceness page.
 */
public class ChoicenessLists extends ChoicenessPositionRecord {
    /**
     * Null until filled; check it before calling getGoods_list on it.
     */
    private FineListModule fine_list_module;

    public FineListModule getFine_list_module() {
        return fine_list_module;
    }

    public static class FineListModule {
        private String id;
        private String image_url;
        private List<Goods> goods_list;

        public String getId() {
            return id;
        }

        public String getImage_url() {
            return image_url;
        }

        public List<Goods> getGoods_list() {
            return goods_list;
        }

        public static class Goods extends BaseGoods {

        }

    }

}
