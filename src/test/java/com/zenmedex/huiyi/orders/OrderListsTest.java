/*
 * Tests of the order lists and the cart: the buyer's MyBuyActivity with three pages, the order
 * detail screen, the seller's MySellActivity with shipping, and ShoppingTrolleyActivity's delete
 * and checkout. Every step goes through the stub server, and results are checked both on screen
 * and in the stored JSON. Users are logged in per test, because buyer (2) and seller (1) tests
 * need different users. The h2000dp qualifier gives a tall screen, so rows are laid out for row()
 * to read.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.activity.ConfirmOrderActivity;
import com.zenmedex.huiyi.activity.MyBuyActivity;
import com.zenmedex.huiyi.activity.MySellActivity;
import com.zenmedex.huiyi.activity.OrderInfoActivity;
import com.zenmedex.huiyi.activity.ShoppingTrolleyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrderListsTest {

    @Before
    public void setUp() {
        server();
    }

    /** The purchases' three pages: all, unfinished, completed. */
    private RecyclerView[] openPurchases() {
        // The login happens here, so tests using this helper need no login of their own.
        logIn(2);
        MyBuyActivity buy = launch(MyBuyActivity.class, new Intent());
        return new RecyclerView[]{buy.findViewById(R.id.mAll_RV_Buy), buy.findViewById(R.id.mUnfinished_RV_Buy),
                buy.findViewById(R.id.mCompleted_RV_Buy)};
    }

    /**
     * Builds "status: buttons" from a row, counting buttons only while rl_bottom is visible and
     * always in this fixed id order so the string is stable; with none shown it ends at the colon,
     * as in "支付完成，准备中: ".
     */
    private static String visibleButtons(View row) {
        StringBuilder shown = new StringBuilder();
        if (row.findViewById(R.id.rl_bottom).getVisibility() == View.VISIBLE) {
            for (int id : new int[]{R.id.tv_pingjia, R.id.tv_wuliu, R.id.tv_queren, R.id.tv_zhifu}) {
                if (row.findViewById(id).getVisibility() == View.VISIBLE) {
                    shown.append(text(row, id)).append(' ');
                }
            }
        }
        return text(row, R.id.tv_type) + ": " + shown.toString().trim();
    }

    @Test
    public void purchasePagesListTheirOrdersWithEachStatusButtons() {
        RecyclerView[] pages = openPurchases();
        // All holds 4 orders, unfinished 3 and completed 1; the wait also makes sure each page is
        // laid out.
        rows(pages[0], 4);
        rows(pages[1], 3);
        rows(pages[2], 1);
        assertEquals("已收货: 评价 查看物流", visibleButtons(row(pages[0], 0)));
        assertEquals("已发货: 查看物流 确认收货", visibleButtons(row(pages[0], 1)));
        assertEquals("支付完成，准备中: ", visibleButtons(row(pages[0], 2)));
        assertEquals("待支付: 去支付", visibleButtons(row(pages[0], 3)));
        assertEquals("20240101000004", text(row(pages[2], 0), R.id.tv_dingdanhao));
        // The third unfinished row sums to ￥1530.00.
        assertEquals("订单合计：￥1530.00", text(row(pages[1], 2), R.id.tv_all_jine));
    }

    @Test
    public void payOpensConfirmOrderAndTheOthersOpenTheDetail() {
        RecyclerView all = openPurchases()[0];
        rows(all, 4);
        // Paying the unpaid row opens the confirm screen for order 1 with status "1".
        click(row(all, 3), R.id.tv_zhifu);
        Intent pay = started(ConfirmOrderActivity.class);
        assertEquals(1, pay.getIntExtra("id", 0));
        assertEquals("1", pay.getStringExtra("status"));
        // The logistics button and a plain row click both open OrderInfoActivity; the first passes
        // orderId "3" and the second status "2".
        click(row(all, 1), R.id.tv_wuliu);
        assertEquals("3", started(OrderInfoActivity.class).getStringExtra("orderId"));
        row(all, 2).performClick();
        assertEquals("2", started(OrderInfoActivity.class).getStringExtra("status"));
    }

    @Test
    public void confirmReceiptCompletesTheOrderAndThePagesReload() {
        RecyclerView[] pages = openPurchases();
        rows(pages[1], 3);
        // Confirming receipt moves order 3 to status "5", so unfinished drops from 3 to 2 and
        // completed grows from 1 to 2.
        click(row(pages[1], 0), R.id.tv_queren);
        rows(pages[1], 2);
        rows(pages[2], 2);
        assertEquals("5", order(3).get("status").getAsString());
        assertEquals("已收货: 评价 查看物流", visibleButtons(row(pages[0], 1)));
    }

    @Test
    public void orderDetailShowsStatusAddressLinesAndLogistics() {
        logIn(2);
        // Both extras are strings.
        OrderInfoActivity info = launch(OrderInfoActivity.class, new Intent().putExtra("orderId", "3").putExtra("status", "4"));
        View page = info.getWindow().getDecorView();
        // The status text appears only after the load, so the wait on it guards the checks that
        // follow.
        waitUntil(() -> text(page, R.id.tv_order_status).equals("已发货"));
        assertEquals("订单详情", text(page, R.id.tv_title));
        assertEquals("订单号：20240101000003", text(page, R.id.tv_order_num));
        assertEquals("物流：顺丰速运 SF1000001", text(page, R.id.tv_order_logistics));
        assertEquals("王小明  13900000002", text(page, R.id.tv_address_name));
        assertEquals("【版画】", text(((ListView) info.findViewById(R.id.lv_order)).getAdapter().getView(0, null, null), R.id.tv_work_type));
        assertEquals("合计：￥650.00", text(page, R.id.tv_total));
        // A shipped order has no pay button.
        assertEquals(View.GONE, info.findViewById(R.id.tv_pay).getVisibility());
    }

    @Test
    public void anotherUsersOrderIsNotShown() {
        // User 1's artistId is zeroed before login; that user then asks for order 3 and gets the
        // 订单不存在 toast.
        StubServer.store().find("users", 1).addProperty("artistId", 0);
        logIn(1);
        launch(OrderInfoActivity.class, new Intent().putExtra("orderId", "3").putExtra("status", "4"));
        waitUntil(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void salesListsPaidOrdersAndShippingMovesOneToShipped() {
        // User 1 is the seller and has one paid order waiting to ship.
        logIn(1);
        MySellActivity sell = launch(MySellActivity.class, new Intent());
        RecyclerView list = sell.findViewById(R.id.rv_sell);
        rows(list, 1);
        assertEquals("确认发货", text(row(list, 0), R.id.tv_queren));
        click(row(list, 0), R.id.tv_queren);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming with empty fields toasts that a tracking number is needed and leaves the
        // dialog open.
        click(dialog.getWindow().getDecorView(), R.id.tv_queren);
        assertEquals("请输入快递单号", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_send_gongsi)).setText("顺丰速运");
        ((EditText) dialog.findViewById(R.id.et_send_danhao)).setText("SF3000003");
        click(dialog.getWindow().getDecorView(), R.id.tv_queren);
        waitUntil(() -> !dialog.isShowing());
        // Shipping stores status "4" and the tracking number on order 2, empties this tab, and tab
        // 1 then lists three shipped orders.
        assertEquals("4", order(2).get("status").getAsString());
        assertEquals("SF3000003", order(2).get("lnum").getAsString());
        rows(list, 0);
        ((TabLayout) sell.findViewById(R.id.tl_tab)).getTabAt(1).select();
        rows(list, 3);
        assertEquals("已发货", text(row(list, 0), R.id.tv_type));
    }

    private ShoppingTrolleyActivity openCart() {
        logIn(2);
        ShoppingTrolleyActivity cart = launch(ShoppingTrolleyActivity.class, new Intent());
        ListView list = cart.findViewById(R.id.lv_cart);
        // Both the adapter and three child views are needed before rows can be clicked by index.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 3);
        return cart;
    }

    private static void tick(ListView list, int position) {
        list.getChildAt(position).performClick();
        // Idling the main looper applies the tick before the next step reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cartDeletesTheTickedLines() {
        ShoppingTrolleyActivity cart = openCart();
        ListView list = cart.findViewById(R.id.lv_cart);
        // Deleting with nothing ticked only toasts.
        click(cart.getWindow().getDecorView(), R.id.tv_delete);
        assertEquals("请先勾选作品", ShadowToast.getTextOfLatestToast());
        tick(list, 2);
        click(cart.getWindow().getDecorView(), R.id.tv_delete);
        waitUntil(() -> list.getChildCount() == 2);
        // Ticking row 2 and deleting removes cart row 3 from the store while the screen stays
        // open.
        assertNull(StubServer.store().find("shoppingCart", 3));
        assertFalse(cart.isFinishing());
    }

    @Test
    public void cartCheckoutPlacesTheTickedLinesOneOrderPerSeller() {
        ShoppingTrolleyActivity cart = openCart();
        ListView list = cart.findViewById(R.id.lv_cart);
        // The order count is taken before settling so that the number of new orders can be
        // measured.
        int before = StubServer.store().table("orders").size();
        tick(list, 1);
        tick(list, 0);
        tick(list, 0); // unticking the original of work 1 keeps the print of the same work, ticked first
        tick(list, 2);
        // Settling closes the cart and places two orders, one per seller.
        click(cart.getWindow().getDecorView(), R.id.tv_settle);
        Intent confirm = started(ConfirmOrderActivity.class);
        assertTrue(cart.isFinishing());
        assertEquals(before + 2, StubServer.store().table("orders").size());
        // The order handed to the confirm screen has a first line with buyType "2" and printNum 5.
        JsonObject line = order(confirm.getIntExtra("id", 0)).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("2", line.get("buyType").getAsString());
        assertEquals(5, line.get("printNum").getAsInt());
        // Only the unticked cart row, id 1, is left for member 2.
        List<JsonObject> left = StubServer.store().where("shoppingCart", c -> c.get("memberId").getAsInt() == 2);
        assertEquals(1, left.size());
        assertEquals(1, left.get(0).get("id").getAsInt());
    }
}
