/*
 * Posts an empty parameter map to the honor endpoint, and BasePresenter parses the reply into
 * ArtistHonorData for the view.
 */
package com.zenmedex.huiyi.mvp;

import com.zenmedex.huiyi.api.URLUtils;
import com.zenmedex.huiyi.model.response.ArtistHonorData;
import com.zenmedex.huiyi.mvp.base.BasePresenter;
import com.zenmedex.huiyi.mvp.base.IRequestView;

import java.util.TreeMap;

/**
 * 获取当前艺术家的荣誉与经历，按类型排好
 */
public class ArtistHonorPresenter extends BasePresenter<ArtistHonorData> {

    private static final String URL_HONOR = URLUtils.BASE_URL + "artist/honor";

    public ArtistHonorPresenter(IRequestView<ArtistHonorData, String> view) {
        super(view);
    }

    public void perform() {
        // The empty TreeMap still goes through upLoadJson, so the request carries an empty
        // parameter set.
        request(URL_HONOR, new TreeMap<Object, Object>(), ArtistHonorData.class);
    }
}
