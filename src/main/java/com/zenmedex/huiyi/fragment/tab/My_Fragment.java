/*
 * The "my" tab. refreshUser runs on each resume while visible and each time the tab is shown
 * again. It switches between the logged-out card and the logged-in panels from UserKeeper.isLogin,
 * then asks FetchUserPresenter for the user. The result returns through UserInfoView.bindUser to
 * bindUserInfo, which fills in the avatar, name, counts and verification views. onViewClicked
 * routes every entry; most go through checkLogin, which opens the login page instead. The
 * presenter is created in initPresenter and disposed in onDestroyView.
 */
package com.zenmedex.huiyi.fragment.tab;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmedex.common_lib.utils.Toaster;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.activity.MyBuyActivity;
import com.zenmedex.huiyi.activity.MySellActivity;
import com.zenmedex.huiyi.activity.ShoppingTrolleyActivity;
import com.zenmedex.huiyi.fragment.ArtistVerifyFragment;
import com.zenmedex.huiyi.fragment.CopyrightRegisterFragment;
import com.zenmedex.huiyi.fragment.LoginFragment;
import com.zenmedex.huiyi.fragment.MyWorkLibFragment;
import com.zenmedex.huiyi.fragment.ProductionManagerFragment;
import com.zenmedex.huiyi.fragment.ProfileWebFragment;
import com.zenmedex.huiyi.fragment.base.BaseActionbarFragment;
import com.zenmedex.huiyi.fragment.tab.my.activity.shouyi.My_Earnings_TradingActivity;
import com.zenmedex.huiyi.model.UserInfo;
import com.zenmedex.huiyi.mvp.FetchUserPresenter;
import com.zenmedex.huiyi.mvp.view.UserInfoView;
import com.zenmedex.huiyi.utils.CommonUtils;
import com.zenmedex.huiyi.utils.UserKeeper;
import com.zenmedex.huiyi.widget.roundedimageview.RoundedImageView;

/**
 * 我的：未登录时显示登录卡片，登录后显示头像、昵称和各项数量；下面是各个入口
 */
public class My_Fragment extends BaseActionbarFragment {

    @BindView(R.id.my_FanHuiy)
    ImageView myFanHuiy;
    @BindView(R.id.my_Name_Idy)
    TextView myNameIdy;
    @BindView(R.id.my_DengLu_BUTy)
    TextView myDengLuBUTy;
    @BindView(R.id.my_NO_Dengluy)
    RelativeLayout myNODengluy;
    @BindView(R.id.my_Head_Dy)
    RoundedImageView myHeadDy;
    @BindView(R.id.my_Namey)
    TextView myNamey;
    @BindView(R.id.my_FenSiXXy)
    TextView myFenSiXXy;
    @BindView(R.id.my_HuaXXy)
    TextView myHuaXXy;
    @BindView(R.id.mZuoPiny)
    LinearLayout mZuoPiny;
    @BindView(R.id.mXunZhangy)
    TextView mXunZhangy;
    @BindView(R.id.my_XunZhang1y)
    ImageView myXunZhang1y;
    @BindView(R.id.my_XunZhang2y)
    ImageView myXunZhang2y;
    @BindView(R.id.my_XunZhang3y)
    ImageView myXunZhang3y;
    @BindView(R.id.my_Yes_Dengluy)
    RelativeLayout myYesDengluy;
    @BindView(R.id.my_GuanZhuy)
    TextView myGuanZhuy;
    @BindView(R.id.mGuanZhuy)
    LinearLayout mGuanZhuy;
    @BindView(R.id.my_DianZany)
    TextView myDianZany;
    @BindView(R.id.my_PingLuny)
    TextView myPingLuny;
    @BindView(R.id.my_FenXiangy)
    TextView myFenXiangy;
    @BindView(R.id.my_ShouCangy)
    TextView myShouCangy;
    @BindView(R.id.my_RenZheng1y)
    ImageView myRenZheng1y;
    @BindView(R.id.my_RenZhengV1y)
    View myRenZhengV1y;
    @BindView(R.id.my_JingLi2y)
    ImageView myJingLi2y;
    @BindView(R.id.my_JingLiV2y)
    View myJingLiV2y;
    @BindView(R.id.my_ZhuanShuZhuYey)
    ImageView myZhuanShuZhuYey;
    @BindView(R.id.my_YiShuRenZhengy)
    TextView myYiShuRenZhengy;
    @BindView(R.id.my_GeRenJingLiy)
    TextView myGeRenJingLiy;
    @BindView(R.id.my_ShengChengZhuYey)
    TextView myShengChengZhuYey;
    @BindView(R.id.my_ZhuYey)
    LinearLayout myZhuYey;
    @BindView(R.id.my_TuKuy)
    LinearLayout myTuKuy;
    @BindView(R.id.my_BanQuany)
    LinearLayout myBanQuany;
    @BindView(R.id.my_MaiDaoy)
    LinearLayout myMaiDaoy;
    @BindView(R.id.my_MaiChuy)
    LinearLayout myMaiChuy;
    @BindView(R.id.my_GouWuChey)
    LinearLayout myGouWuChey;
    @BindView(R.id.my_ShouYiy)
    LinearLayout myShouYiy;
    @BindView(R.id.my_Yes_Denglu2y)
    LinearLayout myYesDenglu2y;
    @BindView(R.id.my_YouHuiJuany)
    RelativeLayout myYouHuiJuany;
    @BindView(R.id.my_GuanLiy)
    RelativeLayout myGuanLiy;
    @BindView(R.id.my_BangZhuy)
    RelativeLayout myBangZhuy;
    @BindView(R.id.my_KeFuy)
    RelativeLayout myKeFuy;
    @BindView(R.id.my_SheZhiy)
    RelativeLayout mySheZhiy;

