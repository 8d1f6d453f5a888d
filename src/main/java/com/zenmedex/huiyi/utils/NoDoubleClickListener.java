/*
 * Click listener that passes a click on only when at least MIN_CLICK_DELAY_TIME ms have gone by
 * since the last click it passed on.
 */
package com.zenmedex.huiyi.utils;

import android.view.View;

/**
 * 防止重复点击：与上次点击相隔不足一秒的点击不处理
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starts at 0, so the first click always passes; rejected clicks don't move it.
     */
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
