/*
 * Fetches the signed-in member's works: perform posts an empty map to URLUtils.memberWorks, and
 * the view receives ProductionListData, whose ListData holds the works.
 */
package com.zenmedex.huiyi.mvp;

import com.zenmedex.huiyi.api.URLUtils;
import com.zenmedex.huiyi.model.response.ProductionListData;
import com.zenmedex.huiyi.mvp.base.BasePresenter;
import com.zenmedex.huiyi.mvp.base.IRequestView;

import java.util.TreeMap;

/**
 * 当前用户上传的作品
 */
public class ProductionListPresenter extends BasePresenter<ProductionListData> {

    public ProductionListPresenter(IRequestView<ProductionListData, String> view) {
        super(view);
    }

    public void perform() {
        request(URLUtils.memberWorks, new TreeMap<Object, Object>(), ProductionListData.class);
    }
}
