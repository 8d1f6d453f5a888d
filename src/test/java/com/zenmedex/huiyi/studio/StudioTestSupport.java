package com.zenmedex.huiyi.studio;

import static org.junit.Assert.assertEquals;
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
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.gson.JsonObject;
import com.zenmedex.huiyi.MainActivity;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.model.UserInfo;
import com.zenmedex.huiyi.utils.UserKeeper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;

import stubserver.StubServer;

/**
 * The studio tab as a user reaches it: log-in, the tab, the screens its rows start, picked pictures and dialogs.
 */
final class StudioTestSupport {

    private StudioTestSupport() {
    }

    /**
     * ButterKnife ignores clicks until the main looper has run the re-enabling message of the click before; a test
     * that ended right after a click leaves them ignored.
     */
    static void enableClicks() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The user of table "users" logged in on both sides, as the log-in would leave it. */
    static void login(int userId) throws IOException {
        JsonObject user = StubServer.store().find("users", userId);
        user.addProperty("token", "t" + userId);
        UserKeeper.setToken("t" + userId);
        UserKeeper.setUserInfo(LoganSquare.parse(user.toString(), UserInfo.class));
    }

    static void logout() {
        UserKeeper.setToken(null);
        UserKeeper.setUserInfo(null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** MainActivity showing the studio tab. */
    static MainActivity studio() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tab_artist_layout).performClick();
        idle();
        return activity;
    }

    /** Clicks the view, then starts the activity that the click asked for, checking its class. */
    static <T extends Activity> T open(Activity from, int viewId, Class<T> type) {
        idle();
        from.findViewById(viewId).performClick();
        idle();
        return follow(from, type);
    }

    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static Fragment hosted(AppCompatActivity host) {
        return host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Answers the picture request the activity made last with a picked file of these bytes. */
    static void pickPicture(Activity activity, byte[] bytes) throws IOException {
        File file = File.createTempFile("picked", ".jpg");
        Files.write(file.toPath(), bytes);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Confirms the dialog shown last (a picker takes its first item). */
    static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View ok = dialog instanceof android.app.AlertDialog
                ? ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        ok.performClick();
        idle();
    }

    static View row(Activity activity, int recyclerId, int position) {
        RecyclerView list = activity.findViewById(recyclerId);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }
}
