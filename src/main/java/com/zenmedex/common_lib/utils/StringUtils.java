/*
 * String equality that tolerates null: two nulls are equal, and null never equals a non-null
 * string.
 */
package com.zenmedex.common_lib.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 两个都为 null 时相等
     */
    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
