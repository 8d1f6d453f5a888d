/*
 * Shows a list of MyOriginalBen items through BaseQuickAdapter, which calls convert once per row
 * to fill the inflated layout. The caller supplies the row layout and the initial list, which may
 * be null. The layout must contain all five view ids that convert looks up.
 */
package com.zenmedex.huiyi.fragment.tab.my.activity.shouyi.adaptes;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.fragment.tab.my.activity.shouyi.ben.MyOriginalBen;

import java.util.List;

public class MyOriginalAdaptes extends BaseQuickAdapter<MyOriginalBen,BaseViewHolder> {

    public MyOriginalAdaptes( int layoutResId, @Nullable List<MyOriginalBen> data) {
        super( layoutResId, data);
    }

    /**
     * Fills one row from its bean by copying name, data, price and title into four TextViews and
     * loading the image into an ImageView. A row that has been recycled is overwritten in full, so
     * no value from an earlier item carries over.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyOriginalBen item) {
        helper.setText(R.id.name_Original,item.getName());
        helper.setText(R.id.data_Original,item.getData());
        helper.setText(R.id.price_Original,item.getPrice());
        helper.setText(R.id.title_Original,item.getTitle());
        // Glide is tied to the adapter's mContext and fetches getImg() in the background, so the
        // picture can show up after the text.
        Glide.with(mContext).load(item.getImg()).into((ImageView) helper.getView(R.id.img_Original) );
    }
}
