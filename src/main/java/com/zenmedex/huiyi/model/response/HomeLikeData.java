/*
 * Envelope for the like section. code and error are exposed through BaseData, so LikePresenter can
 * call isSuccess before it reads data, the page of HomeLikeInfo.
 */
package com.zenmedex.huiyi.model.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zenmedex.huiyi.model.HomeLikeInfo;
import com.zenmedex.huiyi.model.base.BaseData;
import com.zenmedex.huiyi.model.base.ListData;

/**
 * Response for the like section: status code, error text and a ListData of HomeLikeInfo.
 */
@JsonObject
public class HomeLikeData implements BaseData {

    @JsonField
    public int code;
    @JsonField
    public String error;
    /**
     * Can be null even when the code means success; LikePresenter checks for this before calling
     * back.
     */
    @JsonField
    ListData<HomeLikeInfo> data;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getError() {
        return error;
    }

    public ListData<HomeLikeInfo> getData() {
        return data;
    }

    /**
     * Builds debug text that nests ListData's own toString, so every item in the list appears.
     */
    @Override
    public String toString() {
        return "HomeLikeData{" +
                "code=" + code +
                ", error='" + error + '\'' +
                ", data=" + data +
                '}';
    }
}
