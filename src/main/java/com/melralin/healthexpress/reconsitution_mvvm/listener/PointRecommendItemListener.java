package com.melralin.healthexpress.reconsitution_mvvm.listener;

import android.view.View;

import com.melralin.healthexpress.reconsitution_mvvm.model.PointCenterBean;

/**
 * description: 推荐积分兑换的Item项目的listener
 */

public abstract class PointRecommendItemListener {
    //推荐积分兑换的item
    public abstract  void   exhangeGoods(View view, PointCenterBean.PointGoods  item);
}
