/*
 * Robolectric tests that drive ProductionDetailActivity against StubServer's in-memory store and
 * check both what the screen shows and which rows the app writes back. Helpers open a work through
 * DetailNavigator the way a list does and wait for mProductionInfo. They click views and idle the
 * main looper, then read the app-wide shadow for started activities, popups and toasts. The store
 * rows are read back to check what the activity sent. The tests cover display, the
 * error-and-reload path, links to other screens, login-gated toggles, sharing, and the mount and
 * print popups that add to the cart or place orders.
 */
package com.zenmedex.huiyi.activity;

import static com.zenmedex.huiyi.AppTestSupport.server;
import static com.zenmedex.huiyi.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.internal.NativeProtocol;
import com.google.gson.JsonObject;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.fragment.DetailNavigator;
import com.zenmedex.huiyi.utils.UserKeeper;
import com.zenmedex.huiyi.widget.LoadingErrorView;
import com.zenmedex.huiyi.widget.SharePopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ProductionDetailActivityTest {

    /**
     * Shadows of the application see popups and started activities from every window, not only
     * from the activity under test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before each test; every helper below reads or changes the store that this sets up.
        server();
    }

    /** Opens the work as the app's lists do (DetailNavigator) and waits for the detail answer. */
    private ProductionDetailActivity open(int id) {
        // start returns once the activity is set up, but the detail arrives asynchronously, so
        // assertions must wait for mProductionInfo.
        ProductionDetailActivity a = start(id);
        waitUntil(() -> a.mProductionInfo != null);
        return a;
    }

    /**
     * A blank host activity lets DetailNavigator start the detail for real; the intent it queued
     * is taken from the host's shadow, so the detail runs with exactly the extras the navigation
     * puts in. Unlike open, start does not wait, which the failure test needs.
     */
    private ProductionDetailActivity start(int id) {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        DetailNavigator.start(list, id);
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(ProductionDetailActivity.class, intent).setup().get();
    }

    private void logIn() {
        // Gives store user 2 a token and puts the same token in UserKeeper, so the app's requests
        // carry it; mine and the memberId lookups key on this same user 2.
        StubServer.store().find("users", 2).addProperty("token", "t2");
        UserKeeper.setToken("t2");
    }

    private static String text(View root, int id) {
        // Assumes the id names a TextView inside root; a missing id ends in a
        // NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted, so the UI change is visible to
        // the next assertion; server-side effects still need waitUntil.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View popup() {
        PopupWindow w = shadowOf(app).getLatestPopupWindow();
        // The latest popup may be one that was already dismissed, so it must also be showing.
        assertTrue(w.isShowing());
        return w.getContentView();
    }

    private static List<JsonObject> rows(String table, String key, Object value) {
        // Both sides are compared as strings, so an int such as memberId 2 matches a stored 2 or
        // "2"; rows lacking the key are skipped.
        return StubServer.store().where(table, r -> r.has(key) && r.get(key).getAsString().equals(String.valueOf(value)));
    }

    /** The logged-in user's (id 2) rows of the table with that value. */
    private static List<JsonObject> mine(String table, String key, Object value) {
        // Rows without worksId count, and rows with one must belong to work 1; every row is
        // expected to have userId and the key.
        return StubServer.store().where(table, r -> r.get("userId").getAsInt() == 2 && r.get(key).getAsString().equals(String.valueOf(value))
                && (!r.has("worksId") || r.get("worksId").getAsInt() == 1));
    }

    /** The order that the confirm-order screen was opened with, and its first line. */
    private JsonObject orderLine() {
        // Waits for the confirm-order launch, takes its int "id" extra (0 if absent) and looks
        // that order up in the store.
        JsonObject order = StubServer.store().find("orders", waitForStarted(ConfirmOrderActivity.class).getIntExtra("id", 0));
        return order.getAsJsonArray("list").get(0).getAsJsonObject();
    }

    private Intent waitForStarted(Class<?> cls) {
        // A one-element array lets the lambda hand back what it read. getNextStartedActivity
        // removes the intent it returns from the app-wide queue, so each call takes the next
        // launch in order.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        // A null class accepts any launch, as with the dial intent, which names an action and no
        // component.
        if (cls != null) {
            assertEquals(cls.getName(), started[0].getComponent().getClassName());
        }
        return started[0];
    }

    @Test
    public void workOpensWithServerData() {
        ProductionDetailActivity a = open(1);
        View page = a.getWindow().getDecorView();
        assertEquals("山居秋暝", text(page, R.id.tv_detail_title));
        assertEquals("12", text(page, R.id.tv_detail_zan));
        assertEquals("3", text(page, R.id.tv_detail_pinglun));
        assertEquals("国画", text(page, R.id.tv_detail_type));
        assertEquals("1280", text(page, R.id.production_price));
        // With a price above zero the exhibition label stays hidden;
        // zeroPriceShowsTheExhibitionLabel covers the opposite case.
        assertEquals(View.GONE, a.findViewById(R.id.exhibition).getVisibility());
        assertEquals("林画师", text(page, R.id.user_name_text));
        assertEquals("已上传作品 2 件", text(page, R.id.user_production_count_text));
        assertEquals("收藏", text(page, R.id.tv_shoucang));
        TabLayout tabs = a.findViewById(R.id.tl_tab);
        // Four tabs; index 1 is the print tab that printPopup selects.
        assertEquals(4, tabs.getTabCount());
        assertEquals("版画", tabs.getTabAt(1).getText().toString());
        View origin = a.productionDetailYuanhua.getView();
        assertEquals("作品尺寸：68*45cm", text(origin, R.id.tv_cicun));
        assertEquals("版权登记号：国作登字-2019-F-00000001", text(origin, R.id.tv_banquandengji));
    }

    @Test
    public void recreatedDetailLoadsItsPagesAgain() {
        // Opened directly with "id" as the string "1", the same string form the gallery list
        // sends.
        Intent intent = new Intent(app, ProductionDetailActivity.class).putExtra("id", "1");
        ActivityController<ProductionDetailActivity> c = Robolectric.buildActivity(ProductionDetailActivity.class, intent).setup();
        waitUntil(() -> c.get().mProductionInfo != null);
        // recreate builds a new instance whose mProductionInfo starts null again, so the test
        // waits a second time and checks that the original tab's view is filled once more.
        ProductionDetailActivity a = c.recreate().get();
        waitUntil(() -> a.mProductionInfo != null);
        assertEquals("作品尺寸：68*45cm", text(a.productionDetailYuanhua.getView(), R.id.tv_cicun));
    }

    @Test
    public void zeroPriceShowsTheExhibitionLabel() {
        ProductionDetailActivity a = open(2);
        assertEquals(View.VISIBLE, a.findViewById(R.id.exhibition).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_price).getVisibility());
        assertEquals(View.VISIBLE, a.productionDetailYuanhua.getView().findViewById(R.id.tv_not).getVisibility());
    }

    @Test
    public void failingServerShowsTheErrorViewAndReloadLoads() {
        // start is used rather than open because mProductionInfo never arrives while requests
        // fail.
        StubServer.setFailing(true);
        ProductionDetailActivity a = start(1);
        View error = a.findViewById(R.id.error_layout);
        waitUntil(() -> error.getVisibility() == View.VISIBLE);
        // Failing is switched off before the tap, so the reload request succeeds and the error and
        // loading view go away.
        StubServer.setFailing(false);
        click(a.getWindow().getDecorView(), R.id.reload_button);
        waitUntil(() -> a.mProductionInfo != null);
        assertEquals(View.GONE, ((LoadingErrorView) a.findViewById(R.id.loading_error_view)).getVisibility());
        assertEquals("山居秋暝", text(a.getWindow().getDecorView(), R.id.tv_detail_title));
    }

    @Test
    public void pictureDescriptionArtistAndCustomerService() {
        ProductionDetailActivity a = open(1);
        // The first carousel image opens the picture viewer with all three picture URLs; tapping
        // an image in that viewer finishes it.
        a.findViewById(R.id.carouse_pager_view).findViewById(R.id.image).performClick();
        Intent pictures = waitForStarted(GridViewItemsActivity.class);
        assertEquals(3, pictures.getStringArrayListExtra("list").size());
        GridViewItemsActivity viewer = Robolectric.buildActivity(GridViewItemsActivity.class, pictures).setup().get();
        viewer.findViewById(R.id.image).performClick();
        assertTrue(viewer.isFinishing());

        click(a.getWindow().getDecorView(), R.id.tv_jianjie);
        Intent desc = waitForStarted(ProductionDetailDescActivity.class);
        ProductionDetailDescActivity d = Robolectric.buildActivity(ProductionDetailDescActivity.class, desc).setup().get();
        assertEquals("空山新雨后，天气晚来秋。", text(d.getWindow().getDecorView(), R.id.tv_desc));
        assertEquals(3, ((RecyclerView) d.findViewById(R.id.rv_pictures)).getAdapter().getItemCount());

        // The avatar opens the artist page through ArbitraryFragmentActivity; its url ends with
        // the artist id.
        click(a.getWindow().getDecorView(), R.id.avatar);
        Bundle args = waitForStarted(ArbitraryFragmentActivity.class)
                .getBundleExtra("com.zenmedex.huiyi.activity.ArbitraryFragmentActivity.EXTRAS_BUNDLE");
        assertTrue(args.getString("url").endsWith("/artist/1"));

        click(a.getWindow().getDecorView(), R.id.tv_kefu);
        // Confirming the customer-service dialog starts a dial intent with no component, hence
        // waitForStarted(null).
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent dial = waitForStarted(null);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-00000000", dial.getDataString());
    }

    @Test
    public void introOfAWorkWithoutPicturesOpensTheDescription() {
        // Blanking worksPic before opening gives work 2 no pictures; the intro still opens and
        // passes an empty list rather than none.
        StubServer.store().find("works", 2).addProperty("worksPic", "");
        ProductionDetailActivity a = open(2);
        click(a.getWindow().getDecorView(), R.id.tv_jianjie);
        assertTrue(waitForStarted(ProductionDetailDescActivity.class).getStringArrayListExtra("list").isEmpty());
    }

    @Test
    public void loggedOutTogglesAskToLogIn() {
        ProductionDetailActivity a = open(1);
        for (int id : new int[]{R.id.tv_shoucang, R.id.iv_add_huace, R.id.iv_add_cezan, R.id.iv_guanzhu, R.id.tv_detail_zan}) {
            // Reset so that the toast read below comes from this click and not an earlier one.
            ShadowToast.reset();
            click(a.getWindow().getDecorView(), id);
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        }
        // None of the refused taps changed the labels.
        assertEquals("收藏", text(a.getWindow().getDecorView(), R.id.tv_shoucang));
        assertEquals("12", text(a.getWindow().getDecorView(), R.id.tv_detail_zan));
    }

    @Test
    public void loggedInTogglesChangeTheServerAndTheirSecondTapTakesThemBack() {
        // The token must be in place before open so that the detail loads with this user's state.
        logIn();
        ProductionDetailActivity a = open(1);
        View page = a.getWindow().getDecorView();
        int[] ids = {R.id.tv_shoucang, R.id.iv_add_huace, R.id.iv_add_cezan};
        String[] on = {"已收藏", "已加入画册库", "已加入策展库"};
        for (int i = 0; i < ids.length; i++) {
            // favoriteType 1, 2 and 3 follow the order of ids: collect, add to album, add to
            // curation.
            String type = String.valueOf(i + 1);
            click(page, ids[i]);
            // The label changes right away on the click, while the store row appears only after
            // the request, hence the wait.
            assertEquals(on[i], text(page, ids[i]));
            waitUntil(() -> mine("userFavorites", "favoriteType", type).size() == 1);
            click(page, ids[i]);
            assertFalse(text(page, ids[i]).startsWith("已"));
            waitUntil(() -> mine("userFavorites", "favoriteType", type).isEmpty());
        }
        click(page, R.id.iv_guanzhu);
        assertEquals("已关注", text(page, R.id.iv_guanzhu));
        waitUntil(() -> mine("userFollows", "artistId", 1).size() == 1);
        click(page, R.id.iv_guanzhu);
        assertEquals("关注", text(page, R.id.iv_guanzhu));
        waitUntil(() -> mine("userFollows", "artistId", 1).isEmpty());

        // The first praise selects the view and raises 12 to 13 on screen and in the store; a
        // second one that day is refused with a toast and leaves 13.
        click(page, R.id.tv_detail_zan);
        assertTrue(page.findViewById(R.id.tv_detail_zan).isSelected());
        assertEquals("13", text(page, R.id.tv_detail_zan));
        waitUntil(() -> StubServer.store().find("works", 1).get("worksAdmires").getAsInt() == 13);
        click(page, R.id.tv_detail_zan);
        assertEquals("今日已点赞", ShadowToast.getTextOfLatestToast());
        assertEquals("13", text(page, R.id.tv_detail_zan));
        // A fresh detail reads isPraise "1" from the server, so the praise persisted beyond this
        // screen.
        assertEquals("1", open(1).mProductionInfo.getIsPraise());
    }

    @Test
    public void shareRowRunsEachPlatformAndReportsAFinishedShare() {
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET); // a normal permission: granted at install
        ProductionDetailActivity a = open(1);
        click(a.getWindow().getDecorView(), R.id.actionbar_right);
        PopupWindow share = shadowOf(app).getLatestPopupWindow();
        assertTrue(share instanceof SharePopupWindow && share.isShowing());
        View row = share.getContentView();

        // Neither the wechat nor the qq button completes a share here, so no shares row is
        // written.
        click(row, R.id.share_wechat);
        assertEquals("微信分享在此不可用", ShadowToast.getTextOfLatestToast());
        click(row, R.id.share_qq);
        assertEquals("qq share onError", ShadowToast.getTextOfLatestToast());
        assertEquals(0, StubServer.store().table("shares").size());

        click(row, R.id.share_facebook);
        // The Facebook button starts FacebookActivity for a result; the test builds a protocol
        // result with an empty bundle and no error and returns it as RESULT_OK, which the activity
        // treats as a finished share and records with targetId 1.
        ShadowActivity.IntentForResult facebook = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("com.facebook.FacebookActivity", facebook.intent.getComponent().getClassName());
        Intent finished = NativeProtocol.createProtocolResultIntent(facebook.intent, new Bundle(), null);
        shadowOf(a).receiveResult(facebook.intent, Activity.RESULT_OK, finished);
        waitUntil(() -> rows("shares", "platform", "facebook").size() == 1);
        assertEquals(1, rows("shares", "platform", "facebook").get(0).get("targetId").getAsInt());
    }

    @Test
    public void originalMountShowsOnTheTabThenCartAndBuyNow() {
        logIn();
        ProductionDetailActivity a = open(1);
        View tab = a.productionDetailYuanhua.getView();
        click(tab, R.id.tv_mount);
        View p = popup();
        // For an original the size and number section stays hidden; the print popup shows it.
        assertEquals(View.GONE, p.findViewById(R.id.ll_content).getVisibility());
        click(p, R.id.framed_choice7);
        click(p, R.id.tv_finish);
        // The choice made in the tab's popup comes back to the tab's label.
        assertEquals("不装裱", text(tab, R.id.tv_mount));

        // With a mount already chosen, the cart button adds at once without a popup;
        // addToCartThenBuyNowPlacesTheOrder shows the popup path.
        click(a.getWindow().getDecorView(), R.id.iv_gouwuce);
        waitUntil(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> carts = rows("shoppingCart", "memberId", 2);
        // The newest cart row is taken to be the last one in the store.
        JsonObject cart = carts.get(carts.size() - 1);
        assertEquals("不装裱", cart.get("worksFrame").getAsString());
        assertEquals("2", cart.get("isMount").getAsString());

        // Buy now likewise skips the popup, places the order, opens confirm-order with status "1"
        // and finishes the detail.
        click(a.getWindow().getDecorView(), R.id.tv_lijigoumai);
        Intent confirm = waitForStarted(ConfirmOrderActivity.class);
        JsonObject order = StubServer.store().find("orders", confirm.getIntExtra("id", 0));
        assertEquals(2, order.get("memberId").getAsInt());
        assertEquals("1", confirm.getStringExtra("status"));
        // The price shown as 1280 appears as 128000 here, so order amounts are kept in hundredths.
        assertEquals(128000 + 5000, order.get("orderAmoun").getAsInt());
        assertTrue(a.isFinishing());
    }

    @Test
    public void addToCartThenBuyNowPlacesTheOrder() {
        logIn();
        ProductionDetailActivity a = open(1);
        View page = a.getWindow().getDecorView();
        click(page, R.id.iv_gouwuce);
        View p = popup();
        click(p, R.id.framed_choice5);
        click(p, R.id.tv_finish);
        waitUntil(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        int carts = rows("shoppingCart", "memberId", 2).size();

        // The cart choice is not reused; buy now asks again, and placing that order leaves the
        // cart count unchanged.
        click(page, R.id.tv_lijigoumai);
        p = popup();
        click(p, R.id.framed_choice5);
        click(p, R.id.tv_finish);
        assertEquals("黑框", orderLine().get("worksFrame").getAsString());
        assertEquals(carts, rows("shoppingCart", "memberId", 2).size());
    }

    @Test
    public void mountPriceIsAddedUnlessNotMounted() {
        logIn();
        ProductionDetailActivity a = open(1);
        // Opens the popup directly; with argument 1, finishing it places an order.
        a.productionDetailYuanhua.showPopup(1);
        View p = popup();
        // The base price has two decimals; after picking a paid mount, the sum shows as a double,
        // so 1280 + 200 reads "1480.0", and picking no mount brings back the base.
        assertEquals("1280.00", text(p, R.id.production_price));
        click(p, R.id.framed_choice2);
        assertEquals("1480.0", text(p, R.id.production_price));
        click(p, R.id.framed_choice7);
        assertEquals("1280.00", text(p, R.id.production_price));
        click(p, R.id.framed_choice1);
        click(p, R.id.tv_finish);
        JsonObject line = orderLine();
        assertEquals("白框留边", line.get("worksFrame").getAsString());
        // The 20000 is the mount price in hundredths, matching the 200 added on screen.
        assertEquals(20000, line.get("mountPrice").getAsInt());
    }

    /**
     * Opens the print tab's popup by tapping the view (tv_mount: the choice comes back to the tab; buy now: the
     * order is placed), once the server's sizes and numbers have arrived.
     */
    private View printPopup(ProductionDetailActivity a, View target) {
        ((TabLayout) a.findViewById(R.id.tl_tab)).getTabAt(1).select();
        // The sizes and numbers come from the server after the tab is selected, so the tap is
        // repeated until a popup exists.
        waitUntil(() -> {
            target.performClick();
            return shadowOf(app).getLatestPopupWindow() != null;
        });
        View p = popup();
        assertEquals(View.VISIBLE, p.findViewById(R.id.ll_content).getVisibility());
        assertEquals("30*40cm", text(p, R.id.size_xiao));
        assertEquals("70*100cm", text(p, R.id.size_da));
        return p;
    }

    @Test
    public void printChoiceShowsOnTheTabAndBuyNowPlacesThePrintOrder() {
        logIn();
        ProductionDetailActivity a = open(1);
        View p = printPopup(a, a.productionDetailBanhua.getView().findViewById(R.id.tv_mount));
        // The middle size costs 600.00, and the order records it as 50*70cm and 60000 in
        // hundredths.
        click(p, R.id.size_zhong);
        assertEquals("600.00", text(p, R.id.production_price));
        View numbers = p.findViewById(R.id.lv_plate);
        // Each row of the numbers list holds ten numbers, labelled by its range.
        assertEquals("1-10", text(numbers, R.id.version1));
        assertEquals("11-20", text(numbers, R.id.version2));
        click(numbers, R.id.version_content5);
        click(p, R.id.framed_choice2);
        click(p, R.id.tv_finish);
        // The tab label joins the mount name, the print number and a further field with full-width
        // commas.
        assertEquals("黑框留边，5，2", text(a.productionDetailBanhua.getView(), R.id.tv_mount));

        click(a.getWindow().getDecorView(), R.id.tv_lijigoumai);
        JsonObject line = orderLine();
        // buyType "2" marks a print order.
        assertEquals("2", line.get("buyType").getAsString());
        assertEquals("50*70cm", line.get("worksSize").getAsString());
        assertEquals(5, line.get("printNum").getAsInt());
        assertEquals(60000, line.get("wirksPrice").getAsInt());
    }

    @Test
    public void printNumberSlotsKeepTheirOwnRow() {
        // Work 1's print total is raised to 50 before opening, so the list shows more rows.
        StubServer.store().where("workPrints", r -> r.get("worksId").getAsInt() == 1).get(0).addProperty("total", 50);
        ProductionDetailActivity a = open(1);
        ListView numbers = printPopup(a, a.productionDetailBanhua.getView().findViewById(R.id.tv_mount)).findViewById(R.id.lv_plate);
        assertEquals("41-50", text(numbers.getChildAt(1), R.id.version1));
        View first = numbers.getChildAt(0);
        click(first, R.id.version_content5);
        // Picking slot 5 in the first row selects that slot in that row only.
        assertEquals("5", text(first, R.id.version_content5));
        assertTrue(first.findViewById(R.id.version_content5).isSelected());
    }

    @Test
    public void soldPrintNumberIsGreyAndRefused() {
        logIn();
        // The order count is kept, so the test can show that a refused purchase adds none.
        int orders = StubServer.store().table("orders").size();
        ProductionDetailActivity a = open(1);
        View p = printPopup(a, a.findViewById(R.id.tv_lijigoumai));
        View numbers = p.findViewById(R.id.lv_plate);
        // A sold number gets a plain colour background, and an unsold one does not.
        assertTrue(numbers.findViewById(R.id.version_content3).getBackground() instanceof ColorDrawable);
        assertFalse(numbers.findViewById(R.id.version_content4).getBackground() instanceof ColorDrawable);
        click(p, R.id.size_xiao);
        click(numbers, R.id.version_content3);
        click(p, R.id.framed_choice7);
        click(p, R.id.tv_finish);
        // The server refuses the sold number with a toast, and nothing is ordered or opened.
        waitUntil(() -> "该版号已售出".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(orders, StubServer.store().table("orders").size());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
