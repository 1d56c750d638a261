/*
 * Base adapter whose item count includes one extra trailing position while more data may still
 * follow.
 */
package com.melralin.healthexpress.reconsitution_mvvm.base.recyclerViewAdapter;

import android.util.Log;

/**
 * RecyclerViewAdapter的基类,主要是改为底部加载更多的
 */

public abstract class RecyclerViewMoreAdapter extends RecyclerViewBaseAdapter {

    private static final String TAG = "RecyclerViewMoreAdapter";

    //此处的mHasMore更多和数据是否加载完毕的含义正好相反
    private boolean mHasMore = true;

    public boolean isHasMore() {
        return mHasMore;
    }

    public void setHasMore(boolean mHasMore) {
        this.mHasMore = mHasMore;
    }

    /**
     * Adds one slot beyond getAllCount() while mHasMore is true: 10 items give 11, and after
     * setHasMore(false) the same data gives 10.
     */
    @Override
    public int getItemCount() {
        int i;
        if (mHasMore) {
            i = getAllCount() + 1;
        } else {
            i = getAllCount();
        }
        Log.i(TAG, "getItemCount: "+i);
        return i;
    }

}
