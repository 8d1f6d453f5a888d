/*
 * Scales an item about its centre by 1 - 0.2 × |fraction|, so fraction 0 gives 1.0, 0.75 gives
 * 0.85, and ±1 gives 0.8.
 */
package com.zenmedex.huiyi.widget.layoutmanager;

import android.view.View;

/**
 * 画廊的变形：正中的一项原大，越往两边缩得越小（最多缩到 0.8）
 */
public class GalleryTransformer {

    private static final float MIN_SCALE = 0.8f;

    public void transformItem(View item, float fraction) {
        float scale = 1 - (1 - MIN_SCALE) * Math.abs(fraction);
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}
