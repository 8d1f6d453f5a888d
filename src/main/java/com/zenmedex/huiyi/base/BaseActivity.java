/*
 * AppCompat base activity that adds only a helper to dismiss the soft keyboard.
 */
package com.zenmedex.huiyi.base;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 普通页面的基类：子类自己设置布局和注入视图
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * 隐藏软键盘
     */
    public void hintKbTwo() {
        // With nothing focused there is no window token to use, so the call does nothing.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED on screen.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
