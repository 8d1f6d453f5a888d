/*
 * Copies its own fragment class name and bundle extras onto the keys that
 * ArbitraryFragmentActivity uses, then lets that parent build the page.
 */
package com.zenmedex.huiyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * 用于加载编辑类 Fragment 的页面，与 ArbitraryFragmentActivity 相同，只是使用自己的参数名
 */
public class EditFragmentActivity extends ArbitraryFragmentActivity {
    public static final String EXTRAS_FRAGMENT_CLASS_NAME = "com.zenmedex.huiyi.activity.EditFragmentActivity.EXTRAS_FRAGMENT_CLASS_NAME";
    public static final String EXTRAS_BUNDLE = "com.zenmedex.huiyi.activity.EditFragmentActivity.EXTRAS_BUNDLE";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        intent.putExtra(ArbitraryFragmentActivity.EXTRAS_FRAGMENT_CLASS_NAME, intent.getStringExtra(EXTRAS_FRAGMENT_CLASS_NAME));
        intent.putExtra(ArbitraryFragmentActivity.EXTRAS_BUNDLE, intent.getBundleExtra(EXTRAS_BUNDLE));
        // The extras are rewritten before super.onCreate runs, so anything the parent reads from
        // the intent during creation already sees them.
        super.onCreate(savedInstanceState);
    }
}
