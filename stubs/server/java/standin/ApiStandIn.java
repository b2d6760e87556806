/*
 * Stand-in for the app's API server, which can't be had: a small HTTP server on this machine that
 * answers every endpoint of app.api.ApiService under /api/ from its own state (users by mobile,
 * one-time codes, sessions, friend codes, scans, locations), seeded from stubs/server/seed.json.
 * Files under stubs/server/images are served at /images/. Values named "images/..." in the seed
 * go out as full addresses on this server.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ApiStandIn {
    /**
     * Resolved against the working directory, so the tests must run from the project root for
     * seed.json and the images to be found.
     */
    static final Path DIR = Paths.get("stubs", "server");
    /** A new one-time code for the same number is refused ("Later") within this time. */
    static final long CODE_INTERVAL_MS = 60_000;

    /**
     * Per-number state. The code and codeAskedAt fields drive the one-time code. The hash is the
     * single live session and is replaced by each login. The friends field lists the mobiles that
     * entered this user's code, and scans holds the codes this user has already redeemed.
     */
    static class User {
        String mobile;
        int id;
        int myCode;
        int cash;
        String levels;
        String addCode;
        String code;
        long codeAskedAt;
        String hash;
        double lat, lng;
        final List<String> friends = new ArrayList<>();
        final Set<String> scans = new HashSet<>();
    }

    /** The seed; a test may change it before the request that reads it. */
    public final JsonObject seed;
    /**
     * Keyed by mobile, so a number maps to at most one user.
     */
    final Map<String, User> users = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    HttpServer server;
    String root;
    /**
     * Ids start at 100 and rise in creation order: seeded users first, in seed order, then numbers
     * as they first ask for a code.
     */
    int nextId = 100;

    /**
     * Seeded users go through newUser and then take MyCode, Cash and Levels from the seed,
     * overriding the defaults newUser set.
     */
    public ApiStandIn(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(o.get("Mobile").getAsString());
            u.myCode = o.get("MyCode").getAsInt();
            u.cash = o.get("Cash").getAsInt();
            u.levels = o.get("Levels").getAsString();
        }
    }

    public static JsonObject readSeed() throws IOException {
        try (Reader r = Files.newBufferedReader(DIR.resolve("seed.json"))) {
            return new Gson().fromJson(r, JsonObject.class);
        }
    }

    /** Starts on the given port (0: any free one) and returns the API's base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        root = "http://localhost:" + server.getAddress().getPort() + "/";
        server.createContext("/api/", this::api);
        server.createContext("/images/", this::image);
        server.start();
        return root + "api/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The one-time code last made for this number, as the stand-in prints it. */
    public synchronized String codeFor(String mobile) {
        return users.get(mobile).code;
    }

    User newUser(String mobile) {
        User u = new User();
        u.mobile = mobile;
        u.id = nextId++;
        // Example: the first user created gets id 100 and myCode 10100, the value MainScreenTest
        // expects in the QR dialog.
        u.myCode = 10000 + u.id;
        u.levels = seed.get("NewLevel").getAsString();
        users.put(mobile, u);
        return u;
    }

    /**
     * With a null textKey the reply has no ArTextInAlert at all, so the app shows no server text.
     */
    JsonObject reply(String response, String textKey) {
        JsonObject o = new JsonObject();
        o.addProperty("Response", response);
        if (textKey != null) {
            o.add("ArTextInAlert", seed.getAsJsonObject("texts").get(textKey));
        }
        return o;
    }

    void api(HttpExchange x) throws IOException {
        Map<String, String> q = new HashMap<>();
        String query = x.getRequestURI().getRawQuery();
        if (query != null) {
            // Pairs without "=", or with an empty name, are dropped. Only values are URL-decoded,
            // so names must arrive plain.
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        String endpoint = x.getRequestURI().getPath().substring("/api/".length());
        JsonObject out = answer(endpoint, q);
        // Endpoints the switch does not know give a bare 404 with no body.
        if (out == null) {
            x.sendResponseHeaders(404, -1);
            x.close();
            return;
        }
        // Converting paths happens on the outgoing copy, so seed values keep their "images/" form
        // for later requests.
        send(x, "application/json", new Gson().toJson(absolute(out)).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Synchronized because the HTTP server runs handlers on its own thread while tests call
     * codeFor and locationOf from theirs. All of them read or change users.
     */
    synchronized JsonObject answer(String endpoint, Map<String, String> q) {
        if (endpoint.equals("Usergate")) {
            String mobile = q.getOrDefault("Mobile", "");
            // The rule is exactly eleven digits beginning with 01. For example, "01012345678"
            // passes while "12345678901" does not. A refused number creates no user.
            if (!mobile.matches("01\\d{9}")) {
                return reply("Invaild", "BadMobile");
            }
            User u = users.containsKey(mobile) ? users.get(mobile) : newUser(mobile);
            long now = System.currentTimeMillis();
            // Within CODE_INTERVAL_MS of the last code, a second request is refused and the old
            // code stays valid. Once that code is used, code is null, so a new one can be asked
            // for at once.
            if (u.code != null && now - u.codeAskedAt < CODE_INTERVAL_MS) {
                return reply("Later", "Later");
            }
            // Six digits with leading zeros kept. For example, 42 becomes "000042".
            u.code = String.format("%06d", random.nextInt(1_000_000));
            u.codeAskedAt = now;
            System.out.println("[api stand-in] one-time code for " + mobile + ": " + u.code);
            return reply("OTP", "OTP");
        }
        if (endpoint.equals("UserLogin")) {
            User u = users.get(q.getOrDefault("Mobile", ""));
            // A failed attempt leaves the code in place, so the user can try again with the right
            // one.
            if (u == null || u.code == null || !u.code.equals(q.get("Pin"))) {
                return reply("Invaild", "BadCode");
            }
            // Clearing the code makes it single-use. Repeating the same pin then fails with
            // BadCode.
            u.code = null;
            // Sixteen random bytes written as two hex digits each give a 32-character hash. It
            // replaces any earlier one, so only the latest login stays signed in.
            byte[] bytes = new byte[16];
            random.nextBytes(bytes);
            StringBuilder hash = new StringBuilder();
            for (byte b : bytes) {
                hash.append(String.format("%02x", b));
            }
            u.hash = hash.toString();
            JsonObject o = reply("Verified", null);
            o.addProperty("Hash", u.hash);
            o.addProperty("UserID", u.id);
            o.addProperty("Money", String.valueOf(u.cash));
            o.addProperty("CashBack", "0");
            return o;
        }
        // Every other endpoint needs Key to equal a user's current hash and ID to equal that
        // user's id, both compared as strings. If none matches, the reply is "OUT".
        User u = null;
        for (User each : users.values()) {
            if (each.hash != null && each.hash.equals(q.get("Key")) && String.valueOf(each.id).equals(q.get("ID"))) {
                u = each;
            }
        }
        if (u == null) {
            return reply("OUT", null);
        }
        // Built before the switch for the success cases. Refusals return a fresh reply instead.
        JsonObject o = reply("Done", null);
        switch (endpoint) {
            case "CLHome":
                if (!seed.has("gift")) {
                    return reply("Invalid", "NoGift");
                }
                o.add("getGift", seed.get("gift"));
                o.add("ShareGift", seed.get("ShareGift"));
                o.add("ShowQR", seed.get("ShowQR"));
                o.addProperty("ShowCode", u.myCode);
                return o;
            case "CLSponsList":
                o.add("SponsList", seed.get("sponsors"));
                return o;
            // Winners come back under the sponsors' key, SponsList.
            case "CLWinnersList":
                o.add("SponsList", seed.get("winners"));
                return o;
            case "ClNoti":
                o.add("GetNoti", seed.get("notifications"));
                return o;
            case "CLSponsDetails":
                // Looks the sponsor up by SPID in the seeded list. The first match is returned
                // whole.
                for (JsonElement e : seed.getAsJsonArray("sponsors")) {
                    if (e.getAsJsonObject().get("SPID").getAsString().equals(q.get("SPID"))) {
                        o.add("getSponDeatils", e);
                        return o;
                    }
                }
                return reply("Invalid", "NoSponsor");
            case "CLProfile":
                o.addProperty("MyCode", u.myCode);
                o.addProperty("Frindscount", u.friends.size());
                o.addProperty("Cash", u.cash);
                o.addProperty("Levels", u.levels);
                o.addProperty("AddCode", u.addCode);
                // Mobiles of users who entered this user's code, one per line.
                o.addProperty("Frindslist", String.join("\n", u.friends));
                o.add("InviteText", seed.get("InviteText"));
                return o;
            case "CLFrindCode":
                String code = q.getOrDefault("FrindCode", "").trim();
                for (User friend : users.values()) {
                    // A user may add only one friend code, never their own, and it must equal
                    // another user's myCode after trimming. The code owner records this user's
                    // mobile.
                    if (friend != u && String.valueOf(friend.myCode).equals(code) && u.addCode == null) {
                        u.addCode = code;
                        friend.friends.add(u.mobile);
                        return reply("Done", "FriendAdded");
                    }
                }
                return reply("Invalid", "BadFriendCode");
            case "ClScan":
                JsonObject prize = seed.getAsJsonObject("scanCodes").getAsJsonObject(q.getOrDefault("Scan", ""));
                // Set.add returns false for a code already in scans, so each code pays out once
                // per user. A repeat gets the same BadScan reply as an unknown code.
                if (prize == null || !u.scans.add(q.get("Scan"))) {
                    return reply("Invalid", "BadScan");
                }
                o.add("ScanResponse", prize.get("ScanResponse"));
                o.add("ScanImage", prize.get("ScanImage"));
                return o;
            case "UserGPS":
                u.lat = Double.parseDouble(q.get("userlat"));
                u.lng = Double.parseDouble(q.get("userlong"));
                System.out.println("[api stand-in] location of " + u.mobile + ": " + u.lat + "," + u.lng);
                return o;
            default:
                return null;
        }
    }

    /** Where a user reported being last, or null before any report. */
    public synchronized double[] locationOf(int id) {
        for (User u : users.values()) {
            // A stored position of exactly 0,0 counts as no report, as does an unknown id.
            if (u.id == id && (u.lat != 0 || u.lng != 0)) {
                return new double[] {u.lat, u.lng};
            }
        }
        return null;
    }

    JsonElement absolute(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("images/")) {
            return new JsonPrimitive(root + e.getAsString());
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(item -> a.add(absolute(item)));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(entry -> o.add(entry.getKey(), absolute(entry.getValue())));
            return o;
        }
        return e;
    }

    void image(HttpExchange x) throws IOException {
        // Only the last path segment is used, so /images/a/b.png is served from images/b.png and
        // no request can reach outside that folder.
        Path file = DIR.resolve("images").resolve(Paths.get(x.getRequestURI().getPath()).getFileName().toString());
        if (!Files.isRegularFile(file)) {
            x.sendResponseHeaders(404, -1);
            x.close();
            return;
        }
        // Every image is labelled image/png whatever its contents.
        send(x, "image/png", Files.readAllBytes(file));
    }

    void send(HttpExchange x, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        // The exact body length is sent in the header, and closing the body stream ends the
        // exchange.
        x.sendResponseHeaders(200, body.length);
        try (OutputStream os = x.getResponseBody()) {
            os.write(body);
        }
    }
}
