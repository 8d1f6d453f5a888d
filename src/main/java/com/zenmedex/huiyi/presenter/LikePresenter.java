/*
 * Reloads only the like list with RxJava. The request is built from RequestParams and the like
 * key, runs on the io scheduler and delivers on the main thread. Each call to load starts an
 * independent request.
 */
package com.zenmedex.huiyi.presenter;

import android.util.Log;

import com.zenmedex.huiyi.api.ApiKeys;
import com.zenmedex.huiyi.api.HomeApi;
import com.zenmedex.huiyi.api.RequestParams;
import com.zenmedex.huiyi.model.response.HomeLikeData;
import com.zenmedex.huiyi.presenter.callback.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 单独重新加载首页“喜欢”栏目；成功且有数据时在主线程回调，失败只记日志
 */
public class LikePresenter {

    private final ResultCallback<HomeLikeData, String> mCallback;

    public LikePresenter(ResultCallback<HomeLikeData, String> callback) {
        mCallback = callback;
    }

    public void load() {
        HomeApi.getInstance().getLikeList(RequestParams.create(ApiKeys.getLikeKey()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // A failed code or a null page is dropped silently, so the caller gets no
                    // callback at all in those cases.
                    if (data.isSuccess() && data.getData() != null) {
                        mCallback.onSuccess(data, data.getError());
                    }
                }, throwable -> Log.d("LikePresenter", "load failed: " + throwable.getMessage()));
    }
}
