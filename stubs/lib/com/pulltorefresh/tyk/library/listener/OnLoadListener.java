/*
 * Stand-in for the tyk pull-to-refresh library (com.pulltorefresh.tyk.library), which no
 * reachable registry serves. Written from the app's calls: PtrDefRecyclerView calls
 * onLoadListener() when the list is scrolled to its end, to load the next page.
 */
package com.pulltorefresh.tyk.library.listener;

public interface OnLoadListener {
    void onLoadListener();
}
