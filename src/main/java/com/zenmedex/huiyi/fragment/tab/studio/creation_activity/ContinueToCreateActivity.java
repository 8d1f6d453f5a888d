/*
 * Screen opened by the row button in CreationAdaptes; it only inflates its layout and does not
 * read the name extra that the adapter passes.
 */
package com.zenmedex.huiyi.fragment.tab.studio.creation_activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zenmedex.huiyi.R;

public class ContinueToCreateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_continue_to_create);
    }
}
