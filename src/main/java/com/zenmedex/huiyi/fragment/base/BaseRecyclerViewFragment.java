/*
 * List page base class. loadList runs once from initData, after presenters exist, and again on
 * each tap of the LoadingErrorView reload action. Subclasses only implement loadList.
 */
package com.zenmedex.huiyi.fragment.base;

import android.view.View;

import butterknife.BindView;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.widget.LoadingErrorView;

/**
 * 带标题栏的列表页基类：打开时 loadList，布局里的 LoadingErrorView 显示加载中/失败，
 * 失败后点重新加载再 loadList
 */
public abstract class BaseRecyclerViewFragment extends BaseActionbarFragment {

    @BindView(R.id.loading_error_view)
    protected LoadingErrorView mLoadingErrorView;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Attached in initView because the bound view only exists after binding.
        mLoadingErrorView.setOnReloadClickListener(this::loadList);
    }

    @Override
    protected void initData() {
        super.initData();
        loadList();
    }

    protected abstract void loadList();
}
