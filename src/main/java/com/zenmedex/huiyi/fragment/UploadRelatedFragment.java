package com.zenmedex.huiyi.fragment;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.fragment.base.BaseFragment;
import com.zenmedex.huiyi.listener.UploadPageHolderListener;

/**
 * 上传作品的一页 (shell until its own issue lands)
 */
public class UploadRelatedFragment extends BaseFragment {

    public static UploadRelatedFragment newInstance(UploadPageHolderListener listener) {
        return new UploadRelatedFragment();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_shell;
    }
}
