/*
 * Share bar with WeChat, QQ, Facebook and Twitter buttons. Both constructors run ICustomView.init,
 * which inflates the layout and binds it through ButterKnife. Taps on the four button ids reach
 * onViewClicked, which calls the matching method of the listener given to bindData. bindData can
 * be called again to swap the listener.
 */
package com.zenmedex.huiyi.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.OnClick;

import com.zenmedex.huiyi.R;

// 第三方分享：微信、QQ、Facebook、Twitter
public class ThirdShareView extends FrameLayout implements ICustomView {

    public interface OnShareClickListener {
        void onWechatShareClick();
        void onQQShareClick();
        void onFacebookClick();
        void onTwitterClick();
    }

    /**
     * Null until bindData is called. Clicks before that are ignored.
     */
    private OnShareClickListener mOnShareClickListener;
    private Activity mActivity;

    public ThirdShareView(@NonNull Context context) {
        super(context);
        // Passing this as root makes the layout's views children of this FrameLayout and binds the
        // @OnClick method to them.
        init(context, this);
    }

    public ThirdShareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_third_share;
    }

    public void bindData(Activity activity, OnShareClickListener shareClickListener) {
        mActivity = activity;
        mOnShareClickListener = shareClickListener;
    }

    @OnClick({R.id.share_wechat, R.id.share_qq, R.id.share_facebook, R.id.share_twitter})
    public void onViewClicked(View view) {
        if (mOnShareClickListener == null) {
            return;
        }
        // Only the four ids in the annotation are bound, so no other id reaches this switch.
        switch (view.getId()) {
            case R.id.share_wechat:
                mOnShareClickListener.onWechatShareClick();
                break;
            case R.id.share_qq:
                mOnShareClickListener.onQQShareClick();
                break;
            case R.id.share_facebook:
                mOnShareClickListener.onFacebookClick();
                break;
            case R.id.share_twitter:
                mOnShareClickListener.onTwitterClick();
                break;
        }
    }
}
