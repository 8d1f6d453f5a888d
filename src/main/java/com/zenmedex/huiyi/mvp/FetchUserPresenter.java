/*
 * Refreshes the member record. When nobody is signed in, perform serves the kept user at once;
 * otherwise it requests URLUtils.memberInfo. In both paths the view is bound from UserKeeper, so a
 * reply without a user still shows the one kept before.
 */
package com.zenmedex.huiyi.mvp;

import com.zenmedex.common_lib.app.AppContext;
import com.zenmedex.huiyi.api.URLUtils;
import com.zenmedex.huiyi.model.UserInfo;
import com.zenmedex.huiyi.model.response.UserData;
import com.zenmedex.huiyi.mvp.base.BasePresenter;
import com.zenmedex.huiyi.mvp.base.IRequestView;
import com.zenmedex.huiyi.mvp.view.UserInfoView;
import com.zenmedex.huiyi.utils.MyJson;
import com.zenmedex.huiyi.utils.SPUtils;
import com.zenmedex.huiyi.utils.UserKeeper;

import java.io.IOException;
import java.util.TreeMap;

/**
 * 刷新当前用户信息：保存到 UserKeeper 和本地，再交给 UserInfoView 显示。
 * 未登录时直接显示本地保存的用户（为 null）
 */
public class FetchUserPresenter extends BasePresenter<UserData> {

    private final UserInfoView mUserView;

    public FetchUserPresenter(final UserInfoView view) {
        // The callbacks are built inline because super must run before any field is set; they
        // capture the constructor parameter, not mUserView.
        super(new IRequestView<UserData, String>() {
            @Override
            public void onSuccess(UserData data, String msg) {
                UserInfo user = data.getData();
                if (user != null) {
                    try {
                        // The user is written before UserKeeper is updated. If JSON writing
                        // throws, neither step happens and the old user stays.
                        SPUtils.saveInformation(AppContext.getContext(), "user_info", MyJson.getInstance().writeValueAsString(user));
                        UserKeeper.setUserInfo(user);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Runs even when the reply held no user.
                view.bindUser(UserKeeper.getUserInfo());
            }
        });
        mUserView = view;
    }

    public void perform() {
        if (!UserKeeper.isLogin()) {
            mUserView.bindUser(UserKeeper.getUserInfo());
            return;
        }
        request(URLUtils.memberInfo, new TreeMap<Object, Object>(), UserData.class);
    }
}
