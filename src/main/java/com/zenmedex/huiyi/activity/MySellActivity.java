package com.zenmedex.huiyi.activity;

import android.os.Bundle;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.base.BaseActivity;

/**
 * 我卖出的 (shell until its own issue lands)
 */
public class MySellActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_shell);
    }
}
