/*
 * Holds the hot-items response: a status code and error text exposed through BaseData, plus a
 * ListData of HomeHotInfo as the payload, filled by its mapper through the setters.
 */
package com.zenmedex.huiyi.model.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zenmedex.huiyi.model.HomeHotInfo;
import com.zenmedex.huiyi.model.base.BaseData;
import com.zenmedex.huiyi.model.base.ListData;

@JsonObject
public class HomeHotData implements BaseData{

    /**
     * Public, like error, so other code can set it directly; the mapper still goes through
     * setCode.
     */
    @JsonField
    public int code;
    @JsonField
    public String error;
    /**
     * Stays null when the input has no "data" key or its value is a JSON null.
     */
    @JsonField
    ListData<HomeHotInfo> data;

    public HomeHotData() {
    }

    @Override
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public ListData<HomeHotInfo> getData() {
        return data;
    }

    public void setData(ListData<HomeHotInfo> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "HomeHotData{" +
                "code=" + code +
                ", error='" + error + '\'' +
                ", data=" + data +
                '}';
    }
}
