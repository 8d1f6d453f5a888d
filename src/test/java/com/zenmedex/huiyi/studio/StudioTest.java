/*
 * Drives the studio tab of MainActivity under Robolectric and checks both the screens and the rows
 * that the StubServer store holds afterwards. setUp resets the server, re-enables ButterKnife
 * clicks and logs user 1 in, so every test starts with that session unless it logs out and in
 * itself. A typical test builds MainActivity, clicks a studio entry and turns the recorded start
 * intent into a built activity with open or follow, then drives that activity's views. Between
 * steps it drains the main looper with idle and polls with waitUntil until the server's answers
 * are rendered. The expected counts (three managed works, five then seven creations) rest on the
 * store's seeded rows.
 */
package com.zenmedex.huiyi.studio;

import static com.zenmedex.huiyi.AppTestSupport.server;
import static com.zenmedex.huiyi.AppTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pulltorefresh.tyk.library.PtrDefRecyclerView;
import com.zenmedex.huiyi.MainActivity;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.activity.ArbitraryFragmentActivity;
import com.zenmedex.huiyi.activity.EditFragmentActivity;
import com.zenmedex.huiyi.activity.curator.CuratorActivity;
import com.zenmedex.huiyi.activity.curator.WorkLibraryActivity;
import com.zenmedex.huiyi.api.bean.curatorial.SaveBean;
import com.zenmedex.huiyi.api.bean.curatorial.WorksList;
import com.zenmedex.huiyi.event.UpdateProductionEvent;
import com.zenmedex.huiyi.fragment.CopyrightRegisterFragment;
import com.zenmedex.huiyi.fragment.ProductionManagerFragment;
import com.zenmedex.huiyi.fragment.UploadProductionFragment;
import com.zenmedex.huiyi.fragment.tab.studio.Studio_ChuanZuo_Activity;
import com.zenmedex.huiyi.fragment.tab.studio.Studio_HuaCe_Activity;
import com.zenmedex.huiyi.fragment.tab.studio.Studio_YanShengPin_Activity;
import com.zenmedex.huiyi.fragment.tab.studio.creation_activity.NewWorkActivity;
import com.zenmedex.huiyi.model.UserInfo;
import com.zenmedex.huiyi.utils.UserKeeper;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import stubserver.StubServer;

