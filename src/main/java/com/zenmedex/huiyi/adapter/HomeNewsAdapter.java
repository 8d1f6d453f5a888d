/*
 * Binds HomeNewsInfo items to cover-and-name cells and reports taps through the HomeClickListener
 * given at construction, which must be non-null once a cell can be tapped.
 */
package com.zenmedex.huiyi.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.listener.HomeClickListener;
import com.zenmedex.huiyi.model.HomeNewsInfo;
import com.zenmedex.huiyi.utils.ImageUrlHelper;
import com.zenmedex.huiyi.utils.WorksNameUtils;
import com.zenmedex.huiyi.widget.roundedimageview.RoundedImageView;

/**
 * Home "news" cells: cover and name; a tap opens the work.
 */
public class HomeNewsAdapter extends BaseQuickAdapter<HomeNewsInfo, BaseViewHolder> {
    private HomeClickListener mListener;

    public HomeNewsAdapter(int layoutResId, HomeClickListener listener) {
        super(layoutResId);
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeNewsInfo info) {
        // Read at bind time, so the reported position is the one the cell had when it was last
        // bound.
        final int position = helper.getLayoutPosition();
        RoundedImageView coverImage = helper.getView(R.id.cover);
        coverImage.setUrl(mContext, ImageUrlHelper.getImageUrl(info.getWorksThumb()));
        // Passes 4 as the second argument here, while the like cards pass 8.
        helper.setText(R.id.production_name_text, WorksNameUtils.getWorkName(info.getWorksName(), 4));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole info object goes to the listener, not just an id.
                mListener.onNewsItemClick(v, position, info);
            }
        });
    }
}
