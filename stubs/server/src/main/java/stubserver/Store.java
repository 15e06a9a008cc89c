/*
 * Stand-in for the app's backend server (not available here): the in-memory state.
 * Users come from registration (or the seed's demo_accounts); everything else (tokens, OTPs,
 * transactions, top-ups, downlines, customers, notes, address books, orders) is built from the
 * requests the app sends. Seed data (catalogue, regions, banks, ...) is read from seed.json.
 *
 * Rules kept simple and consistent:
 *  - a new account has balance rules.start_balance and PIN rules.default_pin ("123456"); the app's
 *    "create PIN" screen changes it with users/change_pin (old PIN "123456").
 *  - a purchase succeeds at once (status "200"); inquiries (codes CEK*, TRF*, TAG*) debit nothing and
 *    the matching PAY* code pays the last inquiry of that destination.
 *  - own top-ups (bank, VA, QRIS, e-wallet) are created pending (status "1200") and are paid only
 *    when the payment gateway confirms them: StubServer.settleTopUps(phone) in-process.
 *  - a downline's price is the base price plus the markup its upline set; the upline earns that
 *    markup as rebate (users/check_remaining_rebate, downline/balance_mutation).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

    final JsonObject seed;
    final JsonObject rules;
    final SecureRandom random = new SecureRandom();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();          // token -> phone key
    final Map<String, Otp> otps = new HashMap<>();               // purpose|phone -> pending OTP
    final Map<String, String> lastOtp = new HashMap<>();         // phone key -> last code sent
    final List<Trx> trxs = new ArrayList<>();
    final Map<String, Inquiry> inquiries = new HashMap<>();      // phone|dest|suffix -> inquiry
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, String> qrCodes = new LinkedHashMap<>();   // qr id -> "phone|amount", oldest first
    final Map<String, String> kycUploads = new HashMap<>();      // phone key + type -> ext
    final Map<String, byte[]> receipts = new HashMap<>();        // "uploads/struk_ID.jpg" -> the uploaded photo
    long seq = 100000;

    Store(JsonObject seed) {
        this.seed = seed;
        this.rules = seed.getAsJsonObject("rules");
        for (JsonElement e : arr("demo_accounts")) {
            JsonObject d = e.getAsJsonObject();
            User u = new User(Json.str(d, "phone"), Json.str(d, "full_name"), Json.str(d, "pass"));
            u.pin = Json.str(d, "pin");
            u.ownerName = Json.str(d, "owner_name");
            u.email = Json.str(d, "email");
            u.balance = d.get("balance").getAsLong();
            u.points = d.get("points").getAsLong();
            for (JsonElement a : Json.arr(d, "addresses")) u.addresses.add(a.getAsJsonObject().deepCopy());
            for (JsonObject a : u.addresses) a.addProperty("member_id", u.key);
            users.put(u.key, u);
        }
    }

    static Store load() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
    }

    JsonArray arr(String name) { return seed.getAsJsonArray(name); }

    long rule(String name) { return rules.get(name).getAsLong(); }

    // ---------- ids, phones, time ----------

    String nextId() { return String.valueOf(++seq); }

    /** Phone key: digits only, leading 0 / 8 / +62 turned into 62 (the app sends 08.. and 628..). */
    static String key(String phone) {
        if (phone == null) return "";
        String d = phone.replaceAll("[^0-9]", "");
        if (d.startsWith("0")) d = "62" + d.substring(1);
        else if (d.startsWith("8")) d = "62" + d;
        return d;
    }

    static String now() { return LocalDateTime.now().format(TS); }

    static String md5(String s) {
        try {
            byte[] h = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : h) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** Parses the date forms the app sends (yyyyMMdd, yyyy-MM-dd, dd/MM/yyyy, dd-MM-yyyy); null when blank. */
    static LocalDate date(String s) {
        if (s == null || s.isBlank()) return null;
        s = s.trim();
        for (String p : new String[]{"yyyyMMdd", "yyyy-MM-dd", "dd/MM/yyyy", "dd-MM-yyyy", "yyyy/MM/dd"}) {
            try { return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s, DateTimeFormatter.ofPattern(p)); }
            catch (Exception ignored) { }
        }
        return null;
    }

    static boolean inRange(LocalDateTime t, String from, String to) {
        LocalDate a = date(from), b = date(to), d = t.toLocalDate();
        return (a == null || !d.isBefore(a)) && (b == null || !d.isAfter(b));
    }

    // ---------- users, tokens, OTP ----------

    User user(String phone) { return users.get(key(phone)); }

    User byToken(String token) {
        String k = token == null ? null : tokens.get(token);
        return k == null ? null : users.get(k);
    }

    String login(User u) {
        String t = newToken();
        tokens.put(t, u.key);
        return t;
    }

    String sendOtp(String purpose, String phone, String via, JsonObject payload) {
        int digits = (int) rule("otp_digits");
        int bound = (int) Math.pow(10, digits);
        String code = String.format("%0" + digits + "d", random.nextInt(bound));
        String k = key(phone);
        otps.put(purpose + "|" + k, new Otp(code, payload, System.currentTimeMillis() + rule("otp_ttl_seconds") * 1000));
        lastOtp.put(k, code);
        String channel = via == null || via.isBlank() ? "sms" : via;
        System.out.println("[" + channel.toUpperCase() + " gateway] to " + phone + ": Kode OTP " + code
                + " (" + purpose + "), berlaku " + rule("otp_ttl_seconds") / 60 + " menit. Jangan berikan kode ini kepada siapa pun.");
        System.out.flush();
        return code;
    }

    /** Checks and consumes the OTP; returns its payload or throws. */
    JsonObject checkOtp(String purpose, String phone, String code) {
        Otp o = otps.get(purpose + "|" + key(phone));
        if (o == null) throw ApiError.notFound("Tidak ada kode OTP yang menunggu verifikasi untuk nomor ini");
        if (System.currentTimeMillis() > o.expires) {
            otps.remove(purpose + "|" + key(phone));
            throw ApiError.denied("Kode OTP sudah kadaluarsa, silakan minta kode baru");
        }
        if (code == null || !o.code.equals(code.trim())) throw ApiError.denied("Kode OTP salah");
        otps.remove(purpose + "|" + key(phone));
        return o.payload;
    }

    void checkPin(User u, String pin) {
        if (pin == null || pin.isBlank()) throw ApiError.bad("PIN wajib diisi");
        if (!u.pin.equals(pin.trim())) throw ApiError.denied("PIN yang anda masukkan salah");
    }

    void debit(User u, long amount) {
        if (amount <= 0) throw ApiError.bad("Nominal tidak valid");
        if (u.balance < amount) throw new ApiError(402, "51", "Saldo tidak mencukupi. Saldo anda Rp " + u.balance + ", dibutuhkan Rp " + amount);
        u.balance -= amount;
    }

    // ---------- catalogue and prices ----------

    JsonObject product(String code) {
        for (JsonElement e : arr("products")) {
            JsonObject p = e.getAsJsonObject();
            if (Json.str(p, "kode_produk").equalsIgnoreCase(code == null ? "" : code)) return p;
        }
        return null;
    }

    JsonObject operator(String kodeProvider) {
        for (JsonElement e : arr("operators")) {
            JsonObject o = e.getAsJsonObject();
            if (Json.str(o, "kode_provider").equalsIgnoreCase(kodeProvider)) return o;
        }
        return null;
    }

    /** Operator whose prefix list matches the start of a phone number (0812.. or 62812..). */
    JsonObject operatorByPhone(String phone) {
        String d = key(phone);
        if (d.startsWith("62")) d = "0" + d.substring(2);
        for (JsonElement e : arr("operators")) {
            JsonObject o = e.getAsJsonObject();
            for (String p : Json.str(o, "prefix_list").split(","))
                if (!p.isBlank() && d.startsWith(p.trim())) return o;
        }
        return null;
    }

    /** Markup the upline adds for this user on a product (0 without upline). */
    long markupFor(User u, String code) {
        if (u.upline == null) return 0;
        User up = users.get(u.upline);
        if (u.planCode != null && up != null) {
            MarkupPlan plan = up.plans.get(u.planCode);
            if (plan != null && plan.items.containsKey(code)) return plan.items.get(code);
        }
        if (u.productMarkup.containsKey(code)) return u.productMarkup.get(code);
        return u.markupAll;
    }

    long priceFor(User u, JsonObject product) {
        return product.get("price").getAsLong() + markupFor(u, Json.str(product, "kode_produk"));
    }

    long sellingPrice(User u, JsonObject product) {
        Long p = u.sellingPrice.get(Json.str(product, "kode_produk"));
        return p != null ? p : priceFor(u, product);
    }

    // ---------- transactions ----------

    Trx record(User u, String type, String code, String dest, long amount, String status, String sn) {
        Trx t = new Trx();
        t.id = nextId();
        t.phone = u.key;
        t.type = type;
        t.code = code;
        t.dest = dest;
        t.price = amount;
        t.outletPrice = amount;
        t.status = status;
        t.sn = sn;
        t.time = LocalDateTime.now();
        t.endingBalance = u.balance;
        JsonObject p = product(code);
        if (p != null) {
            t.category = Json.str(p, "category");
            t.provider = Json.str(p, "kode_provider");
            t.dsc = Json.str(p, "dsc");
            t.shortDsc = Json.str(p, "short_dsc");
            t.nom = Json.str(p, "nom");
            JsonObject o = operator(t.provider);
            t.oprName = o == null ? t.provider : Json.str(o, "opr_name");
        }
        trxs.add(t);
        return t;
    }

    List<Trx> trxOf(User u) {
        List<Trx> l = new ArrayList<>();
        for (Trx t : trxs) if (t.phone.equals(u.key)) l.add(t);
        return l;
    }

    Trx trx(User u, String id) {
        for (Trx t : trxs) if (t.phone.equals(u.key) && t.id.equals(id)) return t;
        throw ApiError.notFound("Transaksi " + id + " tidak ditemukan");
    }

    static String statusText(String s) {
        switch (s) {
            case "200": return "SUKSES";
            case "1200": return "PENDING";
            default: return "GAGAL";
        }
    }

    /** One history row (TransactionItem); field names documented in the report. */
    JsonObject trxJson(Trx t) {
        return Json.obj("trx_id", t.id, "trx_start", t.time.format(TS), "trans_stat", t.status,
                "status", statusText(t.status), "kode_produk", t.code, "kode_provider", t.provider,
                "opr_name", t.oprName, "category", t.category, "dsc", t.dsc, "short_dsc", t.shortDsc,
                "no_hp", t.dest, "value", String.valueOf(t.price), "outlet_price", String.valueOf(t.outletPrice),
                "fee", String.valueOf(t.fee), "sn", t.sn, "ending_balance", String.valueOf(t.endingBalance),
                "trans_point", String.valueOf(t.points), "reqid", t.reqid, "type", t.type,
                "customer_id", t.customerId, "payment_method", t.paymentMethod);
    }

    // ---------- state classes ----------

    static final class User {
        final String key, phone;
        String fullName, pass, pin = "123456", ownerName = "", email = "", referral = "", upline;
        String prov = "", city = "", district = "", village = "", address = "", zipcode = "", imgUrl = "";
        final String myReferralCode;
        long balance, points, rebate, markupAll;
        String planCode;                                   // markup plan of the upline applied to me
        final Map<String, Long> productMarkup = new HashMap<>();
        final Map<String, Long> sellingPrice = new HashMap<>();
        final Map<String, MarkupPlan> plans = new LinkedHashMap<>();
        final List<JsonObject> customers = new ArrayList<>();
        final List<JsonObject> addresses = new ArrayList<>();
        final List<TopUp> topups = new ArrayList<>();
        final LocalDateTime created = LocalDateTime.now();

        User(String phone, String fullName, String pass) {
            this.phone = phone;
            this.key = key(phone);
            this.fullName = fullName;
            this.pass = pass;
            this.myReferralCode = "REF" + key.substring(Math.max(0, key.length() - 6));
        }
    }

    static final class Otp {
        final String code; final JsonObject payload; final long expires;
        Otp(String code, JsonObject payload, long expires) { this.code = code; this.payload = payload; this.expires = expires; }
    }

    static final class Trx {
        String id, phone, type, code, provider = "", oprName = "", category = "", dsc = "", shortDsc = "", nom = "";
        String dest, status, sn = "", reqid, customerId, paymentMethod, receipt, counterpart;
        long price, outletPrice, fee, endingBalance, points, modal, upRebate;
        boolean debtPaid = true;
        LocalDateTime time;
    }

    static final class Inquiry {
        String trxId, code, dest, name, info; long amount, admin; String orderId;
    }

    static final class TopUp {
        String id, method, bank, payNo, name; long amount, fee; String status = "1200"; LocalDateTime time = LocalDateTime.now();
    }

    static final class MarkupPlan {
        String code, dsc; final Map<String, Long> items = new LinkedHashMap<>();
    }

    static final class Order {
        String orderId, trxId, phone, status, resi, courier, service, paymentMethod, voucher;
        long subtotal, discount, shipping, total, weight; JsonObject address; JsonArray details;
        final List<String[]> manifest = new ArrayList<>();
        LocalDateTime time = LocalDateTime.now();
    }
}
