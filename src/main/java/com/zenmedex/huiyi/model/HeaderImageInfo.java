/*
 * Maps a home banner entry from JSON: the picture address, an optional link, and detailId.
 * detailId is kept as a string, unlike the int ids of other models.
 */
package com.zenmedex.huiyi.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A home banner picture; a tap opens linkUrl if set, else the work whose id is detailId.
 */
@JsonObject
public class HeaderImageInfo {

    @JsonField
    String broadcastPic;
    @JsonField
    String linkUrl;
    @JsonField
    String detailId;

    public String getBroadcastPic() {
        return broadcastPic;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getDetailId() {
        return detailId;
    }
}
