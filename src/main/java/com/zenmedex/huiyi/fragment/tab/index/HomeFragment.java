/*
 * Builds a home screen with five sections: a banner carousel, a two-column like grid, a horizontal
 * hot gallery, a three-column news grid and a horizontal people row. All five are filled from one
 * combined network load. initView wires the views, the title actions and the adapters,
 * initPresenter creates the like presenter, and initData starts the first load. loadHomeData runs
 * five requests together on the io scheduler and delivers the merged result on the main thread,
 * where showHomeData hides or fills each section. Item clicks from the adapters come back through
 * the HomeClickListener methods at the end and open detail, web, tag or profile screens.
 */
package com.zenmedex.huiyi.fragment.tab.index;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.zenmedex.common.utils.ListUtils;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.adapter.CarouselUrlPagerAdapter;
import com.zenmedex.huiyi.adapter.HomeHotAdapter;
import com.zenmedex.huiyi.adapter.HomeLikeAdapter;
import com.zenmedex.huiyi.adapter.HomeNewsAdapter;
import com.zenmedex.huiyi.adapter.HomePeopleAdapter;
import com.zenmedex.huiyi.api.ApiKeys;
import com.zenmedex.huiyi.api.HomeApi;
import com.zenmedex.huiyi.api.RequestParams;
import com.zenmedex.huiyi.listener.HomeClickListener;
import com.zenmedex.huiyi.presenter.LikePresenter;
import com.zenmedex.huiyi.presenter.callback.ResultCallback;
import com.zenmedex.huiyi.fragment.DetailNavigator;
import com.zenmedex.huiyi.fragment.HomeNewMoreFragment;
import com.zenmedex.huiyi.fragment.HotMoreNavigator;
import com.zenmedex.huiyi.fragment.ProfileWebFragment;
import com.zenmedex.huiyi.fragment.TagNavigator;
import com.zenmedex.huiyi.fragment.base.BaseFragment;
import com.zenmedex.huiyi.fragment.base.BaseWebFragment;
import com.zenmedex.huiyi.model.HeaderImageInfo;
import com.zenmedex.huiyi.model.HomeHotInfo;
import com.zenmedex.huiyi.model.HomeLikeInfo;
import com.zenmedex.huiyi.model.HomeNewsInfo;
import com.zenmedex.huiyi.model.HomePeopleInfo;
import com.zenmedex.huiyi.model.response.HomeAllData;
import com.zenmedex.huiyi.model.response.HomeHeaderImagesData;
import com.zenmedex.huiyi.model.response.HomeHotData;
import com.zenmedex.huiyi.model.response.HomeLikeData;
import com.zenmedex.huiyi.model.response.HomeNewsData;
import com.zenmedex.huiyi.model.response.HomePeopleData;
import com.zenmedex.huiyi.widget.CarouselPagerView;
import com.zenmedex.huiyi.widget.HomeChildTitleView;
import com.zenmedex.huiyi.widget.LoadingErrorView;
import com.zenmedex.huiyi.widget.layoutmanager.GalleryLayoutManager;
import com.zenmedex.huiyi.widget.layoutmanager.GalleryTransformer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function5;
import io.reactivex.schedulers.Schedulers;

/**
 * 首页 tab
 */
