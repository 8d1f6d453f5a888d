// Stand-in for the app's API server, used by tests and the start command: the HTTP server, routing and answer helpers.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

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
    private int tunnelPort;

    private StubServer() throws IOException {
        // ---- Route registrars: one line per area of the app. ----
        StartRoutes.register(this);
        stubserver.routes.UserRoutes.register(this);
        stubserver.routes.DetailRoutes.register(this);
        stubserver.routes.HomeRoutes.register(this);
        stubserver.routes.GalleryRoutes.register(this);
        stubserver.routes.StudioRoutes.register(this);
        stubserver.routes.OrdersRoutes.register(this);
        // ---- end of route registrars ----

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("stub.port", 0)), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        String keyStore = System.getProperty("stub.tls.keystore");
        if (keyStore != null) {
            startTls(keyStore);
        }
    }

    /**
     * HTTPS for the app's https hosts: an HTTPS server with the build's certificate for them (made by keytool in
     * src/build/android.sh), reached through a CONNECT tunnel (the JVM's https proxy), answering with the same routes.
     */
    private void startTls(String keyStore) throws IOException {
        char[] password = System.getProperty("stub.tls.password", "stubpass").toCharArray();
        try (InputStream in = new FileInputStream(keyStore)) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, password);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, password);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
            https.createContext("/", this::serve);
            https.setExecutor(Executors.newFixedThreadPool(2));
            https.start();
            ServerSocket tunnels = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            tunnelPort = tunnels.getLocalPort();
            ExecutorService pipes = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-tunnel");
                t.setDaemon(true);
                return t;
            });
            pipes.execute(() -> {
                while (true) {
                    try {
                        Socket client = tunnels.accept();
                        pipes.execute(() -> tunnel(client, https.getAddress().getPort(), pipes));
                    } catch (IOException e) {
                        return;
                    }
                }
            });
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Answers the client's CONNECT, then pipes the bytes both ways between it and the HTTPS server. */
    private static void tunnel(Socket client, int httpsPort, ExecutorService pipes) {
        try (Socket c = client; Socket target = new Socket(InetAddress.getLoopbackAddress(), httpsPort)) {
            InputStream in = c.getInputStream();
            StringBuilder head = new StringBuilder();
            while (head.indexOf("\r\n\r\n") < 0) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                head.append((char) b);
            }
            if (!head.toString().startsWith("CONNECT ")) {
                c.getOutputStream().write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            pipes.execute(() -> pipe(in, target));
            pipe(target.getInputStream(), c);
        } catch (IOException e) {
            // the client or the server closed the tunnel
        }
    }

    private static void pipe(InputStream from, Socket to) {
        try {
            byte[] buf = new byte[8192];
            int n;
            while ((n = from.read(buf)) > 0) {
                to.getOutputStream().write(buf, 0, n);
            }
            to.shutdownOutput();
        } catch (IOException e) {
            // closed
        }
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
            if (instance.tunnelPort > 0) {
                System.setProperty("https.proxyHost", "127.0.0.1");
                System.setProperty("https.proxyPort", String.valueOf(instance.tunnelPort));
            }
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
