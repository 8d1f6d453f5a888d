package com.zenmedex.huiyi.fragment.tab;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.fragment.base.BaseFragment;

/**
 * 我的 (shell until its own issue lands)
 */
public class My_Fragment extends BaseFragment {

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_shell;
    }
}
