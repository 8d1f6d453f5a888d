package com.zenmedex.huiyi.fragment.tab.index;

import android.view.View;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.fragment.BaseFragment;

/**
 * 关注 (shell until its own issue lands)
 */
public class InterestedFragment extends BaseFragment {

    @Override
    public View initView() {
        return View.inflate(activity, R.layout.fragment_shell, null);
    }
}
