package com.melralin.healthexpress.reconsitution_mvvm.model;

/**
 * A page of the user's collected goods; the same shape as CategoryPageProductBean.
 */
public class CollectionListBean extends CategoryPageProductBean {

}
