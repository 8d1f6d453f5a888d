/*
 * Builds carousel pages the same way as the banner adapter, but each item is a HeaderImageInfo
 * whose broadcast picture is loaded. Taps go to a HomeClickListener as header image clicks that
 * carry the position and the whole item.
 */
package com.zenmedex.huiyi.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.listener.HomeClickListener;
import com.zenmedex.huiyi.model.HeaderImageInfo;
import com.zenmedex.huiyi.widget.BaseImageView;

public class CarouselUrlPagerAdapter extends CarouselPagerAdapter<HeaderImageInfo> {

    public CarouselUrlPagerAdapter(Context context, HomeClickListener listener) {
        super(context);
        mListener = listener;
    }

    /**
     * May be null, in which case taps are ignored.
     */
    private HomeClickListener mListener;

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        final HeaderImageInfo info = mList.get(position);

        View convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_image, null);
        BaseImageView imageView = convertView.findViewById(R.id.image);

        imageView.setUrl(mContext, info.getBroadcastPic());

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onHeaderImageClick(v, position, info);
                }
            }
        });

        // The page view must be added to the container here because the returned view is also the
        // pager's key object for this page.
        container.addView(convertView);

        return convertView;
    }
}
