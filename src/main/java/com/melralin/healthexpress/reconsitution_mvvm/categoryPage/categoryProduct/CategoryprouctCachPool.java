/*
 * Lets a parent fragment give its child product lists one shared RecycledViewPool.
 */
package com.melralin.healthexpress.reconsitution_mvvm.categoryPage.categoryProduct;

import android.support.v7.widget.RecyclerView;

/**
 * 提供共用的 RecycledViewPool
 */

public interface CategoryprouctCachPool {

    RecyclerView.RecycledViewPool getRecycledViewPool();

}
