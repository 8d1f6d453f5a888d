/*
 * Overlay that shows exactly one of its loading, error or empty layouts, or hides itself so the
 * content beneath shows through. showType drives all visibility. The reload button forwards to a
 * listener that can be set at any time, because it is looked up on each tap.
 */
package com.zenmedex.huiyi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.zenmedex.huiyi.R;

/**
 * 盖在内容上面的加载/出错/无数据页。showType：1 加载中，2 加载失败（有重新加载按钮），3 暂无数据，
 * 4 显示内容（本 view 隐藏）。创建时是 4。
 */
public class LoadingErrorView extends FrameLayout {

    public interface OnReloadClickListener {
        void onReloadClick();
    }

    private View mLoadingLayout;
    private View mErrorLayout;
    private View mEmptyLayout;
    /**
     * May be null; reload taps are ignored then.
     */
    private OnReloadClickListener mOnReloadClickListener;

    public LoadingErrorView(Context context) {
        this(context, null);
    }

    public LoadingErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_loading_error, this);
        mLoadingLayout = findViewById(R.id.loading_layout);
        mErrorLayout = findViewById(R.id.error_layout);
        mEmptyLayout = findViewById(R.id.empty_layout);
        findViewById(R.id.reload_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnReloadClickListener != null) {
                    mOnReloadClickListener.onReloadClick();
                }
            }
        });
        // 盖住内容时不让点击穿透到下面
        setClickable(true);
        // The view starts hidden; callers switch it to 1, 2 or 3 as a request progresses.
        showType(4);
    }

    public void setOnReloadClickListener(OnReloadClickListener listener) {
        mOnReloadClickListener = listener;
    }

    public void showType(int type) {
        mLoadingLayout.setVisibility(type == 1 ? VISIBLE : GONE);
        mErrorLayout.setVisibility(type == 2 ? VISIBLE : GONE);
        mEmptyLayout.setVisibility(type == 3 ? VISIBLE : GONE);
        // Any value other than 1, 2 or 3, such as 4 or 0, hides all three layouts and the overlay
        // itself.
        setVisibility(type == 1 || type == 2 || type == 3 ? VISIBLE : GONE);
    }
}
