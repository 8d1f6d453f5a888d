/*
 * Shows the newest works in a three-column grid inside a new activity. One RxJava request, built
 * from the news API key, loads the list. Tapping an item opens the detail screen through
 * DetailNavigator. loadList is the list hook of BaseRecyclerViewFragment and sets the inherited
 * LoadingErrorView state from the outcome.
 */
package com.zenmedex.huiyi.fragment;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zenmedex.common.utils.ListUtils;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.actionbar.ActionbarConfig;
import com.zenmedex.huiyi.adapter.HomeNewsAdapter;
import com.zenmedex.huiyi.api.ApiKeys;
import com.zenmedex.huiyi.api.HomeApi;
import com.zenmedex.huiyi.api.RequestParams;
import com.zenmedex.huiyi.fragment.base.BaseRecyclerViewFragment;
import com.zenmedex.huiyi.listener.HomeClickListener;
import com.zenmedex.huiyi.model.HomeNewsInfo;
import com.zenmedex.huiyi.utils.FragmentUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 首页“最新作品”的更多：全部最新作品，三列；点一项打开作品详情
 */
public class HomeNewMoreFragment extends BaseRecyclerViewFragment {

    /**
     * recycler_view2 is the id in this layout. mLoadingErrorView is not declared here and comes
     * from the base class.
     */
    @BindView(R.id.recycler_view2)
    RecyclerView mRecyclerView;

    private HomeNewsAdapter mAdapter;

    public static void start(Context context) {
        FragmentUtils.navigateToInNewActivity(context, HomeNewMoreFragment.class, null, null);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_home_new_more;
    }

    @Override
    protected ActionbarConfig getActionbarConfig() {
        return getDefaultActionbar(R.string.news_home_left_title);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Each tap passes the item's int id to DetailNavigator, which converts it to a string
        // extra.
        mAdapter = new HomeNewsAdapter(R.layout.item_home_news, new HomeClickListener() {
            @Override
            public void onNewsItemClick(View view, int pos, HomeNewsInfo info) {
                DetailNavigator.start(getActivity(), info.getId());
            }
        });
        // Three columns, each cell an item_home_news row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void loadList() {
        mLoadingErrorView.showType(1);
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // because the callbacks touch views.
        HomeApi.getInstance().getNewsList(RequestParams.create(ApiKeys.getNewsKey()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // A null data wrapper and an empty list both count as empty and give type 3.
                    if (data.getData() == null || ListUtils.isEmpty(data.getData().getList())) {
                        mLoadingErrorView.showType(3);
                        return;
                    }
                    mLoadingErrorView.showType(4);
                    // Clear followed by add replaces the whole list on every load, and
                    // notifyDataSetChanged redraws all rows.
                    mAdapter.getData().clear();
                    mAdapter.addData(data.getData().getList());
                    mAdapter.notifyDataSetChanged();
                }, throwable -> mLoadingErrorView.showType(2));
    }
}
