/*
 * Binds gallery material filter labels into a row. The selected label is coloured blue and shows
 * its underline, and side padding is chosen by position so the two ends get wider margins than the
 * middle.
 */
package com.zenmedex.huiyi.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmedex.common_lib.utils.ViewUtils;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.model.GalleryTypeInfo;

public class GalleryFilterMaterialAdapter extends BaseQuickAdapter<GalleryTypeInfo, BaseViewHolder> {

    public GalleryFilterMaterialAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GalleryTypeInfo item) {
        final int position = helper.getLayoutPosition();

        if (item != null) {
            TextView titleText = helper.getView(R.id.title_text);

            titleText.setText(item.getLabel());
            // Selection comes from the item's local flag; unselected labels use the dark gray
            // 333333 colour.
            titleText.setTextColor(mContext.getResources().getColor(item.isLocalSelected() ? R.color.app_main_blue_color : R.color.color_333333));

            helper.setGone(R.id.line_text, item.isLocalSelected());

            // Padding in dp by position, for example with 5 items: positions 0 and 4 get 15/15, 1
            // gets 1/8, 3 gets 8/1 and 2 gets 8/8. The ends are checked first, and position 1
            // before second-to-last, so with 3 items position 1 gets 1/8.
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
