package com.zenmedex.huiyi.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmedex.common_lib.utils.Toaster;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.actionbar.ActionbarConfig;
import com.zenmedex.huiyi.adapter.UploadProductionAdapter;
import com.zenmedex.huiyi.fragment.base.BaseActionbarFragment;
import com.zenmedex.huiyi.listener.UploadPageHolderListener;
import com.zenmedex.huiyi.model.ProductionInfo;
import com.zenmedex.huiyi.model.response.GalleryDetailsData;
import com.zenmedex.huiyi.mvp.ProductionDetailsPresenter;
import com.zenmedex.huiyi.mvp.base.IRequestView;
import com.zenmedex.huiyi.utils.FragmentUtils;
import com.zenmedex.huiyi.widget.LoadingErrorView;
import com.zenmedex.huiyi.widget.ViewPagerNoScroll;

import java.util.ArrayList;
import java.util.List;

public class UploadProductionFragment extends BaseActionbarFragment implements
        UploadPageHolderListener{

    /**
     * These indexes are positions both in the ViewPager and in mTabs, so the tab order in initView
     * must match the order of fragments added in initChildFragment.
     */
    public static final int PAGE_ORIGIN = 0;
    public static final int PAGE_RELATED = 1;
    public static final int PAGE_COPYRIGHT = 2;
    private static final String ARG_ID = "extra_id";

    @BindView(R.id.view_pager) ViewPagerNoScroll mViewPager;
    @BindView(R.id.upload_origin_tab) TextView mUploadOriginTab;
    @BindView(R.id.upload_related_tab) TextView mUploadRelatedTab;
    @BindView(R.id.upload_copyright_tab) TextView mUploadCopyrightTab;
    @BindView(R.id.loading_error_view) LoadingErrorView mLoadingErrorView;

    private TextView[] mTabs;
    private UploadProductionAdapter mAdapter;
    private ProductionInfo mUploadInfo;
    private ProductionDetailsPresenter mDetailsPresenter;
    private int mId;

    /**
     * Passes no arguments, so mId stays 0 and the fragment opens as a new, empty upload.
     */
    public static void show(Activity activity) {
        FragmentUtils.navigateToEdit(activity, UploadProductionFragment.class, null);
    }

    /**
     * A worksId of 0 behaves the same as no id, since initPresenter only loads when mId is
     * non-zero.
     */
    public static void show(Activity activity, int worksId) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_ID, worksId);
        FragmentUtils.navigateToEdit(activity, UploadProductionFragment.class, bundle);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt returns 0 when the key is absent, which again means a new upload.
        if (getArguments() != null) {
            mId = getArguments().getInt(ARG_ID);
        }
    }

    @Override
    protected ActionbarConfig getActionbarConfig() {
        return getDefaultActionbar(R.string.upload_work);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_upload_production;
    }

    @Override
    protected boolean paddingTop() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // A limit of 3 keeps all three pages alive, so input on one page is not lost when the user
        // moves two pages away.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(getAdapter());
        // mTabs has to be filled before changeTabs, which indexes it directly.
        mTabs = new TextView[]{mUploadOriginTab, mUploadRelatedTab, mUploadCopyrightTab};
        changeTabs(PAGE_ORIGIN);
        mLoadingErrorView.setOnReloadClickListener(new LoadingErrorView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                // A presenter exists only when a work id was given, so for a new upload this
                // reload click does nothing.
                if (mDetailsPresenter != null) {
                    mDetailsPresenter.perform(mId);
                }
            }
        });
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        if (mId == 0) {
            initChildFragment();
        } else {
            // The presenter is created once and reused; a repeat call only performs the request
            // again. The error view is set to state 1 on start, 4 once data arrives and 2 on
            // either kind of failure.
            if (mDetailsPresenter == null) {
                mDetailsPresenter = new ProductionDetailsPresenter(new IRequestView() {
                    @Override
                    public void onStart(Object msg) {
                        mLoadingErrorView.showType(1);
                    }

                    @Override
                    public void onSuccess(Object data, Object msg) {
                        GalleryDetailsData galleryDetailsData = (GalleryDetailsData) data;
                        // If the data is null, the view stays in its start state and no pages are
                        // built.
                        if (galleryDetailsData != null) {
                            mUploadInfo = galleryDetailsData.getData();
                            mLoadingErrorView.showType(4);
                            // The pages read mUploadInfo through getUploadInfo, so they are built
                            // only after it has been set.
                            initChildFragment();
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mLoadingErrorView.showType(2);
                    }

                    @Override
                    public void onDataFail(String errorMsg) {
                        mLoadingErrorView.showType(2);
                    }
                });
            }
            mDetailsPresenter.perform(mId);
        }
    }

    /**
     * Builds the adapter once, with the activity's fragment manager rather than a child manager,
     * so the list set later lands on the same instance the pager already holds.
     */
    private UploadProductionAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new UploadProductionAdapter(getActivity().getSupportFragmentManager());
        }
        return mAdapter;
    }

    private void initChildFragment() {
        // Each call builds a fresh set of three pages, each given this fragment as its listener.
        // The order here must match PAGE_ORIGIN, PAGE_RELATED and PAGE_COPYRIGHT.
        List<Fragment> listFragment = new ArrayList<>();
        listFragment.add(UploadOriginFragment.newInstance(this));
        listFragment.add(UploadRelatedFragment.newInstance(this));
        listFragment.add(UploadCopyrightFragment.newInstance(this));
        getAdapter().setList(listFragment);
        getAdapter().notifyDataSetChanged();
    }

    @OnClick({R.id.upload_origin_tab, R.id.upload_related_tab, R.id.upload_copyright_tab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.upload_origin_tab:
                changeTabs(PAGE_ORIGIN);
                mViewPager.setCurrentItem(PAGE_ORIGIN);
                break;
            case R.id.upload_related_tab:
                changeTabs(PAGE_RELATED);
                mViewPager.setCurrentItem(PAGE_RELATED);
                break;
            case R.id.upload_copyright_tab:
                changeTabs(PAGE_COPYRIGHT);
                mViewPager.setCurrentItem(PAGE_COPYRIGHT);
                break;
        }
    }

    /**
     * Selects only the tab whose index equals page; an index outside 0 to 2 leaves every tab
     * unselected.
     */
    private void changeTabs(int page) {
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == page);
        }
    }

    @Override
    public void onClickNext(int currentPage) {
        if (currentPage == PAGE_ORIGIN) {
            mViewPager.setCurrentItem(PAGE_RELATED);
            changeTabs(PAGE_RELATED);
        } else if (currentPage == PAGE_RELATED) {
            mViewPager.setCurrentItem(PAGE_COPYRIGHT);
            changeTabs(PAGE_COPYRIGHT);
        }
    }

    @Override
    public boolean checkMust(ProductionInfo uploadInfo) {
        boolean result = false;
        String worksTheme = uploadInfo.getWorksTheme();
        String worksType = uploadInfo.getWorksType();
        String worksName = uploadInfo.getWorksName();
        String worksPic = uploadInfo.getWorksPic();
        String worksMaterialQuality = uploadInfo.getWorksMaterialQuality();
        String worksInspiration = uploadInfo.getWorksInspiration();//创作灵感
        String groundingOriginal = uploadInfo.getGroundingOriginal();//是否上传原画
        int worksLength = uploadInfo.getWorksLength();
        int worksWidth = uploadInfo.getWorksWidth();
        int worksSize = uploadInfo.getWorksSize();
        int price = uploadInfo.getGroundingOriginalPrice();
        String worksColorLabel = uploadInfo.getWorksColorLabel();
        String worksOtherLabel = uploadInfo.getWorksOtherLabel();

        if (TextUtils.isEmpty(worksPic)) {
            Toaster.toastShort("作品图不符合要求");
        } else if (TextUtils.isEmpty(worksName.replace("《", "").replace("》", ""))) {
            Toaster.toastShort("未填写作品名称");
        } else if (worksName.length() > 10) {
            Toaster.toastShort("作品名称不能超过10个字");
        } else if (worksSize == 0) {
            Toaster.toastShort("未填写幅数");
        } else if (worksLength == 0) {
            Toaster.toastShort("未上传尺寸");
        } else if (worksWidth == 0) {
            Toaster.toastShort("未上传尺寸");
        } else if (TextUtils.isEmpty(worksMaterialQuality)) {
            Toaster.toastShort("未填写材质");
        } else if (TextUtils.isEmpty(worksType)) {
            Toaster.toastShort("未选择类型");
        } else if (TextUtils.isEmpty(worksTheme)) {
            Toaster.toastShort("未选择内容");
        } else if (!TextUtils.isEmpty(worksColorLabel)
                && worksColorLabel.split(",").length > 3) {
            Toaster.toastShort("颜色标签最多三个");
        } else if (!TextUtils.isEmpty(worksOtherLabel)
                && worksOtherLabel.split(",").length > 3) {
            Toaster.toastShort("其他标签最多三个");
        } else if ("1".equals(groundingOriginal) && price == 0) {
            Toaster.toastShort("未填写原画价格");
        } else if (TextUtils.isEmpty(worksInspiration)) {
            Toaster.toastShort("未填写创作灵感");
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public ProductionInfo getUploadInfo() {
        if (mUploadInfo == null) {
            mUploadInfo = new ProductionInfo();
        }
        return mUploadInfo;
    }

    private ProductionInfo fakedata() {
        ProductionInfo mUploadInfo = new ProductionInfo();
        mUploadInfo.setWorksTheme("1");
        mUploadInfo.setWorksType("1");
        mUploadInfo.setWorksName("123点多");
        mUploadInfo.setWorksLength(100);
        mUploadInfo.setWorksWidth(100);
        mUploadInfo.setWorksPic("http://203.0.113.10:9802/tmp/28/14c35c5e-1ff9-47c9-b6b6-f8b397f77d59.tmp.jpg");
        mUploadInfo.setWorksInspiration("灵感");
        mUploadInfo.setStartTime("2012-12-12");
        mUploadInfo.setGroundingOriginalPrice(1000);
        return mUploadInfo;
    }
}
