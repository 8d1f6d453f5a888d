/*
 * Stand-in for the tyk pull-to-refresh library (com.pulltorefresh.tyk.library), which no
 * reachable registry serves. Written from the app's calls: a RecyclerView with a pull-down
 * refresh header and a load-more footer. Pulling the list down from its top past the header's
 * height (or calling refresh()) shows the header and calls onRefreshListener() until
 * refreshComplete(); scrolling to the end of the list calls onLoadListener() until
 * loadComplete(). noMore() stops further loads and shows so in the footer; loading() allows
 * loads again.
 */
package com.pulltorefresh.tyk.library;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pulltorefresh.tyk.library.listener.OnLoadListener;
import com.pulltorefresh.tyk.library.listener.OnRefreshListener;

public class PtrDefRecyclerView extends FrameLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final int DEFAULT_HEADER_DP = 64;

    private final LinearLayout mContent;
    private final RecyclerView mRecyclerView;
    private final TextView mFooter;
    private final int mTouchSlop;
    private View mHeaderView;
    private boolean mPinContent;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadListener mOnLoadListener;

    private boolean mRefreshing;
    private boolean mLoadingMore;
    private boolean mNoMore;
    private boolean mDragging;
    private float mDownY;
    private float mOffset;

    public PtrDefRecyclerView(Context context) {
        this(context, null);
    }

    public PtrDefRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrDefRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        mContent = new LinearLayout(context);
        mContent.setOrientation(LinearLayout.VERTICAL);
        mRecyclerView = new RecyclerView(context);
        mContent.addView(mRecyclerView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        mFooter = new TextView(context);
        int pad = dp(10);
        mFooter.setPadding(pad, pad, pad, pad);
        mFooter.setGravity(Gravity.CENTER);
        mFooter.setVisibility(GONE);
        mContent.addView(mFooter, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && isAtEnd()) {
                    loadMore();
                }
            }
        });
    }

    /** The view shown above the list while it is pulled down and while it refreshes. */
    public void setHeaderView(View headerView) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        mHeaderView = headerView;
        headerView.setVisibility(INVISIBLE);
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        applyOffset(mOffset);
    }

    /** true: the list stays in place and the header slides over it; false: the list moves down with the header. */
    public void setPinContent(boolean pinContent) {
        mPinContent = pinContent;
        applyOffset(mOffset);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        mOnLoadListener = listener;
    }

    /** Starts a refresh as a finished pull-down does: shows the header and calls onRefreshListener(). */
    public void refresh() {
        if (mRefreshing || mOnRefreshListener == null) {
            return;
        }
        mRefreshing = true;
        applyOffset(headerHeight());
        mOnRefreshListener.onRefreshListener();
    }

    /** Ends the refresh: the header goes away. */
    public void refreshComplete() {
        mRefreshing = false;
        applyOffset(0);
    }

    /** Ends the current load: the loading footer goes away and the next scroll to the end loads again. */
    public void loadComplete() {
        mLoadingMore = false;
        if (!mNoMore) {
            mFooter.setVisibility(GONE);
        }
    }

    /** There is nothing more to load: the footer says so and scrolling to the end loads nothing. */
    public void noMore() {
        mNoMore = true;
        mLoadingMore = false;
        mFooter.setText("没有更多了");
        mFooter.setVisibility(VISIBLE);
    }

    /** Loading is possible again (after noMore()): the next scroll to the end loads. */
    public void loading() {
        mNoMore = false;
        if (!mLoadingMore) {
            mFooter.setVisibility(GONE);
        }
    }

    private void loadMore() {
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (mOnLoadListener == null || mRefreshing || mLoadingMore || mNoMore
                || adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        mLoadingMore = true;
        mFooter.setText("正在加载…");
        mFooter.setVisibility(VISIBLE);
        mOnLoadListener.onLoadListener();
    }

    private boolean isAtEnd() {
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (adapter == null) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() >= adapter.getItemCount() - 1;
        }
        return !mRecyclerView.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (canStartDrag(ev.getY() - mDownY)) {
                    mDragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (!mDragging && canStartDrag(dy)) {
                    mDragging = true;
                }
                if (mDragging) {
                    applyOffset(Math.max(0f, (dy - mTouchSlop) * DRAG_RATE));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && mOffset >= headerHeight()) {
                        refresh();
                    } else {
                        applyOffset(0);
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private boolean canStartDrag(float dy) {
        return dy > mTouchSlop && !mRefreshing && mOnRefreshListener != null
                && !mRecyclerView.canScrollVertically(-1);
    }

    private void applyOffset(float offset) {
        mOffset = offset;
        if (mHeaderView != null) {
            mHeaderView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
            mHeaderView.setTranslationY(offset - headerHeight());
        }
        mContent.setTranslationY(mPinContent ? 0 : offset);
    }

    private int headerHeight() {
        if (mHeaderView != null && mHeaderView.getHeight() > 0) {
            return mHeaderView.getHeight();
        }
        return dp(DEFAULT_HEADER_DP);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
