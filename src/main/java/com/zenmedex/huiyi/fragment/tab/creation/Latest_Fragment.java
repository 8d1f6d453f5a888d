/*
 * Latest-works tab that only gives the base fragment fragment_latest_ as its layout.
 */
package com.zenmedex.huiyi.fragment.tab.creation;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.fragment.base.BaseFragment;

/**
 * 最新作品
 */

public class Latest_Fragment extends BaseFragment {
    @Override
    public int getLayoutResource() {
        return R.layout.fragment_latest_;
    }
}
