package com.zenmedex.huiyi.fragment;

import android.app.Activity;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.fragment.base.BaseFragment;
import com.zenmedex.huiyi.utils.FragmentUtils;

/**
 * 登录 (shell until its own issue lands)
 */
public class LoginFragment extends BaseFragment {

    public static void show(Activity activity) {
        FragmentUtils.navigateTo(activity, LoginFragment.class, null);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_shell;
    }
}
