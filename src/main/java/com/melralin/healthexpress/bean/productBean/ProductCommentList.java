package com.melralin.healthexpress.bean.productBean;

import java.util.List;

/**
 * A page of a goods' comments.
 */
public class ProductCommentList {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private int all_page;
        private int comment_num;
        private String good_comment_rate;
        private List<Comment> comment_list;

        public int getAll_page() {
            return all_page;
        }

        public void setAll_page(int all_page) {
            this.all_page = all_page;
        }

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

        public List<Comment> getComment_list() {
            return comment_list;
        }

        public void setComment_list(List<Comment> comment_list) {
            this.comment_list = comment_list;
        }

        public static class Comment {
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

}
