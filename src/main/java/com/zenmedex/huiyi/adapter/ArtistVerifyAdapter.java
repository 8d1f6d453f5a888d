/*
 * Binds artist honour records into list rows. Each row shows a type label from HuiYiUtils, a
 * title, an area, a year and a cover image. A per-item flag decides whether the row's tag and top
 * separators appear, so the caller can mark where a new group starts.
 */
package com.zenmedex.huiyi.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.model.ArtistHonorInfo;
import com.zenmedex.huiyi.utils.HuiYiUtils;
import com.zenmedex.huiyi.widget.roundedimageview.RoundedImageView;

public class ArtistVerifyAdapter extends BaseQuickAdapter<ArtistHonorInfo, BaseViewHolder> {

    public ArtistVerifyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArtistHonorInfo info) {
        int pos = helper.getLayoutPosition();

        if (info != null) {
            helper.setText(R.id.tag_text, HuiYiUtils.getExtendName(info.getExtendType()));
            helper.setText(R.id.title_text, info.getExtendTitle());
            helper.setText(R.id.city_text, info.getExtendArea());
            helper.setText(R.id.year_text, info.getExtendYear());
            // setGone shows the view when its second argument is true, so the city line appears
            // only for a non-empty area.
            helper.setGone(R.id.city_text, !TextUtils.isEmpty(info.getExtendArea()));

            RoundedImageView coverImage = helper.getView(R.id.cover_image);
            coverImage.setUrl(mContext, info.getExtendPic());

            // The tag, top divider and top blank space are switched together, so a row either
            // opens a group with all three or shows none of them.
            if (info.isLocalShowTag()) {
                helper.getView(R.id.tag_text).setVisibility(View.VISIBLE);
                helper.getView(R.id.top_divider).setVisibility(View.VISIBLE);
                helper.getView(R.id.top_blank_view).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tag_text).setVisibility(View.GONE);
                helper.getView(R.id.top_divider).setVisibility(View.GONE);
                helper.getView(R.id.top_blank_view).setVisibility(View.GONE);
            }

            // The bottom divider is shown only when the layout position equals the number of data
            // items, for example position 5 in a list of 5 items.
            helper.setGone(R.id.bottom_divider, pos == getData().size());
        }
    }
}
