/*
 * Full-screen pager over a list of image URLs taken from the intent, which starts at the requested
 * index; tapping any image closes the page.
 */
package com.zenmedex.huiyi.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.adapter.BannerPagerAdapter;
import com.zenmedex.huiyi.base.BaseActivity;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 作品大图：extras "list"（图片地址）、"postion"（先显示的一张）；点图片返回
 */
public class GridViewItemsActivity extends BaseActivity implements BannerPagerAdapter.BannerClickListener {

    @ViewInject(R.id.vp_pictures)
    private ViewPager vp_pictures;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_view_items);
        x.view().inject(this);
        BannerPagerAdapter adapter = new BannerPagerAdapter(this, this);
        adapter.setList(getIntent().getStringArrayListExtra("list"));
        vp_pictures.setAdapter(adapter);
        // Set after the adapter so the index refers to loaded pages; when the "postion" extra is
        // missing, the first image is shown.
        vp_pictures.setCurrentItem(getIntent().getIntExtra("postion", 0));
    }

    @Override
    public void onBannerImageClick(View view, int position, String info) {
        finish();
    }
}
