/*
 * Wraps one single-product module with a page number that starts at 1 and changes only through
 * setPage.
 */
package com.melralin.healthexpress.reconsitution_mvvm.salePage;

import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.SingleModuleBean;

public class SingleMoudelViewModel {
    private int mPage=1;
    public SingleModuleBean singleModuleBean;

    public SingleMoudelViewModel(SingleModuleBean singleModuleBean) {
        this.singleModuleBean = singleModuleBean;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }
}
