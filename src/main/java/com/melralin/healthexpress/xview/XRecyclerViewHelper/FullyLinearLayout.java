package com.melralin.healthexpress.xview.XRecyclerViewHelper;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical LinearLayoutManager for a list inside a scrolling page: the list is as tall as all
 * its items and leaves the scrolling to the page.
 */
public class FullyLinearLayout extends LinearLayoutManager {

    public FullyLinearLayout(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
