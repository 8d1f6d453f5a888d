/*
 * Envelope for the news section. code and error come through BaseData so the success check can run
 * before data is read; data is the page of HomeNewsInfo.
 */
package com.zenmedex.huiyi.model.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zenmedex.huiyi.model.HomeNewsInfo;
import com.zenmedex.huiyi.model.base.BaseData;
import com.zenmedex.huiyi.model.base.ListData;

/**
 * Response for the news section: status code, error text and a ListData of HomeNewsInfo.
 */
@JsonObject
public class HomeNewsData implements BaseData {

    @JsonField
    public int code;
    @JsonField
    public String error;
    /**
     * Null if the server omits it; read it only after the code check passes.
     */
    @JsonField
    ListData<HomeNewsInfo> data;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getError() {
        return error;
    }

    public ListData<HomeNewsInfo> getData() {
        return data;
    }

    /**
     * Debug text that includes every item through ListData.toString.
     */
    @Override
    public String toString() {
        return "HomeNewsData{" +
                "code=" + code +
                ", error='" + error + '\'' +
                ", data=" + data +
                '}';
    }
}
