/*
 * Binds HomePeopleInfo items to avatar-and-nickname cells. A tap hands the listener only the
 * artist id, and the listener must be non-null when that happens.
 */
package com.zenmedex.huiyi.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.listener.HomeClickListener;
import com.zenmedex.huiyi.model.HomePeopleInfo;
import com.zenmedex.huiyi.widget.roundedimageview.RoundedImageView;

/**
 * Home "people" row: avatar and nickname; a tap opens the artist.
 */
public class HomePeopleAdapter extends BaseQuickAdapter<HomePeopleInfo, BaseViewHolder> {
    private HomeClickListener mListener;

    public HomePeopleAdapter(int layoutResId, HomeClickListener listener) {
        super(layoutResId);
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomePeopleInfo info) {
        final int position = helper.getLayoutPosition();
        RoundedImageView avatarImage = helper.getView(R.id.avatar);
        // The portrait is loaded as given, without the ImageUrlHelper step that the home work
        // covers use.
        avatarImage.setUrl(mContext, info.getMemberPortrait());
        helper.setText(R.id.user_name_text, info.getMemberNickname());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only getArtistId is passed along, unlike the like and news adapters, which pass
                // the whole info object. The position is the one captured at bind time.
                mListener.onPeopleItemClick(v, position, info.getArtistId());
            }
        });
    }
}
