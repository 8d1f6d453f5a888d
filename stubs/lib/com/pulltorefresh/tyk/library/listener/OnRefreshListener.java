/*
 * Stand-in for the tyk pull-to-refresh library (com.pulltorefresh.tyk.library), which no
 * reachable registry serves. Written from the app's calls: PtrDefRecyclerView calls
 * onRefreshListener() when the list is pulled down to refresh.
 */
package com.pulltorefresh.tyk.library.listener;

public interface OnRefreshListener {
    void onRefreshListener();
}
