/*
 * Collects click callbacks for the home sections. Every method has an empty default body, so an
 * implementer overrides only the ones it needs and the rest do nothing. Each passes the clicked
 * view and its position, plus the item, tag or artist id.
 */
package com.zenmedex.huiyi.listener;

import android.view.View;

import com.zenmedex.huiyi.model.HeaderImageInfo;
import com.zenmedex.huiyi.model.HomeHotInfo;
import com.zenmedex.huiyi.model.HomeLikeInfo;
import com.zenmedex.huiyi.model.HomeNewsInfo;

/**
 * 首页各栏目（banner、喜欢、最热、最新、艺术家、标签）的点击；只用到其中几项的页面可以只实现那几项
 */
public interface HomeClickListener {

    default void onHeaderImageClick(View view, int pos, HeaderImageInfo info) {
    }

    default void onLikeItemClick(View view, int pos, HomeLikeInfo info) {
    }

    default void onHotItemClick(View view, int pos, HomeHotInfo info) {
    }

    default void onNewsItemClick(View view, int pos, HomeNewsInfo info) {
    }

    default void onTagItemClick(View view, int pos, String tag) {
    }

    default void onPeopleItemClick(View view, int pos, int artistId) {
    }
}
