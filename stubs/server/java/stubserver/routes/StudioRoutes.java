// Stand-in for the app's API server, used by tests and the start command: the studio area (the user's uploaded works,
// picture upload, copyright registration, creations, curations).
package stubserver.routes;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.Request;
import stubserver.Store;
import stubserver.StubServer;

public final class StudioRoutes {

    /** What the upload form may set on a work; the numbers are stored as ints. */
    private static final String[] TEXT_KEYS = {"worksName", "worksPic", "worksType", "worksTheme",
            "worksMaterialQuality", "worksInspiration", "worksColorLabel", "worksOtherLabel", "worksMount", "startTime",
            "groundingOriginal", "groundingPrint", "groundingDerivative", "groundingCopyright"};
    private static final String[] INT_KEYS = {"worksLength", "worksWidth", "worksSize", "groundingOriginalPrice"};

    private StudioRoutes() {
    }

    public static void register(StubServer s) {
        // {pageNum, pageSize}: the logged-in user's uploaded works, newest first.
        s.route("member/works/list", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return notLoggedIn();
            }
            int userId = user.get("id").getAsInt();
            List<JsonObject> rows = store().where("studioWorks", w -> w.get("memberId").getAsInt() == userId);
            rows.sort(Comparator.comparingInt((JsonObject w) -> w.get("id").getAsInt()).reversed());
            return StubServer.ok(Store.page(rows, r.integer("pageNum", 1), r.integer("pageSize", 0)));
        });

        // The work's fields (TEXT_KEYS, INT_KEYS); id 0 or absent uploads a new work, otherwise updates that work.
        s.route("member/works/save", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return notLoggedIn();
            }
            if (user.get("artistId").getAsInt() == 0) {
                return StubServer.fail("请先进行艺术家认证");
            }
            if (isEmpty(r.str("worksName")) || isEmpty(r.str("worksPic"))) {
                return StubServer.fail("作品名称和作品图不能为空");
            }
            int id = r.integer("id", 0);
            JsonObject work = id == 0 ? new JsonObject() : ownWork(user, id);
            if (work == null) {
                return StubServer.fail("作品不存在");
            }
            if (id == 0) {
                for (String key : new String[]{"artistId", "memberNickname", "memberPortrait"}) {
                    work.add(key, user.get(key));
                }
                work.add("memberId", user.get("id"));
                work.addProperty("copyrightId", 0);
            }
            for (String key : TEXT_KEYS) {
                work.addProperty(key, r.str(key));
            }
            for (String key : INT_KEYS) {
                work.addProperty(key, r.integer(key, 0));
            }
            work.addProperty("groundingOriginalPriceY",
                    String.format("%.2f", work.get("groundingOriginalPrice").getAsInt() / 100.0));
            work.addProperty("groundingPrintSize", "1".equals(r.str("groundingPrint"))
                    ? store().object("studio").get("printSizes").getAsInt() : 0);
            if (id == 0) {
                store().insert("studioWorks", work);
            }
            return StubServer.ok(work);
        });

        // {id}: deletes one of the logged-in user's works.
        s.route("member/works/del", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return notLoggedIn();
            }
            JsonObject work = ownWork(user, r.integer("id", 0));
            if (work == null) {
                return StubServer.fail("作品不存在");
            }
            store().delete("studioWorks", work.get("id").getAsInt());
            return StubServer.ok();
        });

        // {id, copyrightOwner}: registers the copyright of one of the user's works; the work gets the number.
        s.route("member/works/copyright", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return notLoggedIn();
            }
            JsonObject work = ownWork(user, r.integer("id", 0));
            if (work == null) {
                return StubServer.fail("作品不存在");
            }
            if (work.get("copyrightId").getAsInt() != 0) {
                return StubServer.fail("该作品已登记版权");
            }
            if (isEmpty(r.str("copyrightOwner"))) {
                return StubServer.fail("请填写著作权人");
            }
            JsonObject registration = new JsonObject();
            registration.add("worksId", work.get("id"));
            registration.add("memberId", user.get("id"));
            registration.addProperty("copyrightOwner", r.str("copyrightOwner"));
            store().insert("studioCopyrights", registration);
            int id = registration.get("id").getAsInt();
            String number = String.format("国作登字-%d-F-%08d", Calendar.getInstance().get(Calendar.YEAR), id);
            registration.addProperty("copyrightNumber", number);
            work.addProperty("copyrightId", id);
            work.addProperty("copyrightNumber", number);
            return StubServer.ok(work);
        });

        // {id}: one of the studio's works; any other id goes to the answer registered before (the work detail
        // area's), or else is looked up in the shared works table.
        StubServer.Handler details = s.handler("gallery/details");
        s.route("gallery/details", r -> {
            int id = r.integer("id", 0);
            JsonObject work = store().find("studioWorks", id);
            if (work == null && details != null) {
                return details.handle(r);
            }
            if (work == null) {
                work = store().find("works", id);
            }
            return work == null ? StubServer.fail("作品不存在") : StubServer.ok(work);
        });

        // Multipart {token, file}: keeps the file's bytes and answers the address of the picture.
        s.route("appfile/upload", r -> {
            Map<String, byte[]> parts = multipart(r.raw());
            byte[] token = parts.get("token");
            JsonObject user = token == null ? null
                    : store().userByToken(new String(token, StandardCharsets.UTF_8));
            if (user == null) {
                return notLoggedIn();
            }
            byte[] file = parts.get("file");
            if (file == null || file.length == 0) {
                return StubServer.fail("请选择图片");
            }
            JsonObject upload = new JsonObject();
            upload.add("memberId", user.get("id"));
            upload.addProperty("size", file.length);
            upload.addProperty("bytes", Base64.getEncoder().encodeToString(file));
            store().insert("studioUploads", upload);
            JsonObject answer = StubServer.ok();
            answer.addProperty("data", "http://upload.company.example/appfile/pic/" + upload.get("id").getAsInt() + ".jpg");
            return answer;
        });

        // {memberId, pageNum, pageSize, sort}: that member's creations; sort "1" puts the newest first.
        s.route("process/select", r -> {
            int memberId = r.integer("memberId", 0);
            List<JsonObject> rows = store().where("studioProcesses", p -> p.get("memberId").getAsInt() == memberId);
            Comparator<JsonObject> byId = Comparator.comparingInt(p -> p.get("id").getAsInt());
            rows.sort("1".equals(r.str("sort")) ? byId.reversed() : byId);
            return StubServer.ok(Store.page(rows, r.integer("pageNum", 1), r.integer("pageSize", 0)));
        });

        // {worksName, remarks, worksPic}: a new creation of the logged-in user.
        s.route("process/save", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return notLoggedIn();
            }
            if (isEmpty(r.str("worksName")) || isEmpty(r.str("worksPic"))) {
                return StubServer.fail("创作名称和图片不能为空");
            }
            JsonObject process = new JsonObject();
            process.add("memberId", user.get("id"));
            process.addProperty("worksName", r.str("worksName"));
            process.addProperty("remarks", r.str("remarks"));
            process.addProperty("worksPic", r.str("worksPic"));
            process.addProperty("size", 0);
            return StubServer.ok(store().insert("studioProcesses", process));
        });

        // {pageNum, pageSize}: the logged-in user's curations, newest first.
        s.route("curatorial/myCuratorial", r -> {
            JsonObject user = r.user();
            if (user == null) {
                return notLoggedIn();
            }
            int userId = user.get("id").getAsInt();
            List<JsonObject> rows = store().where("studioCuratorials", c -> c.get("memberId").getAsInt() == userId);
            rows.sort(Comparator.comparingInt((JsonObject c) -> c.get("id").getAsInt()).reversed());
            return StubServer.ok(Store.page(rows, r.integer("pageNum", 1), r.integer("pageSize", 0)));
        });

    }

    private static Store store() {
        return StubServer.store();
    }

    private static JsonObject notLoggedIn() {
        return StubServer.fail("请先登录");
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JsonObject ownWork(JsonObject user, int id) {
        JsonObject work = store().find("studioWorks", id);
        return work != null && work.get("memberId").getAsInt() == user.get("id").getAsInt() ? work : null;
    }

    /** The parts of a multipart/form-data body by field name; the boundary is the body's first line. */
    private static Map<String, byte[]> multipart(byte[] raw) {
        Map<String, byte[]> parts = new HashMap<>();
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        int eol = body.indexOf("\r\n");
        if (!body.startsWith("--") || eol < 0) {
            return parts;
        }
        String delimiter = "\r\n" + body.substring(0, eol);
        int start = eol + 2;
        while (true) {
            int headerEnd = body.indexOf("\r\n\r\n", start);
            int end = body.indexOf(delimiter, start);
            if (headerEnd < 0 || end < 0 || headerEnd > end) {
                return parts;
            }
            String headers = body.substring(start, headerEnd);
            int name = headers.indexOf("name=\"");
            if (name >= 0) {
                String key = headers.substring(name + 6, headers.indexOf('"', name + 6));
                parts.put(key, body.substring(headerEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1));
            }
            start = end + delimiter.length() + 2;
        }
    }
}
