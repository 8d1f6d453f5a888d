/*
 * Helpers that drive the app as a user would: loginAs gives the same token to the stub server's
 * user record and to UserKeeper, openMyTab builds MainActivity and taps the My tab, click taps a
 * view and returns the Intent it started, and launch builds the activity that Intent names. Every
 * step that can post work idles the main looper before returning, so callers may check views at
 * once.
 */
package com.zenmedex.huiyi.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zenmedex.huiyi.MainActivity;
import com.zenmedex.huiyi.R;
import com.zenmedex.huiyi.utils.UserKeeper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The user area's tests: the services started so far, a user logged in
 * the way the app keeps it, the My tab, and the screen a click starts.
 */
final class UserTestSupport {

    private UserTestSupport() {
    }

    /** Forgets the services started so far (the app's own start-up starts one); server() has already logged out. */
    static void clearSession() {
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
    }

    /** Logs the seed user in on the server and in the app's memory, as a finished log-in leaves it. */
    static void loginAs(int userId, String token) {
        StubServer.store().find("users", userId).addProperty("token", token);
        UserKeeper.setToken(token);
    }

    static MainActivity openMyTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tab_my_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Clicks the view and returns the screen it started (null when none). */
    static Intent click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric hands back, and removes, the oldest started Intent not yet taken, so an
        // Intent left over from an earlier click would be returned here instead.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the screen the intent names, as the app started it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // Passing the intent lets the screen read its extras, such as "title", while it is set
            // up.
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
