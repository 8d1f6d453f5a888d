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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ProductionDetailActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server();
        UserKeeper.setToken(null);
    }

    /** Opens the work as the app's lists do (DetailNavigator) and waits for the detail answer. */
    private ProductionDetailActivity open(int id) {
        ProductionDetailActivity a = start(id);
        waitUntil(() -> a.mProductionInfo != null);
        return a;
    }

    private ProductionDetailActivity start(int id) {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        DetailNavigator.start(list, id);
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(ProductionDetailActivity.class, intent).setup().get();
    }

    private void logIn() {
        StubServer.store().find("users", 2).addProperty("token", "t2");
        UserKeeper.setToken("t2");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View popup() {
        PopupWindow w = shadowOf(app).getLatestPopupWindow();
        assertTrue(w.isShowing());
        return w.getContentView();
    }

    private static List<JsonObject> rows(String table, String key, Object value) {
        return StubServer.store().where(table, r -> r.has(key) && r.get(key).getAsString().equals(String.valueOf(value)));
    }

    private Intent waitForStarted(Class<?> cls) {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        if (cls != null) {
            assertEquals(cls.getName(), started[0].getComponent().getClassName());
        }
        return started[0];
    }

    @Test
    public void workOpensWithServerData() {
        ProductionDetailActivity a = open(1);
        assertEquals("山居秋暝", text(a.getWindow().getDecorView(), R.id.tv_detail_title));
        assertEquals("12", text(a.getWindow().getDecorView(), R.id.tv_detail_zan));
        assertEquals("3", text(a.getWindow().getDecorView(), R.id.tv_detail_pinglun));
        assertEquals("国画", text(a.getWindow().getDecorView(), R.id.tv_detail_type));
        assertEquals("1280", text(a.getWindow().getDecorView(), R.id.production_price));
        assertEquals(View.GONE, a.findViewById(R.id.exhibition).getVisibility());
        assertEquals("林画师", text(a.getWindow().getDecorView(), R.id.user_name_text));
        assertEquals("已上传作品 2 件", text(a.getWindow().getDecorView(), R.id.user_production_count_text));
        assertEquals("收藏", text(a.getWindow().getDecorView(), R.id.tv_shoucang));
        TabLayout tabs = a.findViewById(R.id.tl_tab);
        assertEquals(4, tabs.getTabCount());
        assertEquals("版画", tabs.getTabAt(1).getText().toString());
        View origin = a.productionDetailYuanhua.getView();
        assertEquals("作品尺寸：68*45cm", text(origin, R.id.tv_cicun));
        assertEquals("版权登记号：国作登字-2019-F-00000001", text(origin, R.id.tv_banquandengji));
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
        StubServer.setFailing(true);
        ProductionDetailActivity a = start(1);
        View error = a.findViewById(R.id.error_layout);
        waitUntil(() -> error.getVisibility() == View.VISIBLE);
        StubServer.setFailing(false);
        click(a.getWindow().getDecorView(), R.id.reload_button);
        waitUntil(() -> a.mProductionInfo != null);
        assertEquals(View.GONE, ((LoadingErrorView) a.findViewById(R.id.loading_error_view)).getVisibility());
        assertEquals("山居秋暝", text(a.getWindow().getDecorView(), R.id.tv_detail_title));
    }

    @Test
    public void pictureDescriptionArtistAndCustomerService() {
        ProductionDetailActivity a = open(1);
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

        click(a.getWindow().getDecorView(), R.id.avatar);
        Bundle args = waitForStarted(ArbitraryFragmentActivity.class)
                .getBundleExtra("com.zenmedex.huiyi.activity.ArbitraryFragmentActivity.EXTRAS_BUNDLE");
        assertTrue(args.toString().contains("/artist/1"));

        click(a.getWindow().getDecorView(), R.id.tv_kefu);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent dial = waitForStarted(null);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-00000000", dial.getDataString());
    }
}
