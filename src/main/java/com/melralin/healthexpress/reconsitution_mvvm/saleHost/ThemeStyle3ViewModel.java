/*
 * Adds the third theme and its image url, read at index 2, to the inherited first and second
 * getters, so such a module needs at least three themes.
 */
package com.melralin.healthexpress.reconsitution_mvvm.saleHost;

import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.ThemeBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.ThemeModule;

public class ThemeStyle3ViewModel extends ThemeStyle2ViewModel{
    public ThemeStyle3ViewModel(ThemeModule themeModule) {
        super(themeModule);
    }

    public String getImageUrl3(){
        return themeModule.getThemes().get(2).getImage_url();
    }
    public ThemeBean getThird(){
        return themeModule.getThemes().get(2);
    }

}
