package com.zenmedex.huiyi.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The signed-in member, cached by UserKeeper; artistId is 0 for a member who is not an artist.
 */
@JsonObject
public class UserInfo {

    @JsonField
    int id;
    @JsonField
    int artistId;
    @JsonField
    String memberNickname;
    @JsonField
    String memberPortrait;

    public int getId() {
        return id;
    }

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
