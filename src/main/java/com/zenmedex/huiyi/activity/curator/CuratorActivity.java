package com.zenmedex.huiyi.activity.curator;

import android.os.Bundle;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.base.BaseActivity;

/**
 * 联展管理 (shell until its own issue lands)
 */
public class CuratorActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_shell);
    }
}
