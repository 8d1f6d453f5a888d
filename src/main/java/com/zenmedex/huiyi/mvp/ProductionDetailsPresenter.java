/*
 * Requests one work's details by id from URLUtils.galleryDetails and hands the parsed
 * GalleryDetailsData to the view.
 */
package com.zenmedex.huiyi.mvp;

import com.zenmedex.huiyi.api.URLUtils;
import com.zenmedex.huiyi.model.response.GalleryDetailsData;
import com.zenmedex.huiyi.mvp.base.BasePresenter;
import com.zenmedex.huiyi.mvp.base.IRequestView;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 获取作品详情
 */
public class ProductionDetailsPresenter extends BasePresenter<GalleryDetailsData> {

    public ProductionDetailsPresenter(IRequestView view) {
        super(view);
    }

    public void perform(int worksId) {
        SortedMap<Object, Object> params = new TreeMap<>();
        // The id is sent as text here, while ProductionEditPresenter puts ids as int; for example,
        // 42 is sent as "42".
        params.put("id", String.valueOf(worksId));
        request(URLUtils.galleryDetails, params, GalleryDetailsData.class);
    }
}
