/*
 * Reports whether the device runs Jelly Bean (API 16) or newer.
 */
package com.zenmedex.common_lib.utils;

import android.os.Build;

/**
 * 系统版本判断
 */
public class Utils {

    public static boolean hasJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }
}
