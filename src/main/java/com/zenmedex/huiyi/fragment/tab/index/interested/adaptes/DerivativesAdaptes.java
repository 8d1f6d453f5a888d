/*
 * For each curatorial entry, fills a row of the caller-given layout. Glide loads the entry's left
 * image into mImg_Derivatives, and mTitle_Derivatives gets its design name. BaseQuickAdapter
 * inflates the rows and reuses holders, and calls convert once for each row it binds.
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

public class DerivativesAdaptes extends BaseQuickAdapter<CuratorBen.DataBean.ListBean, BaseViewHolder> {



    public DerivativesAdaptes(int layoutResId, @Nullable List<CuratorBen.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CuratorBen.DataBean.ListBean item) {

        ImageView img=helper.getView(R.id.mImg_Derivatives);
        Glide.with(mContext).load(item.getLeftWell()).into(img);
        helper.setText(R.id.mTitle_Derivatives, item.getDesignName());
    }
}
