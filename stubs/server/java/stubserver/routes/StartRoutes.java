// Stand-in for the app's API server, used by tests and the start command: the start path (version check and new-version download).
package stubserver.routes;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

public final class StartRoutes {

    private StartRoutes() {
    }

    public static void register(StubServer s) {
        // GET, no parameters: the version the server offers, as the settings object stands now.
        s.route("security/clientVersion", r -> StubServer.ok(StubServer.store().object("clientVersion")));

        // The download behind apkPath: a small body derived from the offered version.
        s.route("app/Art8.apk", r -> {
            JsonObject version = StubServer.store().object("clientVersion");
            return ("apk " + version.get("apkVer").getAsInt()).getBytes(StandardCharsets.UTF_8);
        });
    }
}
