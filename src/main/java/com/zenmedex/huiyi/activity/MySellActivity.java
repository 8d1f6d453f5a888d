/*
 * Lists the orders the user has sold, one tab at a time. The selected tab sets the send field, 1
 * for the first tab and 2 for the second. loadOrders then fetches the first page of up to 20
 * type-2 orders for that value and replaces the RecyclerView's adapter with a fresh
 * MySellUnfinishAdapter built for the same mode. A MYBUY_REFRESH event reloads the current tab.
 */
package com.zenmedex.huiyi.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenmedex.common_lib.utils.Toaster;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.adapter.MySellUnfinishAdapter;
import com.zenmedex.huiyi.api.URLUtils;
import com.zenmedex.huiyi.api.XutilsHttp;
import com.zenmedex.huiyi.base.BaseActivity;
import com.zenmedex.huiyi.event.OrderEvent;
import com.zenmedex.huiyi.fragment.tab.my.activity.buy.ben.All_Ben;

import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.common.Callback;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 我卖出的：待发货（send 1，可填物流发货）和已发货（send 2）两页
 */
public class MySellActivity extends BaseActivity {

    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.tl_tab)
    private TabLayout tl_tab;
    @ViewInject(R.id.rv_sell)
    private RecyclerView rv_sell;

    /**
     * Send value of the current tab; it starts at 1 to match the first tab, which is selected when
     * it is added.
     */
    private int send = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sell);
        x.view().inject(this);
        tv_title.setText(R.string.order_my_sell);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        for (String title : getResources().getStringArray(R.array.order_sell_tabs)) {
            tl_tab.addTab(tl_tab.newTab().setText(title));
        }
        // The listener is added after the tabs exist, so the initial selection does not fire it;
        // the explicit loadOrders at the end of onCreate covers the first load.
        tl_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // For example, tapping the second tab (position 1) sets send to 2 and reloads.
                send = tab.getPosition() + 1;
                loadOrders();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselecting the current tab does nothing, so it does not trigger a manual refresh.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        rv_sell.setLayoutManager(new LinearLayoutManager(this));
        // Paired with unregister in onDestroy, so refresh events stop reaching this page once it
        // is destroyed.
        EventBus.getDefault().register(this);
        loadOrders();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onOrderEvent(OrderEvent event) {
        // Reloads after a payment is reported, for example by ConfirmOrderActivity; other events
        // are ignored.
        if (event == OrderEvent.MYBUY_REFRESH) {
            loadOrders();
        }
    }

    private void loadOrders() {
        // Takes a snapshot of send so the reply can tell whether the user switched tabs while the
        // request was running.
        final int mode = send;
        SortedMap<Object, Object> map = new TreeMap<>();
        // The request is always type 2 with a fixed first page of 20, so later pages are never
        // requested here.
        map.put("type", 2);
        map.put("send", mode);
        map.put("pageNum", 1);
        map.put("pageSize", 20);
        XutilsHttp.getInstance().upLoadJson(URLUtils.findAllOrders, map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                All_Ben bean = new Gson().fromJson(result, All_Ben.class);
                // Drops a reply that has no data, or one for a tab that is no longer selected; for
                // example, a slow send-1 reply that arrives after the switch to send 2 cannot
                // overwrite the newer list.
                if (bean.getData() == null || mode != send) {
                    return;
                }
                // Each accepted reply builds a new adapter, so the old list is replaced entirely
                // rather than appended to.
                MySellUnfinishAdapter adapter = new MySellUnfinishAdapter(mode);
                for (All_Ben.DataBean.ListBeanX order : bean.getData().getList()) {
                    adapter.add(order);
                }
                rv_sell.setAdapter(adapter);
            }

            @Override
            public void onFail(String result) {
                // Transport failures show the message from XutilsHttp and leave the current list
                // in place.
                Toaster.toastShort(result);
            }

            // Cancellation is ignored and the list stays as it was.
            @Override
            public void onCancel(Callback.CancelledException cex) {
            }
        });
    }
}
