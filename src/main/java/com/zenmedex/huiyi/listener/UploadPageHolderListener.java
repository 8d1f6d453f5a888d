package com.zenmedex.huiyi.listener;

import com.zenmedex.huiyi.model.ProductionInfo;

/**
 * 上传作品的各个页面与其容器之间的回调
 */
public interface UploadPageHolderListener {

    /**
     * 当前页填写完成，进入下一页
     */
    void onClickNext(int currentPage);

    /**
     * 检查必填项，不满足时提示第一个缺少的项
     */
    boolean checkMust(ProductionInfo uploadInfo);

    /**
     * 各页面共同填写的作品信息
     */
    ProductionInfo getUploadInfo();
}
