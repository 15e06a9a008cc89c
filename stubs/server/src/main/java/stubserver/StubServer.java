/*
 * Stand-in for the app's backend server (not available here): an in-memory HTTP server that
 * answers every path the app's API interface (app/api/SumberPulsaApi) posts to, under
 * /api/apps/, with answers derived from what the app sent before (no canned answers).
 *
 * Run: mvn -q -f stubs/server/pom.xml compile exec:java -Dexec.args="3501"
 * In-process: StubServer s = StubServer.start(0); s.baseUrl(); s.lastOtp(phone); s.stop();
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    /** Handles one path: reads the request, changes the state, returns the answer body. */
    interface Handler { JsonElement handle(Req r); }

    /** Paths the app calls without an x_access_token header. */
    private static final Set<String> PUBLIC = Set.of("users/register", "users/register_otp", "users/login",
            "users/login_entry_otp", "users/login_by_otp", "users/reset_pass_otp", "users/reset_pass",
            "lookup/provinces", "lookup/regencies", "lookup/districts", "lookup/villages", "param/get");

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();

    private StubServer(int port) throws IOException {
        store = Store.load();
        AuthApi.register(routes, store);
        TrxApi.register(routes, store);
        BillApi.register(routes, store);
        PackageApi.register(routes, store);
        PhoneApi.register(routes, store);
        AgentApi.register(routes, store);
        ShopApi.register(routes, store);
        TransferApi.register(routes, store);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.createContext("/uploads/", ex -> Uploads.serve(store, ex));
        http.createContext("/qr/", ex -> QrImages.serve(store, ex));
        http.start();
    }

    // ---------------- public in-process API ----------------

    /** Starts a server on the port (0 = any free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start stub server on port " + port, e);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : 3501;
        StubServer s = start(port);
        System.out.println("Stub backend listening on " + s.baseUrl() + " (Ctrl+C to stop)");
    }

    public int port() { return http.getAddress().getPort(); }

    /** http://127.0.0.1:PORT/api/apps/ (the app's Retrofit base URL shape). */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/apps/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The text of the newest unpaid balance-request QR code, as a camera pointed at its screen reads it; null if none. */
    public String lastQrCode() {
        synchronized (store) {
            String id = null;
            for (String each : store.qrCodes.keySet()) id = each;
            return id == null ? null : QrImages.payload(store, id);
        }
    }

    /** The latest OTP sent to the phone (any purpose), as a user reading the SMS would see it; null if none. */
    public String lastOtp(String phone) {
        synchronized (store) { return store.lastOtp.get(Store.key(phone)); }
    }

    /** Balance of the account with that phone, or null when no such account. */
    public Long balanceOf(String phone) {
        synchronized (store) {
            Store.User u = store.user(phone);
            return u == null ? null : u.balance;
        }
    }

    /** The account's recorded transactions (purchases, bills, top-ups, transfers), oldest first, as history rows. */
    public List<Map<String, Object>> transactions(String phone) {
        synchronized (store) {
            List<Map<String, Object>> l = new ArrayList<>();
            Store.User u = store.user(phone);
            if (u != null) for (Store.Trx t : store.trxOf(u)) l.add(GSON.fromJson(store.trxJson(t), Map.class));
            return Collections.unmodifiableList(l);
        }
    }

    /** Acts as the payment gateway: marks the account's pending top-ups paid and credits them. Returns how many. */
    public int settleTopUps(String phone) {
        synchronized (store) {
            Store.User u = store.user(phone);
            return u == null ? 0 : TrxApi.settle(store, u);
        }
    }

    // ---------------- HTTP plumbing ----------------

    /** One request: its path (after /api/apps/), JSON body and headers, and the caller once known. */
    static final class Req {
        final String path;
        final JsonObject body;
        final HttpExchange ex;
        Store.User user;

        Req(String path, JsonObject body, HttpExchange ex) { this.path = path; this.body = body; this.ex = ex; }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        String s(String... keys) { return Json.str(body, keys); }

        String req(String... keys) { return Json.req(body, keys); }

        long n(String... keys) { return Json.num(body, keys); }

        Store.User user() {
            if (user == null) throw ApiError.token();
            return user;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement answer;
        String path = ex.getRequestURI().getPath();
        int i = path.indexOf("/api/apps/");
        path = i >= 0 ? path.substring(i + "/api/apps/".length()) : path.replaceFirst("^/+", "");
        path = path.replaceAll("/+$", "");
        String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            Handler h = routes.get(path);
            if (h == null) throw ApiError.notFound("Path tidak dikenal: " + path);
            JsonObject body;
            try {
                JsonElement e = raw.isBlank() ? new JsonObject() : JsonParser.parseString(raw);
                body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                throw ApiError.bad("Body JSON tidak valid");
            }
            Req r = new Req(path, body, ex);
            synchronized (store) {
                String token = r.header("x_access_token");
                r.user = store.byToken(token);
                if (!PUBLIC.contains(path) && r.user == null) throw ApiError.token();
                answer = h.handle(r);
            }
        } catch (ApiError e) {
            status = e.status;
            answer = e.body();
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = new ApiError(500, "99", "Terjadi kesalahan pada server: " + e).body();
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }
}
