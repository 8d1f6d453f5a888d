/*
 * Plain mutable holder with no JSON annotations. add, showDelect and url have setters, but path
 * has only a getter, so nothing in this class assigns path.
 */
package com.zenmedex.huiyi.model;

/**
 * A cell of the upload form's picture grid: a picture already uploaded (url), one picked on the
 * device (path), or the "add" cell.
 */
public class ImageInfo {

    boolean add;
    boolean showDelect;
    String url;
    String path;

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public boolean isShowDelect() {
        return showDelect;
    }

    public void setShowDelect(boolean showDelect) {
        this.showDelect = showDelect;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }
}
