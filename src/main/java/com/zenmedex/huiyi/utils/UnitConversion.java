package com.zenmedex.huiyi.utils;

import java.text.DecimalFormat;

public class UnitConversion {
    //根据数据显示不同单位
    public static String divisionForW(int a){
        String result;
        if (a<10000) {
            result = String.valueOf(a);
        } else {
            float num = a/10000.0f;
            DecimalFormat df = new DecimalFormat("0.0");
            result=df.format(num)+"W";
        }
        return result;
    }
}
