/*
 * Validates the account and password, then sends them through LoginPresenter. On success the
 * session is stored in two places: SharedPreferences through SPUtils for later launches, and the
 * in-memory UserKeeper for the running app. It then calls StartupService.startGetUser, shows a
 * toast and finishes the host activity. Each third-party button in ThirdLoginView only shows a
 * toast naming its platform. initPresenter creates the presenter and onDestroyView disposes it.
 */
package com.zenmedex.huiyi.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmedex.common_lib.app.AppContext;
import com.zenmedex.common_lib.utils.Toaster;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.actionbar.ActionbarConfig;
import com.zenmedex.huiyi.fragment.base.BaseActionbarFragment;
import com.zenmedex.huiyi.model.UserInfo;
import com.zenmedex.huiyi.model.response.LoginData;
import com.zenmedex.huiyi.mvp.LoginPresenter;
import com.zenmedex.huiyi.mvp.base.IRequestView;
import com.zenmedex.huiyi.service.StartupService;
import com.zenmedex.huiyi.utils.FragmentUtils;
import com.zenmedex.huiyi.utils.MyJson;
import com.zenmedex.huiyi.utils.SPUtils;
import com.zenmedex.huiyi.utils.UserKeeper;
import com.zenmedex.huiyi.widget.ThirdLoginView;

import java.io.IOException;

/**
 * 登录：账号密码登录，成功后保存 token、用户 id 和用户信息，刷新用户与艺术家信息并关闭页面。
 * 第三方登录（微信、QQ、Facebook、Twitter）在这里不可用，只做提示
 */
public class LoginFragment extends BaseActionbarFragment {

    @BindView(R.id.login_account_edit)
    EditText mAccountEdit;
    @BindView(R.id.login_password_edit)
    EditText mPasswordEdit;
    @BindView(R.id.third_login_view)
    ThirdLoginView mThirdLoginView;

    private LoginPresenter mLoginPresenter;

    public static void show(Activity activity) {
        FragmentUtils.navigateTo(activity, LoginFragment.class, null);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_login;
    }

    @Override
    protected ActionbarConfig getActionbarConfig() {
        return getDefaultActionbar(R.string.user_login_title);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Every platform callback leads to the same message and differs only in the platform name
        // string.
        mThirdLoginView.bindData(getActivity(), new ThirdLoginView.OnLoginClickListener() {
            @Override
            public void onWechatClick() {
                thirdLoginUnavailable(R.string.widget_wechat);
            }

            @Override
            public void onQQClick() {
                thirdLoginUnavailable(R.string.widget_qq);
            }

            @Override
            public void onFacebookClick() {
                thirdLoginUnavailable(R.string.widget_facebook);
            }

            @Override
            public void onTwitterClick() {
                thirdLoginUnavailable(R.string.widget_twitter);
            }
        });
    }

    @Override
    protected void initPresenter() {
        // Both kinds of failure only show a toast with the message, and the entered fields stay as
        // typed for another try.
        mLoginPresenter = new LoginPresenter(new IRequestView<LoginData, String>() {
            @Override
            public void onSuccess(LoginData data, String msg) {
                onLoginSuccess(data);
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

    @OnClick(R.id.login_button)
    public void onLoginClicked() {
        // The account is trimmed, but the password is sent exactly as typed, so spaces in a
        // password are kept.
        String account = mAccountEdit.getText().toString().trim();
        String password = mPasswordEdit.getText().toString();
        // An empty account is reported before the password. A password made only of spaces passes
        // this check.
        if (TextUtils.isEmpty(account)) {
            Toaster.toastShort(R.string.user_account_hint);
        } else if (TextUtils.isEmpty(password)) {
            Toaster.toastShort(R.string.user_password_hint);
        } else {
            mLoginPresenter.perform(account, password);
        }
    }

    private void onLoginSuccess(LoginData data) {
        UserInfo user = data.getData();
        // The user is serialized to JSON with MyJson. If the write fails, only the stack trace is
        // printed and the remaining saves still run.
        try {
            SPUtils.saveInformation(AppContext.getContext(), "user_info", MyJson.getInstance().writeValueAsString(user));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The keys "token", "user_id" and "user_info" hold the stored session, and any code that
        // reads it back must use the same strings.
        SPUtils.saveInformation(AppContext.getContext(), "token", data.getToken());
        SPUtils.saveInformation(AppContext.getContext(), "user_id", user.getId());
        // The in-memory copy is set after persisting, so both copies hold the same token, id and
        // user.
        UserKeeper.setToken(data.getToken());
        UserKeeper.setUserId(user.getId());
        UserKeeper.setUserInfo(user);
        // Starts the user refresh only after UserKeeper already holds the new token and id.
        StartupService.startGetUser();
        Toaster.toastShort(R.string.user_login_success);
        // finish closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    private void thirdLoginUnavailable(int platform) {
        // Fills the platform's display name into the user_third_unavailable text.
        Toaster.toastShort(getString(R.string.user_third_unavailable, getString(platform)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dispose(mLoginPresenter);
    }
}
