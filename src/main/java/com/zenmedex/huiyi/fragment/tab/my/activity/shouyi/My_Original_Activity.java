/*
 * Shows an income list whose heading and rows depend on the "title" string extra. onCreate
 * inflates and binds the views, reads the extra and sets the layout manager, then fills the list
 * with ten sample rows. Only after that does it hand the list to MyOriginalAdaptes. The back icon
 * closes the screen.
 */
package com.zenmedex.huiyi.fragment.tab.my.activity.shouyi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.base.BaseActivity;
import com.zenmedex.huiyi.fragment.tab.my.activity.shouyi.adaptes.MyOriginalAdaptes;
import com.zenmedex.huiyi.fragment.tab.my.activity.shouyi.ben.MyOriginalBen;

import java.util.ArrayList;
import java.util.List;

/**
 * 原作
 * 画册分享
 * 列表
 */
public class My_Original_Activity extends BaseActivity {

    @BindView(R.id.MyFanHui_Original)
    ImageView MyFanHuiOriginal;
    @BindView(R.id.MyTitle_Original)
    TextView MyTitleOriginal;
    @BindView(R.id.mRecyclerView_Original)
    RecyclerView mRecyclerViewOriginal;

    private String title;
    /**
     * The same list object is filled by initData and then passed to the adapter, so the rows are
     * added before the adapter is created.
     */
    private List<MyOriginalBen> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my__original_);
        ButterKnife.bind(this);
        // The order of these calls matters: ButterKnife.bind must run first because initIntent
        // touches mRecyclerViewOriginal, and initData must fill list before initAdaptes builds the
        // adapter.
        initIntent();
        initData(title);
        initAdaptes();

    }

    private void initIntent() {
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, and initData then throws
        // NullPointerException on title.equals, so callers must always pass "title".
        title = intent.getStringExtra("title");
        mRecyclerViewOriginal.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 初始化适配器
     */
    private void initAdaptes() {
        MyOriginalAdaptes adaptes = new MyOriginalAdaptes(R.layout.my_original_buju, list);
        mRecyclerViewOriginal.setAdapter(adaptes);
    }


    /**
     * 初始化数据
     */
    private void initData(String title) {
        if (title.equals("1")) {
            MyTitleOriginal.setText(R.string.myuanhuashouyi);
            for (int i = 0; i < 10; i++) {
                MyOriginalBen original = new MyOriginalBen(R.drawable.my_header_image,
                        "明天的明天", "2018年11月23日15点52分", "+" + i + "200.00", "");
                list.add(original);
            }
        } else {
            MyTitleOriginal.setText(R.string.myhuacefenxiangshouyi_trading);
            for (int i = 0; i < 10; i++) {
                // This branch adds the same ten rows as the first one, but with a non-empty last
                // argument instead of an empty string.
                MyOriginalBen original = new MyOriginalBen(R.drawable.my_header_image,
                        "明天的明天", "2018年11月23日15点52分", "+" + i + "200.00", "有人购买了明天的明天");
                list.add(original);
            }
        }
    }


    @OnClick(R.id.MyFanHui_Original)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.MyFanHui_Original:
                finish();
                break;
        }
    }
}
