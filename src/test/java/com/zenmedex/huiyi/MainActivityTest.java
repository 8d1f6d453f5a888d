/*
 * Robolectric tests of MainActivity against StubServer. They cover the tab bar and fragment
 * switching, the version-check dialog in its forced, optional and up-to-date cases, and leaving
 * the app with two back presses. setUp resets the server before each test. Tests that need a
 * version change edit the server's clientVersion record before launch. Each test builds the
 * activity through setup() and waits on the main looper for asynchronous results.
 */
package com.zenmedex.huiyi;

import static com.zenmedex.huiyi.AppTestSupport.server;
import static com.zenmedex.huiyi.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.zenmedex.huiyi.fragment.tab.IndexFragment;
import com.zenmedex.huiyi.fragment.tab.StudioFragment;
import com.zenmedex.huiyi.widget.MainTabView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        server();
    }

    private MainActivity launch() {
        // setup() drives the activity through create, start, resume and visible; the idle then
        // runs whatever was posted during start-up.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private void setServerVersion(int apkVer, String type) {
        // Edits the server's stored clientVersion object in place, so the version request made at
        // launch returns these values.
        StubServer.store().object("clientVersion").addProperty("apkVer", apkVer);
        StubServer.store().object("clientVersion").addProperty("type", type);
    }

    private AlertDialog waitForDialog() {
        // Waits for any dialog to appear, then assumes it is the update AlertDialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void launchShowsFiveTabsAndHome() {
        MainActivity activity = launch();
        MainTabView tabs = activity.findViewById(R.id.main_tab_view);
        // Five children means five tabs, since MainTabView treats every direct child as a tab.
        assertEquals(5, tabs.getChildCount());
        assertTrue(activity.findViewById(R.id.tab_home_layout).isSelected());
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof IndexFragment);
        assertTrue(shown.isVisible());
    }

    @Test
    public void switchingTabsShowsOneFragmentAtATime() {
        MainActivity activity = launch();
        activity.findViewById(R.id.tab_artist_layout).performClick();
        Fragment studio = activity.getSupportFragmentManager()
                .findFragmentByTag(MainActivity.EXTRA_TAB_NAME + "|" + R.id.tab_artist_layout);
        assertTrue(studio instanceof StudioFragment);
        assertTrue(studio.isVisible());
        assertTrue(activity.findViewById(R.id.tab_artist_layout).isSelected());
        assertFalse(activity.findViewById(R.id.tab_home_layout).isSelected());

        activity.findViewById(R.id.tab_home_layout).performClick();
        Fragment home = activity.getSupportFragmentManager()
                .findFragmentByTag(MainActivity.EXTRA_TAB_NAME + "|" + R.id.tab_home_layout);
        assertTrue(home.isVisible());
        // Switching back hides the studio fragment rather than removing it.
        assertTrue(studio.isHidden());
    }

    @Test
    public void forcedUpdateShowsOnlyUpdateAndDownloadsTheApk() {
        // 6 is above the app's versionCode of 5. Type "2" is the forced case, as the next checks
        // show: the negative button is hidden and the dialog can't be cancelled.
        setServerVersion(6, "2");
        launch();
        AlertDialog dialog = waitForDialog();
        assertTrue(dialog.isShowing());
        assertEquals(ViewGroup.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());

        // Accepting starts the apk download; the test passes once the file under external storage
        // has content.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        File apk = new File(Environment.getExternalStorageDirectory() + "/AppUpdate", "Art8.apk");
        waitUntil(() -> apk.length() > 0);
    }

    @Test
    public void optionalUpdateOffersNextUpdate() {
        // Type "1" with a newer version gives a dialog that keeps its negative button visible.
        setServerVersion(6, "1");
        launch();
        AlertDialog dialog = waitForDialog();
        assertEquals(ViewGroup.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void noDialogWhenTheAppIsCurrent() throws Exception {
        MainActivity activity = launch();
        // the server answers apkVer 5, the app's own versionCode
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        // No forced-update path has closed the activity.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backTwiceLeaves() {
        MainActivity activity = launch();
        // Advances the looper clock two seconds before the first press; the two presses then
        // follow with no clock advance between them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        pressBack(activity);
        // The first press only shows the exit hint toast; the second finishes the activity.
        assertEquals("再按一次,退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    private void pressBack(MainActivity activity) {
        // Sends a full down-and-up pair, then idles so the activity's back handling and any toast
        // run before the assertions.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
