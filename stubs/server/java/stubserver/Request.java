// Stand-in for the app's API server, used by tests and the start command: what a route handler sees of one request.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class Request {

    private final String path;
    private final String method;
    private final String host;
    private final byte[] raw;
    private final JsonObject body = new JsonObject();

    Request(HttpExchange ex, String path, String query) throws IOException {
        this.path = path;
        this.method = ex.getRequestMethod();
        String hostHeader = ex.getRequestHeaders().getFirst("Host");
        this.host = hostHeader != null ? hostHeader : ex.getRequestURI().getHost();
        this.raw = readAll(ex.getRequestBody());

        // Query first, so that body values win on a clash.
        addForm(query);
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        contentType = contentType == null ? "" : contentType.toLowerCase();
        String text = new String(raw, StandardCharsets.UTF_8);
        if (contentType.contains("json") || text.trim().startsWith("{")) {
            try {
                JsonElement parsed = new JsonParser().parse(text);
                if (parsed.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : parsed.getAsJsonObject().entrySet()) {
                        body.add(e.getKey(), e.getValue());
                    }
                }
            } catch (RuntimeException notJson) {
                // not JSON after all: leave the body as it is
            }
        } else if (contentType.contains("application/x-www-form-urlencoded")) {
            addForm(text);
        }
    }

    public String path() {
        return path;
    }

    public String method() {
        return method;
    }

    public String host() {
        return host;
    }

    /** JSON body, form fields and query parameters, merged. */
    public JsonObject body() {
        return body;
    }

    public byte[] raw() {
        return raw;
    }

    /** The value as a plain string (3, not 3.0), or null when absent. */
    public String str(String key) {
        JsonElement v = body.get(key);
        if (v == null || v.isJsonNull()) {
            return null;
        }
        if (v.isJsonPrimitive()) {
            JsonPrimitive p = v.getAsJsonPrimitive();
            if (p.isNumber()) {
                return p.getAsBigDecimal().stripTrailingZeros().toPlainString();
            }
            return p.getAsString();
        }
        return v.toString();
    }

    /** The value as an int ("3", 3 and 3.0 all give 3), or dflt when absent or not a number. */
    public int integer(String key, int dflt) {
        String s = str(key);
        if (s == null) {
            return dflt;
        }
        try {
            return new BigDecimal(s.trim()).intValue();
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    public String token() {
        return str("token");
    }

    /** The logged-in user whose token the request carries, or null. */
    public JsonObject user() {
        return StubServer.store().userByToken(token());
    }

    private void addForm(String form) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            body.addProperty(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
