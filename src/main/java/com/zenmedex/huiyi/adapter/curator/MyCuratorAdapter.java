/*
 * Feeds a RecyclerView from a list of FineCuratorialBean.DataList items. onCreateViewHolder
 * inflates one item_my_curator row per holder, and onBindViewHolder fills that row's rounded image
 * from the item's cover and its text from designName. The adapter keeps the list by reference, so
 * the caller must call a notify method after changing it.
 */
package com.zenmedex.huiyi.adapter.curator;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.api.bean.curatorial.FineCuratorialBean;
import com.zenmedex.huiyi.widget.roundedimageview.RoundedImageView;

import java.util.List;

public class MyCuratorAdapter extends RecyclerView.Adapter<MyCuratorAdapter.ViewHolder> {
    private Context context;
    List<FineCuratorialBean.DataList> myCuratorList;

    public MyCuratorAdapter(Context context,
    List<FineCuratorialBean.DataList> myCuratorList) {
        this.context = context;
        // Stores the caller's list itself, not a copy; a null list makes getItemCount throw.
        this.myCuratorList = myCuratorList;
    }

    @Override
    public MyCuratorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; passing parent still
        // gives the row the parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_curator,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyCuratorAdapter.ViewHolder holder, int position) {
        holder.position = position;
        holder.riv_mycurator.setUrl(context, myCuratorList.get(position).cover);
        holder.tv_mycurator.setText(myCuratorList.get(position).designName);
    }

    @Override
    public int getItemCount() {
        return myCuratorList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView riv_mycurator;
        private TextView tv_mycurator;
        int position;
        public ViewHolder(View itemView) {
            super(itemView);
            riv_mycurator = itemView.findViewById(R.id.riv_mycurator);
            tv_mycurator = itemView.findViewById(R.id.tv_mycurator);
        }
    }

}
