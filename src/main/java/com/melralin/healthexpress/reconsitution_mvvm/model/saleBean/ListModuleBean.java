/*
 * Carries a list module's id, image and goods, and through ListPositionRecord it stores a scroll
 * position. That position is two ints plus a reset flag, written and read back by callers and
 * never computed here. Its Product reuses SingleModuleBean.Product unchanged.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.saleBean;

import java.util.List;

/**
 * List module (type 1) of the sale page: an image and goods.
 */
public class ListModuleBean extends BaseSaleBean implements ListPositionRecord {
    private String id;
    private String image_url;
    private List<Product> goods_list;

    public String getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public List<Product> getGoods_list() {
        return goods_list;
    }

    @Override
    public int getItemType() {
        return LIST_MUODLE_TYPE;
    }

    /**
     * Plain stored value: nothing here computes it, so it is 0 until setFirstPosition is called.
     */
    private int firstPosition;
    private int firstPostitionLeft;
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
    public static class Product extends SingleModuleBean.Product {

    }

}
