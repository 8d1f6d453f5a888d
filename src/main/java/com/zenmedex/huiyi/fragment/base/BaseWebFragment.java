/*
 * start puts the url and title into a Bundle and opens this fragment in a new activity through
 * FragmentUtils. show simply delegates to start. initView reads the bundle back, writes the title
 * into the action bar's title view, and passes the url through buildUrl, then loadUrl. Subclasses
 * can override either hook to change the url or how it loads.
 */
package com.zenmedex.huiyi.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.actionbar.ActionbarConfig;
import com.zenmedex.huiyi.utils.FragmentUtils;

/**
 * 网页：在 WebView 中打开 url，标题栏显示 title
 */
public class BaseWebFragment extends BaseActionbarFragment {

    private static final String ARG_URL = "url";
    private static final String ARG_TITLE = "title";

    /**
     * Found by id rather than bound, and protected so subclasses can reach it in their hooks.
     */
    protected WebView mWebView;

    public static void show(Activity activity, String url, String title) {
        start(activity, url, title);
    }

    public static void start(Context context, String url, String title) {
        FragmentUtils.navigateToInNewActivity(context, BaseWebFragment.class, args(url, title), null);
    }

    private static Bundle args(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_URL, url);
        bundle.putString(ARG_TITLE, title);
        return bundle;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_base_web;
    }

    @Override
    protected ActionbarConfig getActionbarConfig() {
        // Passes title id 0 for a back button bar; the real title text is set from the arguments
        // in initView.
        return getDefaultActionbar(0);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mWebView = rootView.findViewById(R.id.web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient, links load inside this WebView instead of being handed to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        // Missing arguments become an empty Bundle, so getString gives null for both title and
        // url.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        TextView title = mActionbarView.findViewById(R.id.actionbar_title);
        title.setText(args.getString(ARG_TITLE));
        loadUrl(buildUrl(args.getString(ARG_URL)));
    }

    protected String buildUrl(String url) {
        return url;
    }

    protected void loadUrl(String url) {
        mWebView.loadUrl(url);
    }
}
