/*
 * Title bar filled from an ActionbarConfig: a left TextView with a leading drawable, a title and a
 * right image. Each call resets visibility, text and click listeners, so the bar can be
 * reconfigured on reuse. Title color is the exception: a config with no color keeps whatever color
 * was set before.
 */
package com.zenmedex.huiyi.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.actionbar.ActionbarConfig;

/**
 * 标题栏：左边返回、中间标题、右边图标，内容和点击事件都来自 ActionbarConfig
 */
public class MyActionbarView extends RelativeLayout {

    private TextView mLeftView;
    private TextView mTitleView;
    private ImageView mRightView;

    public MyActionbarView(Context context) {
        this(context, null);
    }

    public MyActionbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_my_actionbar, this);
        mLeftView = findViewById(R.id.actionbar_left);
        mTitleView = findViewById(R.id.actionbar_title);
        mRightView = findViewById(R.id.actionbar_right);
    }

    /**
     * 没有设置的项（id 为 0）不显示
     */
    public void configActionbar(ActionbarConfig config) {
        if (config.getLeftImageId() != 0) {
            mLeftView.setVisibility(VISIBLE);
            // The drawable goes on the left side of the TextView; 0 for the other sides means none
            // there.
            mLeftView.setCompoundDrawablesWithIntrinsicBounds(config.getLeftImageId(), 0, 0, 0);
        } else {
            mLeftView.setVisibility(GONE);
        }
        // Set even when the view is hidden; a null listener from the config replaces any earlier
        // one.
        mLeftView.setOnClickListener(config.getOnLeftClickListener());

        if (config.getTitleId() != 0) {
            mTitleView.setText(config.getTitleId());
        } else {
            // Clears a title left over from a previous config.
            mTitleView.setText(null);
        }
        // No else branch: with color id 0, the previous color or the layout's color stays.
        if (config.getTitleTextColorId() != 0) {
            mTitleView.setTextColor(ContextCompat.getColor(getContext(), config.getTitleTextColorId()));
        }

        if (config.getRightImageId() != 0) {
            mRightView.setVisibility(VISIBLE);
            mRightView.setImageResource(config.getRightImageId());
        } else {
            mRightView.setVisibility(GONE);
        }
        // As on the left, the listener is applied whether or not the image is shown.
        mRightView.setOnClickListener(config.getOnRightClickListener());
    }
}
