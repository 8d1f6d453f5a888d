/*
 * Fills a ListView of order lines for order confirmation from a list of OrderInfo entries. Each
 * getView call inflates item_order_info, stores the looked-up child views in a ViewHolder tag,
 * then writes the cover, type label, name, size, frame, price and quantity from the entry at that
 * position.
 */
package com.zenmedex.huiyi.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.api.bean.OrderDataBean;
import com.zenmedex.huiyi.widget.roundedimageview.RoundedImageView;

import java.util.List;

public class ConfirmOrderAdapter extends BaseAdapter {
    Activity activity;
    /**
     * Read on every getCount and getView call, so changes to this list show after
     * notifyDataSetChanged.
     */
    private List<OrderDataBean.OrderInfo> orderList;

    public ConfirmOrderAdapter(Activity activity, List<OrderDataBean.OrderInfo> orderList) {
        this.activity = activity;
        this.orderList = orderList;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor must not be null, or this call throws.
        return orderList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index itself, the same value getItemId gives.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (holder == null) {
            holder = new ViewHolder();
            convertView = View.inflate(activity, R.layout.item_order_info, null);
            holder.cover_image = convertView.findViewById(R.id.cover_image);
            holder.tv_work_name = convertView.findViewById(R.id.tv_work_name);

            holder.tv_work_type = convertView.findViewById(R.id.tv_work_type);
            holder.tv_work_size = convertView.findViewById(R.id.tv_work_size);
            holder.tv_shangpinjine = convertView.findViewById(R.id.tv_shangpinjine);
            holder.tv_work_zhuangbiao = convertView.findViewById(R.id.tv_work_zhuangbiao);
            holder.tv_shuliang = convertView.findViewById(R.id.tv_shuliang);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderDataBean.OrderInfo info = orderList.get(position);
        // The works picture field can hold several URLs joined by commas, and only the first is
        // loaded; for example "a.jpg,b.jpg" loads a.jpg. An empty or null field leaves the image
        // unset.
        if (!TextUtils.isEmpty(info.getWorksPic())) {
            String[] args = info.getWorksPic().split(",");
            holder.cover_image.setUrl(activity, args[0]);
        }
        if ("1".equals(info.getBuyType())){
            holder.tv_work_type.setText("【原画】");
        }else if ("2".equals(info.getBuyType())){
            holder.tv_work_type.setText("【版画】");
        }else if ("3".equals(info.getBuyType())){
            holder.tv_work_type.setText("【衍生品】");
        }else if ("4".equals(info.getBuyType())){
            holder.tv_work_type.setText("【版权】");
        }
        holder.tv_work_name.setText(info.getWirksName());
        holder.tv_work_size.setText("作品尺寸："+info.getWorksSize());
        holder.tv_work_zhuangbiao.setText("装裱："+info.getWorksFrame());
        // The total price is shown with the yuan sign in front.
        holder.tv_shangpinjine.setText("￥"+info.getWirksTotalPriceY());
        // The quantity line shows only for more than one unit: 3 shows "数量：3", while 1 hides the
        // line.
        if (info.getBuyNum() > 1){
            holder.tv_shuliang.setText("数量："+info.getBuyNum());
            holder.tv_shuliang.setVisibility(View.VISIBLE);
        }else {
            holder.tv_shuliang.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches the child views of one row so each is looked up once per inflation.
     */
    public class ViewHolder {
        private RoundedImageView cover_image;
        private TextView tv_work_name,tv_work_type,tv_work_size,tv_shangpinjine,tv_work_zhuangbiao,tv_shuliang;
    }
}
