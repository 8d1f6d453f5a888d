/*
 * Order detail page that reuses ConfirmOrderActivity's loading and display. It takes the order id
 * from a String extra instead. After the parent has filled the views, it hides the pay button and
 * adds the status label, order number and logistics line.
 */
package com.zenmedex.huiyi.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.api.bean.OrderDataBean;

import org.xutils.view.annotation.ViewInject;

/**
 * 订单详情：extras "orderId"（String）、"status"。确认订单页的内容，再加订单状态、订单号和物流
 */
public class OrderInfoActivity extends ConfirmOrderActivity {

    @ViewInject(R.id.tv_order_status)
    private TextView tv_order_status;
    @ViewInject(R.id.tv_order_num)
    private TextView tv_order_num;
    @ViewInject(R.id.tv_order_logistics)
    private TextView tv_order_logistics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent sets up the layout, injects the views and starts the load, so the title and
        // the extra info section are adjusted afterwards.
        super.onCreate(savedInstanceState);
        tv_title.setText(R.string.order_info_title);
        findViewById(R.id.ll_order_info).setVisibility(View.VISIBLE);
    }

    @Override
    protected int orderId() {
        // The "orderId" extra must hold a numeric string, since it is parsed straight into the int
        // id that the parent sends.
        return Integer.parseInt(getIntent().getStringExtra("orderId"));
    }

    @Override
    protected void showOrder(OrderDataBean order) {
        super.showOrder(order);
        // Hidden whatever the status is, because super.showOrder may just have made it visible.
        tv_pay.setVisibility(View.GONE);
        String[] statuses = getResources().getStringArray(R.array.order_status);
        // The numeric status is used as an index into order_status; for example, status 1 shows
        // statuses[1], and a value past the end of the array shows an empty label.
        int status = Integer.parseInt(order.getStatus());
        tv_order_status.setText(status < statuses.length ? statuses[status] : "");
        tv_order_num.setText(getString(R.string.order_num, order.getOrderNum()));
        // The logistics line is visible only when there is a tracking number, although its text is
        // set in both cases.
        tv_order_logistics.setVisibility(TextUtils.isEmpty(order.getLnum()) ? View.GONE : View.VISIBLE);
        tv_order_logistics.setText(getString(R.string.order_logistics, order.getLname(), order.getLnum()));
    }
}
