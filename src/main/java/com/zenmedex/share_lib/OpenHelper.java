/*
 * Lazily created singleton holding one WeChatOpen and one QQOpen. getInstance is synchronized, so
 * concurrent first calls still create only one instance.
 */
package com.zenmedex.share_lib;

/**
 * 第三方分享入口：微信、QQ。
 * 本机没有微信、QQ 的 SDK 与服务，两者都只告诉用户此处不能分享。
 */
public class OpenHelper {

    private static OpenHelper sInstance;

    /**
     * Created along with the helper, so callers always get the same instances.
     */
    private final WeChatOpen mWeChatOpen = new WeChatOpen();
    private final QQOpen mQQOpen = new QQOpen();

    private OpenHelper() {
    }

    public static synchronized OpenHelper getInstance() {
        if (sInstance == null) {
            sInstance = new OpenHelper();
        }
        return sInstance;
    }

    public WeChatOpen getWeChatOpen() {
        return mWeChatOpen;
    }

    public QQOpen getQQOpen() {
        return mQQOpen;
    }
}
