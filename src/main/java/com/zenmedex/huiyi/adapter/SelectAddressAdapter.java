/*
 * Lists the user's saved delivery addresses so one can be chosen for a set of orders. Each row
 * shows the name and the phone. It also shows the address, built from province, city, area and
 * street, and a default marker when isdef is "1". Tapping a row's edit control opens
 * AddAddressActivity for that address. Tapping the row itself sends the order ids and the chosen
 * address id as JSON behind a modal progress dialog; on success it posts ADDRESS_REFRESH on
 * EventBus and finishes the host activity.
 */
package com.zenmedex.huiyi.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.activity.AddAddressActivity;
import com.zenmedex.huiyi.api.XutilsHttp;
import com.zenmedex.huiyi.api.bean.AddressSelectBean;
import com.zenmedex.huiyi.event.OrderEvent;
import com.pulltorefresh.tyk.library.adapter.MultipleAdapter;
import com.pulltorefresh.tyk.library.adapter.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;

public class SelectAddressAdapter extends MultipleAdapter<AddressSelectBean.AddressBean, SelectAddressAdapter.ViewHolder> {

    Activity activity;
    /**
     * One dialog is shared by all rows. Each save request shows it, and both the success and
     * failure callbacks dismiss it; touching outside does not close it.
     */
    private final ProgressDialog pdSave;
    /**
     * These ids are sent unchanged as the "orderIds" field of every save request, whichever
     * address is tapped.
     */
    ArrayList<Integer> orderIds;

    public SelectAddressAdapter(Activity activity,  ArrayList<Integer> orderIds) {
        this.orderIds = orderIds;
        this.activity = activity;
        pdSave = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_LIGHT);
        pdSave.setMessage("保存中，请等待...");
        pdSave.setCanceledOnTouchOutside(false);

    }

    @Override
    public int customItemViewType(int position) {
        // Every row uses the same view type, so only one layout is ever inflated.
        return 0;
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_select_address, parent,false);
        // Replaces the params produced by inflation with full-width, content-height LinearLayout
        // params.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void bindCustomViewHolder(ViewHolder viewHolder, AddressSelectBean.AddressBean data, int position) {
        // The click listeners installed in the holder's constructor read postion to find the
        // AddressBean to edit or save. Recording it here on every bind keeps a recycled holder
        // pointing at the row it now shows.
        viewHolder.postion = position;
        viewHolder.tv_shouhuoren.setText(data.getName());
        viewHolder.tv_shouhuoren_phone.setText(data.getPhone());
        // The parts are joined with no separators: province "A", city "B", area "C" and address
        // "D" give "ABCD".
        viewHolder.tv_shouhuoren_dizhi.setText(data.getProv() + data.getCity() + data.getArea() + data.getAddress());
        // Only the exact string "1" shows the default marker; null or any other value hides it
        // with GONE, so it takes no space.
        if ("1".equals(data.getIsdef())) {
            viewHolder.tv_shouhuoren_moren.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_shouhuoren_moren.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends BaseViewHolder {

        private int postion;
        private TextView  tv_shouhuoren, tv_shouhuoren_phone, tv_shouhuoren_dizhi, tv_shouhuoren_moren;
        public ViewHolder(View itemView) {
            super(itemView);
            itemView.findViewById(R.id.tv_address_edit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, AddAddressActivity.class);
                    // The address id is passed as a String extra under "addressId".
                    intent.putExtra("addressId", String.valueOf(getItem(postion).getId()));
                    activity.startActivity(intent);
                }
            });
            tv_shouhuoren = itemView.findViewById(R.id.tv_shouhuoren);
            tv_shouhuoren_phone = itemView.findViewById(R.id.tv_shouhuoren_phone);
            tv_shouhuoren_dizhi = itemView.findViewById(R.id.tv_shouhuoren_dizhi);
            tv_shouhuoren_moren = itemView.findViewById(R.id.tv_shouhuoren_moren);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pdSave.show();
                    // A TreeMap orders its keys, so "addressId" comes before "orderIds" in the
                    // request map.
                    SortedMap<Object, Object> treeMap = new TreeMap();
                    treeMap.put("orderIds", orderIds);
                    treeMap.put("addressId", getItem(postion).getId());
                    XutilsHttp.getInstance().upLoadJson("https://api.shop.example//order/setShipping", treeMap, new XutilsHttp.XCallBack() {
                        @Override
                        public void onResponse(String result) {
                            // Subscribers are told to refresh before the dialog closes and the
                            // activity finishes, returning the user to the previous screen.
                            EventBus.getDefault().post(OrderEvent.ADDRESS_REFRESH);
                            pdSave.dismiss();
                            activity.finish();
                        }

                        @Override
                        public void onFail(String result) {
                            // On failure only the dialog is closed; the screen stays open so the
                            // user can tap another address.
                            pdSave.dismiss();
                        }

                        @Override
                        public void onCancel(Callback.CancelledException cex) {

                        }
                    });

                }
            });

        }
    }
}
