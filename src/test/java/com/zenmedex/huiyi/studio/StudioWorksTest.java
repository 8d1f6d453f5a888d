package com.zenmedex.huiyi.studio;

import static com.zenmedex.huiyi.AppTestSupport.server;
import static com.zenmedex.huiyi.AppTestSupport.waitUntil;
import static com.zenmedex.huiyi.studio.StudioTestSupport.confirmDialog;
import static com.zenmedex.huiyi.studio.StudioTestSupport.follow;
import static com.zenmedex.huiyi.studio.StudioTestSupport.idle;
import static com.zenmedex.huiyi.studio.StudioTestSupport.login;
import static com.zenmedex.huiyi.studio.StudioTestSupport.logout;
import static com.zenmedex.huiyi.studio.StudioTestSupport.open;
import static com.zenmedex.huiyi.studio.StudioTestSupport.pickPicture;
import static com.zenmedex.huiyi.studio.StudioTestSupport.row;
import static com.zenmedex.huiyi.studio.StudioTestSupport.studio;
import static com.zenmedex.huiyi.studio.StudioTestSupport.text;
import static com.zenmedex.huiyi.studio.StudioTestSupport.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenmedex.huiyi.MainActivity;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.activity.ArbitraryFragmentActivity;
import com.zenmedex.huiyi.activity.EditFragmentActivity;
import com.zenmedex.huiyi.event.UpdateProductionEvent;
import com.zenmedex.huiyi.fragment.CopyrightRegisterFragment;
import com.zenmedex.huiyi.fragment.ProductionManagerFragment;
import com.zenmedex.huiyi.fragment.UploadProductionFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Base64;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StudioWorksTest {

    @Before
    public void setUp() throws Exception {
        server();
        StudioTestSupport.enableClicks();
        login(1);
    }

    private static List<JsonObject> works(String name) {
        return StubServer.store().where("studioWorks", w -> name.equals(w.get("worksName").getAsString()));
    }

    private static ArbitraryFragmentActivity manager() {
        ArbitraryFragmentActivity manager = open(studio(), R.id.mZuoPinGuanLi_studio, ArbitraryFragmentActivity.class);
        RecyclerView list = manager.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        return manager;
    }

    @Test
    public void cardShowsTheUserAndRefreshesWhenTheTabShowsAgain() {
        MainActivity main = studio();
        waitUntil(() -> "林画师的工作室".equals(text(main, R.id.mName_studio)));

        StubServer.store().find("users", 1).addProperty("memberNickname", "林老师");
        main.findViewById(R.id.tab_home_layout).performClick();
        main.findViewById(R.id.tab_artist_layout).performClick();
        waitUntil(() -> "林老师的工作室".equals(text(main, R.id.mName_studio)));
    }

    @Test
    public void cardRefetchesOnlyOnASuccessfulUpdateEvent() throws Exception {
        MainActivity main = studio();
        waitUntil(() -> "林画师的工作室".equals(text(main, R.id.mName_studio)));
        StubServer.store().find("users", 1).addProperty("memberNickname", "林老师");

        EventBus.getDefault().post(new UpdateProductionEvent(false));
        Thread.sleep(300);
        idle();
        assertEquals("林画师的工作室", text(main, R.id.mName_studio));
        EventBus.getDefault().post(new UpdateProductionEvent(true));
        waitUntil(() -> "林老师的工作室".equals(text(main, R.id.mName_studio)));
    }

    @Test
    public void uploadAWorkThroughTheThreePages() throws Exception {
        EditFragmentActivity edit = open(studio(), R.id.mShangChuan_studio, EditFragmentActivity.class);
        assertTrue(StudioTestSupport.hosted(edit) instanceof UploadProductionFragment);

        row(edit, R.id.upload_image_recycler_view, 0).findViewById(R.id.image).performClick();
        byte[] picture = {7, 1, 2, 3, 0, (byte) 255};
        pickPicture(edit, picture);
        RecyclerView images = edit.findViewById(R.id.upload_image_recycler_view);
        waitUntil(() -> images.getAdapter().getItemCount() == 2);

        type(edit, R.id.production_name_edit, "新作");
        type(edit, R.id.production_count_edit, "1");
        type(edit, R.id.production_length_edit, "50");
        type(edit, R.id.production_width_edit, "40");
        type(edit, R.id.production_material_edit, "纸本");
        type(edit, R.id.production_price_edit, "1200.5");
        type(edit, R.id.production_idea_edit, "灵感");
        edit.findViewById(R.id.sell_text).performClick();
        for (int id : new int[]{R.id.production_type_text, R.id.production_content_text, R.id.production_year_text}) {
            idle();
            edit.findViewById(id).performClick();
            confirmDialog();
        }
        edit.findViewById(R.id.next_button).performClick();
        idle();
        edit.findViewById(R.id.related_print_check).performClick();
        edit.findViewById(R.id.related_next_button).performClick();
        idle();
        edit.findViewById(R.id.copyright_submit_button).performClick();
        waitUntil(edit::isFinishing);

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject work = works("新作").get(0);
        JsonObject upload = StubServer.store().table("studioUploads").get(0).getAsJsonObject();
        assertEquals("http://upload.company.example/appfile/pic/" + upload.get("id") + ".jpg",
                work.get("worksPic").getAsString());
        assertArrayEquals(picture, Base64.getDecoder().decode(upload.get("bytes").getAsString()));
        assertEquals(120050, work.get("groundingOriginalPrice").getAsInt());
        assertEquals("1", work.get("groundingOriginal").getAsString());
        assertEquals("1", work.get("worksType").getAsString());
        assertEquals(3, work.get("groundingPrintSize").getAsInt());
        assertEquals(1, work.get("memberId").getAsInt());
    }

    @Test
    public void submitNamesTheFirstMissingField() {
        EditFragmentActivity edit = open(studio(), R.id.mShangChuan_studio, EditFragmentActivity.class);
        type(edit, R.id.production_name_edit, "无图之作");
        edit.findViewById(R.id.upload_copyright_tab).performClick();
        idle();
        edit.findViewById(R.id.copyright_submit_button).performClick();
        idle();
        assertEquals("作品图不符合要求", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertTrue(works("无图之作").isEmpty());
    }

    @Test
    public void uploadAsksANonArtistToVerifyFirst() throws Exception {
        logout();
        login(2);
        MainActivity main = studio();
        main.findViewById(R.id.mShangChuan_studio).performClick();
        assertEquals("请先进行艺术家认证", ShadowToast.getTextOfLatestToast());
        assertNull(org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void editAWorkFromWorksManagement() {
        ArbitraryFragmentActivity manager = manager();
        assertTrue(StudioTestSupport.hosted(manager) instanceof ProductionManagerFragment);
        // newest first: 103, 102, 101
        row(manager, R.id.recycler_view, 1).findViewById(R.id.edit_button).performClick();
        EditFragmentActivity edit = follow(manager, EditFragmentActivity.class);
        waitUntil(() -> "静物与窗".equals(text(edit, R.id.production_name_edit)));
        assertEquals("102", text(edit, R.id.production_num_edit));

        type(edit, R.id.production_name_edit, "静物与窗二");
        edit.findViewById(R.id.upload_copyright_tab).performClick();
        idle();
        edit.findViewById(R.id.copyright_submit_button).performClick();
        waitUntil(edit::isFinishing);
        JsonObject work = StubServer.store().find("studioWorks", 102);
        assertEquals("静物与窗二", work.get("worksName").getAsString());
        assertEquals(3, StubServer.store().table("studioWorks").size());
    }

    @Test
    public void deleteAWork() {
        ArbitraryFragmentActivity manager = manager();
        row(manager, R.id.recycler_view, 0).performClick();
        confirmDialog();
        RecyclerView list = manager.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertNull(StubServer.store().find("studioWorks", 103));
    }

    @Test
    public void registerAWorksCopyright() {
        ArbitraryFragmentActivity manager = manager();
        row(manager, R.id.recycler_view, 1).findViewById(R.id.copyright_register_button).performClick();
        ArbitraryFragmentActivity register = follow(manager, ArbitraryFragmentActivity.class);
        assertTrue(StudioTestSupport.hosted(register) instanceof CopyrightRegisterFragment);
        waitUntil(() -> "《静物与窗》".equals(text(register, R.id.copyright_work_text)));
        assertEquals("林画师", text(register, R.id.copyright_owner_edit));

        register.findViewById(R.id.copyright_register_button).performClick();
        waitUntil(register::isFinishing);
        JsonObject work = StubServer.store().find("studioWorks", 102);
        String number = work.get("copyrightNumber").getAsString();
        assertTrue(number.startsWith("国作登字-"));
        assertEquals("登记成功，登记号：" + number, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyrightFromTheStudioOffersOnlyUnregisteredWorks() {
        ArbitraryFragmentActivity register = open(studio(), R.id.mBanQuan_studio, ArbitraryFragmentActivity.class);
        waitUntil(() -> register.findViewById(R.id.loading_error_view).getVisibility() != android.view.View.VISIBLE);
        register.findViewById(R.id.copyright_register_button).performClick();
        assertEquals("请选择作品", ShadowToast.getTextOfLatestToast());

        idle();
        register.findViewById(R.id.copyright_work_text).performClick();
        confirmDialog();
        // unregistered ones, newest first: 103 and 102 (101 is registered)
        assertEquals("《山居秋暝》", text(register, R.id.copyright_work_text));
    }
}
