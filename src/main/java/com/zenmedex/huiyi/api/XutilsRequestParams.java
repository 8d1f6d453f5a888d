/*
 * Request parameters for the given uri that always carry a JSON Content-Type and the
 * X-Requested-With header.
 */
package com.zenmedex.huiyi.api;

import org.xutils.http.RequestParams;

/**
 * 请求参数封装，添加http头
 */

public class XutilsRequestParams extends RequestParams {
    public XutilsRequestParams(String uri) {
        super(uri);
        addHeader("Content-Type", "application/json");
        addHeader("X-Requested-With", "XMLHttpRequest");
    }
}
