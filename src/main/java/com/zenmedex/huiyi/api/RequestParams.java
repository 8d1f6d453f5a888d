/*
 * TreeMap-backed parameter set that is serialized to JSON for the home columns. Keys are Strings,
 * because TreeMap needs them to be mutually comparable.
 */
package com.zenmedex.huiyi.api;

import java.util.TreeMap;

/**
 * 以 JSON 提交的请求参数：栏目 key，分页时从第一页取 PAGE_SIZE 条
 */
public class RequestParams extends TreeMap<Object, Object> {

    static final String KEY = "key";
    static final int PAGE_SIZE = 10;

    public static RequestParams create() {
        return new RequestParams();
    }

    public static RequestParams create(String key) {
        RequestParams params = create();
        params.put(KEY, key);
        return params;
    }

    /**
     * Always starts at page 1 with 10 items per page.
     */
    public static RequestParams createPaged(String key) {
        RequestParams params = create(key);
        params.put("pageNum", 1);
        params.put("pageSize", PAGE_SIZE);
        return params;
    }
}
