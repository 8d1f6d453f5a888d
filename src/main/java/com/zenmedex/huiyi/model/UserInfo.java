/*
 * LoganSquare model of the signed-in member as sent by the server. FetchUserPresenter serializes
 * it with MyJson into shared preferences and also hands it to UserKeeper, so the same object backs
 * both the live user and the cached one.
 */
package com.zenmedex.huiyi.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The signed-in member, cached by UserKeeper; artistId is 0 for a member who is not an artist.
 * The counts are shown on the My tab.
 */
@JsonObject
public class UserInfo {

    @JsonField
    int id;
    /**
     * Compare with 0 to tell an artist from a plain member.
     */
    @JsonField
    int artistId;
    @JsonField
    String memberNickname;
    @JsonField
    String memberPortrait;
    /**
     * All counts are read-only totals from the server; nothing here updates them locally.
     */
    @JsonField
    int fansCount;
    @JsonField
    int worksCount;
    @JsonField
    int followCount;
    @JsonField
    int praiseCount;
    @JsonField
    int commentCount;
    @JsonField
    int shareCount;
    @JsonField
    int favoriteCount;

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

    public int getFansCount() {
        return fansCount;
    }

    public int getWorksCount() {
        return worksCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }
}
