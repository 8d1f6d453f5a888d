/*
 * Article tab on the fragment package's BaseFragment, returning null from its initView hook.
 */
package com.zenmedex.huiyi.fragment.tab.index;

import android.view.View;

import com.zenmedex.huiyi.fragment.BaseFragment;

public class ArticleFragment extends BaseFragment {
    @Override
    public View initView() {
        return null;
    }
}
