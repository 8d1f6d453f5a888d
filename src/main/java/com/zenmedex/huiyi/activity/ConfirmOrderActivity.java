package com.zenmedex.huiyi.activity;

import android.os.Bundle;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.base.BaseActivity;

/**
 * 确认订单：extras "id"（订单 id，int）、"status" (shell until its own issue lands)
 */
public class ConfirmOrderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_shell);
    }
}
