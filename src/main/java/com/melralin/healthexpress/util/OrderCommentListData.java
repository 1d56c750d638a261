/*
 * Static holder for three lists of goods ids, ranks and comment contents, plus an index that
 * starts at -1.
 */
package com.melralin.healthexpress.util;

import java.util.List;

public class OrderCommentListData {

    private OrderCommentListData(){}


    public static List<String> goods_id ;

    public static List<String> goods_rank ;

    public static List<String> goods_content ;


    public static int index = -1;


    /**
     * Empties the lists in place and keeps the list objects. Null lists are skipped, and index is
     * left unchanged.
     */
    public static void clearOrderCommentListData() {
        if (goods_id !=null){
            goods_id.clear();
        }

        if (goods_rank !=null){
            goods_rank.clear();
        }

        if (goods_content !=null){
            goods_content.clear();
        }


    }

}
