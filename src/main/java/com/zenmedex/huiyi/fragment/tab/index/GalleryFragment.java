package com.zenmedex.huiyi.fragment.tab.index;

import android.view.View;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.fragment.BaseFragment;

/**
 * 画廊 (shell until its own issue lands)
 */
public class GalleryFragment extends BaseFragment {
    /** Query of the page when opened on its own: ARG_ORDER = ORDER_HOT lists the hottest first, ARG_TAG filters by a tag. */
    public static final String ARG_ORDER = "order";
    public static final String ORDER_HOT = "hot";
    public static final String ARG_TAG = "tag";

    @Override
    public View initView() {
        return View.inflate(activity, R.layout.fragment_shell, null);
    }
}
