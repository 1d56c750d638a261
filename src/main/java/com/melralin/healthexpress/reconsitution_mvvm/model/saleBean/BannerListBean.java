/*
 * Wraps a whole list of banners as one promotion-list item. getItemType always returns BANNER_TYPE
 * (0), whatever the inherited itemType field holds.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.saleBean;

import com.melralin.healthexpress.reconsitution_mvvm.model.BannerBean;

import java.util.List;

public class BannerListBean extends BaseSaleBean {
    List<BannerBean> mBannerBeanList;

    public BannerListBean(List<BannerBean> bannerBeanList) {
        mBannerBeanList = bannerBeanList;
    }

    public List<BannerBean> getBannerBeanList() {
        return mBannerBeanList;
    }

    public void setBannerBeanList(List<BannerBean> bannerBeanList) {
        mBannerBeanList = bannerBeanList;
    }

    @Override
    public int getItemType() {
        return BANNER_TYPE;
    }
}
