/*
 * Adapts curatorial entries for the pull-to-refresh list, using one row type and the curator_buju
 * layout for every item. createCustomViewHolder inflates a row and looks up its views once.
 * bindCustomViewHolder fills in the curator, design name, place, works count and centre image, and
 * stores the row's position in the holder. A click on a row reads that stored position back,
 * fetches the entry's id and opens a web page for it through BaseWebFragment.show.
 */
package com.zenmedex.huiyi.fragment.tab.index.interested.adaptes;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.fragment.base.BaseWebFragment;
import com.zenmedex.huiyi.fragment.tab.index.interested.ben.CuratorBen;
import com.zenmedex.huiyi.widget.roundedimageview.RoundedImageView;
import com.pulltorefresh.tyk.library.adapter.MultipleAdapter;
import com.pulltorefresh.tyk.library.adapter.viewholder.BaseViewHolder;

public class CuratorAdaptes extends MultipleAdapter<CuratorBen.DataBean.ListBean, CuratorAdaptes.ViewHolder> {

    @Override
    public int customItemViewType(int position) {
        // Returning 0 for every position gives a single row type, so every row is created with
        // viewType 0.
        return 0;
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.curator_buju, parent, false);
        // Full-width, wrap-content LinearLayout params replace the ones that inflate derived from
        // parent.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);
        return new ViewHolder(v);
    }

    @Override
    public void bindCustomViewHolder(ViewHolder holder, CuratorBen.DataBean.ListBean listBean, int position) {
        // Stored because the click listener is set only once, in the constructor, yet a recycled
        // holder shows different items over time. Without this update a click would open the wrong
        // entry.
        holder.position = position;
        holder.mName_curator.setText(listBean.getCurator());
        holder.mTitle_curator.setText(listBean.getDesignName());
        holder.mRegion_curator.setText(listBean.getPlace());
        // Concatenating with an empty string turns the count into text. Passing a bare int to
        // setText would be read as a string resource id.
        holder.mViews_curator.setText("" + listBean.getWorksNum());

        Glide.with(getContext()).load(listBean.getCenterWell()).into(holder.img_curator);
    }

    public class ViewHolder extends BaseViewHolder {
        private int position;
        private TextView mName_curator;
        private TextView mTitle_curator;
        private TextView mRegion_curator;
        private TextView mViews_curator;
        private RoundedImageView img_curator;

        public ViewHolder(View itemView) {
            super(itemView);
            mName_curator = itemView.findViewById(R.id.mName_curator);
            mTitle_curator = itemView.findViewById(R.id.mTitle_curator);
            mRegion_curator = itemView.findViewById(R.id.mRegion_curator);
            mViews_curator = itemView.findViewById(R.id.mViews_curator);
            mName_curator = itemView.findViewById(R.id.mName_curator);
            img_curator = itemView.findViewById(R.id.img_curator);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The context is cast to Activity, so this adapter's context must be an
                    // Activity for a click to work. The entry's id is placed between the fixed
                    // parts of the page URL.
                    BaseWebFragment.show((Activity) CuratorAdaptes.this.getContext(), "http://h5.gallery.example/curation/" + CuratorAdaptes.this.getItem(position).getId() + "/share/0", "策展详情");


                }
            });
        }


    }
}
