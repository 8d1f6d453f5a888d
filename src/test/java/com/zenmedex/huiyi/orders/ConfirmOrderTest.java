/*
 * Tests of the buying flow: buy now creates an order and opens ConfirmOrderActivity, addresses are
 * chosen in SelectAddressActivity, added or edited in AddAddressActivity, and then the order is
 * paid. Every test logs in user 2 against the stub server and checks both the screen text and the
 * stored order JSON. The h1200dp qualifier gives a tall screen; rows are read through view
 * holders, which exist only for laid-out rows.
 */
package com.zenmedex.huiyi.orders;

import static com.zenmedex.huiyi.AppTestSupport.server;
import static com.zenmedex.huiyi.AppTestSupport.waitUntil;
import static com.zenmedex.huiyi.orders.OrderTestSupport.click;
import static com.zenmedex.huiyi.orders.OrderTestSupport.launch;
import static com.zenmedex.huiyi.orders.OrderTestSupport.logIn;
import static com.zenmedex.huiyi.orders.OrderTestSupport.order;
import static com.zenmedex.huiyi.orders.OrderTestSupport.row;
import static com.zenmedex.huiyi.orders.OrderTestSupport.rows;
import static com.zenmedex.huiyi.orders.OrderTestSupport.started;
import static com.zenmedex.huiyi.orders.OrderTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;

