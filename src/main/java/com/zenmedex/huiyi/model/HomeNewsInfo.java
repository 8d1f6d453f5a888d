/*
 * LoganSquare model for one news-list entry. It holds only what a list cell and its tap target
 * need: the work id, its name and its thumbnail.
 */
package com.zenmedex.huiyi.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * An entry in the home news list; a tap opens the work with this id.
 */
@JsonObject
public class HomeNewsInfo {

    @JsonField
    int id;
    @JsonField
    String worksName;
    @JsonField
    String worksThumb;

    public int getId() {
        return id;
    }

    public String getWorksName() {
        return worksName;
    }

    public String getWorksThumb() {
        return worksThumb;
    }
}
