/*
 * Keeps a map from position to view and a current position. Measuring uses the view registered for
 * the current position; a position with no registered view falls back to normal ViewPager
 * measuring.
 */
package com.zenmedex.huiyi.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

/**
 * 放在 ScrollView 里的 ViewPager：高度取当前页的内容高度。各页在创建 View 时用 setObjectForPosition
 * 登记自己的 View，切换页面时调 resetHeight 重新量高度。
 */
public class ViewPagerForScrollView extends ViewPager {

    private SparseArray<View> mChildrenViews = new SparseArray<>();
    private int mCurrent;

    public ViewPagerForScrollView(Context context) {
        super(context);
    }

    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = mChildrenViews.get(mCurrent);
        if (child != null) {
            // UNSPECIFIED lets the page report its natural height, which then becomes an EXACTLY
            // spec for the pager; a page 1200px tall makes the pager 1200px tall.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void resetHeight(int position) {
        mCurrent = position;
        requestLayout();
    }

    public void setObjectForPosition(View view, int position) {
        mChildrenViews.put(position, view);
        // Only the current page sets the height, so registering any other position needs no
        // relayout.
        if (position == mCurrent) {
            requestLayout();
        }
    }
}
