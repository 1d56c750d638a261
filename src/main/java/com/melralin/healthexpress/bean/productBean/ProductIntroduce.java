package com.melralin.healthexpress.bean.productBean;

import java.util.List;

/**
 * Goods detail page data (goods info, banners, comments, recommended goods, promotions).
 */
public class ProductIntroduce {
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
        private String shop_price;
        private String market_price;
        private String goods_flag;
        private String is_on_sale;
        private String is_collected;
        private String start_time;
        private String end_time;
        private String place_of_origin;
        private String product_standard;
        private String expiration_date;
        private String pay_type;
        private String receive_time;
        private String diliver_time;
        private int can_buy_num;
        private int goods_number;
        private int buy_people;
        private int is_today_sale;
        private int has_detail_module;
        private int has_comment_module;
        private List<String> banners;
        private List<String> after_sale_service;
        private Comment comment;
        private List<RecommendGoods> recommend_goods;
        private List<SaleInfos> sale_infos;

        public String getCat_id() {
            return cat_id;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getGoods_flag() {
            return goods_flag;
        }

        public void setGoods_flag(String goods_flag) {
            this.goods_flag = goods_flag;
        }

        public String getIs_on_sale() {
            return is_on_sale;
        }

        public void setIs_on_sale(String is_on_sale) {
            this.is_on_sale = is_on_sale;
        }

        public String getIs_collected() {
            return is_collected;
        }

        public void setIs_collected(String is_collected) {
            this.is_collected = is_collected;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getPlace_of_origin() {
            return place_of_origin;
        }

        public void setPlace_of_origin(String place_of_origin) {
            this.place_of_origin = place_of_origin;
        }

        public String getProduct_standard() {
            return product_standard;
        }

        public void setProduct_standard(String product_standard) {
            this.product_standard = product_standard;
        }

        public String getExpiration_date() {
            return expiration_date;
        }

        public void setExpiration_date(String expiration_date) {
            this.expiration_date = expiration_date;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getReceive_time() {
            return receive_time;
        }

        public void setReceive_time(String receive_time) {
            this.receive_time = receive_time;
        }

        public String getDiliver_time() {
            return diliver_time;
        }

        public void setDiliver_time(String diliver_time) {
            this.diliver_time = diliver_time;
        }

        public int getCan_buy_num() {
            return can_buy_num;
        }

        public void setCan_buy_num(int can_buy_num) {
            this.can_buy_num = can_buy_num;
        }

        public int getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(int goods_number) {
            this.goods_number = goods_number;
        }

        public int getBuy_people() {
            return buy_people;
        }

        public void setBuy_people(int buy_people) {
            this.buy_people = buy_people;
        }

        public int getIs_today_sale() {
            return is_today_sale;
        }

        public void setIs_today_sale(int is_today_sale) {
            this.is_today_sale = is_today_sale;
        }

        public int getHas_detail_module() {
            return has_detail_module;
        }

        public void setHas_detail_module(int has_detail_module) {
            this.has_detail_module = has_detail_module;
        }

        public int getHas_comment_module() {
            return has_comment_module;
        }

        public void setHas_comment_module(int has_comment_module) {
            this.has_comment_module = has_comment_module;
        }

        public List<String> getBanners() {
            return banners;
        }

        public void setBanners(List<String> banners) {
            this.banners = banners;
        }

        public List<String> getAfter_sale_service() {
            return after_sale_service;
        }

        public void setAfter_sale_service(List<String> after_sale_service) {
            this.after_sale_service = after_sale_service;
        }

        public Comment getComment() {
            return comment;
        }

        public void setComment(Comment comment) {
            this.comment = comment;
        }

        public List<RecommendGoods> getRecommend_goods() {
            return recommend_goods;
        }

        public void setRecommend_goods(List<RecommendGoods> recommend_goods) {
            this.recommend_goods = recommend_goods;
        }

        public List<SaleInfos> getSale_infos() {
            return sale_infos;
        }

        public void setSale_infos(List<SaleInfos> sale_infos) {
            this.sale_infos = sale_infos;
        }

        public static class Comment {
            private int comment_num;
            private String good_comment_rate;
            private List<CommentContent> comment_list;

            public int getComment_num() {
                return comment_num;
            }

            public void setComment_num(int comment_num) {
                this.comment_num = comment_num;
            }

            public String getGood_comment_rate() {
                return good_comment_rate;
            }

            public void setGood_comment_rate(String good_comment_rate) {
                this.good_comment_rate = good_comment_rate;
            }

            public List<CommentContent> getComment_list() {
                return comment_list;
            }

            public void setComment_list(List<CommentContent> comment_list) {
                this.comment_list = comment_list;
            }

            public static class CommentContent {
                private int star_num;
                private String comment_tel;
                private String comment_time;
                private String comment_content;

                public int getStar_num() {
                    return star_num;
                }

                public void setStar_num(int star_num) {
                    this.star_num = star_num;
                }

                public String getComment_tel() {
                    return comment_tel;
                }

                public void setComment_tel(String comment_tel) {
                    this.comment_tel = comment_tel;
                }

                public String getComment_time() {
                    return comment_time;
                }

                public void setComment_time(String comment_time) {
                    this.comment_time = comment_time;
                }

                public String getComment_content() {
                    return comment_content;
                }

                public void setComment_content(String comment_content) {
                    this.comment_content = comment_content;
                }

            }

        }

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

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public String getSale_point() {
                return sale_point;
            }

            public void setSale_point(String sale_point) {
                this.sale_point = sale_point;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getAbout_goods() {
                return about_goods;
            }

            public void setAbout_goods(String about_goods) {
                this.about_goods = about_goods;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getGoods_flag() {
                return goods_flag;
            }

            public void setGoods_flag(String goods_flag) {
                this.goods_flag = goods_flag;
            }

        }

        /**
         * A promotion of the goods; type 1 and 2 come with gifts.
         */
        public static class SaleInfos {
            private int type;
            private String name;
            private String desc;
            private List<Gift> gifts;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public List<Gift> getGifts() {
                return gifts;
            }

            public void setGifts(List<Gift> gifts) {
                this.gifts = gifts;
            }

            public static class Gift {
                private String goods_id;
                private String goods_desc;

                public String getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }

                public String getGoods_desc() {
                    return goods_desc;
                }

                public void setGoods_desc(String goods_desc) {
                    this.goods_desc = goods_desc;
                }

            }

        }

    }

}
