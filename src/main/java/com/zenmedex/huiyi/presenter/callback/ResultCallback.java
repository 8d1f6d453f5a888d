/*
 * Callback for a successful request, carrying the response and caller-supplied extra data.
 */
package com.zenmedex.huiyi.presenter.callback;

/**
 * 请求成功的回调
 *
 * @param <T> 返回的数据
 * @param <M> 附带的信息
 */
public interface ResultCallback<T, M> {

    void onSuccess(T resp, M callData);
}
