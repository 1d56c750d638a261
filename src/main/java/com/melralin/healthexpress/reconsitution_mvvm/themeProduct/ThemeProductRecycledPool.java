/*
 * Lets a host activity hand fragments a RecyclerView view pool to share.
 */
package com.melralin.healthexpress.reconsitution_mvvm.themeProduct;

import android.support.v7.widget.RecyclerView;

public interface ThemeProductRecycledPool {
    RecyclerView.RecycledViewPool getRecycledViewPool();
}
