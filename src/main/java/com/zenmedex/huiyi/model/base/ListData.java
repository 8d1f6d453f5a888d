/*
 * Generic page wrapper. LoganSquare resolves T from the declared field type in the enclosing
 * response, such as ListData<HomeLikeInfo> in HomeLikeData.
 */
package com.zenmedex.huiyi.model.base;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * Page of items under the key "list"; the response envelopes carry it as their data, e.g.
 * ListData&lt;HomeHotInfo&gt;.
 */
@JsonObject
public class ListData<T> {

    /**
     * Stays null if the response lacks the key.
     */
    @JsonField
    List<T> list;

    public List<T> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "ListData{list=" + list + '}';
    }
}
