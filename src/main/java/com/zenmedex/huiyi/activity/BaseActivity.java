/*
 * Base for the app's activities. The base context is wrapped by LocaleUtils before creation.
 * onCreate then sets the subclass layout, binds views, starts ImmersionBar and calls initData, and
 * onDestroy undoes the binding and the bar. Subclasses can swallow back key releases through
 * isBackInterceptEnabled, and activity results are passed on to whatever fragment sits in
 * fragment_container.
 */
package com.zenmedex.huiyi.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.utils.LocaleUtils;

/**
 * 应用中的activity基类
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Unbinder unbinder;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.wrapContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the views are looked up in the layout that
        // was just set.
        unbinder = ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        // Runs last, so subclasses can already use the bound views and the initialized bar.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        ImmersionBar.with(this).destroy();
    }

    /**
     * 子类实现该方法，当获得布局文件后会执行
     */
    protected void initData() {
    }

    /**
     * 子类实现该方法，提供布局文件
     */
    public abstract int getLayoutId();

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Starts as true so that a swallowed back release is reported as handled without reaching
        // super. For example, a back ACTION_UP with intercept enabled returns true, while its
        // ACTION_DOWN still goes through.
        boolean ret = true;
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK
                || event.getAction() != KeyEvent.ACTION_UP
                || !isBackInterceptEnabled()) {
            try {
                ret = super.dispatchKeyEvent(event);
            } catch (IllegalStateException e) {
                e.printStackTrace();
                // A failed dispatch is logged and reported as unhandled instead of crashing the
                // activity.
                ret = false;
            }
        }
        return ret;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no fragment in the container there is nothing to forward the result to.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            return;
        }
        getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 是否禁用 onBackPress
     */
    protected boolean isBackInterceptEnabled() {
        return false;
    }

    /**
     * 设置statu bar 颜色
     *
     * @param darkFont 是否为深颜色的刘海屏和状态栏
     */
    @SuppressLint("NewApi")
    protected void setStatusBarColor(Activity activity, int color, boolean darkFont) {
        ImmersionBar.with(activity)
                .statusBarColor(color)
                .statusBarDarkFont(darkFont)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * 设置状态栏的样式
     *
     * @param darkMode 是否是暗黑色的状态栏
     */
    protected void setStatusBarStyle(boolean darkMode) {
        //设置状态栏为白色背景黑色字体的模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On M and above, the white bar is set only when darkMode is false, but the
            // light-status-bar flag is set either way.
            if (!darkMode) {
                setStatusBarColor(this, R.color.white, false);
            }
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // Below M, the bar becomes black with dark font requested, and all system UI
            // visibility flags are cleared.
            setStatusBarColor(this, R.color.black, true);
            getWindow().getDecorView().setSystemUiVisibility(
                    0);
        }
    }

}
