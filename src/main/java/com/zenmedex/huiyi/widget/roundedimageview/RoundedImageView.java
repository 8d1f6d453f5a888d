/*
 * Reads the corner radius and oval flag from XML once, in the constructor. onDraw then clips the
 * canvas to an oval or a rounded rectangle the size of the view before ImageView draws. With
 * neither set, it draws unchanged. setRes and setPath load through Glide, like the inherited
 * setUrl.
 */
package com.zenmedex.huiyi.widget.roundedimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.widget.BaseImageView;

import java.io.File;

/**
 * 圆角/圆形图片：布局里 app:riv_corner_radius 给圆角半径，app:riv_oval="true" 画成圆（椭圆）。
 * 图片可以是网络地址（setUrl）、drawable 资源（setRes）或本地文件（setPath），都用 Glide 加载。
 */
public class RoundedImageView extends BaseImageView {

    private float mCornerRadius;
    private boolean mOval;
    /**
     * Path and rect are reused across draws so onDraw doesn't allocate.
     */
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
        // The radius is resolved to pixels; both attributes default to off.
        mCornerRadius = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0);
        mOval = a.getBoolean(R.styleable.RoundedImageView_riv_oval, false);
        // A TypedArray must be recycled after reading.
        a.recycle();
    }

    public void setRes(Context context, int resId) {
        Glide.with(context).load(resId).into(this);
    }

    public void setPath(Context context, String path) {
        Glide.with(context).load(new File(path)).into(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no oval flag and a radius of 0 or less, clipping is skipped.
        if (!mOval && mCornerRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        // The clip covers the whole view, padding included.
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        if (mOval) {
            mClipPath.addOval(mRect, Path.Direction.CW);
        } else {
            mClipPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        }
        // save and restoreToCount confine the clip to this draw, so later drawing on the shared
        // canvas isn't clipped.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
