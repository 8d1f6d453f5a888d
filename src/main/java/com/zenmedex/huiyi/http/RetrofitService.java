/*
 * Creates one shared Retrofit client on first use and returns that same instance from then on. Api
 * has a single file download call, which returns the raw ResponseBody as an RxJava 2 Observable.
 */
package com.zenmedex.huiyi.http;

import com.zenmedex.huiyi.api.URLUtils;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit 接口
 */
public class RetrofitService {

    public interface Api {
        /**
         * 按完整地址下载文件
         */
        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String url);
    }

    private static Api sApi;

    public static synchronized Api getService() {
        // synchronized makes concurrent first calls build only one instance. No converter is
        // added, since the only method returns ResponseBody, which Retrofit handles on its own.
        if (sApi == null) {
            sApi = new Retrofit.Builder()
                    .baseUrl(URLUtils.BASE_URL)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api.class);
        }
        return sApi;
    }
}
