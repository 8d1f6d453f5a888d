/*
 * Supplies the creation tab's view by inflating its layout and running xUtils injection on it,
 * adding no listeners or state of its own.
 */
package com.zenmedex.huiyi.fragment.tab;

import android.view.View;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.fragment.BaseFragment;

import org.xutils.x;

public class CreationFragment extends BaseFragment {
    /**
     * 初始化布局
     */
    @Override
    public View initView() {

        View view = View.inflate(activity, R.layout.fragment_main_creation, null);
        x.view().inject(this, view);


        return view;
    }


}
