package com.zenmedex.huiyi.fragment;

import android.app.Activity;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.fragment.base.BaseFragment;
import com.zenmedex.huiyi.utils.FragmentUtils;

/**
 * 作品管理 (shell until its own issue lands)
 */
public class ProductionManagerFragment extends BaseFragment {

    public static void show(Activity activity) {
        FragmentUtils.navigateTo(activity, ProductionManagerFragment.class, null);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_shell;
    }
}
