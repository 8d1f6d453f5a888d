/*
 * Small helpers: an emptiness check that treats null as empty, and a dialer launcher that
 * pre-fills a number without placing the call.
 */
package com.zenmedex.huiyi.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Collection;

/**
 * 通用工具
 */
public class CommonUtils {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * 打开拨号界面并填入号码
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a context that is not an activity, such as the application context, start
        // the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
