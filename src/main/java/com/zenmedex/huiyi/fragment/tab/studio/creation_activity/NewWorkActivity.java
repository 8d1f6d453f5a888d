package com.zenmedex.huiyi.fragment.tab.studio.creation_activity;

import android.os.Bundle;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.base.BaseActivity;

/**
 * 新建创作 (shell until its own issue lands)
 */
public class NewWorkActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_shell);
    }
}
