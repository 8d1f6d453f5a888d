/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no reachable
 * registry serves. Written from the app's calls: SmartRefreshLayout calls onRefresh(..) when it
 * is pulled down to refresh; the listener ends it with finishRefresh().
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshLayout);
}
