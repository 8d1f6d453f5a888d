/*
 * Carousel widget: it inflates a ViewPager and an indicator TextView into itself and keeps the
 * indicator showing current page over page count. The indicator is refreshed when an adapter is
 * bound and whenever a page is selected. With fewer than two pages, or no adapter, the indicator
 * is hidden.
 */
package com.zenmedex.huiyi.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.adapter.CarouselPagerAdapter;

/**
 * 轮播图：一个 ViewPager，右下角显示 "当前页/总页数"
 */
public class CarouselPagerView extends FrameLayout {

    private ViewPager mViewPager;
    private TextView mIndicatorText;

    public CarouselPagerView(Context context) {
        this(context, null);
    }

    public CarouselPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_carousel_pager, this);
        mViewPager = findViewById(R.id.carousel_view_pager);
        mIndicatorText = findViewById(R.id.carousel_indicator_text);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    public void bindAdapter(CarouselPagerAdapter adapter) {
        mViewPager.setAdapter(adapter);
        // The page listener fires only on page changes, so without this call the first binding
        // would leave the indicator stale.
        updateIndicator();
    }

    private void updateIndicator() {
        int count = mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
        if (count > 1) {
            mIndicatorText.setVisibility(VISIBLE);
            // getCurrentItem is 0-based: the third of five pages shows 3/5.
            mIndicatorText.setText((mViewPager.getCurrentItem() + 1) + "/" + count);
        } else {
            mIndicatorText.setVisibility(GONE);
        }
    }
}
