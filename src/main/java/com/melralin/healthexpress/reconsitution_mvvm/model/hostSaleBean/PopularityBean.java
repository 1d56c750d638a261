/*
 * A popularity module holding a content id, titles, a goods list and page counters. It has no
 * constructor that sets module_type, so module_type stays 0 until setModule_type is called. Like
 * FlashSaleModule, it keeps its own paging state, with nowPage starting at 1 and total_page at 0
 * until set. The goods list is stored and returned as given, without copying.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean;

import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;

import java.util.List;

public class PopularityBean extends HostSaleBean {
    private String content_id;
    private String main_title;

    private String sub_title;

    private List<CommenGoods> goods;

    /**
     * Starts at 1 so that a new object already points at the first page before any paging happens.
     */
    private int nowPage=1;

    private int total_page;

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public String getMain_title() {
        return main_title;
    }

    public void setMain_title(String main_title) {
        this.main_title = main_title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public List<CommenGoods> getGoods() {
        return goods;
    }

    public void setGoods(List<CommenGoods> goods) {
        this.goods = goods;
    }

    public int getNowPage() {
        return nowPage;
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }
}
