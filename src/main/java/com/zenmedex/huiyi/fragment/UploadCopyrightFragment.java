package com.zenmedex.huiyi.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.zenmedex.common_lib.utils.Toaster;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.event.UpdateProductionEvent;
import com.zenmedex.huiyi.fragment.base.BaseFragment;
import com.zenmedex.huiyi.listener.UploadPageHolderListener;
import com.zenmedex.huiyi.model.ProductionInfo;
import com.zenmedex.huiyi.model.response.GalleryDetailsData;
import com.zenmedex.huiyi.mvp.ProductionEditPresenter;
import com.zenmedex.huiyi.mvp.base.IRequestView;

import org.greenrobot.eventbus.EventBus;

/**
 * 上传作品最后一页：版权。是否出售版权、已有的登记号；提交前先检查必填项，提交成功后关闭页面
 */
public class UploadCopyrightFragment extends BaseFragment {

    @BindView(R.id.copyright_sell_check) CheckBox mSellCheck;
    @BindView(R.id.copyright_number_text) TextView mNumberText;
    @BindView(R.id.copyright_submit_button) TextView mSubmitButton;

    /**
     * Set only in newInstance and not restored from arguments, so the fragment must be created
     * through newInstance.
     */
    private UploadPageHolderListener mListener;
    private ProductionEditPresenter mSavePresenter;

    public static UploadCopyrightFragment newInstance(UploadPageHolderListener listener) {
        UploadCopyrightFragment fragment = new UploadCopyrightFragment();
        fragment.mListener = listener;
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_upload_copyright;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        ProductionInfo info = mListener.getUploadInfo();
        // Only "1" checks the box. Null or any other value shows it unchecked.
        mSellCheck.setChecked("1".equals(info.getGroundingCopyright()));
        // Called directly so that the info always ends up holding "1" or "0", which normalizes a
        // null or unexpected value.
        onCheckedChanged();
        // A null or empty number shows the upload_copyright_none text. Otherwise the number is
        // formatted into upload_copyright_number.
        if (TextUtils.isEmpty(info.getCopyrightNumber())) {
            mNumberText.setText(R.string.upload_copyright_none);
        } else {
            mNumberText.setText(getString(R.string.upload_copyright_number, info.getCopyrightNumber()));
        }
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mSavePresenter = new ProductionEditPresenter(new IRequestView<GalleryDetailsData, String>() {
            @Override
            public void onStart(Object msg) {
                // Disabled while saving. It is enabled again only on failure, because success
                // closes the page.
                mSubmitButton.setEnabled(false);
            }

            @Override
            public void onSuccess(GalleryDetailsData data, String msg) {
                Toaster.toastShort(R.string.upload_success);
                // Posted before the activity closes so that subscribers to UpdateProductionEvent
                // can react to the new or changed work.
                EventBus.getDefault().post(new UpdateProductionEvent(true));
                getActivity().finish();
            }

            @Override
            public void onFail(String errorMsg) {
                mSubmitButton.setEnabled(true);
                Toaster.toastShort(errorMsg);
            }

            @Override
            public void onDataFail(String errorMsg) {
                mSubmitButton.setEnabled(true);
                Toaster.toastShort(errorMsg);
            }
        });
    }

    @OnCheckedChanged(R.id.copyright_sell_check)
    void onCheckedChanged() {
        // Writes "1" or "0" into the shared info on every toggle, so nothing is saved from the
        // view at submit time.
        mListener.getUploadInfo().setGroundingCopyright(mSellCheck.isChecked() ? "1" : "0");
    }

    @OnClick(R.id.copyright_submit_button)
    void onSubmit() {
        ProductionInfo info = mListener.getUploadInfo();
        // checkMust checks the shared info as filled in by all pages. When it returns false,
        // nothing is sent.
        if (mListener.checkMust(info)) {
            mSavePresenter.save(info);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dispose(mSavePresenter);
    }
}
