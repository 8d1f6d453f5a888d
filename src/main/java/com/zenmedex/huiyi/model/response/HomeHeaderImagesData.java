/*
 * Carries the header-image response: a status code and error text exposed through BaseData, and a
 * ListData of HeaderImageInfo as its payload, all filled by its mapper through the setters.
 */
package com.zenmedex.huiyi.model.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zenmedex.huiyi.model.HeaderImageInfo;
import com.zenmedex.huiyi.model.base.BaseData;
import com.zenmedex.huiyi.model.base.ListData;

@JsonObject
public class HomeHeaderImagesData implements BaseData{

    /**
     * code and error are public, so other code can set them directly as well as through the
     * setters; data is package-private.
     */
    @JsonField
    public int code;
    @JsonField
    public String error;
    /**
     * Null until a "data" key is parsed or setData is called.
     */
    @JsonField
    ListData<HeaderImageInfo> data;

    public HomeHeaderImagesData() {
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

    public ListData<HeaderImageInfo> getData() {
        return data;
    }

    public void setData(ListData<HeaderImageInfo> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "HomeHeaderImagesData{" +
                "code=" + code +
                ", error='" + error + '\'' +
                ", data=" + data +
                '}';
    }
}
