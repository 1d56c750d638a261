/*
 * Wraps one hot goods entry of a choiceness module. HotGoods carries a title, an image, a
 * description, the price text, goods_flag, a purchasable count, one comment and a list of tags,
 * and the nested Comment and RecommendTagsEntity hold the parts shown beside it. Every value is
 * read through getters only.
 */
package com.melralin.healthexpress.bean.choicenessBean;

import java.util.List;

/**
 * Hot goods module of the choiceness page.
 */
public class ChoicenessHotGoods extends ChoicenessType {
    private HotGoods hot_goods;

    public HotGoods getHot_goods() {
        return hot_goods;
    }

    public static class HotGoods {
        private String id;
        private String module_title;
        private String image_url;
        private String description;
        private String plat_price;
        private String goods_flag;
        /**
         * Int, so it reads 0 when the value was never filled; a missing count cannot be told apart
         * from a count of zero.
         */
        private int can_buy_num;
        /**
         * The object itself may be null as well, so check it before reading its fields.
         */
        private Comment comments;
        private List<RecommendTagsEntity> recommend_tags;

        public String getId() {
            return id;
        }

        public String getModule_title() {
            return module_title;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getDescription() {
            return description;
        }

        public String getPlat_price() {
            return plat_price;
        }

        public String getGoods_flag() {
            return goods_flag;
        }

        public int getCan_buy_num() {
            return can_buy_num;
        }

        public Comment getComments() {
            return comments;
        }

        public List<RecommendTagsEntity> getRecommend_tags() {
            return recommend_tags;
        }

        /**
         * The comment shown with the goods; id is null when there is none.
         */
        public static class Comment {
            private String id;
            private String mobile;
            private String content;
            /**
             * Star rating as an int, 0 when unset.
             */
            private int star;

            public String getId() {
                return id;
            }

            public String getMobile() {
                return mobile;
            }

            public String getContent() {
                return content;
            }

            public int getStar() {
                return star;
            }

        }

        public static class RecommendTagsEntity {
            private String name;

            public String getName() {
                return name;
            }

        }

    }

}
