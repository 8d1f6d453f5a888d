/*
 * Shows a list of image URLs, loading each one into the row's image view through
 * BaseImageView.setUrl with the adapter's context.
 */
package com.zenmedex.huiyi.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.widget.BaseImageView;

public class DetailsImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DetailsImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String url) {
        BaseImageView imageView = helper.getView(R.id.image);
        imageView.setUrl(mContext, url);
    }
}
