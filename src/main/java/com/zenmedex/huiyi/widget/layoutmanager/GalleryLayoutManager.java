/*
 * LinearLayoutManager that, after every layout pass and scroll step, tells a GalleryTransformer
 * how far each visible child sits from the list centre. attach installs the manager together with
 * a LinearSnapHelper, which brings the list to rest with the nearest child centred. The
 * transformer is optional and can be set at any time; with none, children are laid out as in a
 * plain linear list.
 */
package com.zenmedex.huiyi.widget.layoutmanager;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 画廊式列表：横向（或纵向）一行，滑动停下时把最近的一项停在正中，每项按离中间的远近交给
 * GalleryTransformer 变形。用 attach 装到 RecyclerView 上。
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    private GalleryTransformer mItemTransformer;

    /**
     * orientation: 0 横向，1 纵向（同 RecyclerView.HORIZONTAL / VERTICAL）
     */
    public GalleryLayoutManager(int orientation) {
        // reverseLayout false: items run from start to end.
        super(null, orientation, false);
    }

    public void attach(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(this);
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
    }

    public void setItemTransformer(GalleryTransformer itemTransformer) {
        mItemTransformer = itemTransformer;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Transforms after super, so positions are final for this pass.
        super.onLayoutChildren(recycler, state);
        transformChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Transforms after the scroll, so scales follow the new positions on every scroll step,
        // including snap animation steps.
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformChildren();
        return scrolled;
    }

    /**
     * fraction：子项中心离列表中心的距离除以子项大小，限制在 -1 到 1，正中为 0
     */
    private void transformChildren() {
        if (mItemTransformer == null) {
            return;
        }
        // parentCenter is the middle of the area inside the padding, in the same coordinates as
        // the decorated child edges.
        boolean horizontal = getOrientation() == HORIZONTAL;
        float parentCenter = horizontal
                ? (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f + getPaddingLeft()
                : (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f + getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = horizontal ? getDecoratedMeasuredWidth(child) : getDecoratedMeasuredHeight(child);
            // Skips zero-size children, which would divide by zero.
            if (size <= 0) {
                continue;
            }
            float childCenter = horizontal
                    ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            // With a list 1000px wide and no padding, the centre is 500; a 400px child spanning
            // 600 to 1000 has centre 800, so (800-500)/400 = 0.75.
            float fraction = (childCenter - parentCenter) / size;
            // Children more than one child-size away from the centre all get ±1 and so share the
            // smallest scale.
            fraction = Math.max(-1f, Math.min(1f, fraction));
            mItemTransformer.transformItem(child, fraction);
        }
    }
}
