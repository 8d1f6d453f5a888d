/*
 * LoganSquare model for one like-list entry. Fields are filled from same-named JSON keys and only
 * read back through the getters.
 */
package com.zenmedex.huiyi.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A work in the home "like" list; a tap opens the work with this id, a tap on its tag opens the
 * gallery filtered by that tag.
 */
@JsonObject
public class HomeLikeInfo {

    @JsonField
    int id;
    @JsonField
    String worksName;
    @JsonField
    String worksThumb;
    /**
     * Stays null when the response omits the key.
     */
    @JsonField
    String tag;

    public int getId() {
        return id;
    }

    public String getWorksName() {
        return worksName;
    }

    public String getWorksThumb() {
        return worksThumb;
    }

    public String getTag() {
        return tag;
    }
}
