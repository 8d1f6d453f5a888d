/*
 * Shows a fixed layout and contains no other logic; it only sets the content view when created.
 */
package com.zenmedex.huiyi.actionbar;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zenmedex.huiyi.R;

public class CuratorIngo extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_curator_ingo);
    }
}
