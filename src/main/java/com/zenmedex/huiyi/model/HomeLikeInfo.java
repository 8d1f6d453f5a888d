package com.zenmedex.huiyi.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A work in the home "like" list; a tap opens the work with this id.
 */
@JsonObject
public class HomeLikeInfo {

    @JsonField
    int id;

    public int getId() {
        return id;
    }
}
