/*
 * Artist-list tab that shows one fixed H5 page in the base web fragment and ignores the url
 * argument passed to buildUrl. It uses a default actionbar config, which initView then hides, and
 * paddingTop returns false.
 */
package com.zenmedex.huiyi.fragment.tab.index;

import android.view.View;

import com.zenmedex.huiyi.actionbar.ActionbarConfig;
import com.zenmedex.huiyi.fragment.base.BaseWebFragment;

/**
 * 艺术家列表
 */

public class ArtistFragment extends BaseWebFragment {

    @Override
    protected ActionbarConfig getActionbarConfig() {
        return new ActionbarConfig.Build().build();
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Runs after super.initView, so the actionbar view already exists when it is hidden.
        mActionbarView.setVisibility(View.GONE);
    }

    @Override
    protected String buildUrl(String url) {
        return "http://h5.gallery-app.example/artist/";
    }

    @Override
    protected boolean paddingTop() {
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The same fixed page is reloaded each time the tab is hidden, so it starts fresh the next
        // time the tab is shown.
        if (hidden) {
            loadUrl("http://h5.gallery-app.example/artist/");
        }
    }
}
