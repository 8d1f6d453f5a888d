/*
 * Reads the app's own versionCode from the package manager and falls back to 0 when the package
 * lookup fails.
 */
package com.zenmedex.huiyi.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用版本信息
 */
public class AppVersionUtils {

    /**
     * @return 清单中的 versionCode，读不到时为 0
     */
    public static int getAppVersionCode(Context context) {
        try {
            // Flags 0: only the basic package fields are needed.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
