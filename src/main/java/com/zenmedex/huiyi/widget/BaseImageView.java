/*
 * ImageView whose setUrl hands the url to Glide, which loads it asynchronously into this view,
 * tied to the lifecycle of the given context.
 */
package com.zenmedex.huiyi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 用 Glide 加载网络图片的 ImageView
 */
public class BaseImageView extends ImageView {

    public BaseImageView(Context context) {
        super(context);
    }

    public BaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(Context context, String url) {
        Glide.with(context).load(url).into(this);
    }
}
