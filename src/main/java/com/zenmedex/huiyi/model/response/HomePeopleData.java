/*
 * Envelope for the people section. The BaseData getters expose code and error for the success
 * check, and data carries the page of HomePeopleInfo.
 */
package com.zenmedex.huiyi.model.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zenmedex.huiyi.model.HomePeopleInfo;
import com.zenmedex.huiyi.model.base.BaseData;
import com.zenmedex.huiyi.model.base.ListData;

/**
 * Response for the people section: status code, error text and a ListData of HomePeopleInfo.
 */
@JsonObject
public class HomePeopleData implements BaseData {

    @JsonField
    public int code;
    @JsonField
    public String error;
    /**
     * Null when the key is missing, whatever the code says.
     */
    @JsonField
    ListData<HomePeopleInfo> data;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getError() {
        return error;
    }

    public ListData<HomePeopleInfo> getData() {
        return data;
    }

    /**
     * Debug text that includes every artist entry through ListData.toString.
     */
    @Override
    public String toString() {
        return "HomePeopleData{" +
                "code=" + code +
                ", error='" + error + '\'' +
                ", data=" + data +
                '}';
    }
}
