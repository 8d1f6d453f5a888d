/*
 * Binds colour filter options into rows. Selected items get an icon, and each row's text
 * background is painted with the colour stored in the item's remarks.
 */
package com.zenmedex.huiyi.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmedex.common_lib.utils.ViewUtils;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.model.FilterColorInfo;

public class FilterColorAdapter extends BaseQuickAdapter<FilterColorInfo, BaseViewHolder> {

    public FilterColorAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterColorInfo info) {
        int pos = helper.getLayoutPosition();

        // Only the first row gets the item's tag name as its text.
        if (pos == 0) {
            helper.setText(R.id.text, info.getTagsName());
        }

        // The selected icon is visible only when the item's local selection flag is true.
        helper.setGone(R.id.selected_icon, info.isLocalSelected());

        TextView textView = helper.getView(R.id.text);

        if (!TextUtils.isEmpty(info.getRemarks())) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(ViewUtils.dp2Px(3.0f));
            drawable.setStroke(2, Color.parseColor("#cccccc"));
            // Remarks must be a colour string that Color.parseColor accepts, such as "#ff0000", or
            // it throws IllegalArgumentException. The corners are 3dp round and the border is 2px
            // of light gray.
            drawable.setColor(Color.parseColor(info.getRemarks()));
            textView.setBackgroundDrawable(drawable);
        }

    }
}
