/*
 * Converts string fields into display values: the first image URL, localized names for type codes,
 * and split arrays.
 */
package com.zenmedex.huiyi.utils;

import android.text.TextUtils;

import com.zenmedex.common_lib.app.AppContext;
import com.zenmedex.huiyi.R;

public class HuiYiUtils {

    //取逗号分隔的第一张图片地址
    public static String getImageUrl(String url) {
        // Returns the part before the first comma, so "a.jpg,b.jpg" gives "a.jpg". A value without
        // a comma comes back whole, and empty input gives "".
        return !TextUtils.isEmpty(url) ? url.split(",")[0] : "";
    }

    /**
     * 根据类型获取新增类型名字
     */
    public static String getExtendName(String type) {
        String name = "";
        // type must not be null, because switching on a null String throws. Codes outside "0" to
        // "6" return the empty name.
        switch (type) {
            case "0":
                name = AppContext.getContext().getString(R.string.add_info_type0);
                break;
            case "1":
                name = AppContext.getContext().getString(R.string.add_info_type1);
                break;
            case "2":
                name = AppContext.getContext().getString(R.string.add_info_type2);
                break;
            case "3":
                name = AppContext.getContext().getString(R.string.add_info_type3);
                break;
            case "4":
                name = AppContext.getContext().getString(R.string.add_info_type4);
                break;
            case "5":
                name = AppContext.getContext().getString(R.string.add_info_type5);
                break;
            case "6":
                name = AppContext.getContext().getString(R.string.add_info_type6);
                break;
        }
        return name;
    }

    /**
     * 根据类型获取证件类型
     */
    public static String getIDCardType(String type) {
        // Empty input and any code other than 2 or 3 give the chain_main_land string, 2 gives
        // chain_hk and 3 gives chain_tw. A non-numeric type makes Integer.parseInt throw
        // NumberFormatException.
        return TextUtils.isEmpty(type) ? AppContext.getContext().getString(R.string.chain_main_land) : (Integer.parseInt(type)==1 ? AppContext.getContext().getString(R.string.chain_main_land) : (Integer.parseInt(type)==2 ? AppContext.getContext().getString(R.string.chain_hk) : (Integer.parseInt(type)==3 ? AppContext.getContext().getString(R.string.chain_tw) : AppContext.getContext().getString(R.string.chain_main_land))));
    }


    /**
     * 按 "-" 拆分创建时间
     */
    public static String[] getCreateTime(String times) {
        // Empty input gives null rather than an empty array, and "a-b-c" gives three parts.
        return TextUtils.isEmpty(times) ? null : times.split("-");
    }

    /**
     * 获取 图片数组 list
     */
    public static String[] getImages (String images) {
        return TextUtils.isEmpty(images) ? null : images.split(",");
    }
}
