/*
 * Envelope for a page of ProductionInfo, used by ProductionListPresenter. BasePresenter parses it
 * with LoganSquare and reads code through BaseData to choose between onSuccess and onDataFail.
 */
package com.zenmedex.huiyi.model.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zenmedex.huiyi.model.ProductionInfo;
import com.zenmedex.huiyi.model.base.BaseData;
import com.zenmedex.huiyi.model.base.ListData;

/**
 * Response with a code, error text and a list of works.
 */
@JsonObject
public class ProductionListData implements BaseData {

    @JsonField
    int code;
    @JsonField
    String error;
    /**
     * Null when the response has no data key.
     */
    @JsonField
    ListData<ProductionInfo> data;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getError() {
        return error;
    }

    public ListData<ProductionInfo> getData() {
        return data;
    }
}
