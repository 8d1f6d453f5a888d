/*
 * Maps the artist record from JSON through LoganSquare into four read-only fields: id, name, card
 * type and school. There are no setters, so values come only from parsing, and a missing field
 * stays 0 or null.
 */
package com.zenmedex.huiyi.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The signed-in member's artist record, cached by UserKeeper; cardType is the ID card kind "1", "2" or "3"
 * (HuiYiUtils.getIDCardType).
 */
@JsonObject
public class ArtistInfo {

    @JsonField
    int id;
    @JsonField
    String artistName;
    @JsonField
    String cardType;
    @JsonField
    String artistSchool;

    public int getId() {
        return id;
    }

    public String getArtistName() {
        return artistName;
    }

    public String getCardType() {
        return cardType;
    }

    public String getArtistSchool() {
        return artistSchool;
    }
}
