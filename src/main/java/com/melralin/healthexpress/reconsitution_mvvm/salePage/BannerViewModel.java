/*
 * Holds a banner list and reports whether its indicator should show, which happens only when the
 * list is non-null and non-empty.
 */
package com.melralin.healthexpress.reconsitution_mvvm.salePage;

import com.melralin.healthexpress.reconsitution_mvvm.model.BannerBean;

import java.util.List;

public class BannerViewModel {
    public List<BannerBean> bannerBeanList;
    public BannerViewModel(List<BannerBean> bannerBeanList){
        this.bannerBeanList = bannerBeanList;
    }

    public boolean showIndicator(){
        return  bannerBeanList==null||bannerBeanList.size()==0?false:true;
    }
}
