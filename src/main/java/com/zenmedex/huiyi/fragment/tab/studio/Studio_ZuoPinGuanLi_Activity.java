/*
 * Screen that only inflates its layout when it is created; it binds no views and handles no input.
 */
package com.zenmedex.huiyi.fragment.tab.studio;

import android.os.Bundle;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.base.BaseActivity;

public class Studio_ZuoPinGuanLi_Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studio__zuo_pin_guan_li_);
    }
}
