/*
 * Maps one type or material entry; label is sent as the worksType or material query value.
 * localSelected is not parsed, and GalleryFragment sets it to mark the chosen entry.
 */
package com.zenmedex.huiyi.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A type or material entry of the gallery filter.
 */
@JsonObject
public class GalleryTypeInfo {

    @JsonField
    String label;

    /**
     * Client-side only, not part of the JSON.
     */
    boolean localSelected;

    public String getLabel() {
        return label;
    }

    public boolean isLocalSelected() {
        return localSelected;
    }

    public void setLocalSelected(boolean localSelected) {
        this.localSelected = localSelected;
    }
}
