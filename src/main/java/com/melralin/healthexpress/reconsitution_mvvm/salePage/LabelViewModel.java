/*
 * Holds one LabelBean in a public field for the label layouts to read.
 */
package com.melralin.healthexpress.reconsitution_mvvm.salePage;

import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.LabelBean;

public class LabelViewModel{
    public LabelBean labelBean;
    public LabelViewModel(LabelBean labelBean) {
        this.labelBean = labelBean;
    }


}
