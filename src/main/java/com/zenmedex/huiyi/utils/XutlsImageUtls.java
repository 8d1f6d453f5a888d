/*
 * Binds images from a URL into an ImageView through the xUtils image loader, with a preset set of
 * options for each display style. Every method except setIce builds fresh ImageOptions and stores
 * them in the shared static field before binding, so the field only ever holds the options from
 * the most recent call. setIce relies on the loader's default options and FIT_XY scaling on the
 * view itself.
 */
package com.zenmedex.huiyi.utils;

import android.widget.ImageView;

import org.xutils.common.util.DensityUtil;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class XutlsImageUtls {
    /**
     * Overwritten by each options-building method before use; no method reads a value left by an
     * earlier call.
     */
    public static ImageOptions imageOptions;

    public static void setIce(ImageView iv, String url){
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        x.image().bind(iv,url);

    }
    public static void setNoCache(ImageView iv, String url){

        // Skips the memory cache, so repeated binds of the same URL do not reuse a decoded bitmap
        // held in memory.
        imageOptions=new ImageOptions.Builder()
                .setCrop(false) // 是否要对图片进行 crop
                .setUseMemCache(false) // 是否使用内存缓存
                .setIgnoreGif(false) // 是否忽略GIF格式的图片
                .setCircular(false) // 是否显示为圆形
                .build();

        x.image().bind(iv,url,imageOptions);

    }
    public static void setProjectImg(ImageView iv, String url){

        // Square output, with FIT_CENTER scaling applied to both the placeholder and the loaded
        // image.
        imageOptions=new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.FIT_CENTER)
                .setCrop(false) // 是否要对图片进行 crop
                .setPlaceholderScaleType(ImageView.ScaleType.FIT_CENTER)
                .setUseMemCache(true) // 是否使用内存缓存
                .setIgnoreGif(false) // 是否忽略GIF格式的图片
                .setCircular(false) // 是否显示为圆形
                .setSquare(true)
                .build();

        x.image().bind(iv,url,imageOptions);

    }

    public static void setCircularIce(ImageView iv, String url){
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        // Decodes to a 120dp by 120dp size and draws it as a circle with center-crop scaling.
        imageOptions=new ImageOptions.Builder()
                .setSize(DensityUtil.dip2px(120),DensityUtil.dip2px(120))
                .setRadius(DensityUtil.dip2px(5))
                // 如果ImageView的大小不是定义为wrap_content, 不要crop.
                .setCrop(false)
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                // 是否使用内存缓存
                .setUseMemCache(true)
                // 是否忽略GIF格式的图片
                .setIgnoreGif(false)
                // 是否显示为圆形
                .setCircular(true)
                .setSquare(true)
                .build();
    x.image().bind(iv,url,imageOptions);

    }

    //圆角
    public static void setRadiusImage(ImageView iv, String url){
        // Rounds the corners with a 20dp radius and center-crops the image to fill the view.
        imageOptions=new ImageOptions.Builder()
                .setRadius(DensityUtil.dip2px(20))
                .setCrop(false)
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .build();
    x.image().bind(iv,url,imageOptions);
    }
}
