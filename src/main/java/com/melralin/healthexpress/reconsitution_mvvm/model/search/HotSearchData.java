/*
 * Holds a list of hot-search entries plus one hot_word string. The getters and setters store and
 * return the references as given, with no checks or copying, so both stay null until set.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.search;

import java.util.List;

public class HotSearchData {


    /**
     * hot_search_list : [{"hot_word_type":"1","hot_keyValue":"所要定位的位置ID","hot_name":"清咽养肺"},{"hot_word_type":"2","hot_keyValue":"所要定位的位置ID","hot_name":"礼盒"},{"hot_word_type":"3","hot_keyValue":"所要定位的位置ID","hot_name":"保卫健康，增强免疫"},{"hot_word_type":"4","hot_keyValue":"所要定位的位置ID","hot_name":"dfhgd"}]
     * hot_word : hdsjdhsj
     */

    private List<HotSearchBean> hot_search_list;
    /**
     * Independent of hot_search_list; setting one never touches the other.
     */
    private String hot_word;

    public List<HotSearchBean> getHot_search_list() {
        return hot_search_list;
    }

    public String getHot_word() {
        return hot_word;
    }

    public void setHot_word(String hot_word) {
        this.hot_word = hot_word;
    }

    public void setHot_search_list(List<HotSearchBean> hot_search_list) {
        this.hot_search_list = hot_search_list;
    }

}
