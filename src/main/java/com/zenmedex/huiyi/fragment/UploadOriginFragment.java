package com.zenmedex.huiyi.fragment;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.fragment.base.BaseFragment;
import com.zenmedex.huiyi.listener.UploadPageHolderListener;

/**
 * 上传作品的一页 (shell until its own issue lands)
 */
public class UploadOriginFragment extends BaseFragment {

    public static UploadOriginFragment newInstance(UploadPageHolderListener listener) {
        return new UploadOriginFragment();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_shell;
    }
}
