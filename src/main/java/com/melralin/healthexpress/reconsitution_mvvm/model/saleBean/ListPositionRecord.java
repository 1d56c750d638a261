/*
 * Contract for a saved list scroll state: a reset flag, the first visible position and that item's
 * left offset.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.saleBean;

/**
 * 列表位置类
 * 接受实现该接口的对象将会自动记录其第一个可见元素的位置信息
 */

public interface ListPositionRecord {
    boolean isResetPostion();

    void setResetPostion(boolean resetPostion);

    int getFirstPosition();

    void setFirstPosition(int firstPosition);

    int getFirstPostitionLeft();

    void setFirstPostitionLeft(int firstPostitionLeft);
}
