/*
 * Returns the given context unchanged, so resources follow the system locale.
 */
package com.zenmedex.huiyi.utils;

import android.content.Context;

/**
 * 应用语言：界面只有中文一种资源，按系统语言加载
 */
public class LocaleUtils {

    public static Context wrapContext(Context context) {
        return context;
    }
}
