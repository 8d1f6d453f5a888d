/*
 * Callback contract used by BasePresenter: onStart comes first, then exactly one of onSuccess,
 * onDataFail or onFail, unless the presenter is disposed or the request is cancelled.
 */
package com.zenmedex.huiyi.mvp.base;

/**
 * 请求结果的回调：只有 onSuccess 必须实现
 *
 * @param <T> 返回的数据
 * @param <M> 附带的信息
 */
public interface IRequestView<T, M> {

    /**
     * 请求开始
     */
    default void onStart(Object msg) {
    }

    void onSuccess(T data, M msg);

    /**
     * 网络请求失败
     */
    default void onFail(String errorMsg) {
    }

    /**
     * 服务器返回的 code 不是成功
     */
    default void onDataFail(String errorMsg) {
    }
}