import com.google.gson.JsonObject;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.activity.AddAddressActivity;
import com.zenmedex.huiyi.activity.ConfirmOrderActivity;
import com.zenmedex.huiyi.activity.SelectAddressActivity;
import com.zenmedex.huiyi.utils.OrderUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ConfirmOrderTest {

    @Before
    public void setUp() {
        // server() comes first because logIn writes a token into the store's users table.
        server();
        // User 2 is the buyer, according to logIn's comment.
        logIn(2);
    }

    /** Buy now on work 3 (as the detail page's popup does) and the confirm-order screen it opens. */
    private ConfirmOrderActivity buyNow() {
        // A plain Activity is the context passed to postOrder, which then starts the confirm
        // screen.
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        OrderUtils.getInstance().postOrder(detail, "1", "3", "不装裱", "2", "", "");
        // started() waits until the confirm screen's intent is queued, so the asynchronous order
        // post has finished.
        ConfirmOrderActivity confirm = launch(ConfirmOrderActivity.class, started(ConfirmOrderActivity.class));
        // The list adapter is set only once the order has loaded, so the tests wait for it before
        // reading anything.
        waitUntil(() -> ((ListView) confirm.findViewById(R.id.lv_order)).getAdapter() != null);
        return confirm;
    }

    private SelectAddressActivity chooseAddress(ConfirmOrderActivity confirm) {
        click(confirm.getWindow().getDecorView(), R.id.ll_address);
        Intent intent = started(SelectAddressActivity.class);
        // The selector gets this order's id as a one-element "orderIds" list.
        assertEquals(Collections.singletonList(confirm.getIntent().getIntExtra("id", 0)), intent.getIntegerArrayListExtra("orderIds"));
        return launch(SelectAddressActivity.class, intent);
    }

    @Test
    public void buyNowChooseAnAddressAndPayStaysUnpaid() {
        ConfirmOrderActivity confirm = buyNow();
        View page = confirm.getWindow().getDecorView();
        // The first line of the order shows work 荷塘, with ￥30.00 freight and ￥590.00 in total.
        assertEquals("荷塘", text(((ListView) confirm.findViewById(R.id.lv_order)).getAdapter().getView(0, null, null), R.id.tv_work_name));
        assertEquals("运费：￥30.00", text(page, R.id.tv_freight));
        assertEquals("合计：￥590.00", text(page, R.id.tv_total));
        assertEquals("请选择收货地址", text(page, R.id.tv_address_name));
        // Paying without an address only toasts a request to choose one.
        click(page, R.id.tv_pay);
        waitUntil(() -> "请选择收货地址".equals(ShadowToast.getTextOfLatestToast()));

        SelectAddressActivity select = chooseAddress(confirm);
        RecyclerView list = select.findViewById(R.id.rv_address);
        rows(list, 2);
        // Row 0 carries the default-address marker.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_shouhuoren_moren).getVisibility());
        // Choosing row 1 closes the selector, puts the address on the confirm screen, and stores
        // addressId 2 in the order's shipping.
        row(list, 1).performClick();
        waitUntil(select::isFinishing);
        waitUntil(() -> text(page, R.id.tv_address_detail).equals("上海市上海市徐汇区漕溪路 2 号"));
        int id = confirm.getIntent().getIntExtra("id", 0);
        assertEquals(2, order(id).getAsJsonObject("shipping").get("addressId").getAsInt());

        // With an address but no payment recorded for the order, paying toasts that the order
        // stays unpaid; the status stays "1" and the screen stays open.
        click(page, R.id.tv_pay);
        waitUntil(() -> "支付未完成，订单仍为待支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", order(id).get("status").getAsString());
        assertFalse(confirm.isFinishing());
    }

    @Test
    public void aPaymentTheServiceReportsPaysTheOrder() {
        ConfirmOrderActivity confirm = buyNow();
        int id = confirm.getIntent().getIntExtra("id", 0);
        // Shipping is copied straight from userAddresses row 1 so that the address screens are
        // skipped.
        StubServer.store().find("orders", id).add("shipping", StubServer.store().find("userAddresses", 1));
        JsonObject payment = new JsonObject();
        payment.addProperty("orderId", id);
        // The orderPayments row for this order is what lets the stub service report the payment as
        // made.
        StubServer.store().insert("orderPayments", payment);
        click(confirm.getWindow().getDecorView(), R.id.tv_pay);
        waitUntil(confirm::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Once paid, the screen closes with a 支付成功 toast and the status becomes "2".
        assertEquals("2", order(id).get("status").getAsString());
    }

    @Test
    public void addAnAddressRefusedWithoutANameThenSetOnTheOrder() {
        ConfirmOrderActivity confirm = buyNow();
        SelectAddressActivity select = chooseAddress(confirm);
        // The selector's right title button opens the add-address form.
        click(select.getWindow().getDecorView(), R.id.tv_right);
        Intent intent = started(AddAddressActivity.class);
        AddAddressActivity add = launch(AddAddressActivity.class, intent);
        View form = add.getWindow().getDecorView();
        ((EditText) add.findViewById(R.id.et_address_phone)).setText("13700000000");
        ((EditText) add.findViewById(R.id.et_address_content)).setText("南山路 8 号");
        // Saving without a name is refused with a toast, and the form stays open.
        click(form, R.id.tv_right);
        waitUntil(() -> "请输入收货人姓名".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.et_address_name)).setText("李四");
        // Item 2 of the picker's first column, once confirmed, fills in 浙江省杭州市西湖区.
        click(form, R.id.tv_address_dizhi);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup columns = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        ((ListView) columns.getChildAt(0)).performItemClick(null, 2, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("浙江省杭州市西湖区", text(form, R.id.tv_address_dizhi));
        click(form, R.id.tv_right);
        waitUntil(add::isFinishing);

        // The new address is found by its name; its city is saved separately from the province and
        // district.
        JsonObject saved = StubServer.store().where("userAddresses", a -> a.get("name").getAsString().equals("李四")).get(0);
        assertEquals("杭州市", saved.get("city").getAsString());
        int id = confirm.getIntent().getIntExtra("id", 0);
        // The new address is also put on the order's shipping and shown on the confirm screen, and
        // the selector list grows from two rows to three.
        assertEquals("李四", order(id).getAsJsonObject("shipping").get("name").getAsString());
        waitUntil(() -> text(confirm.getWindow().getDecorView(), R.id.tv_address_name).startsWith("李四"));
        rows(select.findViewById(R.id.rv_address), 3);
    }

    @Test
    public void editAnAddressFillsTheFormAndSavesTheChange() {
        // The selector is launched directly for order 1, without going through buy now.
        SelectAddressActivity select = launch(SelectAddressActivity.class, new Intent().putIntegerArrayListExtra("orderIds", new ArrayList<>(Collections.singletonList(1))));
        RecyclerView list = select.findViewById(R.id.rv_address);
        rows(list, 2);
        click(row(list, 0), R.id.tv_address_edit);
        Intent intent = started(AddAddressActivity.class);
        // The address id is passed as the string "1", not an int extra.
        assertEquals("1", intent.getStringExtra("addressId"));
        AddAddressActivity edit = launch(AddAddressActivity.class, intent);
        View form = edit.getWindow().getDecorView();
        // The form fills in from the server asynchronously, so the test waits for the name before
        // reading other fields.
        waitUntil(() -> text(form, R.id.et_address_name).equals("王小明"));
        assertEquals("编辑地址", text(form, R.id.tv_title));
        assertEquals("浙江省杭州市西湖区", text(form, R.id.tv_address_dizhi));
        assertTrue(((Switch) edit.findViewById(R.id.switch_moren)).isChecked());
        ((EditText) edit.findViewById(R.id.et_address_content)).setText("文三路 9 号");
        click(form, R.id.tv_right);
        waitUntil(edit::isFinishing);
        assertEquals("文三路 9 号", StubServer.store().find("userAddresses", 1).get("address").getAsString());
        // The table still has two rows, so the edit updated the address rather than inserting a
        // new one.
        assertEquals(2, StubServer.store().table("userAddresses").size());
        // The selector list updates to show the new street.
        waitUntil(() -> text(row(list, 0), R.id.tv_shouhuoren_dizhi).endsWith("文三路 9 号"));
    }
}
