/*
 * Sends the account and password as a JSON body to member/login, and BasePresenter parses the
 * reply into LoginData, which carries the user and the token.
 */
package com.zenmedex.huiyi.mvp;

import com.zenmedex.huiyi.api.URLUtils;
import com.zenmedex.huiyi.model.response.LoginData;
import com.zenmedex.huiyi.mvp.base.BasePresenter;
import com.zenmedex.huiyi.mvp.base.IRequestView;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 账号密码登录
 */
public class LoginPresenter extends BasePresenter<LoginData> {

    private static final String URL_LOGIN = URLUtils.BASE_URL + "member/login";

    public LoginPresenter(IRequestView<LoginData, String> view) {
        super(view);
    }

    public void perform(String account, String password) {
        // A TreeMap keeps the keys in sorted order: account, then password.
        SortedMap<Object, Object> params = new TreeMap<>();
        params.put("account", account);
        params.put("password", password);
        request(URL_LOGIN, params, LoginData.class);
    }
}
