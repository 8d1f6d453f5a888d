/*
 * LoganSquare model for a work's price range. Both ends stay as yuan text from the server and are
 * never parsed to numbers here.
 */
package com.zenmedex.huiyi.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Price range of a work in yuan, shown as "min～max"; a work without prices has no range.
 */
@JsonObject
public class RangeInfo {

    @JsonField
    String minY;
    @JsonField
    String maxY;

    public String getMinY() {
        return minY;
    }

    public String getMaxY() {
        return maxY;
    }
}
