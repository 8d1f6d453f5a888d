/*
 * Backs a ListView of shopping cart lines and tracks which lines the user has selected for
 * ordering. Each row shows the work's thumbnail, a type label, name, size and frame, with the
 * checkbox restored from the line's check flag. Tapping a row toggles the checkbox and the flag.
 * On select, it appends an OrderItemForm and the line's id to two parallel lists; on deselect, it
 * removes that pair. Callers read the two lists through the getters. The lists start empty and are
 * never rebuilt from the check flags, so anything that replaces one through a setter must keep the
 * other at the same length and order.
 */
package com.zenmedex.huiyi.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.api.bean.ShoppingTrolleyBean;
import com.zenmedex.huiyi.api.bean.requset.OrderItemForm;
import com.zenmedex.huiyi.utils.ImageUrlHelper;
import com.zenmedex.huiyi.utils.Logger;
import com.zenmedex.huiyi.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ShoppingTrolleyAdapter extends BaseAdapter {

    Activity activity;
    /**
     * These are the cart lines shown. A tap writes the new check state back into the line's entry
     * in this list.
     */
    List<ShoppingTrolleyBean.ContentData> list;
    /**
     * Kept index-aligned with shoppingIds: entry i of each comes from the same selected cart line,
     * in the order the lines were tapped.
     */
    List<OrderItemForm> orderItemForms;
    List<Integer> shoppingIds;

    public ShoppingTrolleyAdapter(Activity activity, List<ShoppingTrolleyBean.ContentData> list) {
        this.activity = activity;
        this.list = list;
        orderItemForms  = new ArrayList<>();
        shoppingIds = new ArrayList<>();
    }

    public List<Integer> getShoppingIds() {
        return shoppingIds;
    }

    public void setShoppingIds(List<Integer> shoppingIds) {
        this.shoppingIds = shoppingIds;
    }

    public List<ShoppingTrolleyBean.ContentData> getList() {
        return list;
    }

    public void setList(List<ShoppingTrolleyBean.ContentData> list) {
        this.list = list;
    }

    public List<OrderItemForm> getOrderItemForms() {
        return orderItemForms;
    }

    public void setOrderItemForms(List<OrderItemForm> orderItemForms) {
        this.orderItemForms = orderItemForms;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the cart line; callers that need the data use
        // getList().
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Rows are always inflated anew; recycled views are not reused
        if (true) {
            holder = new ViewHolder();
            convertView = View.inflate(activity, R.layout.item_shopping_trolley, null);
            holder.cb_content = convertView.findViewById(R.id.cb_content);
            holder.cover_image = convertView.findViewById(R.id.cover_image);
            holder.tv_work_name = convertView.findViewById(R.id.tv_work_name);
            holder.tv_work_type = convertView.findViewById(R.id.tv_work_type);
            holder.tv_work_size = convertView.findViewById(R.id.tv_work_size);
            holder.tv_work_zhuangbiao = convertView.findViewById(R.id.tv_work_zhuangbiao);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A final copy lets the click listener below reach this row's checkbox.
        final ViewHolder finalHolder = holder;

        final ShoppingTrolleyBean.ContentData orderInfo = list.get(position);
        holder.cover_image.setUrl(activity, ImageUrlHelper.getImageUrl(orderInfo.getWorksThumb()));
        // Codes "1" to "4" choose one of four bracketed type labels. Any other value sets no text,
        // so the layout's own text remains.
        if ("1".equals(orderInfo.getBuyType())) {
            holder.tv_work_type.setText("【原画】");
        } else if ("2".equals(orderInfo.getBuyType())) {
            holder.tv_work_type.setText("【版画】");
        } else if ("3".equals(orderInfo.getBuyType())) {
            holder.tv_work_type.setText("【衍生品】");
        } else if ("4".equals(orderInfo.getBuyType())) {
            holder.tv_work_type.setText("【版权】");
        }
        holder.tv_work_name.setText(orderInfo.getWorksName());
        // Size and frame are shown after fixed captions, concatenated as they come from the bean.
        holder.tv_work_size.setText("作品尺寸：" + orderInfo.getSize());
        holder.tv_work_zhuangbiao.setText("装裱：" + orderInfo.getWorksFrame());
        // The view is new on every call, so the checkbox must be restored from the data each time.
        holder.cb_content.setChecked(orderInfo.isCheck());

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row click flips the checkbox, and the new state is copied into the data so a
                // later getView shows the same state.
                finalHolder.cb_content.setChecked(!finalHolder.cb_content.isChecked());
                list.get(position).setCheck(finalHolder.cb_content.isChecked());
                if (finalHolder.cb_content.isChecked()) {
                    OrderItemForm form = new OrderItemForm();
                    form.buyType = orderInfo.getBuyType();
                    form.worksId = orderInfo.getWorksId();
                    form.worksFrame = orderInfo.getWorksFrame();
                    form.isMount = orderInfo.getIsMount();
                    // Only buyType "2" carries a print id and print count; both are turned into
                    // strings by concatenating with "".
                    if ("2".equals(orderInfo.getBuyType())) {
                        form.printId = orderInfo.getPriceId() + "";
                        form.printNum = orderInfo.getPrintNum() + "";
                    }
                    // The form and the id are appended together, so index i in one list always
                    // matches index i in the other.
                    orderItemForms.add(form);
                    shoppingIds.add(orderInfo.getId());
                } else {
                    // Deselecting removes this cart line's form, found by its shopping id, together
                    // with that id, so the two lists stay paired.
                    for (int i = 0; i < orderItemForms.size(); i++) {
                        // The first index whose id equals this line's id is removed from both
                        // lists at once. The break stops after one pair, so with duplicate ids
                        // only the earliest pair goes.
                        if (shoppingIds.get(i) == orderInfo.getId()) {
                            orderItemForms.remove(i);
                            shoppingIds.remove(i);
                            break;
                        }
                    }
                }
                // Logs the full set of selected forms as JSON after every tap.
                Logger.e("orderItemForms", new Gson().toJson(orderItemForms));
            }
        });
        return convertView;
    }


    /**
     * Holds one row's views; a new holder is created along with every new row view.
     */
    class ViewHolder {
        private CheckBox cb_content;
        private RoundedImageView cover_image;
        private TextView tv_work_name, tv_work_type, tv_work_size, tv_work_zhuangbiao;
    }
}
