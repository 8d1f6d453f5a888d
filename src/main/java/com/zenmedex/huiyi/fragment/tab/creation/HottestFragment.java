/*
 * Hottest-works tab that inflates fragment_hottest and gives its RecyclerView a vertical
 * LinearLayoutManager; initData adds nothing beyond the base call.
 */
package com.zenmedex.huiyi.fragment.tab.creation;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.fragment.base.BaseFragment;

public class HottestFragment extends BaseFragment {

    RecyclerView mRVHottest;
    @Override
    public int getLayoutResource() {
        return R.layout.fragment_hottest;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The list is looked up by hand rather than through ButterKnife, and it needs a layout
        // manager before it can lay out any items.
        mRVHottest = rootView.findViewById(R.id.mRVHottest);
        mRVHottest.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
        super.initData();

    }
}
