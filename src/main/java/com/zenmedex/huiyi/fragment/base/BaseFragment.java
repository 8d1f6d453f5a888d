/*
 * Fixes the setup order for every fragment. onCreateView builds the root through createRootView,
 * binds @BindView fields, then calls initView. onViewCreated then calls initPresenter followed by
 * initData. So initView may use bound views but not presenters, and initData may use both.
 * onDestroyView unbinds the views, and dispose releases presenters that subclasses pass in.
 */
package com.zenmedex.huiyi.fragment.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmedex.huiyi.mvp.base.BasePresenter;

/**
 * ButterKnife 方式的 Fragment 基类：加载 getLayoutResource 的布局并绑定，
 * 依次执行 initView、initPresenter、initData
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder mUnbinder;

    public int getLayoutResource() {
        // 0 is not a usable layout, so subclasses that keep the default createRootView must
        // override this.
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = createRootView(inflater, container);
        // Binding comes before initView so the @BindView fields are non-null there.
        mUnbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Presenters are created before initData, so loading started in initData can use them.
        initPresenter();
        initData();
    }

    /**
     * 根布局，默认为 getLayoutResource 的布局
     */
    protected View createRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getLayoutResource(), container, false);
    }

    protected void initView(View rootView) {
    }

    protected void initPresenter() {
    }

    protected void initData() {
    }

    /**
     * 释放 Presenter，未创建的（null）跳过
     */
    protected void dispose(BasePresenter... presenters) {
        for (BasePresenter presenter : presenters) {
            if (presenter != null) {
                presenter.dispose();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers onDestroyView without a bound view. Clearing the field stops a
        // second call from unbinding twice.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
