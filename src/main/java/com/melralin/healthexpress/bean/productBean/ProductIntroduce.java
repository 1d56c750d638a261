/*
 * Holds everything the goods detail page shows under one Data object: descriptive and price text,
 * sale and collection flags, sale window times, origin and shelf life, payment and delivery text,
 * counts, banner images, after sale lines, a comment summary, recommended goods and promotions.
 * The nested Comment, RecommendGoods and SaleInfos classes group the list parts, and Gift sits
 * under SaleInfos. Values are read through getters; apart from setData, only is_collected can be
 * changed after filling.
 */
package com.melralin.healthexpress.bean.productBean;

import java.util.List;

/**
 * Goods detail page data (goods info, banners, comments, recommended goods, promotions).
 */
public class ProductIntroduce {
    /**
     * Null until filled; callers must check it before reaching any field of the page.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String cat_id;
        private String name;
        private String description;
        /**
         * Prices are text, not numbers, so any comparison or sum needs parsing first; a null or
         * malformed value passes through unchanged.
         */
        private String shop_price;
        private String market_price;
        /**
         * goods_flag, is_on_sale and is_collected are flag strings; nothing here checks or limits
         * their values.
         */
        private String goods_flag;
        private String is_on_sale;
        private String is_collected;
        /**
         * Start and end of the sale window as text; no format is enforced here.
         */
        private String start_time;
        private String end_time;
        private String place_of_origin;
        private String product_standard;
        private String expiration_date;
        private String pay_type;
        private String receive_time;
        private String diliver_time;
        /**
         * Int counts and switches read 0 when never filled, so a missing can_buy_num looks the
         * same as a count of zero.
         */
        private int can_buy_num;
        private int goods_number;
        private int buy_people;
        /**
         * is_today_sale and the two has_*_module values are int switches; an unset one reads 0.
         */
        private int is_today_sale;
        private int has_detail_module;
        private int has_comment_module;
        /**
         * Banner image entries; the list may be null or empty, and the getter returns this list
         * itself.
         */
        private List<String> banners;
        private List<String> after_sale_service;
        /**
         * Comment summary; it may be null, so check it before reading the counts or the list.
         */
        private Comment comment;
        private List<RecommendGoods> recommend_goods;
        private List<SaleInfos> sale_infos;

        public String getCat_id() {
            return cat_id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getGoods_flag() {
            return goods_flag;
        }

        public String getIs_on_sale() {
            return is_on_sale;
        }

        public String getIs_collected() {
            return is_collected;
        }

        /**
         * The only setter in Data, so callers can update the collected state in place while every
         * other field keeps its filled value.
         */
        public void setIs_collected(String is_collected) {
            this.is_collected = is_collected;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getPlace_of_origin() {
            return place_of_origin;
        }

        public String getProduct_standard() {
            return product_standard;
        }

        public String getExpiration_date() {
            return expiration_date;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getReceive_time() {
            return receive_time;
        }

        public String getDiliver_time() {
            return diliver_time;
        }

        public int getCan_buy_num() {
            return can_buy_num;
        }

        public int getGoods_number() {
            return goods_number;
        }

        public int getBuy_people() {
            return buy_people;
        }

        public int getIs_today_sale() {
            return is_today_sale;
        }

        public int getHas_detail_module() {
            return has_detail_module;
        }

        public int getHas_comment_module() {
            return has_comment_module;
        }

        public List<String> getBanners() {
            return banners;
        }

        public List<String> getAfter_sale_service() {
            return after_sale_service;
        }

        public Comment getComment() {
            return comment;
        }

        public List<RecommendGoods> getRecommend_goods() {
            return recommend_goods;
        }

        public List<SaleInfos> getSale_infos() {
            return sale_infos;
        }

        /**
         * Summary of the goods' comments: the total count, the good rate as text and the entries
         * shown on the page; ProductCommentList reuses CommentContent for its pages.
         */
        public static class Comment {
            private int comment_num;
            /**
             * Rate kept as text; no range or format is checked here.
             */
            private String good_comment_rate;
            private List<CommentContent> comment_list;

            public int getComment_num() {
                return comment_num;
            }

            public String getGood_comment_rate() {
                return good_comment_rate;
            }

            public List<CommentContent> getComment_list() {
                return comment_list;
            }

            public static class CommentContent {
                /**
                 * Star count as an int, 0 when unset.
                 */
                private int star_num;
                private String comment_tel;
                private String comment_time;
                private String comment_content;

                public int getStar_num() {
                    return star_num;
                }

                public String getComment_tel() {
                    return comment_tel;
                }

                public String getComment_time() {
                    return comment_time;
                }

                public String getComment_content() {
                    return comment_content;
                }

            }

        }

        /**
         * One recommended goods shown on the page, with every field a string; price, market_price
         * and unit are text for the caller to format.
         */
        public static class RecommendGoods {
            private String goods_id;
            private String goods_name;
            private String url;
            private String price;
            private String market_price;
            private String sale_point;
            private String tag;
            private String about_goods;
            private String unit;
            private String goods_flag;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getUrl() {
                return url;
            }

            public String getPrice() {
                return price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public String getSale_point() {
                return sale_point;
            }

            public String getTag() {
                return tag;
            }

            public String getAbout_goods() {
                return about_goods;
            }

            public String getUnit() {
                return unit;
            }

            public String getGoods_flag() {
                return goods_flag;
            }

        }

        /**
         * A promotion of the goods; type 1 and 2 come with gifts.
         */
        public static class SaleInfos {
            /**
             * Promotion kind; it reads 0 when unset, which matches neither gift type.
             */
            private int type;
            private String name;
            private String desc;
            /**
             * Gift entries; the list may be null or empty, so check it before iterating.
             */
            private List<Gift> gifts;

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }

            public List<Gift> getGifts() {
                return gifts;
            }

            /**
             * One gift: a goods id and a description text.
             */
            public static class Gift {
                private String goods_id;
                private String goods_desc;

                public String getGoods_id() {
                    return goods_id;
                }

                public String getGoods_desc() {
                    return goods_desc;
                }

            }

        }

    }

}
