/*
 * Connects HomeFragment's view fields to views found under a given root, and releases them again.
 * The constructor sets each field from its layout id, and unbind nulls them. The fields therefore
 * hold views only between those two calls.
 */
package com.zenmedex.huiyi.fragment.tab.index;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.widget.CarouselPagerView;
import com.zenmedex.huiyi.widget.HomeChildTitleView;
import com.zenmedex.huiyi.widget.LoadingErrorView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the eleven views by id. findRequiredViewAsType fails, naming the field, when a view is
 * missing or has another type.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. Once it is null, the binding counts as spent.
   */
  private HomeFragment target;

  /**
   * source is the root that is searched. The lookups run in order, so if one fails, the fields
   * before it are already set and the later ones stay untouched.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mCarousePagerView = Utils.findRequiredViewAsType(source, R.id.carouse_pager_view, "field 'mCarousePagerView'", CarouselPagerView.class);
    target.mLikeTitleView = Utils.findRequiredViewAsType(source, R.id.like_title_view, "field 'mLikeTitleView'", HomeChildTitleView.class);
    target.mLikeRecyclerView = Utils.findRequiredViewAsType(source, R.id.like_recycler_view, "field 'mLikeRecyclerView'", RecyclerView.class);
    target.mHotTitleView = Utils.findRequiredViewAsType(source, R.id.hot_title_view, "field 'mHotTitleView'", HomeChildTitleView.class);
    target.mHotRecyclerView = Utils.findRequiredViewAsType(source, R.id.hot_recycler_view, "field 'mHotRecyclerView'", RecyclerView.class);
    target.mNewsTitleView = Utils.findRequiredViewAsType(source, R.id.news_title_view, "field 'mNewsTitleView'", HomeChildTitleView.class);
    target.mNewsRecyclerView = Utils.findRequiredViewAsType(source, R.id.news_recycler_view, "field 'mNewsRecyclerView'", RecyclerView.class);
    target.mPeopleTitleView = Utils.findRequiredViewAsType(source, R.id.people_title_view, "field 'mPeopleTitleView'", HomeChildTitleView.class);
    target.mPeopleRecyclerView = Utils.findRequiredViewAsType(source, R.id.people_recycler_view, "field 'mPeopleRecyclerView'", RecyclerView.class);
    target.mLoadingErrorView = Utils.findRequiredViewAsType(source, R.id.loading_error_view, "field 'mLoadingErrorView'", LoadingErrorView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Unbind is one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated call stops at the check
    // above instead of reaching the fields.
    this.target = null;

    // Every bound field is nulled so the fragment keeps no view references after unbinding. Code
    // that runs later must not rely on them.
    target.mSmartRefreshLayout = null;
    target.mCarousePagerView = null;
    target.mLikeTitleView = null;
    target.mLikeRecyclerView = null;
    target.mHotTitleView = null;
    target.mHotRecyclerView = null;
    target.mNewsTitleView = null;
    target.mNewsRecyclerView = null;
    target.mPeopleTitleView = null;
    target.mPeopleRecyclerView = null;
    target.mLoadingErrorView = null;
  }
}
