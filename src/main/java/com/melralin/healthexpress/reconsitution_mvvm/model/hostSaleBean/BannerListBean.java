/*
 * A BANNER module that holds a list of banners. The list uses the BannerBean from the model
 * package, not the one in hostSaleBean.
 */
package com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean;

import java.util.List;

public class BannerListBean extends HostSaleBean {
    List<com.melralin.healthexpress.reconsitution_mvvm.model.BannerBean> mBannerBeanList;

    public BannerListBean() {
        setModule_type(BANNER);
    }

    public BannerListBean(List<com.melralin.healthexpress.reconsitution_mvvm.model.BannerBean> bannerBeanList) {
        // Runs the no-argument constructor first so module_type is set to BANNER before the list
        // is stored; BANNER is 0, the same as the int default.
        this();
        this.mBannerBeanList = bannerBeanList;
    }

    public List<com.melralin.healthexpress.reconsitution_mvvm.model.BannerBean> getBannerBeanList() {
        return mBannerBeanList;
    }

    public void setBannerBeanList(List<com.melralin.healthexpress.reconsitution_mvvm.model.BannerBean> bannerBeanList) {
        this.mBannerBeanList = bannerBeanList;
    }
}
