package com.zenmedex.huiyi.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmedex.common_lib.utils.DataUtils;
import com.zenmedex.common_lib.utils.StringUtils;
import com.zenmedex.common_lib.utils.ViewUtils;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.model.ProductionInfo;
import com.zenmedex.huiyi.utils.ImageUrlHelper;
import com.zenmedex.huiyi.utils.WorksNameUtils;
import com.zenmedex.huiyi.widget.roundedimageview.RoundedImageView;

public class ProductionManagerAdapter extends BaseQuickAdapter<ProductionInfo, BaseViewHolder> {


    public ProductionManagerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductionInfo item) {
        // A null item returns early, leaving the row with whatever a previous binding set.
        if (item == null)
            return;
        // Sides get 15dp. Top gets 15dp only for the first row, and bottom gets 20dp for the last
        // row and 5dp otherwise; with 4 items, pos 0 has top 15 and bottom 5, and pos 3 has top 0
        // and bottom 20.
        int pos = helper.getLayoutPosition();
        helper.itemView.setPadding(ViewUtils.dp2Px(15), pos == 0 ? ViewUtils.dp2Px(15) : 0,
                ViewUtils.dp2Px(15), ViewUtils.dp2Px(pos == getItemCount() - 1 ? 20 : 5));
        helper.addOnClickListener(R.id.edit_button)
                .addOnClickListener(R.id.copyright_register_button);
        RoundedImageView coverImage = helper.getView(R.id.cover_image);
        coverImage.setUrl(mContext, ImageUrlHelper.getImageUrl(item.getWorksPic()));
        helper.setText(R.id.time_text, item.getStartTime());
        helper.setText(R.id.name_text, WorksNameUtils.getWorkName(item.getWorksName(), 6));
        // A price of 0 shows the edit_exhibition string instead of an amount; any other price is
        // turned into text, formatted, and put into format_price.
        if (item.getGroundingOriginalPrice() == 0) {
            helper.setText(R.id.price_text, mContext.getString(R.string.edit_exhibition));
        } else {
            helper.setText(R.id.price_text, mContext.getString(
                    R.string.format_price, DataUtils.formatPrice("" + item.getGroundingOriginalPrice())));
        }
        // Three tags are selected when their flag equals "1", and the print tag when the print
        // size is above 0.
        helper.getView(R.id.origin_production_text).setSelected(
                StringUtils.equals("1", item.getGroundingOriginal()));
        helper.getView(R.id.banhua_production_text).setSelected(
                item.getGroundingPrintSize() > 0);
        helper.getView(R.id.related_production_text).setSelected(
                StringUtils.equals("1", item.getGroundingDerivative()));
        helper.getView(R.id.copyright_production_text).setSelected(
                StringUtils.equals("1", item.getGroundingCopyright()));
        // INVISIBLE rather than GONE keeps the button's space, so rows with and without it lay out
        // the same way.
        if (item.getCopyrightId() == 0) {
            helper.getView(R.id.copyright_register_button).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.copyright_register_button).setVisibility(View.INVISIBLE);
        }
    }
}
