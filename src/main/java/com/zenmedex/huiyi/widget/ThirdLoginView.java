/*
 * A FrameLayout that shows four third-party login icons and forwards taps to an
 * OnLoginClickListener. Every constructor calls init(context, this) after super, and getLayoutRes
 * supplies R.layout.view_third_login. ButterKnife's @OnClick routes taps on the four icon ids to
 * onViewClicked, which maps each id to one listener method. bindData stores the listener, and taps
 * are ignored while no listener is set.
 */
package com.zenmedex.huiyi.widget;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmedex.huiyi.R;

// 第三方登录
public class ThirdLoginView extends FrameLayout implements ICustomView {


    @BindView(R.id.weChat_icon)
    ImageView mWeChatIcon;
    @BindView(R.id.qq_icon)
    ImageView mQqIcon;
    @BindView(R.id.facebook_icon)
    ImageView mFacebookIcon;
    @BindView(R.id.twitter_icon)
    ImageView mTwitterIcon;


    public interface OnLoginClickListener {
        void onWechatClick();
        void onQQClick();
        void onFacebookClick();
        void onTwitterClick();
    }

    private OnLoginClickListener mOnLoginClickListener;
    private Activity mActivity;


    /**
     * The four constructors mirror FrameLayout's so the view can be created from code or from XML,
     * and each one runs the same init.
     */
    public ThirdLoginView(@NonNull Context context) {
        super(context);
        init(context, this);
    }

    public ThirdLoginView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, this);
    }

    public ThirdLoginView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, this);
    }

    /**
     * This form needs API 21, like the four-argument FrameLayout constructor it calls.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ThirdLoginView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_third_login;
    }

    /**
     * Replaces any earlier listener, so only the most recent one receives taps.
     */
    public void bindData(Activity activity, OnLoginClickListener loginClickListener) {
        mActivity = activity;
        mOnLoginClickListener = loginClickListener;
    }

    /**
     * Each case checks the listener for null before calling it, so a view that was never given one
     * through bindData swallows taps.
     */
    @OnClick({R.id.weChat_icon, R.id.qq_icon, R.id.facebook_icon, R.id.twitter_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weChat_icon:
                if (mOnLoginClickListener != null) {
                    mOnLoginClickListener.onWechatClick();
                }
                break;
            case R.id.qq_icon:
                if (mOnLoginClickListener != null) {
                    mOnLoginClickListener.onQQClick();
                }
                break;
            case R.id.facebook_icon:
                if (mOnLoginClickListener != null) {
                    mOnLoginClickListener.onFacebookClick();
                }
                break;
            case R.id.twitter_icon:
                if (mOnLoginClickListener != null) {
                    mOnLoginClickListener.onTwitterClick();
                }
                break;
        }
    }
}
