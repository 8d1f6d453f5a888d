/*
 * Double-checked singleton front for xUtils' x.http(), offering a GET with query parameters, a
 * JSON body POST and a multipart file POST. Each call wraps the caller's XCallBack in a
 * StringCallback. That wrapper maps xUtils' success, error and cancel callbacks onto onResponse,
 * onFail and onCancel, and ignores onFinished.
 */
package com.zenmedex.huiyi.api;

import com.google.gson.Gson;
import com.zenmedex.huiyi.utils.UserKeeper;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;
import java.util.Map;
import java.util.SortedMap;

/**
 * 网络请求：GET 及 JSON 方式的 POST，结果在主线程回调
 */
public class XutilsHttp {

    /**
     * volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
     * constructed instance.
     */
    private static volatile XutilsHttp sInstance;

    public static XutilsHttp getInstance() {
        if (sInstance == null) {
            synchronized (XutilsHttp.class) {
                if (sInstance == null) {
                    sInstance = new XutilsHttp();
                }
            }
        }
        return sInstance;
    }

    public interface XCallBack {
        void onResponse(String result);

        void onFail(String result);

        void onCancel(Callback.CancelledException cex);
    }

    public void get(String url, Map<String, String> map, XCallBack callBack) {
        RequestParams params = new RequestParams(url);
        // A null map sends the URL with no added query parameters.
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                params.addQueryStringParameter(entry.getKey(), entry.getValue());
            }
        }
        x.http().get(params, new StringCallback(callBack));
    }

    /**
     * 以 JSON 提交参数；已登录时带上 token
     */
    public void upLoadJson(String url, SortedMap<Object, Object> map, XCallBack callBack) {
        if (UserKeeper.isLogin()) {
            // Writes into the caller's map before serialization, so the token stays in that map
            // afterwards. A logged-out call sends only the caller's entries.
            map.put("token", UserKeeper.getToken());
        }
        RequestParams params = new XutilsRequestParams(url);
        params.setAsJsonContent(true);
        // The body is the whole map as one JSON object, with keys in the map's sorted order.
        params.setBodyContent(new Gson().toJson(map));
        x.http().post(params, new StringCallback(callBack));
    }

    /**
     * 以 multipart 方式上传文件，字段名为 file；已登录时带上 token
     */
    public void upLoadFile(String url, File file, XCallBack callBack) {
        RequestParams params = new RequestParams(url);
        params.setMultipart(true);
        if (UserKeeper.isLogin()) {
            params.addBodyParameter("token", UserKeeper.getToken());
        }
        params.addBodyParameter("file", file);
        x.http().post(params, new StringCallback(callBack));
    }

    private static class StringCallback implements Callback.CommonCallback<String> {
        private final XCallBack mCallBack;

        StringCallback(XCallBack callBack) {
            mCallBack = callBack;
        }

        @Override
        public void onSuccess(String result) {
            mCallBack.onResponse(result);
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            // String.valueOf turns a null exception message into the text "null" rather than
            // passing null to onFail.
            mCallBack.onFail(String.valueOf(ex.getMessage()));
        }

        @Override
        public void onCancelled(CancelledException cex) {
            mCallBack.onCancel(cex);
        }

        @Override
        public void onFinished() {
        }
    }
}
