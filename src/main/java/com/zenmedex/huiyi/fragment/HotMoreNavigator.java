/*
 * Opens GalleryFragment in a new activity with ORDER_HOT under ARG_ORDER, so the gallery gets its
 * hot ordering. No tag filter is passed.
 */
package com.zenmedex.huiyi.fragment;

import android.content.Context;
import android.os.Bundle;

import com.zenmedex.huiyi.fragment.tab.index.GalleryFragment;
import com.zenmedex.huiyi.utils.FragmentUtils;

/**
 * 打开画廊，按最热排序
 */
public class HotMoreNavigator {

    public static void start(Context context) {
        Bundle args = new Bundle();
        args.putString(GalleryFragment.ARG_ORDER, GalleryFragment.ORDER_HOT);
        FragmentUtils.navigateToInNewActivity(context, GalleryFragment.class, args, null);
    }
}
