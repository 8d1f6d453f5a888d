/*
 * Static steps shared by the order tests: logging a seed user in, launching screens, waiting for
 * started intents and list rows, and reading or clicking views. launch and click idle the main
 * looper so posted work runs before the caller checks views, while started and rows poll through
 * waitUntil until the asynchronous server replies arrive.
 */
package com.zenmedex.huiyi.orders;

import static com.zenmedex.huiyi.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenmedex.huiyi.utils.UserKeeper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The orders tests' steps: a logged-in user, the screens the app starts, rows, texts and clicks. */
final class OrderTestSupport {

    private OrderTestSupport() {
    }

    /** Logs the seed user in (2: the buyer, 1: the artist who sells works 1 and 2). */
    static void logIn(int userId) {
        // The same token, "t" plus the id, is written both on the user's store row and in
        // UserKeeper.
        StubServer.store().find("users", userId).addProperty("token", "t" + userId);
        UserKeeper.setToken("t" + userId);
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling runs the work queued during setup, such as the first requests' callbacks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Waits for the next screen the app starts and checks its class. */
    static Intent started(Class<?> type) {
        // A one-element array carries the polled intent out of the lambda, which can only capture
        // effectively final locals.
        Intent[] next = new Intent[1];
        // The application shadow collects starts from any activity, and each poll removes one
        // intent from the queue.
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Waits until the list shows that many rows. */
    static void rows(RecyclerView list, int count) {
        // Matching the child count as well as the item count makes sure the rows are laid out, so
        // that row() finds their view holders.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count);
    }

    static View row(RecyclerView list, int position) {
        // Returns null's itemView, and so throws, for a position that is not laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static JsonObject order(int id) {
        return StubServer.store().find("orders", id);
    }
}
