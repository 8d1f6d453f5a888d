/*
 * Keeps two "1"/"0" flags on the shared upload info in step with two checkboxes. initView copies
 * the stored flags into the boxes and writes them straight back. Any toggle of either box rewrites
 * both flags. The next button reports PAGE_RELATED to the listener, which owns the info and the
 * page flow.
 */
package com.zenmedex.huiyi.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.fragment.base.BaseFragment;
import com.zenmedex.huiyi.listener.UploadPageHolderListener;
import com.zenmedex.huiyi.model.ProductionInfo;

/**
 * 上传作品第二页：相关产品，是否开放版画、衍生品
 */
public class UploadRelatedFragment extends BaseFragment {

    @BindView(R.id.related_print_check) CheckBox mPrintCheck;
    @BindView(R.id.related_derivative_check) CheckBox mDerivativeCheck;

    private UploadPageHolderListener mListener;

    /**
     * The listener lives only in this field. initView and both click handlers read it from here.
     */
    public static UploadRelatedFragment newInstance(UploadPageHolderListener listener) {
        UploadRelatedFragment fragment = new UploadRelatedFragment();
        fragment.mListener = listener;
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_upload_related;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        ProductionInfo info = mListener.getUploadInfo();
        // Only the exact string "1" checks a box, so null or any other value leaves it unchecked.
        mPrintCheck.setChecked("1".equals(info.getGroundingPrint()));
        mDerivativeCheck.setChecked("1".equals(info.getGroundingDerivative()));
        // Writing back at once turns null or unexpected values into "0", so the info holds "1"/"0"
        // even if the user never taps a box.
        onCheckedChanged();
    }

    @OnCheckedChanged({R.id.related_print_check, R.id.related_derivative_check})
    void onCheckedChanged() {
        // Both flags are rewritten on every change, so the info always matches both boxes,
        // whichever one fired.
        ProductionInfo info = mListener.getUploadInfo();
        info.setGroundingPrint(mPrintCheck.isChecked() ? "1" : "0");
        info.setGroundingDerivative(mDerivativeCheck.isChecked() ? "1" : "0");
    }

    @OnClick(R.id.related_next_button)
    void onNext() {
        mListener.onClickNext(UploadProductionFragment.PAGE_RELATED);
    }
}
