/*
 * Thin presenter: perform posts an empty parameter map to URLUtils.artistInfo, and BasePresenter
 * parses the reply as ArtistData and calls the view back.
 */
package com.zenmedex.huiyi.mvp;

import com.zenmedex.huiyi.api.URLUtils;
import com.zenmedex.huiyi.model.response.ArtistData;
import com.zenmedex.huiyi.mvp.base.BasePresenter;
import com.zenmedex.huiyi.mvp.base.IRequestView;

import java.util.TreeMap;

/**
 * 获取当前用户的艺术家信息
 */
public class ArtistPresenter extends BasePresenter<ArtistData> {

    public ArtistPresenter(IRequestView<ArtistData, String> view) {
        super(view);
    }

    public void perform() {
        request(URLUtils.artistInfo, new TreeMap<Object, Object>(), ArtistData.class);
    }
}
