/*
 * Builds carousel pages from a list of image URL strings, inflating one image view per page and
 * passing taps to a BannerClickListener with the page position and URL. The view built for
 * position 0 is kept in a field so callers can reach it through getImageView.
 */
package com.zenmedex.huiyi.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.widget.BaseImageView;

public class BannerPagerAdapter extends CarouselPagerAdapter<String> {
    /**
     * Holds the image view of the most recently built page at position 0, and stays null until
     * that page is instantiated.
     */
    private BaseImageView imageView;

    public BaseImageView getImageView() {
        return imageView;
    }

    public void setImageView(BaseImageView imageView) {
        this.imageView = imageView;
    }

    public BannerPagerAdapter(Context context, BannerClickListener listener) {
        super(context);
        mListener = listener;
    }

    private BannerClickListener mListener;

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        final String info = mList.get(position);

        // Inflated without a parent, then added to the container by hand before being returned as
        // the page's key object.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_image, null);
        final BaseImageView imageView = convertView.findViewById(R.id.image);

        imageView.setUrl(mContext, info);

        // Replaced each time position 0 is built again, so it tracks the newest instance.
        if (position == 0) {
            setImageView(imageView);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position and URL are captured when the page is built, not read at tap
                    // time.
                    mListener.onBannerImageClick(v, position, info);
                }
            }
        });

        container.addView(convertView);

        return convertView;
    }

    public interface BannerClickListener {
        void onBannerImageClick(View view, int position, String info);
    }
}
