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

    public void setHot_goods(HotGoods hot_goods) {
        this.hot_goods = hot_goods;
    }

    public static class HotGoods {
        private String id;
        private String module_title;
        private String image_url;
        private String description;
        private String plat_price;
        private String goods_flag;
        private int can_buy_num;
        private Comment comments;
        private List<RecommendTagsEntity> recommend_tags;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getModule_title() {
            return module_title;
        }

        public void setModule_title(String module_title) {
            this.module_title = module_title;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPlat_price() {
            return plat_price;
        }

        public void setPlat_price(String plat_price) {
            this.plat_price = plat_price;
        }

        public String getGoods_flag() {
            return goods_flag;
        }

        public void setGoods_flag(String goods_flag) {
            this.goods_flag = goods_flag;
        }

        public int getCan_buy_num() {
            return can_buy_num;
        }

        public void setCan_buy_num(int can_buy_num) {
            this.can_buy_num = can_buy_num;
        }

        public Comment getComments() {
            return comments;
        }

        public void setComments(Comment comments) {
            this.comments = comments;
        }

        public List<RecommendTagsEntity> getRecommend_tags() {
            return recommend_tags;
        }

        public void setRecommend_tags(List<RecommendTagsEntity> recommend_tags) {
            this.recommend_tags = recommend_tags;
        }

        /**
         * The comment shown with the goods; id is null when there is none.
         */
        public static class Comment {
            private String id;
            private String mobile;
            private String content;
            private int star;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getStar() {
                return star;
            }

            public void setStar(int star) {
                this.star = star;
            }

        }

        public static class RecommendTagsEntity {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

        }

    }

}
