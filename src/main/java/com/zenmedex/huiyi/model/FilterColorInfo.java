/*
 * Maps a colour tag from JSON. tagsName is the value GalleryFragment sends as the color query, and
 * remarks holds the colour to draw. localSelected is not parsed and starts false; a colour tap in
 * the gallery sets exactly one entry to true.
 */
package com.zenmedex.huiyi.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A colour tag of the gallery filter; remarks holds the colour itself, e.g. "#ff0000".
 */
@JsonObject
public class FilterColorInfo {

    @JsonField
    String tagsName;
    @JsonField
    String remarks;

    /**
     * Client-side only, not part of the JSON.
     */
    boolean localSelected;

    public String getTagsName() {
        return tagsName;
    }

    public String getRemarks() {
        return remarks;
    }

    public boolean isLocalSelected() {
        return localSelected;
    }

    public void setLocalSelected(boolean localSelected) {
        this.localSelected = localSelected;
    }
}
