/*
 * Groups two GalleryTypeData results, held as typeData and materialData, with one
 * GallerySearchData result in a single value object. It carries no JSON annotations, so it is
 * built only through its constructor. Any of the three references may be null, and each setter
 * replaces just one of them.
 */
package com.zenmedex.huiyi.model.response;

public class GalleryAllData {

    GalleryTypeData typeData;
    GalleryTypeData materialData;
    GallerySearchData searchData;

    /**
     * Stores the three references as given, without null checks or copies.
     */
    public GalleryAllData(GalleryTypeData typeData, GalleryTypeData materialData,
                          GallerySearchData searchData) {
        this.typeData = typeData;
        this.materialData = materialData;
        this.searchData = searchData;
    }

    public GalleryTypeData getTypeData() {
        return typeData;
    }

    public void setTypeData(GalleryTypeData typeData) {
        this.typeData = typeData;
    }

    public GalleryTypeData getMaterialData() {
        return materialData;
    }

    public void setMaterialData(GalleryTypeData materialData) {
        this.materialData = materialData;
    }

    public GallerySearchData getSearchData() {
        return searchData;
    }

    public void setSearchData(GallerySearchData searchData) {
        this.searchData = searchData;
    }

    @Override
    public String toString() {
        return "GalleryAllData{" +
                "typeData=" + typeData +
                ", materialData=" + materialData +
                ", searchData=" + searchData +
                '}';
    }
}
