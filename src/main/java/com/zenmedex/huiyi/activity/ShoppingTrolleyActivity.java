package com.zenmedex.huiyi.activity;

import android.os.Bundle;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.base.BaseActivity;

/**
 * 购物车 (shell until its own issue lands)
 */
public class ShoppingTrolleyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_shell);
    }
}
