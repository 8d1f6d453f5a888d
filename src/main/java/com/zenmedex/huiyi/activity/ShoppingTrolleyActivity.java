/*
 * Cart page. loadCart fetches the cart and builds a ShoppingTrolleyAdapter, which reports the
 * checked shopping ids and order item forms. The delete and settle buttons share one click handler
 * that sends the checked ids. Delete removes the items and reloads the cart. Settle places an
 * order with the item forms and opens ConfirmOrderActivity on the first returned order, then
 * closes the cart. All replies pass through CartCallBack, which forwards only answers whose code
 * is 1.
 */
package com.zenmedex.huiyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenmedex.common_lib.utils.Toaster;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.adapter.ShoppingTrolleyAdapter;
import com.zenmedex.huiyi.api.URLUtils;
import com.zenmedex.huiyi.api.XutilsHttp;
import com.zenmedex.huiyi.api.bean.BaseBean;
import com.zenmedex.huiyi.api.bean.OrderDataBean;
import com.zenmedex.huiyi.api.bean.OrderPlaceOrderBean;
import com.zenmedex.huiyi.api.bean.ShoppingTrolleyBean;
import com.zenmedex.huiyi.base.BaseActivity;

import java.util.SortedMap;
import java.util.TreeMap;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 购物车：勾选作品后删除，或结算下单（与 OrderUtils.postOrder 一样打开确认订单）
 */
public class ShoppingTrolleyActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.lv_cart)
    private ListView lv_cart;
    @ViewInject(R.id.tv_empty)
    private TextView tv_empty;
    @ViewInject(R.id.tv_delete)
    private TextView tv_delete;
    @ViewInject(R.id.tv_settle)
    private TextView tv_settle;

    /**
     * Null until the first cart load succeeds, and replaced on every reload.
     */
    private ShoppingTrolleyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_trolley);
        x.view().inject(this);
        tv_title.setText(R.string.order_cart);
        iv_back.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        tv_settle.setOnClickListener(this);
        loadCart();
    }

    @Override
    public void onClick(View view) {
        // Back is handled first because it does not need a selection.
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        // Both delete and settle need at least one checked item; a click before the cart has
        // loaded is treated like an empty selection.
        if (adapter == null || adapter.getShoppingIds().isEmpty()) {
            Toaster.toastShort(getString(R.string.order_choose_works));
            return;
        }
        SortedMap<Object, Object> map = new TreeMap<>();
        map.put("shoppingIds", adapter.getShoppingIds());
        // Only tv_delete deletes; the other button that reaches this point, tv_settle, places an
        // order.
        if (view.getId() == R.id.tv_delete) {
            XutilsHttp.getInstance().upLoadJson(URLUtils.ordeDeleteShoppings, map, new CartCallBack() {
                @Override
                void onAnswer(String result) {
                    // After a successful delete the whole cart is reloaded, rather than rows being
                    // removed locally.
                    loadCart();
                }
            });
        } else {
            // Placing an order also sends the adapter's per-item forms, alongside the shopping
            // ids.
            map.put("list", adapter.getOrderItemForms());
            XutilsHttp.getInstance().upLoadJson(URLUtils.orderPlaceOrder, map, new CartCallBack() {
                @Override
                void onAnswer(String result) {
                    // Only the first order in the returned data is opened; any further orders are
                    // not shown here.
                    OrderDataBean order = new Gson().fromJson(result, OrderPlaceOrderBean.class).getData().get(0);
                    Intent intent = new Intent(ShoppingTrolleyActivity.this, ConfirmOrderActivity.class);
                    // ConfirmOrderActivity reads the int id from the "id" extra; the cart page
                    // finishes once it has been started.
                    intent.putExtra("id", order.getId());
                    intent.putExtra("status", order.getStatus());
                    startActivity(intent);
                    finish();
                }
            });
        }
    }

    private void loadCart() {
        XutilsHttp.getInstance().upLoadJson(URLUtils.orderSelectShopping, new TreeMap<>(), new CartCallBack() {
            @Override
            void onAnswer(String result) {
                // The reply is parsed twice: first by CartCallBack, which checks the code, and
                // then here for the item list.
                ShoppingTrolleyBean bean = new Gson().fromJson(result, ShoppingTrolleyBean.class);
                adapter = new ShoppingTrolleyAdapter(ShoppingTrolleyActivity.this, bean.getData());
                lv_cart.setAdapter(adapter);
                // The empty hint is shown only when the cart returns no items.
                tv_empty.setVisibility(bean.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /** 服务器答复成功（code 1）时交给 onAnswer，否则提示它的说明 */
    private abstract static class CartCallBack implements XutilsHttp.XCallBack {

        /**
         * Receives the raw reply so that each caller can parse it into its own bean type.
         */
        abstract void onAnswer(String result);

        @Override
        public void onResponse(String result) {
            // Parses only the shared code and error fields through BaseBean; any code other than 1
            // stops before onAnswer.
            BaseBean bean = new Gson().fromJson(result, BaseBean.class);
            if (bean.code != 1) {
                Toaster.toastShort(bean.error);
                return;
            }
            onAnswer(result);
        }

        @Override
        public void onFail(String result) {
            // Transport failures show the message from XutilsHttp.
            Toaster.toastShort(result);
        }

        /**
         * Cancellation is ignored, and onAnswer is not called.
         */
        @Override
        public void onCancel(Callback.CancelledException cex) {
        }
    }
}
