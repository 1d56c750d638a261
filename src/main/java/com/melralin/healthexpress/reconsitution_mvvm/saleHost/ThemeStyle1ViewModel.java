/*
 * Exposes the first theme of a module, and its image url, for a single-image layout; both getters
 * read index 0, so the module needs at least one theme.
 */
package com.melralin.healthexpress.reconsitution_mvvm.saleHost;

import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.ThemeBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.ThemeModule;

public class ThemeStyle1ViewModel extends  ThemeBaseViewModel{

    public ThemeStyle1ViewModel(ThemeModule themeModule) {
        super(themeModule);
    }

    //单图1
    public String getImageUrl1(){
        return themeModule.getThemes().get(0).getImage_url();
    }
    public ThemeBean getFirst(){
        return themeModule.getThemes().get(0);
    }

}
