package com.zenmedex.huiyi.adapter;

import android.support.v7.widget.CardView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmedex.common_lib.utils.ViewUtils;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.model.GallerySearchInfo;
import com.zenmedex.huiyi.utils.ImageUrlHelper;
import com.zenmedex.huiyi.utils.WorksNameUtils;
import com.zenmedex.huiyi.widget.roundedimageview.RoundedImageView;

public class GallerySearchGridAdapter extends BaseQuickAdapter<GallerySearchInfo, BaseViewHolder> {

    public GallerySearchGridAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GallerySearchInfo result) {
        CardView cardView = helper.getView(R.id.card_view);
        // The width is half of the screen minus 40dp; for example, a 1080px screen at density 3
        // gives (1080 - 120) / 2 = 480px.
        cardView.getLayoutParams().width = (ViewUtils.getScreenWidthPixels() - ViewUtils.dp2Px(40)) / 2;

        if (result.getCopyrightId() == 0){
            helper.getView(R.id.copyright_type).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.copyright_type).setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.works_name_text, WorksNameUtils.getWorkName(result.getWorksName(), 4));
        helper.setText(R.id.artist_name_text, mContext.getString(R.string.format_artist, result.getMemberNickname()));

        // With no range, the edit_exhibition string stands in for a price. Otherwise both bounds
        // are formatted with format_price and joined by a wave dash.
        if (result.getRange() == null){
            helper.setText(R.id.price_text_view, mContext.getString(R.string.edit_exhibition));
        }else {
            helper.setText(R.id.price_text_view, mContext.getString(R.string.format_price, String.valueOf(result.getRange().getMinY())) +  "～" + mContext.getString(R.string.format_price, String.valueOf(result.getRange().getMaxY())));
        }

        RoundedImageView coverImage = helper.getView(R.id.cover_image);
        coverImage.setUrl(mContext, ImageUrlHelper.getImageUrl(result.getWorksThumb()));
    }
}
