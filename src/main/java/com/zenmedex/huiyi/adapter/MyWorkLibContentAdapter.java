/*
 * Backs a plain list or grid of favourites entries, showing each entry's thumbnail and opening
 * GridViewItemsActivity with that entry's full picture when it is tapped. The list and Activity
 * come from the constructor and are used directly.
 */
package com.zenmedex.huiyi.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.activity.GridViewItemsActivity;
import com.zenmedex.huiyi.api.bean.curatorial.FavoritesBean;
import com.zenmedex.huiyi.utils.ImageUrlHelper;
import com.zenmedex.huiyi.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class MyWorkLibContentAdapter extends BaseAdapter {
	private List<FavoritesBean.ListData> list;
	Activity activity;
	public MyWorkLibContentAdapter(List<FavoritesBean.ListData> list,  Activity activity) {
		this.list = list;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// The count follows the list passed in, so that list must not be null.
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the entry, so callers that want data must read it from the
		// list.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Always inflates a fresh item view instead of reusing convertView
		if (true){
			holder = new ViewHolder();
			convertView = View.inflate(activity, R.layout.item_work_lib,null);
			holder.iv_tag = convertView.findViewById(R.id.iv_tag);
			holder.riv_content = convertView.findViewById(R.id.riv_content);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder)convertView.getTag();
		}
		// Declared final so the click listener captures the entry bound to this particular view.
		final FavoritesBean.ListData listData = list.get(position);
		holder.riv_content.setUrl(activity,ImageUrlHelper.getImageUrl(listData.worksThumb));
		holder.iv_tag.setVisibility(View.GONE);
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, GridViewItemsActivity.class);
				// This local list hides the field and holds a single URL, passed under the "list"
				// extra.
				ArrayList<String> list = new ArrayList<>();
				list.add(ImageUrlHelper.getImageUrl(listData.worksPic));
				intent.putStringArrayListExtra("list", list);
				activity.startActivity(intent);
			}
		});
		return convertView;
	}
	public class ViewHolder {
		ImageView iv_tag;
		RoundedImageView riv_content;
	}
}
