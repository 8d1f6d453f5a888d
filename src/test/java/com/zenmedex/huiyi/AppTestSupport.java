/*
 * Helpers shared by the Robolectric tests. server() starts and resets StubServer, turns
 * ButterKnife clicks back on and wipes the app's stored preferences and user state. waitUntil
 * polls a condition while it drains the main looper. Call server() before launching an activity so
 * every test starts from the same data.
 */
package com.zenmedex.huiyi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import com.zenmedex.common_lib.app.AppContext;
import com.zenmedex.huiyi.utils.SPUtils;
import com.zenmedex.huiyi.utils.UserKeeper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Starts the stand-in server with its seed data and waits for the app's asynchronous answers.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** The stand-in server, running and reset to its seed data; the app logged out, its clicks enabled. */
    public static StubServer server() {
        // start returns the running server; reset then restores its seed data whether or not it
        // was already running.
        StubServer server = StubServer.start();
        StubServer.reset();
        try {
            // ButterKnife drops clicks until a runnable it posts re-enables them; a test that ended first leaves them off.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // commit finishes before returning, so the preferences are cleared before the test goes
        // on.
        SPUtils.newInstance(AppContext.getContext()).edit().clear().commit();
        UserKeeper.logout();
        UserKeeper.setArtistInfo(null);
        UserKeeper.setVisitorName(null);
        return server;
    }

    /** Idles the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // The deadline is checked before each idle, so a condition that never holds fails
            // after about ten seconds instead of hanging.
            assertTrue("timed out waiting", System.currentTimeMillis() < deadline);
            // Robolectric's paused main looper runs posted callbacks only when it is idled, so
            // answers posted back to the main thread land here.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle runs anything posted while the condition was becoming true.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
