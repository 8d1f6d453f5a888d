package com.zenmedex.huiyi.fragment;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zenmedex.common_lib.utils.Toaster;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.actionbar.ActionbarConfig;
import com.zenmedex.huiyi.adapter.ProductionManagerAdapter;
import com.zenmedex.huiyi.fragment.base.BaseActionbarFragment;
import com.zenmedex.huiyi.model.ProductionInfo;
import com.zenmedex.huiyi.model.response.GalleryDetailsData;
import com.zenmedex.huiyi.model.response.ProductionListData;
import com.zenmedex.huiyi.mvp.ProductionEditPresenter;
import com.zenmedex.huiyi.mvp.ProductionListPresenter;
import com.zenmedex.huiyi.mvp.base.IRequestView;
import com.zenmedex.huiyi.utils.CommonUtils;
import com.zenmedex.huiyi.utils.FragmentUtils;
import com.zenmedex.huiyi.utils.WorksNameUtils;
import com.zenmedex.huiyi.widget.LoadingErrorView;

import java.util.List;

/**
 * 作品管理：当前用户上传的作品。编辑打开上传页，登记打开版权登记，点一行可删除该作品；
 * 每次回到本页都重新加载
 */
public class ProductionManagerFragment extends BaseActionbarFragment {

    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.loading_error_view) LoadingErrorView mLoadingErrorView;

    private ProductionManagerAdapter mAdapter;
    private ProductionListPresenter mListPresenter;
    private ProductionEditPresenter mDeletePresenter;

    public static void show(Activity activity) {
        FragmentUtils.navigateTo(activity, ProductionManagerFragment.class, null);
    }

    @Override
    protected ActionbarConfig getActionbarConfig() {
        return getDefaultActionbar(R.string.studio_works_manager);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_production_manager;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mAdapter = new ProductionManagerAdapter(R.layout.item_production_manager);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // Child clicks are told apart by view id. Any other child view in the row does nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ProductionInfo item = mAdapter.getData().get(position);
            if (view.getId() == R.id.edit_button) {
                // Edit passes only the id. The registration screen gets the whole work so it can
                // preselect it.
                UploadProductionFragment.show(getActivity(), item.getId());
            } else if (view.getId() == R.id.copyright_register_button) {
                CopyrightRegisterFragment.show(getActivity(), item);
            }
        });
        // A tap anywhere else on the row leads to delete confirmation, not to editing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> confirmDelete(mAdapter.getData().get(position)));
        // Retry runs the same list request again.
        mLoadingErrorView.setOnReloadClickListener(() -> mListPresenter.perform());
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        mListPresenter = new ProductionListPresenter(new IRequestView<ProductionListData, String>() {
            @Override
            public void onStart(Object msg) {
                // Type 1 is shown only while the adapter is empty, so a refresh on resume keeps
                // the current rows visible.
                if (mAdapter.getData().isEmpty()) {
                    mLoadingErrorView.showType(1);
                }
            }

            @Override
            public void onSuccess(ProductionListData data, String msg) {
                // Null data and a null list both end as an empty adapter.
                List<ProductionInfo> list = data.getData() == null ? null : data.getData().getList();
                // Rows are replaced in place through the adapter's backing list and then redrawn
                // once.
                mAdapter.getData().clear();
                if (!CommonUtils.isEmpty(list)) {
                    mAdapter.getData().addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                // Type 3 when there are no works, otherwise 4.
                mLoadingErrorView.showType(mAdapter.getData().isEmpty() ? 3 : 4);
            }

            @Override
            public void onFail(String errorMsg) {
                // Type 2 is shown even when rows from an earlier load are still in the adapter.
                mLoadingErrorView.showType(2);
            }

            @Override
            public void onDataFail(String errorMsg) {
                Toaster.toastShort(errorMsg);
                mLoadingErrorView.showType(2);
            }
        });
        mDeletePresenter = new ProductionEditPresenter(new IRequestView<GalleryDetailsData, String>() {
            @Override
            public void onSuccess(GalleryDetailsData data, String msg) {
                // After a delete the list is requested again instead of removing the row locally.
                Toaster.toastShort(R.string.manager_deleted);
                mListPresenter.perform();
            }

            @Override
            public void onFail(String errorMsg) {
                Toaster.toastShort(errorMsg);
            }

            @Override
            public void onDataFail(String errorMsg) {
                Toaster.toastShort(errorMsg);
            }
        });
    }

    private void confirmDelete(final ProductionInfo item) {
        // The confirm text uses the name shortened with a limit of 10 by WorksNameUtils. Cancel
        // has no listener, so it only closes the dialog.
        new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.manager_delete_confirm, WorksNameUtils.getWorkName(item.getWorksName(), 10)))
                .setNegativeButton(R.string.manager_cancel, null)
                .setPositiveButton(R.string.manager_delete, (dialog, which) -> mDeletePresenter.delete(item.getId()))
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is where the list loads. It covers the first display and also every return from the
        // edit or register screens.
        mListPresenter.perform();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both presenters are disposed together as the view is torn down.
        dispose(mListPresenter, mDeletePresenter);
    }
}
