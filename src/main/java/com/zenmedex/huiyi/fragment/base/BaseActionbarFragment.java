/*
 * Builds a root that holds the shared action bar layout, with the subclass layout inflated into
 * its content FrameLayout. The root is padded by the status bar height unless paddingTop returns
 * false. BaseFragment binds views after createRootView, so mActionbarView is ready in initView.
 * initView then asks getActionbarConfig: a null config hides the bar, otherwise the bar is
 * configured from it. Subclasses override getActionbarConfig, often returning getDefaultActionbar.
 */
package com.zenmedex.huiyi.fragment.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.actionbar.ActionbarConfig;
import com.zenmedex.huiyi.widget.MyActionbarView;

/**
 * 带标题栏的 Fragment 基类：标题栏在上，getLayoutResource 的布局在下，
 * 标题栏由 getActionbarConfig 描述，没有配置时隐藏
 */
public abstract class BaseActionbarFragment extends BaseFragment {

    @BindView(R.id.my_actionbar)
    protected MyActionbarView mActionbarView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View createRootView(LayoutInflater inflater, ViewGroup container) {
        // Not attached here, because BaseFragment.onCreateView returns this view and the framework
        // adds it to the container.
        View rootView = inflater.inflate(R.layout.fragment_base_actionbar, container, false);
        FrameLayout content = rootView.findViewById(R.id.actionbar_content);
        // attachToRoot is true, so the subclass layout's params resolve against the FrameLayout
        // and it becomes that frame's child.
        inflater.inflate(getLayoutResource(), content, true);
        if (paddingTop()) {
            // The padding is set on the whole root, so both the bar and the content start below
            // the status bar.
            rootView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.status_bar_height), 0, 0);
        }
        return rootView;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        ActionbarConfig config = getActionbarConfig();
        // The default getActionbarConfig returns null, so the bar stays hidden unless a subclass
        // supplies a config.
        if (config == null) {
            mActionbarView.setVisibility(View.GONE);
        } else {
            mActionbarView.configActionbar(config);
        }
    }

    protected ActionbarConfig getActionbarConfig() {
        return null;
    }

    /**
     * 返回按钮 + 标题，返回时关闭页面
     */
    protected ActionbarConfig getDefaultActionbar(@StringRes int title) {
        // The title is a string resource id. BaseWebFragment passes 0 and then sets the title text
        // itself.
        return new ActionbarConfig.Build()
                .setLeftImageId(R.drawable.back_icon)
                .setTitleId(title)
                .setOnLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Back finishes the whole hosting activity, not just this fragment.
                        getActivity().finish();
                    }
                })
                .build();
    }

    /**
     * 内容是否留出状态栏的高度
     */
    protected boolean paddingTop() {
        return true;
    }
}
