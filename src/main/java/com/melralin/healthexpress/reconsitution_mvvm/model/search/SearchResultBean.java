package com.melralin.healthexpress.reconsitution_mvvm.model.search;

import com.melralin.healthexpress.reconsitution_mvvm.model.CategoryPageProductBean;

/**
 * A page of search results; the same shape as CategoryPageProductBean.
 */
public class SearchResultBean extends CategoryPageProductBean {

}
