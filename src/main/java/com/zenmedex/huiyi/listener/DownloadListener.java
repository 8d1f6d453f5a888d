/*
 * Receives the bytes read so far against the total, then either the saved file or an error text.
 */
package com.zenmedex.huiyi.listener;

import java.io.File;

/**
 * 下载进度与结果，在下载线程回调
 */
public interface DownloadListener {
    void onProgress(long read, long total);

    void onDownloadSuccess(File file);

    void onDownloadFail(String error);
}
