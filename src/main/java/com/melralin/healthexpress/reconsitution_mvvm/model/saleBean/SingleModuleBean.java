/*
 * Describes a paged goods module. Titles, goods and the total page count come from outside, while
 * nowPage tracks client-side paging through its getter and setter. Like ListModuleBean, it stores
 * a scroll position for ListPositionRecord. Its Product adds only a url to BaseGoods.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.saleBean;

import com.melralin.healthexpress.bean.baseBean.BaseGoods;

import java.util.List;

/**
 * Single goods module (type 0) of the sale page; its goods are paged (total_page).
 */
public class SingleModuleBean extends BaseSaleBean implements ListPositionRecord {
    private String id;
    private String main_title;
    private String sub_title;
    private int total_page;
    /**
     * Marked transient, so Java serialization and libraries that honor the modifier skip it. It
     * therefore starts at 1 rather than taking a value from data.
     */
    private transient int nowPage = 1;
    private List<Product> goods_list;

    public String getId() {
        return id;
    }

    public String getMain_title() {
        return main_title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public List<Product> getGoods_list() {
        return goods_list;
    }

    public int getNowPage() {
        return nowPage;
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }

    /**
     * Pages of the module's goods; nowPage counts the loaded ones from 1.
     */
    public int getAllPage() {
        // Returns total_page as given. Comparing it with getNowPage shows what remains: for
        // example, nowPage 2 against 3 leaves one page to load.
        return total_page;
    }

    @Override
    public int getItemType() {
        return SINGLE_MUODLE_TYPE;
    }

    private int firstPosition;
    private int firstPostitionLeft;
    /**
     * A flag stored for ListPositionRecord; it defaults to false and changes only through
     * setResetPostion.
     */
    private boolean resetPostion;

    @Override
    public boolean isResetPostion() {
        return resetPostion;
    }

    @Override
    public void setResetPostion(boolean resetPostion) {
        this.resetPostion = resetPostion;
    }

    @Override
    public int getFirstPosition() {
        return firstPosition;
    }

    @Override
    public void setFirstPosition(int firstPosition) {
        this.firstPosition = firstPosition;
    }

    @Override
    public int getFirstPostitionLeft() {
        return firstPostitionLeft;
    }

    @Override
    public void setFirstPostitionLeft(int firstPostitionLeft) {
        this.firstPostitionLeft = firstPostitionLeft;
    }

    /**
     * A goods of the module.
     */
    public static class Product extends BaseGoods {
        /**
         * The only field added to BaseGoods; it stays null when nothing fills it.
         */
        private String url;

        public String getUrl() {
            return url;
        }

    }

}
