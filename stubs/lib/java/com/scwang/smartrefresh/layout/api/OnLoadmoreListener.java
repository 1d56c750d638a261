// Stand-in for SmartRefreshLayout 1.0.x (not served): the older load-more callback.
package com.scwang.smartrefresh.layout.api;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
