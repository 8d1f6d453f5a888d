/*
 * Maps one work of the gallery search result from JSON through LoganSquare. id is what a row tap
 * in GalleryFragment passes to the detail page. The four grounding flags are strings rather than
 * booleans, so they are compared with "1". range is a nested RangeInfo object. All fields are
 * read-only and stay 0 or null when absent.
 */
package com.zenmedex.huiyi.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A work in the gallery search result. The grounding flags are "1" when the work is offered as an
 * original, a print, a derivative or a copyright, "0" when not; copyrightId 0 means unregistered.
 */
@JsonObject
public class GallerySearchInfo {

    @JsonField
    int id;
    @JsonField
    int copyrightId;
    @JsonField
    String worksName;
    @JsonField
    String worksThumb;
    @JsonField
    String memberNickname;
    @JsonField
    String groundingOriginal;
    @JsonField
    String groundingPrint;
    @JsonField
    String groundingDerivative;
    @JsonField
    String groundingCopyright;
    @JsonField
    RangeInfo range;

    public int getId() {
        return id;
    }

    public int getCopyrightId() {
        return copyrightId;
    }

    public String getWorksName() {
        return worksName;
    }

    public String getWorksThumb() {
        return worksThumb;
    }

    public String getMemberNickname() {
        return memberNickname;
    }

    public String getGroundingOriginal() {
        return groundingOriginal;
    }

    public String getGroundingPrint() {
        return groundingPrint;
    }

    public String getGroundingDerivative() {
        return groundingDerivative;
    }

    public String getGroundingCopyright() {
        return groundingCopyright;
    }

    /**
     * Null when the work has no price.
     */
    public RangeInfo getRange() {
        return range;
    }
}
