package com.zenmedex.huiyi.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zenmedex.common_lib.utils.Toaster;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.actionbar.ActionbarConfig;
import com.zenmedex.huiyi.event.UpdateProductionEvent;
import com.zenmedex.huiyi.fragment.base.BaseActionbarFragment;
import com.zenmedex.huiyi.model.ProductionInfo;
import com.zenmedex.huiyi.model.response.GalleryDetailsData;
import com.zenmedex.huiyi.model.response.ProductionListData;
import com.zenmedex.huiyi.mvp.ProductionEditPresenter;
import com.zenmedex.huiyi.mvp.ProductionListPresenter;
import com.zenmedex.huiyi.mvp.base.IRequestView;
import com.zenmedex.huiyi.utils.FragmentUtils;
import com.zenmedex.huiyi.utils.ImageUrlHelper;
import com.zenmedex.huiyi.utils.UserKeeper;
import com.zenmedex.huiyi.utils.WorksNameUtils;
import com.zenmedex.huiyi.widget.LoadingErrorView;
import com.zenmedex.huiyi.widget.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 版权登记：从当前用户未登记版权的作品中选一件（从作品管理进入时已选好），填写著作权人后提交，
 * 成功后提示登记号并关闭页面
 */
public class CopyrightRegisterFragment extends BaseActionbarFragment {

    /**
     * Bundle key for the preselected work id. Because show writes 0 for a null work, 0 means no
     * preselection.
     */
    private static final String ARG_ID = "extra_id";

    @BindView(R.id.copyright_work_text) TextView mWorkText;
    @BindView(R.id.copyright_cover_image) RoundedImageView mCoverImage;
    @BindView(R.id.copyright_owner_edit) EditText mOwnerEdit;
    @BindView(R.id.copyright_register_button) TextView mRegisterButton;
    @BindView(R.id.loading_error_view) LoadingErrorView mLoadingErrorView;

    private final List<ProductionInfo> mWorks = new ArrayList<>();
    /**
     * Null until select runs, and the register click refuses to submit while it is null.
     */
    private ProductionInfo mSelected;
    private ProductionListPresenter mListPresenter;
    private ProductionEditPresenter mRegisterPresenter;

    /**
     * work 为 null 时在页面上选择作品
     */
    public static void show(Activity activity, ProductionInfo work) {
        Bundle bundle = new Bundle();
        // A null work is stored as 0, which means no preselection.
        bundle.putInt(ARG_ID, work == null ? 0 : work.getId());
        FragmentUtils.navigateTo(activity, CopyrightRegisterFragment.class, bundle);
    }

    @Override
    protected ActionbarConfig getActionbarConfig() {
        return getDefaultActionbar(R.string.studio_copyright);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_copyright_register;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Read once when the view is built. A null user leaves the owner field empty.
        if (UserKeeper.getUserInfo() != null) {
            mOwnerEdit.setText(UserKeeper.getUserInfo().getMemberNickname());
        }
        // Retry runs the whole list request again.
        mLoadingErrorView.setOnReloadClickListener(() -> mListPresenter.perform());
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Read once here and captured by the list callback. Missing arguments behave like no
        // preselection.
        final int worksId = getArguments() == null ? 0 : getArguments().getInt(ARG_ID);
        mListPresenter = new ProductionListPresenter(new IRequestView<ProductionListData, String>() {
            @Override
            public void onStart(Object msg) {
                mLoadingErrorView.showType(1);
            }

            @Override
            public void onSuccess(ProductionListData data, String msg) {
                // Cleared before refilling so that a reload does not add duplicate entries.
                mWorks.clear();
                if (data.getData() != null && data.getData().getList() != null) {
                    for (ProductionInfo work : data.getData().getList()) {
                        if (work.getCopyrightId() == 0) {
                            mWorks.add(work);
                            if (work.getId() == worksId) {
                                select(work);
                            }
                        }
                    }
                }
                // Type 3 when no eligible work remains, otherwise 4.
                mLoadingErrorView.showType(mWorks.isEmpty() ? 3 : 4);
            }

            @Override
            public void onFail(String errorMsg) {
                mLoadingErrorView.showType(2);
            }

            @Override
            public void onDataFail(String errorMsg) {
                Toaster.toastShort(errorMsg);
                mLoadingErrorView.showType(2);
            }
        });
        mRegisterPresenter = new ProductionEditPresenter(new IRequestView<GalleryDetailsData, String>() {
            @Override
            public void onStart(Object msg) {
                // Disabled while the request runs. Only the failure paths enable it again, because
                // success closes the page.
                mRegisterButton.setEnabled(false);
            }

            @Override
            public void onSuccess(GalleryDetailsData data, String msg) {
                Toaster.toastShort(getString(R.string.copyright_success, data.getData().getCopyrightNumber()));
                // Posted on the default EventBus so that any subscriber to UpdateProductionEvent
                // can react to the registration before this activity closes.
                EventBus.getDefault().post(new UpdateProductionEvent(true));
                getActivity().finish();
            }

            @Override
            public void onFail(String errorMsg) {
                mRegisterButton.setEnabled(true);
                Toaster.toastShort(errorMsg);
            }

            @Override
            public void onDataFail(String errorMsg) {
                mRegisterButton.setEnabled(true);
                Toaster.toastShort(errorMsg);
            }
        });
        // The list loads as soon as the presenters exist. The register presenter runs only from
        // the button.
        mListPresenter.perform();
    }

    private void select(ProductionInfo work) {
        mSelected = work;
        // The name is shortened with a limit of 10 by WorksNameUtils.getWorkName, the same limit
        // the picker rows use, so the label matches the row picked.
        mWorkText.setText(WorksNameUtils.getWorkName(work.getWorksName(), 10));
        mCoverImage.setUrl(getActivity(), ImageUrlHelper.getImageUrl(work.getWorksPic()));
    }

    @OnClick({R.id.copyright_work_text, R.id.copyright_register_button})
    void onViewClicked(View view) {
        if (view.getId() == R.id.copyright_work_text) {
            // The names are rebuilt on every tap so the picker matches the current mWorks. An
            // empty list gives a picker with no rows.
            List<String> names = new ArrayList<>();
            for (ProductionInfo work : mWorks) {
                names.add(WorksNameUtils.getWorkName(work.getWorksName(), 10));
            }
            OptionsPickerView<String> picker = new OptionsPickerBuilder(getActivity(),
                    (options1, options2, options3, v) -> select(mWorks.get(options1)))
                    .setTitleText(getString(R.string.copyright_choose_work)).build();
            picker.setPicker(names, null, null);
            picker.show();
        } else if (mSelected == null) {
            Toaster.toastShort(R.string.copyright_choose_work);
        } else if (TextUtils.isEmpty(mOwnerEdit.getText().toString().trim())) {
            Toaster.toastShort(R.string.copyright_fill_owner);
        } else {
            // The owner is trimmed again so that leading and trailing spaces never reach the
            // request.
            mRegisterPresenter.registerCopyright(mSelected.getId(), mOwnerEdit.getText().toString().trim());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both presenters are handed to dispose together as the view is torn down, matching their
        // creation in initPresenter.
        dispose(mListPresenter, mRegisterPresenter);
    }
}
