/*
 * Starts ProductionDetailActivity for a work, passing the id as a String extra under the key "id",
 * so the receiver has to read it as a string, not an int.
 */
package com.zenmedex.huiyi.fragment;

import android.content.Context;
import android.content.Intent;

import com.zenmedex.huiyi.activity.ProductionDetailActivity;

/**
 * 打开作品详情
 */
public class DetailNavigator {

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, ProductionDetailActivity.class);
        intent.putExtra("id", String.valueOf(id));
        context.startActivity(intent);
    }
}
