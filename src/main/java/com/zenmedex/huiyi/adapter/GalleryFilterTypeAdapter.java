/*
 * Binds gallery type filter labels into a row. The selected label is coloured blue and shows its
 * underline, and side padding depends on position so the first and last labels sit farther from
 * the edges.
 */
package com.zenmedex.huiyi.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmedex.common_lib.utils.ViewUtils;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.model.GalleryTypeInfo;

public class GalleryFilterTypeAdapter extends BaseQuickAdapter<GalleryTypeInfo, BaseViewHolder> {

    public GalleryFilterTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GalleryTypeInfo item) {
        final int position = helper.getLayoutPosition();

        if (item != null) {
            TextView titleText = helper.getView(R.id.title_text);

            titleText.setText(item.getLabel());
            // Selection is read from the item's local flag; unselected labels use dark gray
            // 333333.
            titleText.setTextColor(mContext.getResources().getColor(item.isLocalSelected() ? R.color.app_main_blue_color : R.color.color_333333));

            helper.setGone(R.id.line_text, item.isLocalSelected());

            // With 4 items, positions 0 and 3 get 15dp on both sides, 1 gets 1dp left and 8dp
            // right, and 2 gets 8dp left and 1dp right. The end check runs first, so with 2 items
            // both use 15/15.
            if (position == 0 || position == getItemCount() - 1) {
                titleText.setPadding(ViewUtils.dp2Px(15), 0, ViewUtils.dp2Px(15), 0);
            } else if (position == 1) {
                titleText.setPadding(ViewUtils.dp2Px(1), 0, ViewUtils.dp2Px(8), 0);
            } else if (position == getItemCount() - 2) {
                titleText.setPadding(ViewUtils.dp2Px(8), 0, ViewUtils.dp2Px(1), 0);
            } else {
                titleText.setPadding(ViewUtils.dp2Px(8), 0, ViewUtils.dp2Px(8), 0);
            }
        }
    }
}
