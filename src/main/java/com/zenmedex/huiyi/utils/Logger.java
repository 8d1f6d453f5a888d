/*
 * Thin wrappers over android.util.Log that drop every message while the public DEBUG flag is
 * false.
 */
package com.zenmedex.huiyi.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class Logger {
    /**
     * Public and mutable, so logging can be switched at runtime; it defaults to on.
     */
    public static boolean DEBUG = true;

    public static void i(String tag, String msg) {
        if (DEBUG) Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (DEBUG) Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (DEBUG) Log.e(tag, msg);
    }
}
