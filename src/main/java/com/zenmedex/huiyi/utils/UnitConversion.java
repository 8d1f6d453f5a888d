/*
 * Formats a count for display, switching to tens of thousands with a "W" suffix at 10000.
 */
package com.zenmedex.huiyi.utils;

import java.text.DecimalFormat;

public class UnitConversion {
    //根据数据显示不同单位
    public static String divisionForW(int count){
        String result;
        // For example, 9999 stays "9999". 12345 becomes 1.2345 and is formatted "1.2W". 99999
        // formats as "10.0W".
        if (count<10000) {
            result = String.valueOf(count);
        } else {
            float num = count/10000.0f;
            DecimalFormat df = new DecimalFormat("0.0");
            result=df.format(num)+"W";
        }
        return result;
    }
}