    /**
     * Created in initPresenter, which runs in onViewCreated before onResume, so refreshUser can
     * use it.
     */
    private FetchUserPresenter mUserPresenter;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initPresenter() {
        // The anonymous view only forwards the fetched user to bindUserInfo.
        mUserPresenter = new FetchUserPresenter(new UserInfoView() {
            @Override
            public void bindUser(UserInfo info) {
                bindUserInfo(info);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A tab hidden with hide/show still gets onResume. Only a visible tab refreshes here;
        // onHiddenChanged handles it being shown later.
        if (!isHidden()) {
            refreshUser();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not call onResume, so the refresh happens here instead.
        if (!hidden) {
            refreshUser();
        }
    }

    private void refreshUser() {
        // The card and panels switch from local login state at once, before the fetch returns.
        boolean login = UserKeeper.isLogin();
        myNODengluy.setVisibility(login ? View.GONE : View.VISIBLE);
        myYesDengluy.setVisibility(login ? View.VISIBLE : View.GONE);
        mGuanZhuy.setVisibility(login ? View.VISIBLE : View.GONE);
        // Runs even when logged out; bindUserInfo then drops the result.
        mUserPresenter.perform();
    }

    private void bindUserInfo(UserInfo info) {
        // Login is checked again because it may change while the request runs. A null result keeps
        // whatever is already shown.
        if (info == null || !UserKeeper.isLogin()) {
            return;
        }
        // An empty or null portrait falls back to the default avatar drawable; otherwise the image
        // loads from the url.
        if (TextUtils.isEmpty(info.getMemberPortrait())) {
            myHeadDy.setRes(getActivity(), R.drawable.default_artist_avatar);
        } else {
            myHeadDy.setUrl(getActivity(), info.getMemberPortrait());
        }
        // An empty nickname shows the update-name prompt string instead.
        myNamey.setText(TextUtils.isEmpty(info.getMemberNickname()) ? getString(R.string.update_name) : info.getMemberNickname());
        // Fan and work counts are formatted into string resources; the other counts show as bare
        // numbers.
        myFenSiXXy.setText(getString(R.string.user_fans_count, info.getFansCount()));
        myHuaXXy.setText(getString(R.string.user_works_count, info.getWorksCount()));
        myGuanZhuy.setText(String.valueOf(info.getFollowCount()));
        myDianZany.setText(String.valueOf(info.getPraiseCount()));
        myPingLuny.setText(String.valueOf(info.getCommentCount()));
        myFenXiangy.setText(String.valueOf(info.getShareCount()));
        myShouCangy.setText(String.valueOf(info.getFavoriteCount()));
        // An artist id of 0 hides both verification views. Any other value, for example 12, shows
        // them.
        int verified = info.getArtistId() == 0 ? View.GONE : View.VISIBLE;
        myRenZheng1y.setVisibility(verified);
        myRenZhengV1y.setVisibility(verified);
    }

    /**
     * 未登录时打开登录页
     */
    private boolean checkLogin() {
        // Returns true when logged in. Otherwise it opens the login page and returns false, so
        // callers skip the entry.
        if (UserKeeper.isLogin()) {
            return true;
        }
        LoginFragment.show(getActivity());
        return false;
    }

    /**
     * Plain Intent with no extras; the target activity gets no data from here.
     */
    private void start(Class<?> activity) {
        startActivity(new Intent(getActivity(), activity));
    }

    @OnClick({R.id.my_FanHuiy, R.id.my_DengLu_BUTy, R.id.my_Head_Dy, R.id.my_Namey, R.id.my_YiShuRenZhengy,
            R.id.my_GeRenJingLiy, R.id.my_ShengChengZhuYey, R.id.my_ZhuYey, R.id.my_TuKuy, R.id.my_BanQuany,
            R.id.my_MaiDaoy, R.id.my_MaiChuy, R.id.my_GouWuChey, R.id.my_ShouYiy, R.id.my_YouHuiJuany,
            R.id.my_GuanLiy, R.id.my_BangZhuy, R.id.my_KeFuy, R.id.my_SheZhiy})
    public void onViewClicked(View view) {
        // Several ids only show a placeholder toast and open nothing.
        switch (view.getId()) {
            case R.id.my_FanHuiy:
                Toaster.toastShort("返回");
                break;
            case R.id.my_Namey:
                Toaster.toastShort("名称");
                break;
            case R.id.my_Head_Dy:
                Toaster.toastShort("头像");
                break;
            case R.id.my_DengLu_BUTy:
                LoginFragment.show(getActivity());
                break;
            case R.id.my_YiShuRenZhengy: //艺术认证
                if (checkLogin()) {
                    ArtistVerifyFragment.show(getActivity());
                }
                break;
            case R.id.my_ZhuYey: //主页
                if (checkLogin()) {
                    // Reads the artist id from UserKeeper, not from the fetched info. 0 shows a
                    // verify-first toast; any other id opens the profile page with that id as a
                    // string.
                    if (UserKeeper.getArtistId() == 0) {
                        Toaster.toastShort(R.string.artist_verify_first);
                    } else {
                        ProfileWebFragment.show(getActivity(), String.valueOf(UserKeeper.getArtistId()));
                    }
                }
                break;
            case R.id.my_TuKuy: //图库
                if (checkLogin()) {
                    MyWorkLibFragment.show(getActivity());
                }
                break;
            case R.id.my_BanQuany: //版权
                if (checkLogin()) {
                    CopyrightRegisterFragment.show(getActivity(), null);
                }
                break;
            case R.id.my_MaiDaoy: //买到
                if (checkLogin()) {
                    start(MyBuyActivity.class);
                }
                break;
            case R.id.my_MaiChuy: //卖出
                if (checkLogin()) {
                    start(MySellActivity.class);
                }
                break;
            case R.id.my_GouWuChey: //购物车
                if (checkLogin()) {
                    start(ShoppingTrolleyActivity.class);
                }
                break;
            case R.id.my_ShouYiy: //收益
                if (checkLogin()) {
                    start(My_Earnings_TradingActivity.class);
                }
                break;
            case R.id.my_GuanLiy: //管理
                if (checkLogin()) {
                    // Without an artist id, the user is sent to verification instead of the
                    // production manager.
                    if (UserKeeper.getArtistId() == 0) {
                        ArtistVerifyFragment.show(getActivity());
                    } else {
                        ProductionManagerFragment.show(getActivity());
                    }
                }
                break;
            case R.id.my_KeFuy: //客服
                // The number comes from a string resource and needs no login. The positive button
                // dials through CommonUtils, and the null negative listener just dismisses the
                // dialog.
                final String phone = getString(R.string.user_service_phone);
                new AlertDialog.Builder(getActivity()).setMessage(phone).setPositiveButton(R.string.user_call_phone, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CommonUtils.callPhone(getActivity(), phone);
                    }
                }).setNegativeButton(R.string.user_cancel, null).create().show();
                break;
            // These entries only toast their own label.
            case R.id.my_GeRenJingLiy:
                Toaster.toastShort(R.string.user_resume);
                break;
            case R.id.my_ShengChengZhuYey:
                Toaster.toastShort(R.string.user_make_home_page);
                break;
            case R.id.my_YouHuiJuany:
                Toaster.toastShort(R.string.user_coupon);
                break;
            case R.id.my_BangZhuy:
                Toaster.toastShort(R.string.user_help);
                break;
            case R.id.my_SheZhiy:
                Toaster.toastShort(R.string.user_settings);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the views are unbound. dispose skips the presenter if it was never created.
        dispose(mUserPresenter);
    }
}
