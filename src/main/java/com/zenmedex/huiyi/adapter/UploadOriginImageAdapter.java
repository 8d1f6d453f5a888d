/*
 * Shows images picked for upload as square cells, each about a third of the screen width after
 * 40dp of spacing. A cell is either the add placeholder, with a fixed upload icon and no delete
 * button, or a chosen image whose delete button follows its isShowDelect flag. Taps on the image
 * and on the delete button go to the listener passed at construction, together with the item and
 * its current layout position.
 */
package com.zenmedex.huiyi.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmedex.common_lib.utils.ViewUtils;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.listener.OnRowAdapterClickListener;
import com.zenmedex.huiyi.model.ImageInfo;
import com.zenmedex.huiyi.widget.roundedimageview.RoundedImageView;

public class UploadOriginImageAdapter extends BaseQuickAdapter<ImageInfo, BaseViewHolder> {


    private OnRowAdapterClickListener<ImageInfo> mListener;

    public UploadOriginImageAdapter(int layoutResId, OnRowAdapterClickListener<ImageInfo> listener) {
        super(layoutResId);
        this.mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageInfo item) {
        if (item != null) {
            // Integer division drops any remainder. For example, if 40dp comes to 120px on a
            // 1080px-wide screen, each cell is (1080 - 120) / 3 = 320px square.
            int itemW = (ViewUtils.getScreenWidthPixels() - ViewUtils.dp2Px(10 * 4)) /3;
            RoundedImageView imageView = helper.getView(R.id.image);
            ImageView delectView = helper.getView(R.id.iv_delect);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // The existing params object is changed in place; width and height are set equal so
            // the cell is square.
            layoutParams.width = itemW;
            layoutParams.height = itemW;
            // The add placeholder always hides the delete button, whatever isShowDelect says.
            if (item.isAdd()) {
                delectView.setVisibility(View.GONE);
                imageView.setRes(mContext, R.drawable.upload_image_icon);
            } else {
                if (item.isShowDelect()) {
                    delectView.setVisibility(View.VISIBLE);
                } else {
                    delectView.setVisibility(View.GONE);
                }
                // A url takes precedence over a local path. When both are empty nothing is loaded
                // into the view.
                if (!TextUtils.isEmpty(item.getUrl())) {
                    imageView.setUrl(mContext, item.getUrl());
                } else if (!TextUtils.isEmpty(item.getPath())) {
                    imageView.setPath(mContext, item.getPath());
                }
            }

            delectView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener given, taps on either view are ignored.
                    if (mListener != null) {
                        // The position is read when tapped, not when bound, so it reflects the
                        // item's place after any earlier insert or removal.
                        mListener.onDelete(view, item, helper.getLayoutPosition());
                    }
                }
            });

            imageView.setOnClickListener((View v) -> {
                    if (mListener != null) {
                    mListener.onClick(v, item, helper.getLayoutPosition());
                }
            });
        }
    }
}
