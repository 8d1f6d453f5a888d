/*
 * Shows the signed-in user's artist verification state and, when verified, the artist details and
 * a grouped list of honors. Loading runs in a fixed order: initData starts the artist request, and
 * only a non-null artist triggers the honor request. bindHonors marks the incoming honor list so
 * that the first entry of each type shows its type name. It then copies the entries into the
 * adapter's own data list.
 */
package com.zenmedex.huiyi.fragment;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmedex.common_lib.utils.Toaster;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.actionbar.ActionbarConfig;
import com.zenmedex.huiyi.adapter.ArtistVerifyAdapter;
import com.zenmedex.huiyi.fragment.base.BaseActionbarFragment;
import com.zenmedex.huiyi.model.ArtistHonorInfo;
import com.zenmedex.huiyi.model.ArtistInfo;
import com.zenmedex.huiyi.model.response.ArtistData;
import com.zenmedex.huiyi.model.response.ArtistHonorData;
import com.zenmedex.huiyi.mvp.ArtistHonorPresenter;
import com.zenmedex.huiyi.mvp.ArtistPresenter;
import com.zenmedex.huiyi.mvp.base.IRequestView;
import com.zenmedex.huiyi.utils.FragmentUtils;
import com.zenmedex.huiyi.utils.HuiYiUtils;

import java.util.List;

/**
 * 艺术认证：当前用户的艺术家认证信息（姓名、证件类型、院校）及其荣誉与经历，
 * 每类的第一条显示类型名
 */
public class ArtistVerifyFragment extends BaseActionbarFragment {

    @BindView(R.id.verify_state_text)
    TextView mStateText;
    @BindView(R.id.artist_info_layout)
    LinearLayout mInfoLayout;
    @BindView(R.id.artist_name_text)
    TextView mNameText;
    @BindView(R.id.card_type_text)
    TextView mCardTypeText;
    @BindView(R.id.school_text)
    TextView mSchoolText;
    @BindView(R.id.honor_recycler_view)
    RecyclerView mHonorRecyclerView;

    private ArtistVerifyAdapter mAdapter;
    private ArtistPresenter mArtistPresenter;
    private ArtistHonorPresenter mHonorPresenter;

    /**
     * Opens this fragment through FragmentUtils with no arguments.
     */
    public static void show(Activity activity) {
        FragmentUtils.navigateTo(activity, ArtistVerifyFragment.class, null);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_artist_verify;
    }

    @Override
    protected ActionbarConfig getActionbarConfig() {
        return getDefaultActionbar(R.string.user_artist_verify);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The adapter starts empty, and bindHonors fills it once the honor request returns.
        mAdapter = new ArtistVerifyAdapter(R.layout.item_artist_verify);
        mHonorRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mHonorRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initPresenter() {
        mArtistPresenter = new ArtistPresenter(new IRequestView<ArtistData, String>() {
            @Override
            public void onSuccess(ArtistData data, String msg) {
                bindArtist(data.getData());
            }

            @Override
            public void onDataFail(String errorMsg) {
                Toaster.toastShort(errorMsg);
            }
        });
        mHonorPresenter = new ArtistHonorPresenter(new IRequestView<ArtistHonorData, String>() {
            @Override
            public void onSuccess(ArtistHonorData data, String msg) {
                bindHonors(data.getData());
            }
        });
    }

    @Override
    protected void initData() {
        mArtistPresenter.perform();
    }

    private void bindArtist(ArtistInfo artist) {
        if (artist == null) {
            // A null artist means no verification. Only the state text changes, the info block
            // keeps whatever visibility the layout gives it, and honors are never requested.
            mStateText.setText(R.string.user_not_verified);
            return;
        }
        mStateText.setText(R.string.user_verified_artist);
        mInfoLayout.setVisibility(View.VISIBLE);
        mNameText.setText(getString(R.string.user_artist_name, artist.getArtistName()));
        // The card type code is turned into display text by HuiYiUtils.getIDCardType before
        // formatting.
        mCardTypeText.setText(getString(R.string.user_card_type, HuiYiUtils.getIDCardType(artist.getCardType())));
        mSchoolText.setText(getString(R.string.user_artist_school, artist.getArtistSchool()));
        // Requested only here, after the artist is bound, so honors load only for a verified
        // artist.
        mHonorPresenter.perform();
    }

    /**
     * 列表已按类型排好，类型变化处显示类型名
     */
    private void bindHonors(List<ArtistHonorInfo> honors) {
        if (honors == null) {
            return;
        }
        String lastType = null;
        for (ArtistHonorInfo honor : honors) {
            // Compares each entry against the previous entry's type, so a type that reappears
            // later shows its name again. For example, types A, A, B, A give tags true, false,
            // true, true. getExtendType must be non-null, or equals throws.
            honor.setLocalShowTag(!honor.getExtendType().equals(lastType));
            lastType = honor.getExtendType();
        }
        // Replaces the adapter's contents in place rather than swapping in a new list, then
        // redraws every row.
        mAdapter.getData().clear();
        mAdapter.getData().addAll(honors);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both presenters are handed to dispose after the bound views are released.
        dispose(mArtistPresenter, mHonorPresenter);
    }
}
