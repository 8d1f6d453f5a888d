/*
 * Three write operations on a work share one view. save posts the whole ProductionInfo, delete
 * posts its id, and registerCopyright posts its id and the owner. Each reply is parsed as
 * GalleryDetailsData.
 */
package com.zenmedex.huiyi.mvp;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmedex.huiyi.api.URLUtils;
import com.zenmedex.huiyi.model.ProductionInfo;
import com.zenmedex.huiyi.model.response.GalleryDetailsData;
import com.zenmedex.huiyi.mvp.base.BasePresenter;
import com.zenmedex.huiyi.mvp.base.IRequestView;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 保存（上传或修改）、删除作品，登记作品版权；成功时返回作品
 */
public class ProductionEditPresenter extends BasePresenter<GalleryDetailsData> {

    public ProductionEditPresenter(IRequestView<GalleryDetailsData, String> view) {
        super(view);
    }

    /**
     * id 为 0 时新建作品
     */
    public void save(ProductionInfo info) {
        Gson gson = new Gson();
        // The work is turned into JSON and back into a TreeMap, so every non-null field becomes a
        // parameter under its field name, sorted by key.
        SortedMap<Object, Object> params = gson.fromJson(gson.toJson(info),
                new TypeToken<TreeMap<Object, Object>>() {
                }.getType());
        request(URLUtils.worksSave, params, GalleryDetailsData.class);
    }

    public void delete(int worksId) {
        SortedMap<Object, Object> params = new TreeMap<>();
        // The id is put as an int, not as text.
        params.put("id", worksId);
        request(URLUtils.worksDel, params, GalleryDetailsData.class);
    }

    /**
     * @param owner 著作权人
     */
    public void registerCopyright(int worksId, String owner) {
        SortedMap<Object, Object> params = new TreeMap<>();
        params.put("id", worksId);
        params.put("copyrightOwner", owner);
        request(URLUtils.worksCopyright, params, GalleryDetailsData.class);
    }
}
