/*
 * Shows one order fetched from the server and lets the user change its shipping address or pay for
 * it. onCreate injects the views, wires the clicks, registers on EventBus and then calls
 * loadOrder. Every load or payment reply goes through OrderCallBack, which parses the JSON and
 * hands a successful order on. For loads, showOrder caches that order and fills the views. The
 * cached order's status decides whether the address row opens SelectAddressActivity and whether
 * the pay button is shown. OrderInfoActivity reuses this whole flow by overriding orderId and
 * showOrder.
 */
package com.zenmedex.huiyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenmedex.common_lib.utils.Toaster;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.adapter.ConfirmOrderAdapter;
import com.zenmedex.huiyi.api.URLUtils;
import com.zenmedex.huiyi.api.XutilsHttp;
import com.zenmedex.huiyi.api.bean.OrderDataBean;
import com.zenmedex.huiyi.api.bean.OrderInfoBean;
import com.zenmedex.huiyi.base.BaseActivity;
import com.zenmedex.huiyi.event.OrderEvent;

import java.util.ArrayList;
import java.util.Locale;
import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.common.Callback;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 确认订单：extras "id"（订单 id，int）、"status"。订单的作品、装裱费、运费、合计和收货地址（order/getOrder）；
 * 待支付时点地址去选择或添加收货地址，立即支付调用 order/pay
 */
public class ConfirmOrderActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.tv_title)
    protected TextView tv_title;
    @ViewInject(R.id.ll_address)
    private LinearLayout ll_address;
    @ViewInject(R.id.tv_address_name)
    private TextView tv_address_name;
    @ViewInject(R.id.tv_address_detail)
    private TextView tv_address_detail;
    @ViewInject(R.id.lv_order)
    private ListView lv_order;
    @ViewInject(R.id.tv_mount_price)
    private TextView tv_mount_price;
    @ViewInject(R.id.tv_freight)
    private TextView tv_freight;
    @ViewInject(R.id.tv_total)
    private TextView tv_total;
    @ViewInject(R.id.tv_pay)
    protected TextView tv_pay;

    /**
     * Last order shown; it stays null until the first successful load, so tapping the address row
     * before then does nothing.
     */
    private OrderDataBean order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        x.view().inject(this);
        tv_title.setText(R.string.order_confirm_title);
        iv_back.setOnClickListener(this);
        ll_address.setOnClickListener(this);
        tv_pay.setOnClickListener(this);
        // Paired with unregister in onDestroy, so the bus stops delivering events to this page
        // once it is destroyed.
        EventBus.getDefault().register(this);
        loadOrder();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Reads the int extra "id", which defaults to 0 when absent; subclasses override this to take
     * the id from a different extra.
     */
    protected int orderId() {
        return getIntent().getIntExtra("id", 0);
    }

    @Subscribe
    public void onOrderEvent(OrderEvent event) {
        // Only ADDRESS_REFRESH triggers a reload, which refreshes the shipping block; all other
        // OrderEvent values are ignored.
        if (event == OrderEvent.ADDRESS_REFRESH) {
            loadOrder();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_address:
                // The address can be changed only while the cached status is "1"; the single id is
                // wrapped in a list because SelectAddressActivity takes several order ids.
                if (order != null && "1".equals(order.getStatus())) {
                    ArrayList<Integer> orderIds = new ArrayList<>();
                    orderIds.add(order.getId());
                    startActivity(new Intent(this, SelectAddressActivity.class).putIntegerArrayListExtra("orderIds", orderIds));
                }
                break;
            case R.id.tv_pay:
                pay();
                break;
        }
    }

    private void loadOrder() {
        SortedMap<Object, Object> map = new TreeMap<>();
        map.put("id", orderId());
        XutilsHttp.getInstance().upLoadJson(URLUtils.orderGetOrder, map, new OrderCallBack() {
            @Override
            void onOrder(OrderDataBean order) {
                showOrder(order);
            }
        });
    }

    /**
     * 支付服务答复后订单仍是待支付（"1"）时提示未完成；已支付则刷新我的订单并关闭
     */
    private void pay() {
        SortedMap<Object, Object> map = new TreeMap<>();
        map.put("id", orderId());
        // The reply carries the order as it stands after the pay call, and its status decides
        // which message is shown.
        XutilsHttp.getInstance().upLoadJson(URLUtils.orderPay, map, new OrderCallBack() {
            @Override
            void onOrder(OrderDataBean order) {
                if ("1".equals(order.getStatus())) {
                    Toaster.toastShort(getString(R.string.order_unpaid));
                    return;
                }
                Toaster.toastShort(getString(R.string.order_paid));
                // MYBUY_REFRESH makes subscribed pages such as MySellActivity reload their lists
                // before this page closes.
                EventBus.getDefault().post(OrderEvent.MYBUY_REFRESH);
                finish();
            }
        });
    }

    /**
     * Subclasses call this first and then adjust views, for example by hiding the pay button
     * again.
     */
    protected void showOrder(OrderDataBean order) {
        this.order = order;
        OrderDataBean.Shipping shipping = order.getShipping();
        // When the order has no shipping info, both address texts keep whatever they showed
        // before.
        if (shipping != null) {
            tv_address_name.setText(shipping.getName() + "  " + shipping.getPhone());
            // The four parts are joined with no separators, in the order province, city, area,
            // street address.
            tv_address_detail.setText(shipping.getProv() + shipping.getCity() + shipping.getArea() + shipping.getAddress());
        }
        lv_order.setAdapter(new ConfirmOrderAdapter(this, order.getList()));
        // The mount fee and freight are formatted to two decimals through yuan, while the total is
        // passed to its format string exactly as the bean returns it.
        tv_mount_price.setText(getString(R.string.order_mount_price, yuan(order.getMountPriceY())));
        tv_freight.setText(getString(R.string.order_freight, yuan(order.getFreightY())));
        tv_total.setText(getString(R.string.order_total, order.getOrderAmounY()));
        // The pay button is visible only for status "1", and hidden for every other status.
        tv_pay.setVisibility("1".equals(order.getStatus()) ? View.VISIBLE : View.GONE);
    }

    /**
     * For example, 12.5 becomes "12.50"; Locale.US keeps a dot as the decimal point.
     */
    private static String yuan(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /** 解析 {data: 订单}；失败时提示服务器的说明 */
    private abstract static class OrderCallBack implements XutilsHttp.XCallBack {

        /**
         * Called only when the reply's code is 1, with the parsed data object.
         */
        abstract void onOrder(OrderDataBean order);

        @Override
        public void onResponse(String result) {
            // The whole reply is parsed once into OrderInfoBean; any code other than 1 stops here
            // and onOrder is not called.
            OrderInfoBean bean = new Gson().fromJson(result, OrderInfoBean.class);
            if (bean.code != 1) {
                Toaster.toastShort(bean.error);
                return;
            }
            onOrder(bean.getData());
        }

        @Override
        public void onFail(String result) {
            // Transport failures show the message that XutilsHttp passes in.
            Toaster.toastShort(result);
        }

        /**
         * Cancellation is ignored: no toast is shown and onOrder is not called.
         */
        @Override
        public void onCancel(Callback.CancelledException cex) {
        }
    }
}
