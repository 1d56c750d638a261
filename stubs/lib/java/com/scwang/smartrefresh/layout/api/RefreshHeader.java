// Stand-in for SmartRefreshLayout 1.0.x (not served): the type of a refresh header. The app only
// passes its own empty header to SmartRefreshLayout.setRefreshHeader.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
