/*
 * Maps one verification record from JSON through LoganSquare. The annotated fields carry the kind,
 * title, area, year and picture, all as strings. localShowTag has no @JsonField, so parsing leaves
 * it false, and only setLocalShowTag changes it.
 */
package com.zenmedex.huiyi.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * An entry of an artist's verification record (exhibition, award, ...). extendType is the kind
 * code "0", "1", ... and must not be null.
 */
@JsonObject
public class ArtistHonorInfo {

    @JsonField
    String extendType;
    @JsonField
    String extendTitle;
    @JsonField
    String extendArea;
    @JsonField
    String extendYear;
    @JsonField
    String extendPic;

    /**
     * Client-side only, not part of the JSON.
     */
    boolean localShowTag;

    public String getExtendType() {
        return extendType;
    }

    public String getExtendTitle() {
        return extendTitle;
    }

    public String getExtendArea() {
        return extendArea;
    }

    public String getExtendYear() {
        return extendYear;
    }

    public String getExtendPic() {
        return extendPic;
    }

    public boolean isLocalShowTag() {
        return localShowTag;
    }

    public void setLocalShowTag(boolean localShowTag) {
        this.localShowTag = localShowTag;
    }
}
