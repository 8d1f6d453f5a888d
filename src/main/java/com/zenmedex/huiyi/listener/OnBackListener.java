package com.zenmedex.huiyi.listener;

/**
 * 由页面中的 Fragment 实现，先于 Activity 处理返回键
 */
public interface OnBackListener {
    /**
     * @return true 表示已处理，Activity 不再退出
     */
    boolean isInterceptBack();
}
