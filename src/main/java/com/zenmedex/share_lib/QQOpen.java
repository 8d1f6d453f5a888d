/*
 * shareWeb ignores its arguments and at once reports failure with code -1 through
 * listener.onError, on the calling thread; a null listener throws NullPointerException.
 */
package com.zenmedex.share_lib;

import android.app.Activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * QQ 分享。此处没有 QQ 服务：不分享，经 listener.onError 回报不可用。
 */
public class QQOpen {

    public void shareWeb(Activity activity, String url, String title, String desc, String imageUrl, IUiListener listener) {
        listener.onError(new UiError(-1, "QQ 分享在此不可用", "QQ share is not available here"));
    }
}
