/*
 * Wraps a work title in 《》 brackets, truncating it with "..." when it is longer than subSize.
 */
package com.zenmedex.huiyi.utils;

import android.text.TextUtils;

/**
 * 作品名称处理
 */

public class WorksNameUtils {
    public static String getWorkName(String worksName, int subSize) {
        String title;
        if (TextUtils.isEmpty(worksName)) {
            title = "";
        } else {
            // For a title that already starts with 《, the limit is subSize + 2 characters, and the
            // cut keeps subSize characters including the opening bracket. For example, with
            // subSize 5, "《ABCDEFGH》" (10 characters) becomes "《ABCD...》".
            String firstStr = worksName.substring(0, 1);//第一个字符
            if ("《".equals(firstStr)) {
                if (worksName.length() > subSize + 2) {
                    title = worksName.substring(0, subSize) + "...》";
                } else {
                    title = worksName;
                }
            } else {
                // An unbracketed title keeps subSize - 1 characters, so with subSize 5, "ABCDEFG"
                // becomes "《ABCD...》" and "ABC" becomes "《ABC》". subSize must be at least 1 here,
                // or substring throws.
                if (worksName.length() > subSize) {
                    title = "《" + worksName.substring(0, subSize - 1) + "...》";
                } else {
                    title = "《" + worksName + "》";
                }
            }
        }
        return title;
    }
}
