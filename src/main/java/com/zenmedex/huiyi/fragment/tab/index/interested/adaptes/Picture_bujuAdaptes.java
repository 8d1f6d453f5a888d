/*
 * Fills one album grid cell for each curatorial entry. Glide loads the left image, and the
 * curator, design name and works count go into the layout's text views. The layout id comes from
 * the caller, and BaseQuickAdapter handles inflation and view reuse around convert.
 */
package com.zenmedex.huiyi.fragment.tab.index.interested.adaptes;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.fragment.tab.index.interested.ben.CuratorBen;

import java.util.List;

public class Picture_bujuAdaptes extends BaseQuickAdapter<CuratorBen.DataBean.ListBean, BaseViewHolder> {
    public Picture_bujuAdaptes(int layoutResId, @Nullable List<CuratorBen.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CuratorBen.DataBean.ListBean item) {

        ImageView img=helper.getView(R.id.img_picture);
        Glide.with(mContext).load(item.getLeftWell()).into(img);

        helper.setText(R.id.mName_picture, item.getCurator());
        helper.setText(R.id.mTitle_picture, item.getDesignName());
        // Appending an empty string turns the count into text. A bare int would be read as a
        // resource id.
        helper.setText(R.id.mViews_picture, item.getWorksNum() + "");
    }
}
