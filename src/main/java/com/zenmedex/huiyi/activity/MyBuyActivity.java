/*
 * Tabbed list of the user's purchases: a TabLayout is linked to a ViewPager whose adapter pairs
 * the order_buy_tabs titles with three fragments, in the order all, unfinished, completed. The
 * back icon finishes the page.
 */
package com.zenmedex.huiyi.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.adapter.TabForViewPagerAdapter;
import com.zenmedex.huiyi.base.BaseActivity;
import com.zenmedex.huiyi.fragment.tab.my.activity.buy.fragment.All_Fragment;
import com.zenmedex.huiyi.fragment.tab.my.activity.buy.fragment.Completed_Fragment;
import com.zenmedex.huiyi.fragment.tab.my.activity.buy.fragment.Unfinished_Fragment;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 我买到的：全部、未完成、已完成三页
 */
public class MyBuyActivity extends BaseActivity {

    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.tl_tab)
    private TabLayout tl_tab;
    @ViewInject(R.id.vp_buy)
    private ViewPager vp_buy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_buy);
        x.view().inject(this);
        tv_title.setText(R.string.order_my_buy);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Titles and fragments are matched by index, so the string array must list its three
        // titles in the same order as the fragment array.
        vp_buy.setAdapter(new TabForViewPagerAdapter(getSupportFragmentManager(),
                getResources().getStringArray(R.array.order_buy_tabs),
                new Fragment[]{new All_Fragment(), new Unfinished_Fragment(), new Completed_Fragment()}));
        // A limit of 2 keeps all three pages alive whichever tab is shown, so switching tabs never
        // recreates a fragment.
        vp_buy.setOffscreenPageLimit(2);
        // The tabs are taken from the adapter's page titles, so this call runs after setAdapter.
        tl_tab.setupWithViewPager(vp_buy);
    }
}
