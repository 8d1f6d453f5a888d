package com.zenmedex.huiyi.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.model.GallerySearchInfo;
import com.zenmedex.huiyi.utils.ImageUrlHelper;
import com.zenmedex.huiyi.utils.WorksNameUtils;
import com.zenmedex.huiyi.widget.roundedimageview.RoundedImageView;

public class GallerySearchLinearAdapter extends BaseQuickAdapter<GallerySearchInfo, BaseViewHolder> {

    public GallerySearchLinearAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GallerySearchInfo result) {
        // Passes 6 as the length argument here, where the grid adapter passes 4.
        helper.setText(R.id.works_name_text, WorksNameUtils.getWorkName(result.getWorksName(), 6));
        helper.setText(R.id.artist_name_text, mContext.getString(R.string.format_artist, result.getMemberNickname()));

        RoundedImageView coverImage = helper.getView(R.id.cover_image);
        coverImage.setUrl(mContext, ImageUrlHelper.getImageUrl(result.getWorksThumb()));

        if ("0".equals(result.getGroundingOriginal())){
            ((TextView)helper.getView(R.id.works_yuanhua)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }else {
            ((TextView)helper.getView(R.id.works_yuanhua)).setTextColor(mContext.getResources().getColor(R.color.app_main_blue_color));
        }
        if ("0".equals(result.getGroundingPrint())){
            ((TextView)helper.getView(R.id.works_banhua)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }else {
            ((TextView)helper.getView(R.id.works_banhua)).setTextColor(mContext.getResources().getColor(R.color.app_main_blue_color));
        }
        if ("0".equals(result.getGroundingDerivative())){
            ((TextView)helper.getView(R.id.works_yanshengpin)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }else {
            ((TextView)helper.getView(R.id.works_yanshengpin)).setTextColor(mContext.getResources().getColor(R.color.app_main_blue_color));
        }
        if ("0".equals(result.getGroundingCopyright())){
            ((TextView)helper.getView(R.id.works_banquan)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }else {
            ((TextView)helper.getView(R.id.works_banquan)).setTextColor(mContext.getResources().getColor(R.color.app_main_blue_color));
        }

        if (result.getCopyrightId() == 0){
            helper.getView(R.id.copyright_type).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.copyright_type).setVisibility(View.VISIBLE);
        }
        // Uses the same price text as the grid: a minimum of 100 and a maximum of 500 give two
        // format_price strings joined by "～", and a null range falls back to edit_exhibition.
        if (result.getRange() == null){
            helper.setText(R.id.tv_price, mContext.getString(R.string.edit_exhibition));
        }else {
            helper.setText(R.id.tv_price, mContext.getString(R.string.format_price, String.valueOf(result.getRange().getMinY())) +  "～" + mContext.getString(R.string.format_price, String.valueOf(result.getRange().getMaxY())));
        }
    }

}
