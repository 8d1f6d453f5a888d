/*
 * Returns the first comma-separated URL, or "" for empty input.
 */
package com.zenmedex.huiyi.utils;

import android.text.TextUtils;

public class ImageUrlHelper {

    public static String getImageUrl(String url) {
        return !TextUtils.isEmpty(url) ? url.split(",")[0] : "";
    }
}
