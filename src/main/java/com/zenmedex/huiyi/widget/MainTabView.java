/*
 * Bottom tab bar: every direct child of the inflated layout is a tab. A tap selects that tab by
 * its child index and reports its view id to the listener. Selection is kept in each child's
 * selected flag, so after any call at most one tab is selected.
 */
package com.zenmedex.huiyi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zenmedex.huiyi.R;

/**
 * 底部导航栏：首页/创作/工作室/任务/我的，点击时回调被点击的 tab 的 id
 */
public class MainTabView extends LinearLayout implements View.OnClickListener {

    public interface MainTabClickListener {
        void onMainTabClick(int tabId);
    }

    private MainTabClickListener mClickListener;

    public MainTabView(Context context) {
        this(context, null);
    }

    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.view_main_tab, this);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(this);
        }
    }

    public void setClickListener(MainTabClickListener listener) {
        mClickListener = listener;
    }

    /**
     * 选中第 index 个 tab
     */
    public void updateNavigationStatus(int index) {
        // An index outside 0 to childCount-1 leaves every tab unselected.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }

    @Override
    public void onClick(View v) {
        // Selection is updated before the listener runs, so the listener already sees the new tab
        // selected.
        updateNavigationStatus(indexOfChild(v));
        if (mClickListener != null) {
            mClickListener.onMainTabClick(v.getId());
        }
    }
}
