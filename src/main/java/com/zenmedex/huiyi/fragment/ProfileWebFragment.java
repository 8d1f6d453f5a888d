/*
 * Opens the shared web page screen of BaseWebFragment at an artist page address built by appending
 * artistId, with the artist_home_page string as its title.
 */
package com.zenmedex.huiyi.fragment;

import android.app.Activity;

import com.zenmedex.huiyi.fragment.base.BaseWebFragment;

/**
 * 艺术家主页（网页）
 */
public class ProfileWebFragment extends BaseWebFragment {

    public static void show(Activity activity, String artistId) {
        BaseWebFragment.show(activity, "http://h5.gallery-app.example/artist/" + artistId, activity.getString(com.zenmedex.huiyi.R.string.artist_home_page));
    }
}
