// Stand-in for the app's API server, used by tests and the start command: the HTTP server, routing and answer helpers.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import stubserver.routes.StartRoutes;

public final class StubServer {

    /** Answers one endpoint; the result is sent as JSON (a byte[] is sent as raw bytes). */
    public interface Handler {
        Object handle(Request r) throws Exception;
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Store STORE = new Store();
    private static volatile boolean failing;
    private static StubServer instance;

    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer server;

    private StubServer() throws IOException {
        // ---- Route registrars: one line per area of the app. ----
        StartRoutes.register(this);
        stubserver.routes.UserRoutes.register(this);
        stubserver.routes.DetailRoutes.register(this);
        stubserver.routes.HomeRoutes.register(this);
        stubserver.routes.GalleryRoutes.register(this);
        stubserver.routes.StudioRoutes.register(this);
        // ---- end of route registrars ----

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("stub.port", 0)), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    /** Starts the server once (per class loader) and points the JVM's HTTP proxy at it. */
    public static synchronized StubServer start() {
        if (instance == null) {
            try {
                instance = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException("stub server cannot start", e);
            }
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(instance.port()));
        }
        return instance;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public static Store store() {
        return STORE;
    }

    /** Back to the seed data, and not failing. */
    public static void reset() {
        STORE.reload();
        failing = false;
    }

    /** While true every API answer is HTTP 500 with an empty body; pictures are still served. */
    public static void setFailing(boolean on) {
        failing = on;
    }

    public synchronized void route(String path, Handler h) {
        routes.put(normalise(path), h);
    }

    /** The handler registered for that path so far, or null. */
    public synchronized Handler handler(String path) {
        return routes.get(normalise(path));
    }

    public static JsonObject ok(Object data) {
        JsonObject answer = ok();
        answer.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return answer;
    }

    public static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 1);
        answer.addProperty("error", "");
        return answer;
    }

    public static JsonObject fail(String error) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("error", error);
        return answer;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            // Proxy form "http://host//a/b?q" or plain "/a/b?q": drop scheme and host, split off the query.
            String uri = ex.getRequestURI().toString();
            if (uri.matches("(?s)^[A-Za-z][A-Za-z0-9+.-]*://.*")) {
                int slash = uri.indexOf('/', uri.indexOf("://") + 3);
                uri = slash < 0 ? "" : uri.substring(slash);
            }
            int hash = uri.indexOf('#');
            if (hash >= 0) {
                uri = uri.substring(0, hash);
            }
            int q = uri.indexOf('?');
            String path = normalise(q < 0 ? uri : uri.substring(0, q));
            String query = q < 0 ? null : uri.substring(q + 1);

            if ("GET".equals(ex.getRequestMethod()) && path.toLowerCase().matches(".*\\.(png|jpe?g|gif)")) {
                send(ex, 200, "image/png", picture(path));
                return;
            }
            if (failing) {
                send(ex, 500, null, new byte[0]);
                return;
            }
            Handler h;
            synchronized (this) {
                h = routes.get(path);
            }
            if (h == null) {
                System.err.println("stub server: 404 " + path);
                sendJson(ex, 404, fail("no such endpoint: " + path));
                return;
            }
            try {
                Object result = h.handle(new Request(ex, path, query));
                if (result instanceof byte[]) {
                    send(ex, 200, "application/octet-stream", (byte[]) result);
                } else {
                    sendJson(ex, 200, result);
                }
            } catch (Exception e) {
                String message = e.getMessage() != null ? e.getMessage() : e.toString();
                System.err.println("stub server: 500 " + path + ": " + message);
                sendJson(ex, 500, fail(message));
            }
        } finally {
            ex.close();
        }
    }

    /** "/a//b/" -> "a/b/": runs of '/' collapsed, leading '/' removed. */
    private static String normalise(String path) {
        String p = path.replaceAll("/+", "/");
        return p.startsWith("/") ? p.substring(1) : p;
    }

    private static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        if (contentType != null) {
            ex.getResponseHeaders().set("Content-Type", contentType);
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 64x64 PNG in one colour taken from the path, so different pictures differ. */
    private static byte[] picture(String path) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(path.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
