/*
 * Holds a theme list module set after construction and, on image click, opens the sale list screen
 * in choiceness mode for the module's id.
 */
package com.melralin.healthexpress.reconsitution_mvvm.saleHost;

import android.content.Context;

import com.melralin.healthexpress.activity.xActivity.XSaleListActivity;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.ThemeListModule;

public class ItemThemeListViewModel {
    public ThemeListModule themeListModule;

    public ThemeListModule getThemeListModule() {
        return themeListModule;
    }

    public void setThemeListModule(ThemeListModule themeListModule) {
        this.themeListModule = themeListModule;
    }

    /**
     * setThemeListModule must run first, or a null module throws here.
     */
    public void onClickImage(Context context){
        XSaleListActivity.skipToThe(context,themeListModule.getId(),XSaleListActivity.TYPE_CHOICENESS);
    }

}
