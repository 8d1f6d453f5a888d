/*
 * Groups five home-page sections (header images, liked, hot, news and people) into one object that
 * its mapper reads and writes as nested JSON objects. Each section is its own response type with
 * its own mapper. Any section can be null when the input does not contain it.
 */
package com.zenmedex.huiyi.model.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class HomeAllData {

    /**
     * Each field name matches the key string the mapper uses, so renaming a field or a key means
     * changing both together.
     */
    @JsonField HomeHeaderImagesData homeHeaderImagesData;
    @JsonField HomeLikeData homeLikeData;
    @JsonField HomeHotData homeHotData;
    @JsonField HomeNewsData homeNewsData;
    @JsonField HomePeopleData homePeopleData;

    public HomeAllData() {
    }

    /**
     * The parameter order is header, like, hot, news, people. This differs from the getter order
     * below and from the key order the mapper writes.
     */
    public HomeAllData(HomeHeaderImagesData homeHeaderImagesData, HomeLikeData homeLikeData, HomeHotData homeHotData, HomeNewsData homeNewsData, HomePeopleData homePeopleData) {
        this.homeHeaderImagesData = homeHeaderImagesData;
        this.homeLikeData = homeLikeData;
        this.homeHotData = homeHotData;
        this.homeNewsData = homeNewsData;
        this.homePeopleData = homePeopleData;
    }

    public HomeHeaderImagesData getHomeHeaderImagesData() {
        return homeHeaderImagesData;
    }

    public void setHomeHeaderImagesData(HomeHeaderImagesData homeHeaderImagesData) {
        this.homeHeaderImagesData = homeHeaderImagesData;
    }

    public HomeHotData getHomeHotData() {
        return homeHotData;
    }

    public void setHomeHotData(HomeHotData homeHotData) {
        this.homeHotData = homeHotData;
    }

    public HomePeopleData getHomePeopleData() {
        return homePeopleData;
    }

    public void setHomePeopleData(HomePeopleData homePeopleData) {
        this.homePeopleData = homePeopleData;
    }

    public HomeLikeData getHomeLikeData() {
        return homeLikeData;
    }

    public void setHomeLikeData(HomeLikeData homeLikeData) {
        this.homeLikeData = homeLikeData;
    }

    public HomeNewsData getHomeNewsData() {
        return homeNewsData;
    }

    public void setHomeNewsData(HomeNewsData homeNewsData) {
        this.homeNewsData = homeNewsData;
    }

    @Override
    public String toString() {
        // Each section is rendered through its own toString, and a missing section shows as null.
        return "HomeAllData{" +
                "homeHeaderImagesData=" + homeHeaderImagesData +
                ", homeLikeData=" + homeLikeData +
                ", homeHotData=" + homeHotData +
                ", homeNewsData=" + homeNewsData +
                ", homePeopleData=" + homePeopleData +
                '}';
    }
}
