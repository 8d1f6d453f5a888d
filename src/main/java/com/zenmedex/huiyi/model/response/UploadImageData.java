/*
 * Envelope of an upload reply, parsed by BasePresenter after UploadImagePresenter sends the file.
 * Its data is a bare string, not a list or an object.
 */
package com.zenmedex.huiyi.model.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zenmedex.huiyi.model.base.BaseData;

/**
 * Response of a picture upload: a code, error text and the uploaded picture's address.
 */
@JsonObject
public class UploadImageData implements BaseData {

    @JsonField
    int code;
    @JsonField
    String error;
    /**
     * Holds the address only when the code reports success.
     */
    @JsonField
    String data;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getError() {
        return error;
    }

    public String getData() {
        return data;
    }
}
