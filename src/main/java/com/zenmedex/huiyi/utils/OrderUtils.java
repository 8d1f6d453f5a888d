/*
 * Sends two kinds of order requests through the shared XutilsHttp client and drives the UI around
 * each one. postOrder places a single-item order and, on success, opens ConfirmOrderActivity and
 * closes the calling activity. postShopp adds an item to the shopping cart and only shows a toast.
 * Both methods show a modal progress dialog before the request and dismiss it in every callback
 * path. The singleton instance keeps no state of its own.
 */
package com.zenmedex.huiyi.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import com.google.gson.Gson;
import com.zenmedex.common_lib.utils.Toaster;
import com.zenmedex.huiyi.activity.ConfirmOrderActivity;
import com.zenmedex.huiyi.api.XutilsHttp;
import com.zenmedex.huiyi.api.bean.BaseBean;
import com.zenmedex.huiyi.api.bean.OrderPlaceOrderBean;
import com.zenmedex.huiyi.api.bean.requset.OrderItemForm;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.xutils.common.Callback;

public class OrderUtils {

    /**
     * Created lazily by getInstance on first use and then reused for the life of the process.
     */
    private static OrderUtils orderUtils;

    private OrderUtils() {
    }

    public static OrderUtils getInstance() {
        if (orderUtils == null) {
            orderUtils = new OrderUtils();
        }
        return orderUtils;
    }

    public void postOrder(final Activity context, String buyType, String worksId, String worksFrame,
                          String isMount, String printId, String printNum) {
        // The dialog belongs to the passed Activity and is dismissed in onResponse, onFail and
        // onCancel.
        final ProgressDialog pdPostOrder = new ProgressDialog(context,
                ProgressDialog.THEME_HOLO_LIGHT);
        pdPostOrder.setMessage("下单中，请等待...");
        pdPostOrder.setCanceledOnTouchOutside(false);
        pdPostOrder.show();

        SortedMap<Object, Object> map = new TreeMap<>();
        OrderItemForm itemForm = new OrderItemForm();
        itemForm.buyType = buyType;
        // worksId must be decimal integer text, or Integer.valueOf throws NumberFormatException;
        // by then the dialog is already showing and no request has been sent.
        itemForm.worksId = Integer.valueOf(worksId);
        itemForm.worksFrame = worksFrame;
        itemForm.isMount = isMount;
        // Print fields are set only for buyType "2"; for other buy types they keep the defaults in
        // OrderItemForm.
        if ("2".equals(buyType)) {
            itemForm.printId = printId;
            itemForm.printNum = printNum;
        }
        List<OrderItemForm> orderItemForms = new ArrayList<>();
        orderItemForms.add(itemForm);
        // The endpoint takes a list of items under "list", so the one item is wrapped in a
        // single-element list.
        map.put("list",orderItemForms);

        XutilsHttp.getInstance().upLoadJson("http://api.gallery-shop.example/order/placeOrder", map, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                pdPostOrder.dismiss();
                OrderPlaceOrderBean orderPlaceOrderBean = new Gson().fromJson(result,
                        OrderPlaceOrderBean.class);
                // A code of 1 means success; any other code shows the server's error text and
                // leaves the user on the current screen.
                if (orderPlaceOrderBean.code != 1) {
                    Toaster.toastShort(orderPlaceOrderBean.error);
                    return;
                }
                // Only the first entry of data is used, and its id and status become the "id" and
                // "status" extras for ConfirmOrderActivity.
                int id = orderPlaceOrderBean.getData().get(0).getId();
                String status = orderPlaceOrderBean.getData().get(0).getStatus();

                Intent intent = new Intent(context, ConfirmOrderActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("status", status);
                context.startActivity(intent);

                // Closing the calling activity means Back from the confirm screen does not return
                // to it.
                context.finish();
            }

            @Override
            public void onFail(String result) {
                pdPostOrder.dismiss();
                Toaster.toastShort(result);
            }

            @Override
            public void onCancel(Callback.CancelledException cex) {
                pdPostOrder.dismiss();
            }
        });

    }

    public void postShopp(final Activity context, String buyType, String worksId, String worksFrame,
                          String isMount, String size, String printNum, String freight, String mountPrice, String num, String priceId) {
        final ProgressDialog pdPostOrder = new ProgressDialog(context,
                ProgressDialog.THEME_HOLO_LIGHT);
        pdPostOrder.setMessage("添加中，请等待...");
        pdPostOrder.setCanceledOnTouchOutside(false);
        pdPostOrder.show();

                // Unlike postOrder, the cart request sends flat string fields with no list
                // wrapper, and worksId stays as text. The TreeMap keeps keys in alphabetical
                // order.
                SortedMap<Object,Object> shoppMaps=new TreeMap<>();
                shoppMaps.put("worksId",worksId);
                shoppMaps.put("buyType",buyType);
                shoppMaps.put("isMount",isMount);
                shoppMaps.put("size",size);
                shoppMaps.put("worksFrame",worksFrame);
                shoppMaps.put("freight",freight);
                shoppMaps.put("mountPrice",mountPrice);
                shoppMaps.put("num",num);
                shoppMaps.put("priceId",priceId);
                shoppMaps.put("printNum",printNum);
        XutilsHttp.getInstance().upLoadJson("http://api.gallery-shop.example/order/saveShopping", shoppMaps, new XutilsHttp.XCallBack() {
            @Override
            public void onResponse(String result) {
                BaseBean bean = new Gson().fromJson(result, BaseBean.class);
                // The dialog is dismissed on both branches, so an error code and a success both
                // clear it.
                if (bean.code != 1) {
                    pdPostOrder.dismiss();
                    Toaster.toastShort(bean.error);
                    return;
                }
                Toaster.toastShort("加入购物车成功");
                pdPostOrder.dismiss();
            }

            @Override
            public void onFail(String result) {
                pdPostOrder.dismiss();
                Toaster.toastShort(result);
            }

            @Override
            public void onCancel(Callback.CancelledException cex) {
                pdPostOrder.dismiss();
            }
        });


    }
}
