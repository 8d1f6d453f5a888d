/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no reachable
 * registry serves. Written from the app's calls: a header given to
 * SmartRefreshLayout.setRefreshHeader(..); the layout shows its view while it is pulled and
 * while it refreshes.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    /**
     * The only member here is getView(), while the library's header also declares callbacks such
     * as onFinish and getSpinnerStyle.
     */
    View getView();
}
