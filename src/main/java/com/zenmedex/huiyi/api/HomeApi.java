/*
 * Lazily created singleton that shares one OkHttpClient across the home column requests. The
 * banner and people calls put their own key into params, overwriting any key already there. The
 * like, hot and news calls send params exactly as the caller built them, so those params must
 * already carry a key. column defers all work to subscription time.
 */
package com.zenmedex.huiyi.api;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.gson.Gson;
import com.zenmedex.huiyi.model.response.HomeHeaderImagesData;
import com.zenmedex.huiyi.model.response.HomeHotData;
import com.zenmedex.huiyi.model.response.HomeLikeData;
import com.zenmedex.huiyi.model.response.HomeNewsData;
import com.zenmedex.huiyi.model.response.HomePeopleData;

import java.io.IOException;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 首页五个栏目的请求：订阅时以 JSON POST 到 URLUtils.column，返回解析好的数据；HTTP 出错时发出 IOException
 */
public class HomeApi {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static HomeApi sInstance;

    private final OkHttpClient mClient = new OkHttpClient();

    public static synchronized HomeApi getInstance() {
        if (sInstance == null) {
            sInstance = new HomeApi();
        }
        return sInstance;
    }

    public Observable<HomeHeaderImagesData> getHeaderImages(RequestParams params) {
        params.put(RequestParams.KEY, ApiKeys.BANNER);
        return column(params, HomeHeaderImagesData.class);
    }

    public Observable<HomeLikeData> getLikeList(RequestParams params) {
        return column(params, HomeLikeData.class);
    }

    public Observable<HomeHotData> getHotList(RequestParams params) {
        return column(params, HomeHotData.class);
    }

    public Observable<HomeNewsData> getNewsList(RequestParams params) {
        return column(params, HomeNewsData.class);
    }

    public Observable<HomePeopleData> getPeopleList(RequestParams params) {
        params.put(RequestParams.KEY, ApiKeys.PEOPLE);
        return column(params, HomePeopleData.class);
    }

    private <T> Observable<T> column(final RequestParams params, final Class<T> type) {
        // execute() blocks, so the subscription has to run on a background scheduler, since
        // Android rejects network calls on the main thread.
        return Observable.fromCallable(() -> {
            // Gson writes the TreeMap in key order; for example, createPaged("like") becomes
            // {"key":"like","pageNum":1,"pageSize":10}.
            Request request = new Request.Builder()
                    .url(URLUtils.column)
                    .post(RequestBody.create(JSON, new Gson().toJson(params)))
                    .build();
            try (Response response = mClient.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    // Any non-2xx status, for example 404, fails the Observable with "HTTP 404",
                    // and the body is not parsed.
                    throw new IOException("HTTP " + response.code());
                }
                // Parsed inside the try so the body stream is read before try-with-resources
                // closes the response.
                return LoganSquare.parse(response.body().byteStream(), type);
            }
        });
    }
}
