/*
 * Opens GalleryFragment in a new activity with the tag under ARG_TAG, so the gallery is limited to
 * that tag. No order value is passed.
 */
package com.zenmedex.huiyi.fragment;

import android.content.Context;
import android.os.Bundle;

import com.zenmedex.huiyi.fragment.tab.index.GalleryFragment;
import com.zenmedex.huiyi.utils.FragmentUtils;

/**
 * 打开画廊，只看带这个标签的作品
 */
public class TagNavigator {

    public static void start(Context context, String tag) {
        Bundle args = new Bundle();
        args.putString(GalleryFragment.ARG_TAG, tag);
        FragmentUtils.navigateToInNewActivity(context, GalleryFragment.class, args, null);
    }
}
