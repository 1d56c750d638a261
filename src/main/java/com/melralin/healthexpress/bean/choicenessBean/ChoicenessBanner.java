package com.melralin.healthexpress.bean.choicenessBean;

import com.melralin.healthexpress.bean.saleBean.BannerBean;

import java.util.List;

/**
 * Banner module of the choiceness page.
 */
public class ChoicenessBanner extends ChoicenessType {
    private List<BannerEntry> banner_list;

    public List<BannerEntry> getBanner_list() {
        return banner_list;
    }


    /**
     * One banner; the same fields as the other BannerBean classes.
     */
    public static class BannerEntry extends BannerBean {
    }
}