/**
 * The studio tab's jobs as a user reaches them from MainActivity, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class StudioTest {

    /**
     * The order matters: server() comes first so that login reads a fresh users table, and clicks
     * are re-enabled before any test clicks.
     */
    @Before
    public void setUp() throws Exception {
        server();
        enableClicks();
        login(1);
    }

    /**
     * Matches worksName exactly, so an empty list means no work of that name was ever saved.
     */
    private static List<JsonObject> works(String name) {
        return StubServer.store().where("studioWorks", w -> name.equals(w.get("worksName").getAsString()));
    }

    /**
     * Waits until all three seeded works are laid out, so that the row positions 0 and 1 used by
     * callers have view holders.
     */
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
        // After the false event, the sleep and idle give any refetch time to land, so an unchanged
        // name shows that no fetch happened; the true event must then bring in the new nickname.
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
        assertTrue(hosted(edit) instanceof UploadProductionFragment);

        // The first image cell starts a GET_CONTENT picture request, and pickPicture answers it.
        row(edit, R.id.upload_image_recycler_view, 0).findViewById(R.id.image).performClick();
        byte[] picture = {7, 1, 2, 3, 0, (byte) 255};
        pickPicture(edit, picture);
        RecyclerView images = edit.findViewById(R.id.upload_image_recycler_view);
        // The list grows from one cell to two once the picked picture has been added.
        waitUntil(() -> images.getAdapter().getItemCount() == 2);

        type(edit, R.id.production_name_edit, "新作");
        type(edit, R.id.production_count_edit, "1");
        type(edit, R.id.production_length_edit, "50");
        type(edit, R.id.production_width_edit, "40");
        type(edit, R.id.production_material_edit, "纸本");
        type(edit, R.id.production_price_edit, "1200.5");
        type(edit, R.id.production_idea_edit, "灵感");
        edit.findViewById(R.id.sell_text).performClick();
        // Each of the three pickers opens a dialog, and confirmDialog takes its first item; the
        // idle before each click runs ButterKnife's re-enable message, otherwise the click would
        // be dropped.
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
        // The stored picture address is built from the id of the upload row, which ties the work
        // to the file the server received.
        assertEquals("http://upload.company.example/appfile/pic/" + upload.get("id") + ".jpg",
                work.get("worksPic").getAsString());
        // The decoded upload equals the picked bytes, which shows the file content arrived
        // unchanged.
        assertArrayEquals(picture, Base64.getDecoder().decode(upload.get("bytes").getAsString()));
        // The price typed as 1200.5 is stored multiplied by 100: 1200.5 × 100 = 120050.
        assertEquals(120050, work.get("groundingOriginalPrice").getAsInt());
        assertEquals("1", work.get("groundingOriginal").getAsString());
        assertEquals("1", work.get("worksType").getAsString());
        assertEquals(3, work.get("groundingPrintSize").getAsInt());
        // memberId comes from the logged-in user set up by login(1).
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
        // Logging out first clears user 1's session before user 2, who is not an artist, is logged
        // in.
        logout();
        login(2);
        MainActivity main = studio();
        // the card's own fetch has replaced any user a request of an earlier test left behind
        waitUntil(() -> "访客小王的工作室".equals(text(main, R.id.mName_studio)));
        main.findViewById(R.id.mShangChuan_studio).performClick();
        assertEquals("请先进行艺术家认证", ShadowToast.getTextOfLatestToast());
        // A refused entry only toasts; no activity may be started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void editAWorkFromWorksManagement() {
        ArbitraryFragmentActivity manager = manager();
        assertTrue(hosted(manager) instanceof ProductionManagerFragment);
        // newest first: 103, 102, 101
        row(manager, R.id.recycler_view, 1).findViewById(R.id.edit_button).performClick();
        EditFragmentActivity edit = follow(manager, EditFragmentActivity.class);
        // The edit screen loads the work asynchronously, so the test waits for its name before
        // changing it.
        waitUntil(() -> "静物与窗".equals(text(edit, R.id.production_name_edit)));
        assertEquals("102", text(edit, R.id.production_num_edit));

        type(edit, R.id.production_name_edit, "静物与窗二");
        edit.findViewById(R.id.upload_copyright_tab).performClick();
        idle();
        edit.findViewById(R.id.copyright_submit_button).performClick();
        waitUntil(edit::isFinishing);
        JsonObject work = StubServer.store().find("studioWorks", 102);
        assertEquals("静物与窗二", work.get("worksName").getAsString());
        // The row count stays at three, so saving an edit updates work 102 in place instead of
        // inserting a new work.
        assertEquals(3, StubServer.store().table("studioWorks").size());
    }

    @Test
    public void deleteAWork() {
        ArbitraryFragmentActivity manager = manager();
        // Row 0 is the newest work, 103; clicking the row asks for confirmation in a dialog before
        // deleting.
        row(manager, R.id.recycler_view, 0).performClick();
        confirmDialog();
        RecyclerView list = manager.findViewById(R.id.recycler_view);
        // The list only shrinks after the server confirms, and the store row must be gone too.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertNull(StubServer.store().find("studioWorks", 103));
    }

    @Test
    public void registerAWorksCopyright() {
        ArbitraryFragmentActivity manager = manager();
        // Row 1 is work 102; the register screen is prefilled with that work's title and the
        // owner's nickname.
        row(manager, R.id.recycler_view, 1).findViewById(R.id.copyright_register_button).performClick();
        ArbitraryFragmentActivity register = follow(manager, ArbitraryFragmentActivity.class);
        assertTrue(hosted(register) instanceof CopyrightRegisterFragment);
        waitUntil(() -> "《静物与窗》".equals(text(register, R.id.copyright_work_text)));
        assertEquals("林画师", text(register, R.id.copyright_owner_edit));

        register.findViewById(R.id.copyright_register_button).performClick();
        waitUntil(register::isFinishing);
        JsonObject work = StubServer.store().find("studioWorks", 102);
        // The server assigns the registration number, and the success toast must quote that same
        // number.
        String number = work.get("copyrightNumber").getAsString();
        assertTrue(number.startsWith("国作登字-"));
        assertEquals("登记成功，登记号：" + number, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyrightFromTheStudioOffersOnlyUnregisteredWorks() {
        ArbitraryFragmentActivity register = open(studio(), R.id.mBanQuan_studio, ArbitraryFragmentActivity.class);
        // Waits until the loading error view is hidden before pressing register without a chosen
        // work, which must only toast.
        waitUntil(() -> register.findViewById(R.id.loading_error_view).getVisibility() != View.VISIBLE);
        register.findViewById(R.id.copyright_register_button).performClick();
        assertEquals("请选择作品", ShadowToast.getTextOfLatestToast());

        // The idle lets the previous click's re-enable message run before the work picker is
        // opened.
        idle();
        register.findViewById(R.id.copyright_work_text).performClick();
        confirmDialog();
        // unregistered ones, newest first: 103 and 102 (101 is registered)
        assertEquals("《山居秋暝》", text(register, R.id.copyright_work_text));
    }


    /**
     * The RecyclerView sits inside PtrDefRecyclerView as the first child of its first child, so
     * this depends on that library's view layout.
     */
    private static RecyclerView creations(Activity activity) {
        PtrDefRecyclerView ptr = activity.findViewById(R.id.mRV_studio_Creation);
        return (RecyclerView) ((ViewGroup) ptr.getChildAt(0)).getChildAt(0);
    }

    /**
     * Reads the name at adapter position 0; that row must be laid out, which is why callers scroll
     * to the top before relying on it.
     */
    private static String firstCreation(RecyclerView list) {
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mCreation_Name))
                .getText().toString();
    }

    @Test
    public void creationListPagesRefreshesAndLoadsMore() {
        Studio_ChuanZuo_Activity activity = open(studio(), R.id.mChuanZuo_studio, Studio_ChuanZuo_Activity.class);
        RecyclerView list = creations(activity);
        waitUntil(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("创作第7幅", firstCreation(list));

        // Scrolling far past the end is what triggers loading the next page.
        list.scrollBy(0, 5000);
        waitUntil(() -> list.getAdapter().getItemCount() == 7);

        JsonObject added = new JsonObject();
        added.addProperty("memberId", 1);
        added.addProperty("worksName", "新的创作");
        added.addProperty("worksPic", "http://api.company.example/pic/p9.jpg");
        StubServer.store().insert("studioProcesses", added);
        // Scrolling back to the top lays out position 0 again, so firstCreation can read it after
        // the refresh.
        list.scrollToPosition(0);
        ((PtrDefRecyclerView) activity.findViewById(R.id.mRV_studio_Creation)).refresh();
        waitUntil(() -> list.getAdapter().getItemCount() == 5 && "新的创作".equals(firstCreation(list)));
    }

    @Test
    public void creationRefreshEndsWhenItFailsOrFindsNone() {
        Studio_ChuanZuo_Activity activity = open(studio(), R.id.mChuanZuo_studio, Studio_ChuanZuo_Activity.class);
        waitUntil(() -> creations(activity).getAdapter().getItemCount() == 5);
        PtrDefRecyclerView ptr = activity.findViewById(R.id.mRV_studio_Creation);
        View header = ptr.getChildAt(1);
        // With the server failing, the refresh must still end and hide the header.
        StubServer.setFailing(true);
        ptr.refresh();
        waitUntil(() -> header.getVisibility() != View.VISIBLE);
        StubServer.setFailing(false);
        // Adding an empty array under an existing key replaces the whole studioProcesses table, so
        // the next refresh finds no rows.
        StubServer.store().root().add("studioProcesses", new JsonArray());
        ptr.refresh();
        // The header shows at once when the refresh starts and must hide again even though nothing
        // came back.
        assertEquals(View.VISIBLE, header.getVisibility());
        waitUntil(() -> header.getVisibility() != View.VISIBLE);
    }

    @Test
    public void newCreationIsSaved() throws Exception {
        Studio_ChuanZuo_Activity list = open(studio(), R.id.mChuanZuo_studio, Studio_ChuanZuo_Activity.class);
        // The same view id opens the new-creation screen from the list and also saves on that
        // screen.
        NewWorkActivity activity = open(list, R.id.mNewCreation, NewWorkActivity.class);
        type(activity, R.id.mED_Name, "晨雾");
        activity.findViewById(R.id.mNewCreation).performClick();
        // Saving without a picture must only toast.
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());

        idle();
        activity.findViewById(R.id.mCameraNewWork).performClick();
        pickPicture(activity, new byte[]{1, 2, 3});
        // The preview view becomes visible once the picked picture has been loaded.
        waitUntil(() -> activity.findViewById(R.id.mImg_XiangJi).getVisibility() == View.VISIBLE);
        type(activity, R.id.mED_MiaoShu, "第一稿");
        idle();
        activity.findViewById(R.id.mNewCreation).performClick();
        waitUntil(activity::isFinishing);
        List<JsonObject> saved = StubServer.store().where("studioProcesses",
                p -> "晨雾".equals(p.get("worksName").getAsString()));
        // The saved row carries the description as remarks and the logged-in user's id.
        assertEquals("第一稿", saved.get(0).get("remarks").getAsString());
        assertEquals(1, saved.get(0).get("memberId").getAsInt());
    }

    @Test
    public void derivativesScreen() {
        Studio_YanShengPin_Activity activity = open(studio(), R.id.mYanShengPin_studio, Studio_YanShengPin_Activity.class);
        activity.findViewById(R.id.mZhiZuo_But_studio_YSP).performClick();
        assertEquals("去制作", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void albumRowOpensTheAlbumWithItsTitle() {
        Studio_HuaCe_Activity activity = open(studio(), R.id.mHuaCe_studio, Studio_HuaCe_Activity.class);
        assertEquals("画册", text(activity, R.id.mTitle_studio));
    }

    @Test
    public void curationsListShowsTheUsersOwn() {
        CuratorActivity activity = open(studio(), R.id.mZhanLan_studio, CuratorActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_curator);
        // Two curations belong to user 1; the idle lets the holders bind before row 0's title is
        // read.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        idle();
        assertEquals("水墨新语", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_mycurator)).getText().toString());
    }

    @Test
    public void curationsNeedALogIn() {
        // Without a session the curations entry toasts instead of opening a screen.
        logout();
        MainActivity main = studio();
        main.findViewById(R.id.mZhanLan_studio).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void workLibraryReturnsTheChosenFavouriteInItsSlot() {
        // Replaces the favourites table and seeds two favourites of user 1 (works 11 and 12, types
        // 1 and 2) and one of user 2.
        StubServer.store().root().add("userFavorites", new JsonArray());
        for (int[] f : new int[][]{{1, 11, 1}, {1, 12, 2}, {2, 13, 2}}) {
            JsonObject favourite = new JsonObject();
            favourite.addProperty("userId", f[0]);
            favourite.addProperty("worksId", f[1]);
            favourite.addProperty("favoriteType", String.valueOf(f[2]));
            favourite.addProperty("worksPic", "http://api.company.example/pic/f" + f[1] + ".jpg");
            StubServer.store().insert("userFavorites", favourite);
        }
        // The intent asks for slot 1 of wall A and starts from an empty SaveBean.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkLibraryActivity.class)
                .putExtra("saveBean", new SaveBean()).putExtra("well", "A").putExtra("orderNumber", 1);
        WorkLibraryActivity activity = Robolectric.buildActivity(WorkLibraryActivity.class, intent).setup().get();
        activity.findViewById(R.id.tv_album).performClick();
        idle();
        GridView grid = activity.findViewById(R.id.gv_content);
        // The album tab shows only user 1's type-2 favourite, so the grid holds one item, work 12.
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1);
        grid.getAdapter().getView(0, null, grid).performClick();
        activity.findViewById(R.id.btn_finish).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        SaveBean result = (SaveBean) shadowOf(activity).getResultIntent().getSerializableExtra("saveBean");
        // Slot 1 is returned at index 0 with position left and the favourite's picture.
        assertEquals(12, result.list.get(0).worksId);
        assertEquals("left", result.list.get(0).worksPosition);
        assertEquals("http://api.company.example/pic/f12.jpg", result.list.get(0).worksPic);
    }

    @Test
    public void workLibraryFillsSlotThreeOfAnEmptyWallOnEachPage() {
        JsonObject favourite = new JsonObject();
        favourite.addProperty("userId", 1);
        favourite.addProperty("worksId", 4);
        favourite.addProperty("favoriteType", "3");
        StubServer.store().insert("userFavorites", favourite);
        for (int tab : new int[]{R.id.tv_all, R.id.tv_album, R.id.tv_curator}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkLibraryActivity.class)
                    .putExtra("saveBean", new SaveBean()).putExtra("well", "A").putExtra("orderNumber", 3);
            WorkLibraryActivity activity = Robolectric.buildActivity(WorkLibraryActivity.class, intent).setup().get();
            activity.findViewById(tab).performClick();
            idle();
            GridView grid = activity.findViewById(R.id.gv_content);
            waitUntil(() -> grid.getAdapter() != null);
            grid.getAdapter().getView(0, null, grid).performClick();
            activity.findViewById(R.id.btn_finish).performClick();

            List<WorksList> list = ((SaveBean) shadowOf(activity).getResultIntent().getSerializableExtra("saveBean")).list;
            // Slot 3 maps to index 2, so the list grows to three entries; the earlier slot at
            // index 0 stays null.
            assertEquals(3, list.size());
            assertNull(list.get(0));
            assertEquals("center", list.get(2).worksPosition);
        }
    }


    /**
     * ButterKnife ignores clicks until the main looper has run the re-enabling message of the click before; a test
     * that ended right after a click leaves them ignored.
     */
    private static void enableClicks() throws ReflectiveOperationException {
        // The field is static, which is why it is set with a null receiver.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The user of table "users" logged in on both sides, as the log-in would leave it. */
    private static void login(int userId) throws IOException {
        // The token is written into the store row as well, so that the server accepts requests
        // signed with it.
        JsonObject user = StubServer.store().find("users", userId);
        user.addProperty("token", "t" + userId);
        UserKeeper.setToken("t" + userId);
        // User info is parsed with LoganSquare from the same row, so client and server agree on
        // the user.
        UserKeeper.setUserInfo(LoganSquare.parse(user.toString(), UserInfo.class));
    }

    private static void logout() {
        UserKeeper.setToken(null);
        UserKeeper.setUserInfo(null);
    }

    private static void idle() {
        // Runs every message already queued on the main looper, such as posted UI updates and
        // ButterKnife's re-enable; waitUntil is still needed for server answers that arrive later.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** MainActivity showing the studio tab. */
    private static MainActivity studio() {
        // Builds a new MainActivity on every call, so each caller gets a fresh screen that fetches
        // its own data.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tab_artist_layout).performClick();
        idle();
        return activity;
    }

    /** Clicks the view, then starts the activity that the click asked for, checking its class. */
    private static <T extends Activity> T open(Activity from, int viewId, Class<T> type) {
        // The idle before the click runs any pending click re-enable; otherwise ButterKnife would
        // ignore this click.
        idle();
        from.findViewById(viewId).performClick();
        idle();
        return follow(from, type);
    }

    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Takes the intent recorded by the click, which removes it, so a second follow sees only
        // later starts.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built with the recorded intent, so its extras reach the new screen.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static Fragment hosted(AppCompatActivity host) {
        return host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Answers the picture request the activity made last with a picked file of these bytes. */
    private static void pickPicture(Activity activity, byte[] bytes) throws IOException {
        // A real temporary file is written so that the activity can read the picked bytes through
        // a file Uri.
        File file = File.createTempFile("picked", ".jpg");
        Files.write(file.toPath(), bytes);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Only a GET_CONTENT request is answered; any other last request fails here.
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Confirms the dialog shown last (a picker takes its first item). */
    private static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Screens use either the platform or the support AlertDialog, so both types are handled;
        // any other dialog type fails on the cast.
        View ok = dialog instanceof android.app.AlertDialog
                ? ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        ok.performClick();
        idle();
    }

    private static View row(Activity activity, int recyclerId, int position) {
        RecyclerView list = activity.findViewById(recyclerId);
        // Returns the bound row view; the row must already be laid out, or there is no holder for
        // it.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view's text; null while the view is not there yet. */
    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // Returning null lets waitUntil lambdas poll before the view has been inflated.
        return view == null ? null : view.getText().toString();
    }

    /**
     * Sets the text directly, with no keyboard events.
     */
    private static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }
}
