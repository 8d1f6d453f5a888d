/*
 * Envelope around one UserInfo. FetchUserPresenter reads data from it, and LoginData extends it
 * with the token, so a field change here affects both replies.
 */
package com.zenmedex.huiyi.model.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zenmedex.huiyi.model.UserInfo;
import com.zenmedex.huiyi.model.base.BaseData;

/**
 * Response with a code, error text and the current user.
 */
@JsonObject
public class UserData implements BaseData {

    @JsonField
    int code;
    @JsonField
    String error;
    /**
     * Can be null; in that case FetchUserPresenter skips saving.
     */
    @JsonField
    UserInfo data;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getError() {
        return error;
    }

    public UserInfo getData() {
        return data;
    }
}
