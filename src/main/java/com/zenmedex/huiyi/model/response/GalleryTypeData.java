/*
 * Holds a gallery-type response: an integer status code, an error text and a list of
 * GalleryTypeInfo. Code and error are exposed through BaseData, and its mapper fills all three
 * through the setters below.
 */
package com.zenmedex.huiyi.model.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zenmedex.huiyi.model.GalleryTypeInfo;
import com.zenmedex.huiyi.model.base.BaseData;

import java.util.List;

@JsonObject
public class GalleryTypeData implements BaseData{

    /**
     * No name is given, and the mapper matches each field to the JSON key of the same spelling:
     * "code", "error" and "data".
     */
    @JsonField
    int code;
    @JsonField
    String error;
    @JsonField
    List<GalleryTypeInfo> data;

    public GalleryTypeData() {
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

    public List<GalleryTypeInfo> getData() {
        return data;
    }

    public void setData(List<GalleryTypeInfo> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // A null error prints as 'null' in quotes, which looks the same as the text "null".
        return "GalleryTypeData{" +
                "code=" + code +
                ", error='" + error + '\'' +
                ", data=" + data +
                '}';
    }
}
