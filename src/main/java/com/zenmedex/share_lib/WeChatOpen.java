/*
 * shareWeb ignores its arguments and only shows a short toast through Toaster; nothing is sent.
 */
package com.zenmedex.share_lib;

import android.graphics.Bitmap;

import com.zenmedex.common_lib.utils.Toaster;

/**
 * 微信分享。此处没有微信服务：不分享，提示不可用。
 */
public class WeChatOpen {

    /**
     * @param scene 0 会话，1 朋友圈
     */
    public void shareWeb(String url, String title, String desc, Bitmap thumb, int scene) {
        Toaster.toastShort("微信分享在此不可用");
    }
}
