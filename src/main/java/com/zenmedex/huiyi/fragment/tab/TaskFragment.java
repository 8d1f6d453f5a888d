/*
 * Task tab whose view is fragment_main_task, inflated without a parent and with the inherited
 * activity as context.
 */
package com.zenmedex.huiyi.fragment.tab;

import android.view.View;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.fragment.BaseFragment;

public class TaskFragment extends BaseFragment {

    @Override
    public View initView() {
        return View.inflate(activity,R.layout.fragment_main_task,null);
    }
}
