/*
 * Builds a share popup that spans the screen width, is 135dp high and slides in from the bottom.
 * The constructor dims the host window to 0.6 alpha at once, and the dismiss listener restores it
 * to 1.0. The inflated ThirdShareView receives the activity and the click listener, and show
 * anchors the popup at the bottom of the given view's window.
 */
package com.zenmedex.huiyi.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zenmedex.common_lib.utils.ViewUtils;
import com.zenmedex.huiyi.R;

// 分享的弹出框的显示
public class SharePopupWindow extends PopupWindow {

    private Activity mActivity;
    private ThirdShareView mThirdShareView;
    private ThirdShareView.OnShareClickListener mOnShareClickListener;

    public SharePopupWindow(Activity activity, ThirdShareView.OnShareClickListener shareClickListener) {

        mActivity = activity;
        mOnShareClickListener = shareClickListener;

        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_window_share, null);
        ColorDrawable cd = new ColorDrawable();
        setBackgroundDrawable(cd);//实例化一个ColorDrawable,以兼容7.0的系统 点击屏幕其它地方消失
        setContentView(contentView);
        setAnimationStyle(R.style.anim_show_popup_window_from_bottom);
        setFocusable(true);
        setTouchable(true);
        setWidth(ViewUtils.getScreenWidthPixels());
        setHeight(ViewUtils.dp2Px(135));

        // Dimming happens when the popup is built rather than in show, and only onDismiss undoes
        // it.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.6f;
        activity.getWindow().setAttributes(lp);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
            }
        });

        initView(contentView);
    }

    private void initView(View rootView) {
        mThirdShareView = rootView.findViewById(R.id.third_share_view);
        // Passes the activity and listener on unchanged; share clicks are handled inside
        // ThirdShareView.
        mThirdShareView.bindData(mActivity, mOnShareClickListener);
    }

    public void show(View v) {
        showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }
}
