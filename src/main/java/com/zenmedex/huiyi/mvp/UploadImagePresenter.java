/*
 * Sends one file to URLUtils.UPLOAD_URL through BasePresenter.upload; the reply is parsed as
 * UploadImageData, and the view reads the address from its data.
 */
package com.zenmedex.huiyi.mvp;

import com.zenmedex.huiyi.api.URLUtils;
import com.zenmedex.huiyi.model.response.UploadImageData;
import com.zenmedex.huiyi.mvp.base.BasePresenter;
import com.zenmedex.huiyi.mvp.base.IRequestView;

import java.io.File;

/**
 * 上传图片，成功后返回图片地址
 */
public class UploadImagePresenter extends BasePresenter<UploadImageData> {

    public UploadImagePresenter(IRequestView<UploadImageData, String> view) {
        super(view);
    }

    public void perform(File image) {
        upload(URLUtils.UPLOAD_URL, image, UploadImageData.class);
    }
}
