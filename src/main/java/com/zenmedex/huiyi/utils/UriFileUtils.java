/*
 * Turns a picked image Uri into a File. A file-scheme Uri maps straight to its path. Any other Uri
 * is streamed through the ContentResolver into a new file in the cache directory. A return of null
 * means the read failed.
 */
package com.zenmedex.huiyi.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选图返回的 Uri 转为可上传的文件
 */
public class UriFileUtils {

    /**
     * file:// 直接用该文件，其他的复制到缓存目录；读取失败时返回 null
     */
    public static File toFile(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        // The timestamp gives each copy its own name; the .jpg suffix is fixed whatever the source
        // type.
        File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
