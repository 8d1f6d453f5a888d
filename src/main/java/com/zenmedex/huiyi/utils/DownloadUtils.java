/*
 * Downloads a URL into a local file in the background, using a Retrofit call observed on the
 * RxJava io scheduler. Bytes stream into a sibling file with a "_tmp" suffix while the listener
 * gets progress updates. Only a temp file whose length equals the response's content length is
 * renamed to the final path and reported as a success. Errors thrown while writing, length
 * mismatches and failures of the request itself each reach the listener through onDownloadFail.
 */
package com.zenmedex.huiyi.utils;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.zenmedex.huiyi.http.RetrofitService;
import com.zenmedex.huiyi.listener.DownloadListener;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class DownloadUtils {

    /**
     * This is the default download directory under external storage. The path ends in a slash
     * because download joins dir and fileName by plain concatenation.
     */
    public static final String SDCARD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/my_download/";

    /**
     * 下载文件：先写入 "_tmp" 临时文件，长度校验通过后重命名为目标文件
     *
     * @param urlStr   下载地址
     * @param fileName 文件名
     * @param dir      保存目录
     * @param listener 下载回调
     */
    public static void download(final String urlStr, final String fileName, final String dir, final DownloadListener listener) {
        if (!TextUtils.isEmpty(urlStr)) {
            // dir must end with a separator because the path is built by plain concatenation. For
            // example, "/a/" + "b.bin" gives "/a/b.bin" and the temp file "/a/b.bin_tmp".
            final String filePath = dir + fileName;
            final File file = new File(filePath + "_tmp");
            Observable<ResponseBody> observable = RetrofitService.getService().download(urlStr);
            observable.subscribeOn(Schedulers.io()).subscribe(new Consumer<ResponseBody>() {
                @Override
                public void accept(ResponseBody responseBody) {
                    if (responseBody != null) {
                        long totalLength = -1;
                        InputStream inStream = null;
                        try {
                            if (!file.getParentFile().exists()) {
                                file.getParentFile().mkdirs();
                            }
                            totalLength = responseBody.contentLength();//总大小
                            FileOutputStream fos = new FileOutputStream(file);
                            BufferedOutputStream bos = new BufferedOutputStream(fos);

                            inStream = responseBody.byteStream();
                            BufferedInputStream bis = new BufferedInputStream(inStream);

                            byte[] buffer = new byte[8192];
                            int lg;
                            long readCount = 0;
                            // Progress is reported after every chunk of up to 8192 bytes with the
                            // running total, such as 8192, then 16384, measured against
                            // totalLength.
                            while ((lg = bis.read(buffer)) != -1) {
                                bos.write(buffer, 0, lg);
                                readCount += lg;
                                if (listener != null) {
                                    listener.onProgress(readCount, totalLength);
                                }
                            }

                            // The streams are flushed and closed before the length check so that
                            // file.length() includes every buffered byte.
                            bos.flush();
                            bos.close();
                            fos.close();
                            bis.close();

                            // After the rename the temp path no longer exists, so the mismatch
                            // check in the finally block does not fire for a successful download.
                            if (file.exists() && file.length() == totalLength) {
                                File desc = new File(filePath);
                                file.renameTo(desc);
                                if (listener != null) {
                                    listener.onDownloadSuccess(desc);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Removes a partial temp file after a read or write error and reports
                            // the failure here, since the finally block then finds no temp file.
                            if (file.exists()) {
                                file.delete();
                            }
                            if (listener != null) {
                                listener.onDownloadFail(e.getMessage());
                            }
                        } finally {
                            // Catches a temp file that was fully written but whose length differs
                            // from the content length. Such a file is discarded and reported as a
                            // failure.
                            if (file.exists() && totalLength != file.length()) {
                                file.delete();

                                if (listener != null) {
                                    listener.onDownloadFail("length isn't correct!");
                                }
                            }
                            // The raw response stream is closed again here so it is released even
                            // when an exception skipped the closes above.
                            if (inStream != null) {
                                try {
                                    inStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (Logger.DEBUG) Log.d("Updater", "accept--------" + throwable.getMessage());
                    if (listener != null) {
                        listener.onDownloadFail(throwable.getMessage());
                    }
                }
            });
        }
    }


}
