/*
 * Plain LoganSquare model for one entry of the home hottest list. The generated parser fills each
 * annotated field from the JSON key of the same name, and the getters only read the values back,
 * so nothing here changes after parsing.
 */
package com.zenmedex.huiyi.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A work in the home "hottest" list: cover, artist, size in cm and price range.
 */
@JsonObject
public class HomeHotInfo {

    @JsonField
    int id;
    @JsonField
    int artistId;
    @JsonField
    String worksName;
    @JsonField
    String worksThumb;
    /**
     * Width and length are whole centimetres as sent by the server; nothing here scales or checks
     * them.
     */
    @JsonField
    int worksWidth;
    @JsonField
    int worksLength;
    @JsonField
    String memberPortrait;
    @JsonField
    String memberNickname;
    /**
     * Parsed by RangeInfo's own mapper; if the key is absent the field stays null, and getRange
     * passes that null straight through.
     */
    @JsonField
    RangeInfo range;

    public int getId() {
        return id;
    }

    public int getArtistId() {
        return artistId;
    }

    public String getWorksName() {
        return worksName;
    }

    public String getWorksThumb() {
        return worksThumb;
    }

    public int getWorksWidth() {
        return worksWidth;
    }

    public int getWorksLength() {
        return worksLength;
    }

    public String getMemberPortrait() {
        return memberPortrait;
    }

    public String getMemberNickname() {
        return memberNickname;
    }

    /**
     * Null when the work has no price; the list then shows the exhibition text.
     */
    public RangeInfo getRange() {
        return range;
    }
}
