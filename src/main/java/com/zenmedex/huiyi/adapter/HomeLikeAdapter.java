/*
 * Binds each HomeLikeInfo to a card and forwards taps to the HomeClickListener given at
 * construction, which must be non-null by the time a card is tapped.
 */
package com.zenmedex.huiyi.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.listener.HomeClickListener;
import com.zenmedex.huiyi.model.HomeLikeInfo;
import com.zenmedex.huiyi.utils.ImageUrlHelper;
import com.zenmedex.huiyi.utils.WorksNameUtils;
import com.zenmedex.huiyi.widget.roundedimageview.RoundedImageView;

/**
 * Home "like" cards: cover and name open the work, the tag (hidden when empty) opens the gallery
 * with that tag.
 */
public class HomeLikeAdapter extends BaseQuickAdapter<HomeLikeInfo, BaseViewHolder> {
    private HomeClickListener mListener;

    public HomeLikeAdapter(int layoutResId, HomeClickListener listener) {
        super(layoutResId);
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeLikeInfo info) {
        // Captured at bind time, so if items move without a rebind the click reports the old
        // position.
        final int position = helper.getLayoutPosition();
        RoundedImageView coverImage = helper.getView(R.id.cover);
        // The thumbnail goes through ImageUrlHelper before loading, unlike the people avatars,
        // which are loaded as given.
        coverImage.setUrl(mContext, ImageUrlHelper.getImageUrl(info.getWorksThumb()));
        // Passes 8 as the second argument, where the news cells pass 4.
        helper.setText(R.id.production_name_text, WorksNameUtils.getWorkName(info.getWorksName(), 8));
        helper.setText(R.id.tag_text, info.getTag());
        helper.setGone(R.id.tag_text, !TextUtils.isEmpty(info.getTag()));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onLikeItemClick(v, position, info);
            }
        });
        // The tag has its own listener, so a tap on it is consumed there and reported through
        // onTagItemClick instead of the card click.
        helper.getView(R.id.tag_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onTagItemClick(v, position, info.getTag());
            }
        });
    }
}
