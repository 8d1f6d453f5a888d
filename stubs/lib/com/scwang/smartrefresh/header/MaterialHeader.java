/*
 * Stand-in for SmartRefreshLayout 1.x's header module (com.scwang.smartrefresh.header), which no
 * reachable registry serves. Written from the app's calls: a refresh header built from a Context
 * and given to SmartRefreshLayout.setRefreshHeader(..), a spinning progress indicator centred in
 * its row.
 */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends FrameLayout implements RefreshHeader {

    public MaterialHeader(Context context) {
        super(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        // This is a plain indeterminate ProgressBar, while the library's MaterialHeader draws its
        // own circular spinner that follows the pull.
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        int size = (int) (36 * context.getResources().getDisplayMetrics().density);
        addView(progressBar, new LayoutParams(size, size, Gravity.CENTER));
    }

    @Override
    public View getView() {
        return this;
    }
}
