package com.zenmedex.huiyi.model.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.zenmedex.huiyi.model.UserInfo;
import com.zenmedex.huiyi.model.base.BaseData;
import com.zenmedex.huiyi.model.base.BaseData$$CC;

/**
 * Response of the log-in: the session token and the user.
 */
@JsonObject
public class LoginData implements BaseData {

    @JsonField
    int code;
    @JsonField
    String error;
    @JsonField
    String token;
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

    public String getToken() {
        return token;
    }

    public UserInfo getData() {
        return data;
    }

    @Override
    public boolean isSuccess() {
        return BaseData$$CC.isSuccess(this);
    }
}
