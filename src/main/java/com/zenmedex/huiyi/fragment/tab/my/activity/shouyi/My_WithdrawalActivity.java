/*
 * Opens the withdrawal screen by inflating its layout, with no views bound and no data loaded.
 */
package com.zenmedex.huiyi.fragment.tab.my.activity.shouyi;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zenmedex.huiyi.R;

public class My_WithdrawalActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my__withdrawal);
    }
}
