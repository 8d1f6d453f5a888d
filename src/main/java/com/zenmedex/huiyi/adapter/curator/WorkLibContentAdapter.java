/*
 * Backs an AdapterView with FavoritesBean.ListData items and lets the user pick one. Each row
 * shows the work's thumbnail. Tapping a row stores its index and data, then redraws so that only
 * that row shows the iv_tag marker. The chosen item is read back through getChecks.
 */
package com.zenmedex.huiyi.adapter.curator;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.api.bean.curatorial.FavoritesBean;
import com.zenmedex.huiyi.utils.ImageUrlHelper;
import com.zenmedex.huiyi.widget.roundedimageview.RoundedImageView;

import java.util.List;

public class WorkLibContentAdapter extends BaseAdapter{
    Activity activity;
    private List<FavoritesBean.ListData> list;
    /**
     * -1 means no row is selected, since positions start at 0.
     */
    int checkPostion = -1;
    FavoritesBean.ListData checkData;

    public WorkLibContentAdapter(List<FavoritesBean.ListData> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    /**
     * Returns null until a row is tapped or setCheckData is called.
     */
    public FavoritesBean.ListData getChecks() {
        return checkData;
    }

    /**
     * Sets only the returned data and leaves checkPostion untouched, so calling this from outside
     * does not move the visible marker.
     */
    public void setCheckData(FavoritesBean.ListData checkData) {
        this.checkData = checkData;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder=null;
        // a new item view is inflated every time; recycled views are not reused
        if (true) {
            holder = new ViewHolder();
            view = View.inflate(activity, R.layout.item_work_lib, null);
            holder.iv_tag = view.findViewById(R.id.iv_tag);
            holder.riv_content = view.findViewById(R.id.riv_content);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final FavoritesBean.ListData listData = list.get(position);
        holder.riv_content.setUrl(activity, ImageUrlHelper.getImageUrl(listData.worksThumb));
        if (checkPostion == position) {
            holder.iv_tag.setVisibility(View.VISIBLE);
        } else
            holder.iv_tag.setVisibility(View.GONE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkPostion must change before notifyDataSetChanged: the redraw calls getView
                // for each visible row, and each row compares its position with checkPostion, so
                // the old marker hides and the new one shows.
                checkPostion = position;
                WorkLibContentAdapter.this.notifyDataSetChanged();
                setCheckData(listData);
            }
        });
        return view;
    }

    public class  ViewHolder {
        ImageView iv_tag;
        RoundedImageView riv_content;
    }
}
