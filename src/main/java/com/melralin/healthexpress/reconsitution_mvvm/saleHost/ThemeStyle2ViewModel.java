/*
 * Extends the single-image view model with the second theme and its image url, both read at index
 * 1, so a module shown this way needs at least two themes.
 */
package com.melralin.healthexpress.reconsitution_mvvm.saleHost;

import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.ThemeBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.ThemeModule;

public class ThemeStyle2ViewModel extends ThemeStyle1ViewModel{
    //双图2
    public ThemeStyle2ViewModel(ThemeModule themeModule) {
        super(themeModule);
    }

    public String getImageUrl2(){
        return themeModule.getThemes().get(1).getImage_url();
    }

    public ThemeBean getSecond(){
        return themeModule.getThemes().get(1);
    }
}
