/*
 * Shows the creator's studio tab. initView binds the views, registers on the default EventBus and
 * fetches the user through FetchUserPresenter, whose callback fills the avatar and the studio
 * name. The fetch runs again when the tab is shown after being hidden, and when an
 * UpdateProductionEvent reports success. A String posted on the bus replaces the avatar. Each tile
 * click opens a screen, either a fragment through its static show or an activity through
 * Studio_Intent, and some tiles check login and artist id first. onDestroyView releases the
 * bindings, the bus registration and the presenters.
 */
package com.zenmedex.huiyi.fragment.tab;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmedex.common_lib.utils.Toaster;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.activity.curator.CuratorActivity;
import com.zenmedex.huiyi.base.BaseActivity;
import com.zenmedex.huiyi.event.UpdateProductionEvent;
import com.zenmedex.huiyi.fragment.ArtistVerifyFragment;
import com.zenmedex.huiyi.fragment.CopyrightRegisterFragment;
import com.zenmedex.huiyi.fragment.LoginFragment;
import com.zenmedex.huiyi.fragment.ProductionManagerFragment;
import com.zenmedex.huiyi.fragment.UploadProductionFragment;
import com.zenmedex.huiyi.fragment.base.BaseFragment;
import com.zenmedex.huiyi.fragment.tab.studio.Studio_ChuanZuo_Activity;
import com.zenmedex.huiyi.fragment.tab.studio.Studio_HuaCe_Activity;
import com.zenmedex.huiyi.fragment.tab.studio.Studio_YanShengPin_Activity;
import com.zenmedex.huiyi.model.UserInfo;
import com.zenmedex.huiyi.mvp.FetchUserPresenter;
import com.zenmedex.huiyi.mvp.UploadImagePresenter;
import com.zenmedex.huiyi.mvp.view.UserInfoView;
import com.zenmedex.huiyi.utils.UserKeeper;
import com.zenmedex.huiyi.widget.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StudioFragment extends BaseFragment {


    /**
     * Holds the ButterKnife binding made in initView; onDestroyView unbinds it, so the view fields
     * below are only usable between those two calls.
     */
    Unbinder unbinder;

    @BindView(R.id.mTouXiang_studio)
    RoundedImageView mTouXiangStudio;
    @BindView(R.id.mName_studio)
    TextView mNameStudio;
    @BindView(R.id.mFran_hui_studio)
    ImageView mFranHuiStudio;
    @BindView(R.id.mChuanZuo_studio)
    LinearLayout mChuanZuoStudio;
    @BindView(R.id.mZhanLan_studio)
    LinearLayout mZhanLanStudio;
    @BindView(R.id.mZuoPinGuanLi_studio)
    LinearLayout mZuoPinGuanLiStudio;
    @BindView(R.id.mBanQuan_studio)
    LinearLayout mBanQuanStudio;
    @BindView(R.id.mYanShengPin_studio)
    LinearLayout mYanShengPinStudio;
    @BindView(R.id.mHuaCe_studio)
    LinearLayout mHuaCeStudio;
    @BindView(R.id.mShangChuan_studio)
    LinearLayout mShangChuanStudio;
    private UploadImagePresenter mUploadImagePresenter;
    /**
     * Created lazily by UpName on its first call and reused afterwards; onUpdateSuccess refreshes
     * only once it exists, and onDestroyView disposes it.
     */
    private FetchUserPresenter mUserPresenter;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_main_studio;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        unbinder = ButterKnife.bind(this, rootView);
        // Pairs with the unregister in onDestroyView, so both @Subscribe methods receive events
        // only while this view exists.
        EventBus.getDefault().register(this);
        UpName();

    }

    /**
     * The first call builds the presenter with an anonymous UserInfoView and reuses it after that;
     * every call runs perform, so each call starts a fresh user fetch whose result arrives in
     * bindUserInfo.
     */
    private void UpName() {
        if (mUserPresenter == null) {
            mUserPresenter = new FetchUserPresenter(new UserInfoView() {

                @Override
                public void bindUser(UserInfo info) {
                    bindUserInfo(info);
                }
            });
            mUserPresenter.perform();
        } else {
            mUserPresenter.perform();
        }
    }

    /**
     * A null UserInfo leaves the header unchanged. An empty portrait falls back to the
     * default_artist_avatar drawable, and an empty nickname shows the update_name string;
     * otherwise the nickname is shown with the fixed suffix appended.
     */
    private void bindUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            if (TextUtils.isEmpty(userInfo.getMemberPortrait())) {
                mTouXiangStudio.setRes(getActivity(), R.drawable.default_artist_avatar);
            } else {
                mTouXiangStudio.setUrl(getActivity(), userInfo.getMemberPortrait());
            }
            if (TextUtils.isEmpty(userInfo.getMemberNickname())) {
                mNameStudio.setText(getString(R.string.update_name));
            } else {
                mNameStudio.setText(userInfo.getMemberNickname() + "的工作室");
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The user is fetched again only when the tab becomes visible (hidden == false); hiding
        // the tab only reaches the base class.
        if (!hidden) {
            UpName();
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * One handler serves all ten bound views and chooses the action by the clicked view's id.
     */
    @OnClick({R.id.mBanQuan_studio, R.id.mChuanZuo_studio, R.id.mFran_hui_studio, R.id.mHuaCe_studio, R.id.mName_studio, R.id.mShangChuan_studio, R.id.mZhanLan_studio, R.id.mTouXiang_studio, R.id.mYanShengPin_studio, R.id.mZuoPinGuanLi_studio})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mBanQuan_studio: //版权
                CopyrightRegisterFragment.show(getActivity(), null);
                break;
            case R.id.mChuanZuo_studio: //创作管理
                // A title of 0 makes Studio_Intent put no "title" extra on the intent.
                Studio_Intent(0, Studio_ChuanZuo_Activity.class);
                break;
            case R.id.mHuaCe_studio: //画册
                // The album screen receives the studio_album string resource id as its "title"
                // extra.
                Studio_Intent(R.string.studio_album, Studio_HuaCe_Activity.class);
                break;
            // The back, name and avatar views only show a short toast.
            case R.id.mFran_hui_studio:
                Toaster.toastShort("返回");
                break;
            case R.id.mName_studio:
                Toaster.toastShort("名称");
                break;
            case R.id.mShangChuan_studio: //上传
                // Upload needs a logged-in user with a non-zero artist id. A logged-out user gets
                // the login screen, and a logged-in user with artist id 0 only gets the
                // artist_verify_first toast.
                if (UserKeeper.isLogin()) {
                    if (UserKeeper.getArtistId() == 0) {
                        Toaster.toastShort(R.string.artist_verify_first);
                    } else {
                        UploadProductionFragment.show(getActivity());
                    }
                } else {
                    LoginFragment.show(getActivity());
                }
                break;
            case R.id.mTouXiang_studio:
                Toaster.toastShort("头像");
                break;
            case R.id.mYanShengPin_studio: //衍生品管理
                Studio_Intent(0, Studio_YanShengPin_Activity.class);
                break;
            case R.id.mZhanLan_studio://联展管理
                // Only login is checked here, not the artist id, and a logged-out user gets a
                // toast instead of the login screen.
                if (!UserKeeper.isLogin()) {
                    Toaster.toastShort(R.string.user_no_login);
                } else {
                    Studio_Intent(0, CuratorActivity.class);
                }

                break;
            case R.id.mZuoPinGuanLi_studio: //作品管理
                // Same login check as upload, but artist id 0 opens ArtistVerifyFragment instead
                // of only showing a toast.
                if (UserKeeper.isLogin()) {
                    if (UserKeeper.getArtistId() == 0) {
                        ArtistVerifyFragment.show(getActivity());
                    } else {
                        ProductionManagerFragment.show(getActivity());
                    }
                } else {
                    LoginFragment.show(getActivity());
                }

                break;
        }
    }

    /**
     * Takes any String posted on the default bus and loads it into the avatar with setUrl; in
     * EventBus's default thread mode it runs on the thread that posted it.
     */
    @Subscribe
    public void setImages(String path) {
        mTouXiangStudio.setUrl(getContext(), path);
    }

    /**
     * 跳转Activity
     *
     * @param title
     * @param push_activity
     */
    private void Studio_Intent(int title, Class<? extends BaseActivity> push_activity) {
        Intent intent = new Intent(getContext(), push_activity);
        // A title of 0 counts as absent, so the target sees no "title" extra rather than a 0.
        if (title != 0) {
            intent.putExtra("title", title);
        }
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, then stops bus delivery and hands both presenters to the
        // base dispose helper, so no event or user callback is handled through this fragment after
        // teardown.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        dispose(mUserPresenter, mUploadImagePresenter);
    }

    @Subscribe
    public void onUpdateSuccess(UpdateProductionEvent event) {
        // Only a successful update refreshes the user, and only if UpName has already created the
        // presenter; failed events are ignored.
        if (event.isSuccess()) {
            if (mUserPresenter != null) {
                mUserPresenter.perform();
            }
        }
    }

}
