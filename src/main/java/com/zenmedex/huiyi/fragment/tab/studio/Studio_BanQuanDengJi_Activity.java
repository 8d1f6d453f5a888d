/*
 * Screen that only inflates its layout on create, with no bound views, listeners or data loading.
 */
package com.zenmedex.huiyi.fragment.tab.studio;

import android.os.Bundle;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.base.BaseActivity;

public class Studio_BanQuanDengJi_Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studio__ban_quan_deng_ji_);
    }
}
