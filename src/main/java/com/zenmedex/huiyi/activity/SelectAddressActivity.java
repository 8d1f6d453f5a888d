/*
 * Lists the user's saved addresses and passes the incoming order ids on to both the row adapter
 * and AddAddressActivity. loadAddresses sends an empty request to addressSelect and rebuilds the
 * adapter from the reply. It runs once on creation and again on every ADDRESS_REFRESH while the
 * page is not finishing. The EventBus registration made in onCreate is released in onDestroy.
 */
package com.zenmedex.huiyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenmedex.common_lib.utils.Toaster;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.adapter.SelectAddressAdapter;
import com.zenmedex.huiyi.api.URLUtils;
import com.zenmedex.huiyi.api.XutilsHttp;
import com.zenmedex.huiyi.api.bean.AddressSelectBean;
import com.zenmedex.huiyi.base.BaseActivity;
import com.zenmedex.huiyi.event.OrderEvent;

import java.util.ArrayList;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.common.Callback;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 选择收货地址：extra "orderIds"（ArrayList&lt;Integer&gt;）。点一个地址设为这些订单的收货地址并关闭；
 * 右上角添加地址，每行可编辑
 */
public class SelectAddressActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.tv_right)
    private TextView tv_right;
    @ViewInject(R.id.rv_address)
    private RecyclerView rv_address;
    @ViewInject(R.id.tv_empty)
    private TextView tv_empty;

    /**
     * Ids handed in by the caller and passed on unchanged; this is null when the extra was not
     * supplied.
     */
    private ArrayList<Integer> orderIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);
        x.view().inject(this);
        orderIds = getIntent().getIntegerArrayListExtra("orderIds");
        tv_title.setText(R.string.order_select_address);
        tv_right.setText(R.string.order_add);
        iv_back.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        rv_address.setLayoutManager(new LinearLayoutManager(this));
        EventBus.getDefault().register(this);
        loadAddresses();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onOrderEvent(OrderEvent event) {
        // Skips the reload once the page is closing, so a refresh that arrives as it finishes does
        // not start a request for a list nobody will see.
        if (event == OrderEvent.ADDRESS_REFRESH && !isFinishing()) {
            loadAddresses();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Forwards the same order ids to the add-address page.
                startActivity(new Intent(this, AddAddressActivity.class).putIntegerArrayListExtra("orderIds", orderIds));
                break;
        }
    }

    private void loadAddresses() {
        // This request needs no parameters, so an empty map is sent.
        XutilsHttp.getInstance().upLoadJson(URLUtils.addressSelect, new TreeMap<>(), new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                AddressSelectBean bean = new Gson().fromJson(result, AddressSelectBean.class);
                // Any code other than 1 leaves the previous rows untouched and shows the server's
                // error.
                if (bean.code != 1) {
                    Toaster.toastShort(bean.error);
                    return;
                }
                // A new adapter holding the order ids is built on every load and replaces the old
                // rows entirely.
                SelectAddressAdapter adapter = new SelectAddressAdapter(SelectAddressActivity.this, orderIds);
                for (AddressSelectBean.AddressBean address : bean.getData()) {
                    adapter.add(address);
                }
                rv_address.setAdapter(adapter);
                // The empty hint is shown only when the server returns zero addresses.
                tv_empty.setVisibility(bean.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(String result) {
                // Transport failures show the message from XutilsHttp and keep the current rows.
                Toaster.toastShort(result);
            }

            // Cancellation is ignored.
            @Override
            public void onCancel(Callback.CancelledException cex) {
            }
        });
    }
}
