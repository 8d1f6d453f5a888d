/*
 * Shared request flow. A subclass calls request or upload, which clears the disposed flag, tells
 * the view the request has started and hands XutilsHttp a callback. That callback parses the reply
 * with LoganSquare and routes it to onSuccess, onDataFail or onFail by the BaseData code. A
 * presenter holds a single flag, so dispose silences every reply still in flight, and any later
 * request turns replies back on.
 */
package com.zenmedex.huiyi.mvp.base;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zenmedex.huiyi.api.XutilsHttp;
import com.zenmedex.huiyi.model.base.BaseData;

import org.xutils.common.Callback;

import java.io.File;
import java.io.IOException;
import java.util.SortedMap;

/**
 * Presenter 基类：以 JSON 提交请求，用 LoganSquare 解析返回的数据并回调 IRequestView；
 * dispose 之后不再回调
 */
public abstract class BasePresenter<T extends BaseData> {

    private final IRequestView<T, String> mView;
    private boolean mDisposed;

    protected BasePresenter(IRequestView<T, String> view) {
        mView = view;
    }

    protected void request(String url, SortedMap<Object, Object> params, final Class<T> type) {
        mDisposed = false;
        mView.onStart(null);
        XutilsHttp.getInstance().upLoadJson(url, params, callBack(type));
    }

    /**
     * 以 multipart 方式上传文件
     */
    protected void upload(String url, File file, final Class<T> type) {
        mDisposed = false;
        mView.onStart(null);
        XutilsHttp.getInstance().upLoadFile(url, file, callBack(type));
    }

    private XutilsHttp.XCallBack callBack(final Class<T> type) {
        return new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                if (mDisposed) return;
                T data;
                try {
                    data = LoganSquare.parse(result, type);
                } catch (IOException e) {
                    // A parse failure is reported like a network failure, with the parser's
                    // message.
                    mView.onFail(e.getMessage());
                    return;
                }
                if (data.isSuccess()) {
                    mView.onSuccess(data, data.getError());
                } else {
                    mView.onDataFail(data.getError());
                }
            }

            @Override
            public void onFail(String result) {
                if (!mDisposed) mView.onFail(result);
            }

            // A cancelled request calls nothing on the view, so onStart is left without any
            // closing callback.
            @Override
            public void onCancel(Callback.CancelledException cex) {
            }
        };
    }

    public void dispose() {
        mDisposed = true;
    }
}
