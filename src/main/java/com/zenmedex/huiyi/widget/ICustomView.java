/*
 * Shared setup for custom views: inflates getLayoutRes() into root and attaches it, then has
 * ButterKnife bind the implementing view's fields and @OnClick methods to the inflated hierarchy.
 */
package com.zenmedex.huiyi.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 自定义 View 的公共初始化：把 getLayoutRes() 的布局加到自己身上，再用 ButterKnife 绑定
 */
public interface ICustomView {

    int getLayoutRes();

    default void init(Context context, ViewGroup root) {
        // attachToRoot true: the layout's views become children of root, so passing the view
        // itself as root fills it.
        View view = LayoutInflater.from(context).inflate(getLayoutRes(), root, true);
        ButterKnife.bind(this, view);
    }
}
