/*
 * LoganSquare model for one artist in the people list. The parser fills each field from its
 * same-named JSON key, and the getters read the values back.
 */
package com.zenmedex.huiyi.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * An artist in the home people list; a tap opens the artist's page.
 */
@JsonObject
public class HomePeopleInfo {

    /**
     * An artist id rather than a member id; it is 0 when the key is missing.
     */
    @JsonField
    int artistId;
    @JsonField
    String memberNickname;
    @JsonField
    String memberPortrait;

    public int getArtistId() {
        return artistId;
    }

    public String getMemberNickname() {
        return memberNickname;
    }

    public String getMemberPortrait() {
        return memberPortrait;
    }
}
