package com.melralin.healthexpress.bean.saleBean;

/**
 * A label of the sale page; the same as reconsitution_mvvm.model.saleBean.LabelBean.
 */
public class LabelBean extends com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.LabelBean {

}