public class HomeFragment extends BaseFragment implements HomeClickListener, OnRefreshListener {
    @BindView(R.id.carouse_pager_view)
    CarouselPagerView mCarousePagerView;
    @BindView(R.id.like_recycler_view)
    RecyclerView mLikeRecyclerView;
    @BindView(R.id.like_title_view)
    HomeChildTitleView mLikeTitleView;
    @BindView(R.id.hot_recycler_view)
    RecyclerView mHotRecyclerView;
    @BindView(R.id.hot_title_view)
    HomeChildTitleView mHotTitleView;
    @BindView(R.id.news_recycler_view)
    RecyclerView mNewsRecyclerView;
    @BindView(R.id.news_title_view)
    HomeChildTitleView mNewsTitleView;
    @BindView(R.id.people_recycler_view)
    RecyclerView mPeopleRecyclerView;
    @BindView(R.id.people_title_view)
    HomeChildTitleView mPeopleTitleView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.loading_error_view)
    LoadingErrorView mLoadingErrorView;

    /**
     * Adapters stay null until their getter is first called. Read them only through the getters
     * below so that one instance is created and then shared by initView and the show methods.
     */
    private CarouselUrlPagerAdapter bannerAdapter;
    private HomeLikeAdapter likeAdapter;
    private HomeHotAdapter hotAdapter;
    private HomeNewsAdapter newsAdapter;
    private HomePeopleAdapter peopleAdapter;

    /**
     * Set only in initPresenter. The like title action calls load on it, so initPresenter must
     * have run before that action can fire.
     */
    private LikePresenter likePresenter;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_home;
    }

    /**
     * State 1 here matches the state loadHomeData sets before a non-refresh load.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        mLoadingErrorView.showType(1);
        // With refresh enabled and this fragment as listener, a pull calls onRefresh, which
        // reloads in refresh mode and keeps the current content visible.
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()));
        //喜欢最有意思的活动标题
        mLikeTitleView.setTitles(R.string.like_home_left_title,
                R.string.like_home_right_title,
                R.string.like_home_option, () -> {
                    // Reloads only the like list, through the presenter that initPresenter
                    // creates; likePresenter is assigned nowhere else.
                    likePresenter.load();
                });
        //现场最热标题
        mHotTitleView.setTitles(R.string.hot_home_left_title,
                R.string.hot_home_right_title,
                R.string.hot_home_option, () -> {
                    HotMoreNavigator.start(getActivity());
                });
        //主要会议新闻标题
        mNewsTitleView.setTitles(R.string.news_home_left_title,
                R.string.news_home_right_title,
                R.string.news_home_option, () -> {
                    HomeNewMoreFragment.start(getActivity());
                });
        //主要人物
        mPeopleTitleView.setTitles(R.string.people_home_left_title,
                R.string.people_home_right_title,
                -1, null);


        //like recycler view
        mLikeRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Takes the adapter from the lazy getter, so showLikeList and the presenter callback later
        // update this same instance.
        mLikeRecyclerView.setAdapter(getLikeAdapter());
        // attach puts this manager on the hot list, so that list gets no setLayoutManager call.
        GalleryLayoutManager galleryLayoutManager = new GalleryLayoutManager(
                RecyclerView.HORIZONTAL);
        galleryLayoutManager.attach(mHotRecyclerView);
        // Each hot item view is passed through GalleryTransformer as the gallery lays it out.
        galleryLayoutManager.setItemTransformer(new GalleryTransformer());
        mHotRecyclerView.setAdapter(getHotAdapter());
        mNewsRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mNewsRecyclerView.setAdapter(getNewsAdapter());
        // The people row scrolls horizontally; the false argument keeps normal item order rather
        // than reversed.
        mPeopleRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.HORIZONTAL,
                false));
        mPeopleRecyclerView.setAdapter(getPeopleAdapter());
        // This reload button is the way out of the error state that the load failure callback
        // sets.
        mLoadingErrorView.setOnReloadClickListener(new LoadingErrorView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                // A retry is a full load, so the loading state is shown again.
                loadHomeData(false);
            }
        });
    }


    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The null check keeps one presenter across repeated initPresenter calls.
        if (likePresenter == null) {
            // Only the list inside resp is used; callData is ignored. The presenter is built once
            // with this callback, so each later load reports back here.
            likePresenter = new LikePresenter(new ResultCallback<HomeLikeData, String>() {
                @Override
                public void onSuccess(HomeLikeData resp, String callData) {
                    // A presenter result replaces the like list only; the other sections are
                    // untouched.
                    showLikeList(resp.getData().getList());
                }
            });
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the first full load in non-refresh mode. The loading state then covers the
        // sections until the combined result or an error arrives.
        loadHomeData(false);
    }

    /**
     * refresh is true only for pull-to-refresh. Then state 1 is skipped so the current content
     * stays on screen, and refresh is finished on success and on failure. The five responses are
     * merged into one HomeAllData by the function below. The failure callback sets state 2 and logs.
     */
    private void loadHomeData(boolean refresh) {
        if (!refresh) {
            mLoadingErrorView.showType(1);
        }
        // zip emits once, after all five requests succeed. If any one request fails, the whole
        // load fails and no section is updated, even those whose own request succeeded. Hot and
        // news use paged parameters; the other three use plain ones.
        Observable.zip(
                HomeApi.getInstance().getHeaderImages(RequestParams.create()),
                HomeApi.getInstance().getLikeList(RequestParams.create(ApiKeys.getLikeKey())),
                HomeApi.getInstance().getHotList(RequestParams.createPaged(ApiKeys.getHotKey())),
                HomeApi.getInstance().getNewsList(RequestParams.createPaged(ApiKeys.getNewsKey())),
                HomeApi.getInstance().getPeopleList(RequestParams.create()),
                new Function5<HomeHeaderImagesData, HomeLikeData, HomeHotData, HomeNewsData, HomePeopleData, HomeAllData>() {
                    @Override
                    public HomeAllData apply(HomeHeaderImagesData header, HomeLikeData like, HomeHotData
                            hotData, HomeNewsData homeNewsData, HomePeopleData
                                                 homePeopleData) throws Exception {
                        return new HomeAllData(header, like, hotData, homeNewsData, homePeopleData);
                    }
                }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<HomeAllData>() {
            @Override
            public void accept(HomeAllData homeModel) throws Exception {
                // The refresh header is closed before the content changes, so it stops even when
                // showHomeData returns early or hides sections.
                if (refresh) {
                    mSmartRefreshLayout.finishRefresh();
                }
                // State 4 is set before the sections are filled. showHomeData changes only the
                // section views, not this state.
                mLoadingErrorView.showType(4);
                showHomeData(homeModel);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (refresh) {
                    mSmartRefreshLayout.finishRefresh();
                }
                mLoadingErrorView.showType(2);
                // Only the message is logged, at debug level, so the stack trace is not kept.
                Log.d("HomeFragment", "accept--------" + throwable.getMessage());
            }
        });
    }

    /**
     * A section is hidden when its response, its data or its list is null or empty. Otherwise it
     * is shown and its list replaced.
     */
    private void showHomeData(HomeAllData homeModel) {
        // A null result leaves every section as it was, but the state 4 set by the caller just
        // before still applies.
        if (homeModel == null) {
            return;
        }
        HomeHeaderImagesData headerImagesData = homeModel.getHomeHeaderImagesData();
        HomeLikeData likeData = homeModel.getHomeLikeData();
        HomeHotData hotData = homeModel.getHomeHotData();
        HomeNewsData newsData = homeModel.getHomeNewsData();
        HomePeopleData peopleData = homeModel.getHomePeopleData();
        if (headerImagesData == null
                || headerImagesData.getData() == null
                || ListUtils.isEmpty(headerImagesData.getData().getList())) {
            mCarousePagerView.setVisibility(View.GONE);
        } else {
            //有值了显示banner
            mCarousePagerView.setVisibility(View.VISIBLE);
            // The carousel is shown before the banner list is rebound, so a banner hidden by an
            // earlier empty load reappears.
            showBanner(headerImagesData.getData().getList());
        }
        if (likeData == null
                || likeData.getData() == null
                || ListUtils.isEmpty(likeData.getData().getList())) {
            // The like section is hidden only if its adapter is also empty. A list loaded earlier,
            // for example by the presenter, stays visible.
            if (ListUtils.isEmpty(getLikeAdapter().getData())) {
                //如果为空，不显示like header和内容
                mLikeTitleView.setVisibility(View.GONE);
                mLikeRecyclerView.setVisibility(View.GONE);
            }
        } else {
            mLikeTitleView.setVisibility(View.VISIBLE);
            mLikeRecyclerView.setVisibility(View.VISIBLE);
            // Both views are made visible before filling, so a section hidden earlier comes back
            // when data returns.
            showLikeList(likeData.getData().getList());
        }
        if (hotData == null
                || hotData.getData() == null
                || ListUtils.isEmpty(hotData.getData().getList())) {
            mHotTitleView.setVisibility(View.GONE);
            mHotRecyclerView.setVisibility(View.GONE);
        } else {
            mHotTitleView.setVisibility(View.VISIBLE);
            mHotRecyclerView.setVisibility(View.VISIBLE);
            // The hot gallery is refilled in the same adapter, so its layout manager and
            // transformer set up in initView stay in place.
            showHotList(hotData.getData().getList());
        }
        if (newsData == null
                || newsData.getData() == null
                || ListUtils.isEmpty(newsData.getData().getList())) {
            mNewsTitleView.setVisibility(View.GONE);
            mNewsRecyclerView.setVisibility(View.GONE);
        } else {
            mNewsTitleView.setVisibility(View.VISIBLE);
            mNewsRecyclerView.setVisibility(View.VISIBLE);
            showNewsList(newsData.getData().getList());
        }
        if (peopleData == null
                || peopleData.getData() == null
                || ListUtils.isEmpty(peopleData.getData().getList())) {
            mPeopleTitleView.setVisibility(View.GONE);
            mPeopleRecyclerView.setVisibility(View.GONE);
        } else {
            mPeopleTitleView.setVisibility(View.VISIBLE);
            mPeopleRecyclerView.setVisibility(View.VISIBLE);
            showPeopleList(peopleData.getData().getList());
        }
    }


    /**
     * 显示banner
     */
    private void showBanner(List<HeaderImageInfo> bannerList) {
        // setList replaces the banner list, and the same adapter instance is then bound to the
        // carousel again on every load.
        getBannerAdapter().setList(bannerList);
        mCarousePagerView.bindAdapter(getBannerAdapter());
    }

    /**
     * 显示 like list
     */
    private void showLikeList(List<HomeLikeInfo> likeList) {
        // Clears the adapter's list in place so addData replaces rather than appends.
        getLikeAdapter().getData().clear();
        // Combined with the clear above, the adapter ends up holding exactly the given items. An
        // empty list from the presenter therefore empties the grid but does not hide it.
        getLikeAdapter().addData(likeList);
        // A full notify is used because the whole list changed.
        getLikeAdapter().notifyDataSetChanged();
    }

    /**
     * 显示hot list
     */
    private void showHotList(List<HomeHotInfo> hotList) {
        getHotAdapter().getData().clear();
        getHotAdapter().addData(hotList);
        getHotAdapter().notifyDataSetChanged();
    }

    /**
     * 显示news list
     */
    private void showNewsList(List<HomeNewsInfo> newsList) {
        // showHomeData passes only non-empty lists here. The clear drops the items from the
        // previous load before the capped list is added.
        getNewsAdapter().getData().clear();
        // At most the first 6 items are shown. With 10 items, indexes 0 to 5 are kept; with 4, all
        // 4 are shown. In the 3-column grid that is at most two rows.
        if (newsList.size() >= 6) {
            getNewsAdapter().addData(newsList.subList(0, 6));
        } else {
            getNewsAdapter().addData(newsList);
        }
        getNewsAdapter().notifyDataSetChanged();
    }

    /**
     * 显示people list
     */
    private void showPeopleList(List<HomePeopleInfo> peopleList) {
        getPeopleAdapter().getData().clear();
        getPeopleAdapter().addData(peopleList);
        getPeopleAdapter().notifyDataSetChanged();
    }

    /**
     * Adapters are created once and reused across reloads. The show methods therefore replace
     * their contents instead of creating new adapters.
     */
    private CarouselUrlPagerAdapter getBannerAdapter() {
        if (bannerAdapter == null) {
            // The fragment is passed as the listener argument. It implements HomeClickListener,
            // whose callbacks are below.
            bannerAdapter = new CarouselUrlPagerAdapter(getActivity(), this);
        }
        return bannerAdapter;
    }

    private HomeLikeAdapter getLikeAdapter() {
        if (likeAdapter == null) {
            // Each adapter is tied to its own item layout; the fragment again serves as the
            // listener.
            likeAdapter = new HomeLikeAdapter(R.layout.item_home_like, this);
        }
        return likeAdapter;
    }

    private HomeHotAdapter getHotAdapter() {
        if (hotAdapter == null) {
            hotAdapter = new HomeHotAdapter(R.layout.item_home_hot, this);
        }
        return hotAdapter;
    }

    private HomeNewsAdapter getNewsAdapter() {
        if (newsAdapter == null) {
            newsAdapter = new HomeNewsAdapter(R.layout.item_home_news, this);
        }
        return newsAdapter;
    }

    private HomePeopleAdapter getPeopleAdapter() {
        if (peopleAdapter == null) {
            peopleAdapter = new HomePeopleAdapter(R.layout.item_home_people, this);
        }
        return peopleAdapter;
    }

    /**
     * Pull-to-refresh callback; reloads everything in refresh mode.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadHomeData(true);
    }

    @Override
    public void onHeaderImageClick(View view, int pos, HeaderImageInfo info) {
        // The link URL takes priority over the detail id. If both are empty the click does
        // nothing.
        if (!TextUtils.isEmpty(info.getLinkUrl())) {
            // Opens the link in the web screen with an empty second argument.
            BaseWebFragment.start(getActivity(), info.getLinkUrl(), "");
        } else if (!TextUtils.isEmpty(info.getDetailId())) {
            // parseInt throws NumberFormatException unless the detail id is a valid integer, for
            // example "125" opens detail 125, so a non-empty id must be numeric.
            DetailNavigator.start(getActivity(), Integer.parseInt(info.getDetailId()));
        }
    }

    @Override
    public void onLikeItemClick(View view, int pos, HomeLikeInfo info) {
        // Like, hot and news items all open the same detail screen, each keyed by the item's int
        // id.
        DetailNavigator.start(getActivity(), info.getId());
    }

    @Override
    public void onHotItemClick(View view, int pos, HomeHotInfo info) {
        DetailNavigator.start(getActivity(), info.getId());
    }

    @Override
    public void onNewsItemClick(View view, int pos, HomeNewsInfo info) {
        DetailNavigator.start(getActivity(), info.getId());
    }

    @Override
    public void onTagItemClick(View view, int pos, String tag) {
        // Empty tags are ignored.
        if (!TextUtils.isEmpty(tag)) {
            // A non-empty tag opens the tag screen with the tag text unchanged.
            TagNavigator.start(getActivity(), tag);
        }
    }

    @Override
    public void onPeopleItemClick(View view, int pos, int artistId) {
        // The int artist id is passed as its decimal string; for example, 42 becomes "42".
        ProfileWebFragment.show(getActivity(), String.valueOf(artistId));
    }
}
