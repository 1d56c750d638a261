/*
 * Wraps one theme module so that a click on any of its themes opens the theme product screen with
 * the names and ids of all sibling themes plus the clicked id.
 */
package com.melralin.healthexpress.reconsitution_mvvm.saleHost;

import android.view.View;

import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.ThemeBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.ThemeModule;
import com.melralin.healthexpress.reconsitution_mvvm.themeProduct.ThemeProductActivity;

import java.util.List;

public class ThemeBaseViewModel {

    public ThemeModule themeModule;

    public ThemeBaseViewModel(ThemeModule themeModule) {
        this.themeModule = themeModule;
    }

    /**
     * Both arrays are built from the same themes list, so index i of each describes the same
     * theme.
     */
    public void onClick(View v, ThemeBean themeBean) {
        String theme_id = themeBean.getId();
        ThemeProductActivity.skipToThe(v.getContext(), getThemeNames(), getThemeIds(), theme_id);
    }


    /**
     * Returns null when the module has no themes list, and an empty array when that list is empty.
     */
    public String[] getThemeNames() {
        List<ThemeBean> themeBeans = themeModule.getThemes();
        String[] themeNames = null;
        if (themeBeans == null) {
            themeNames = null;
        } else {
            themeNames = new String[themeBeans.size()];
            for (int i = 0; i < themeBeans.size(); i++) {
                themeNames[i] = themeBeans.get(i).getName();
            }
        }
        return themeNames;
    }

    /**
     * Uses the same null and empty handling as getThemeNames().
     */
    public String[] getThemeIds() {
        List<ThemeBean> themeBeans = themeModule.getThemes();
        String[] themeIds = null;
        if (themeBeans == null) {
            themeIds = null;
        } else {
            themeIds = new String[themeBeans.size()];
            for (int i = 0; i < themeBeans.size(); i++) {
                themeIds[i] = themeBeans.get(i).getId();
            }
        }
        return themeIds;
    }
}
