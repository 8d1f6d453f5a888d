/*
 * Converts a price in cents to a two-decimal yuan string, falling back to the raw input.
 */
package com.zenmedex.common_lib.utils;

import java.util.Locale;

/**
 * 数据格式化
 */
public class DataUtils {

    /**
     * 价格以分为单位，显示为元，保留两位小数；不是数字时原样返回
     */
    public static String formatPrice(String cents) {
        try {
            // For example, "1999" gives 1999 / 100.0 = 19.99, which prints as "19.99"; Locale.US
            // keeps a dot as the decimal point.
            return String.format(Locale.US, "%.2f", Long.parseLong(cents.trim()) / 100.0);
        } catch (NumberFormatException e) {
            return cents;
        }
    }
}
