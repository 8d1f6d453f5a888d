package com.zenmedex.huiyi.fragment;

import android.app.Activity;

import com.zenmedex.huiyi.model.ProductionInfo;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.fragment.base.BaseFragment;
import com.zenmedex.huiyi.utils.FragmentUtils;

/**
 * 版权登记 (shell until its own issue lands)
 */
public class CopyrightRegisterFragment extends BaseFragment {

    public static void show(Activity activity, ProductionInfo work) {
        FragmentUtils.navigateTo(activity, CopyrightRegisterFragment.class, null);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_shell;
    }
}
