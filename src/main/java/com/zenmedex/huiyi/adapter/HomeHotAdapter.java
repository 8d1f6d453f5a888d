/*
 * Binds the home page's hot works into cards. Each card sizes its cover from the screen width,
 * loads the cover and the artist portrait, and fills the artist name, work name, size and price
 * range. Cover taps and avatar taps go to a HomeClickListener with the layout position captured at
 * bind time.
 */
package com.zenmedex.huiyi.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmedex.common_lib.utils.ViewUtils;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.listener.HomeClickListener;
import com.zenmedex.huiyi.model.HomeHotInfo;
import com.zenmedex.huiyi.utils.ImageUrlHelper;
import com.zenmedex.huiyi.utils.WorksNameUtils;
import com.zenmedex.huiyi.widget.roundedimageview.RoundedImageView;

public class HomeHotAdapter extends BaseQuickAdapter<HomeHotInfo, BaseViewHolder> {
    /**
     * May be null, in which case taps are ignored.
     */
    private HomeClickListener mListener;

    public HomeHotAdapter(int layoutResId, HomeClickListener listener) {
        super(layoutResId);
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeHotInfo info) {
        if (info != null) {
            final int position = helper.getLayoutPosition();

            RoundedImageView coverImage = helper.getView(R.id.cover);
            RoundedImageView avatarImage = helper.getView(R.id.avatar);

            // The width is the screen width minus 42dp on each side; for example, 1080px at
            // density 3 gives 1080 - 126 - 126 = 828px. The user layout below takes the same width
            // so it lines up with the cover, and the cover height is fixed at 220dp.
            int imageWidth = ViewUtils.getScreenWidthPixels() - ViewUtils.dp2Px(42) - ViewUtils.dp2Px(42);
            coverImage.getLayoutParams().width = imageWidth;
            coverImage.getLayoutParams().height = ViewUtils.dp2Px(220);

            helper.getView(R.id.user_layout).getLayoutParams().width = imageWidth;

            coverImage.setUrl(mContext, ImageUrlHelper.getImageUrl(info.getWorksThumb()));
            avatarImage.setUrl(mContext, info.getMemberPortrait());

            helper.setText(R.id.user_name_text, info.getMemberNickname());
            helper.setText(R.id.production_name_text, WorksNameUtils.getWorkName(info.getWorksName(), 6));
            // format_size receives the width first, then the length.
            helper.setText(R.id.production_size_text, mContext.getString(R.string.format_size, info.getWorksWidth(), info.getWorksLength()));

            // A null range shows edit_exhibition; otherwise the minimum and maximum prices are
            // each formatted and joined by "～".
            if (info.getRange() == null){
                helper.setText(R.id.production_price_text, mContext.getString(R.string.edit_exhibition));
            }else {
                helper.setText(R.id.production_price_text, mContext.getString(R.string.format_price, String.valueOf(info.getRange().getMinY())) +  "～" + mContext.getString(R.string.format_price, String.valueOf(info.getRange().getMaxY())));
            }

            // Listeners are set again on each bind and replace those left by the item that last
            // used this holder, so a tap reports the current item and position.
            coverImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onHotItemClick(v, position, info);
                    }
                }
            });

            avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // Avatar taps pass only the artist id, not the whole item.
                        mListener.onPeopleItemClick(v, position, info.getArtistId());
                    }
                }
            });
        }
    }
}
