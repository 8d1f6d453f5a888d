/*
 * Single callback that FetchUserPresenter uses on both its kept-user path and its fetched-user
 * path.
 */
package com.zenmedex.huiyi.mvp.view;

import com.zenmedex.huiyi.model.UserInfo;

/**
 * 展示用户信息
 */
public interface UserInfoView {
    void bindUser(UserInfo info);
}
