/*
 * A fragment base in which subclasses build their root view in initView, and onCreateView returns
 * that view unchanged. Content loads in initData, which runs from onActivityCreated, after the
 * view exists and the host activity is created. onAttach caches the host activity so that
 * hideKeyboard can reach the focused view and the input method service.
 */
package com.zenmedex.huiyi.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

/**
 * xUtils 方式的 Fragment 基类：initView 返回根布局，视图建好后执行 initData
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach from getActivity(), so it is null before the fragment attaches.
     */
    protected Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    /**
     * Called from onCreateView, so the returned view becomes the fragment's root.
     */
    public abstract View initView();

    public void initData() {
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard() {
        // When no view in the activity has focus there is no window token, and nothing is hidden.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
