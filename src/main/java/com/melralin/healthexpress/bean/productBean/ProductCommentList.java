/*
 * Wraps one page of comments in a Data object: the page count, the total comment count, the good
 * comment rate as text and the comment list, where each entry reuses the fields of
 * ProductIntroduce's CommentContent.
 */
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
        /**
         * Total number of pages as an int; reads 0 if never filled.
         */
        private int all_page;
        private int comment_num;
        private String good_comment_rate;
        private List<Comment> comment_list;

        public int getAll_page() {
            return all_page;
        }

        public int getComment_num() {
            return comment_num;
        }

        public String getGood_comment_rate() {
            return good_comment_rate;
        }

        public List<Comment> getComment_list() {
            return comment_list;
        }

        /** The same comment as the goods page's own comments. */
        public static class Comment extends ProductIntroduce.Data.Comment.CommentContent {
        }

    }

}
