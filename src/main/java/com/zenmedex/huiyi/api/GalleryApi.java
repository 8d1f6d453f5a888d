/*
 * Turns xUtils JSON POST callbacks into single-item Observables for the gallery endpoints. Each
 * public method names a path and a response class and hands them to post. post sends nothing until
 * subscription, and it sends again on every new subscription. A parsed body that reports success
 * is emitted and then completed. A failure code, a parse error or a transport error all end in
 * IOException, and a cancelled request completes without an item.
 */
package com.zenmedex.huiyi.api;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zenmedex.huiyi.model.base.BaseData;
import com.zenmedex.huiyi.model.response.GalleryColorData;
import com.zenmedex.huiyi.model.response.GallerySearchData;
import com.zenmedex.huiyi.model.response.GalleryTypeData;

import org.xutils.common.Callback;

import java.io.IOException;
import java.util.SortedMap;
import java.util.TreeMap;

import io.reactivex.Observable;

/**
 * 画廊接口：类型、材质、颜色筛选项与作品搜索；在主线程发出结果，code 不是成功时以 error 为消息报错
 */
public class GalleryApi {

    private static final String GALLERY_URL = "http://api.gallery.example/gallery/";

    public static Observable<GalleryTypeData> getTypes() {
        return post("type", new TreeMap<>(), GalleryTypeData.class);
    }

    public static Observable<GalleryTypeData> getMaterials() {
        return post("material", new TreeMap<>(), GalleryTypeData.class);
    }

    public static Observable<GalleryColorData> getColors() {
        return post("color", new TreeMap<>(), GalleryColorData.class);
    }

    /**
     * @param query pageNum、pageSize，以及可选的 keyword、worksType、material、color、tag、order
     */
    public static Observable<GallerySearchData> search(SortedMap<Object, Object> query) {
        // The query map is passed on to XutilsHttp, which adds "token" to it when logged in, so
        // the caller's map changes.
        return post("search", query, GallerySearchData.class);
    }

    private static <T extends BaseData> Observable<T> post(String path, SortedMap<Object, Object> params, Class<T> type) {
        return Observable.create(emitter -> XutilsHttp.getInstance().upLoadJson(GALLERY_URL + path, params, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                try {
                    T data = LoganSquare.parse(result, type);
                    if (data.isSuccess()) {
                        emitter.onNext(data);
                        emitter.onComplete();
                    } else {
                        // Uses tryOnError rather than onError, so a result that arrives after the
                        // subscriber has disposed is dropped instead of reaching the global RxJava
                        // error handler.
                        emitter.tryOnError(new IOException(data.getError()));
                    }
                } catch (IOException e) {
                    emitter.tryOnError(e);
                }
            }

            @Override
            public void onFail(String result) {
                emitter.tryOnError(new IOException(result));
            }

            @Override
            public void onCancel(Callback.CancelledException cex) {
                emitter.onComplete();
            }
        }));
    }
}
