/*
 * Adds the session token to UserData's code, error and user. LoganSquare also parses annotated
 * fields inherited from a JsonObject superclass, so one parse fills all four.
 */
package com.zenmedex.huiyi.model.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Response of the log-in: the user, as UserData, and the session token.
 */
@JsonObject
public class LoginData extends UserData {

    @JsonField
    String token;

    public String getToken() {
        return token;
    }
}
