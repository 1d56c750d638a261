/*
 * Holds the banner entries a banner view binds to and decides whether its page indicator is shown.
 */
package com.melralin.healthexpress.reconsitution_mvvm.saleHost;

import com.melralin.healthexpress.reconsitution_mvvm.model.BannerBean;

import java.util.List;

public class BannerViewModel {
    public List<BannerBean> bannerBeanList;
    public BannerViewModel(List<BannerBean> bannerBeanList) {
        this.bannerBeanList = bannerBeanList;
    }
    /**
     * True only for two or more banners; a null list or a single banner hides the indicator.
     */
    public boolean showIndicator(){
        return  bannerBeanList != null && bannerBeanList.size() > 1;
    }
}
