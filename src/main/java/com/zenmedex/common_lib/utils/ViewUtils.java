/*
 * Reads screen size and density from the application context's display metrics, which are fetched
 * again on every call.
 */
package com.zenmedex.common_lib.utils;

import android.util.DisplayMetrics;

import com.zenmedex.common_lib.app.AppContext;

/**
 * 屏幕尺寸与单位换算
 */
public class ViewUtils {

    private static DisplayMetrics metrics() {
        return AppContext.getContext().getResources().getDisplayMetrics();
    }

    public static int getScreenWidthPixels() {
        return metrics().widthPixels;
    }

    public static int getScreenHeightPixels() {
        return metrics().heightPixels;
    }

    public static int dp2Px(float dp) {
        // Rounds to the nearest pixel; for example, 10dp at density 2.75 is 27.5, which rounds to
        // 28.
        return Math.round(dp * metrics().density);
    }
}
