/*
 * Stand-in for the app's backend server (not available here): the operators' own packages and the
 * special offers. selsarix/* (Telkomsel), isimple (Indosat), vallevo (XL) and rita (Tri) list the
 * seed's packages for the number the request carries (dest), which must be that operator's. They
 * are bought through trx/send: TAG<op> with dest "number-package[-category]" asks the price (an
 * inquiry, nothing debited), then PAY<op> pays it (TrxApi's pay), recorded with its price; its answer's
 * info is "header||lines" as the result screen reads it. A
 * special offer (PAY + offer code, e.g. PAYDATATERBAIK) answers the offer's packages for a
 * Telkomsel number; TAG + package id asks a package's price with the catalogue's service fee,
 * PAY + package id buys it.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class PackageApi {
    private PackageApi() { }

    /** The trx/send code of each operator's package purchase, the operator and the package's id and price fields. */
    private static final Map<String, String[]> OPERATORS = Map.of(
            "DIGIPOS", new String[]{"TSEL", "selsarix", "productId", "price", "productName"},
            "ISIMPEL", new String[]{"ISAT", "isimple", "product_code", "price", "product_name"},
            "DOMPUL", new String[]{"XL", "vallevo", "offer_id", "vallevo_price", "product_name"},
            "RITA", new String[]{"TRI", "rita", "registrationKey", "netPrice", "offerShortDesc"});

    static void register(Map<String, StubServer.Handler> r, Store st) {
        JsonObject sp = st.seed.getAsJsonObject("special_packages");
        r.put("selsarix/category_list", q -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : sp.getAsJsonArray("selsarix_categories")) a.add(Json.obj("category", e.getAsString()));
            return Json.ok("Sukses", "data", a);
        });
        r.put("selsarix/package_list", q -> {
            Store.User u = q.user();
            operatorOf(st, q.s("dest"), "TSEL");
            JsonArray a = new JsonArray();
            for (JsonElement e : sp.getAsJsonArray("selsarix"))
                if (q.s("category").isEmpty() || Json.str(e.getAsJsonObject(), "kategori").equalsIgnoreCase(q.s("category"))) a.add(e);
            JsonObject req = Json.obj("username", u.phone, "category", q.s("category"), "to", q.s("dest"), "payment_method", "SALDO",
                    "categoryName", q.s("category_name"), "json", q.body.toString());
            return Json.obj("rc", "00", "msg", "Sukses", "req", req, "res", a);
        });
        r.put("isimple/package_list", q -> Json.ok("Sukses", "data", packages(st, sp, q, "ISAT", "isimple")));
        r.put("vallevo/package_list", q -> packages(st, sp, q, "XL", "vallevo"));
        r.put("rita/package_list", q -> packages(st, sp, q, "TRI", "rita"));

        StubServer.Handler send = r.get("trx/send");
        r.put("trx/send", q -> {
            String code = q.s("kode_produk").toUpperCase();
            String suffix = code.length() > 3 ? code.substring(3) : "";
            JsonObject offers = sp.getAsJsonObject("offers");
            if (code.startsWith("TAG") && OPERATORS.containsKey(suffix)) return packageInquiry(st, sp, q, code, OPERATORS.get(suffix));
            if (code.startsWith("PAY") && offers.has(suffix)) return offer(st, q, code, offers.getAsJsonArray(suffix));
            if (code.startsWith("TAG") && offerPackage(offers, suffix) != null) return offerInquiry(st, q, code, offerPackage(offers, suffix));
            JsonElement a = send.handle(q);
            // A paid package: the result screen shows the header, then the lines of its info.
            if (code.startsWith("PAY") && OPERATORS.containsKey(suffix)) {
                JsonObject paid = a.getAsJsonObject().getAsJsonObject("bill_data");
                paid.addProperty("info", Json.str(paid, "header") + "||" + Json.str(paid, "info"));
            }
            return a;
        });
    }

    /** The operator's packages, for a number of that operator only. */
    private static JsonArray packages(Store st, JsonObject sp, StubServer.Req q, String operator, String list) {
        q.user();
        operatorOf(st, q.s("dest"), operator);
        return sp.getAsJsonArray(list);
    }

    private static void operatorOf(Store st, String dest, String operator) {
        JsonObject o = st.operatorByPhone(dest);
        if (dest.isEmpty() || o == null || !Json.str(o, "kode_provider").equals(operator))
            throw ApiError.bad("Nomor " + dest + " bukan nomor " + Json.str(st.operator(operator), "opr_name"));
    }

    /** TAG<op> with "number-package[-category]": the package's price as a bill to pay. */
    private static JsonObject packageInquiry(Store st, JsonObject sp, StubServer.Req q, String code, String[] op) {
        Store.User u = q.user();
        st.checkPin(u, q.req("pin"));
        String dest = q.req("dest");
        String[] parts = dest.split("-");
        operatorOf(st, parts[0], op[0]);
        JsonObject pack = null;
        for (JsonElement e : sp.getAsJsonArray(op[1]))
            if (parts.length > 1 && Json.str(e.getAsJsonObject(), op[2]).equals(parts[1])) pack = e.getAsJsonObject();
        if (pack == null) throw ApiError.notFound("Paket " + (parts.length > 1 ? parts[1] : "") + " tidak tersedia untuk " + parts[0]);
        return inquiry(st, u, q, code, dest, Json.str(pack, op[4]), Json.num(pack, op[3]), 0, parts[0]);
    }

    /** PAY<offer>: the offer's packages for a Telkomsel number, as the JSON the app reads from bill_data.info. */
    private static JsonObject offer(Store st, StubServer.Req q, String code, JsonArray packages) {
        Store.User u = q.user();
        st.checkPin(u, q.req("pin"));
        String dest = q.req("dest");
        operatorOf(st, dest, "TSEL");
        JsonObject req = Json.obj("username", u.phone, "category", code.substring(3), "to", dest, "payment_method", "SALDO",
                "categoryName", code.substring(3), "json", q.body.toString());
        String json = Json.obj("req", req, "res", packages).toString().replace("|", "");
        JsonObject bill = Json.obj("info", json + "||" + code.substring(3), "nama", dest, "tagihan", "0", "admin", "0", "total", "0");
        return Json.obj("rc", "00", "msg", "Sukses", "bill_data", bill, "phone", u.phone, "dest", dest, "short_dsc", "TELKOMSEL",
                "reqid", q.s("reqid"), "trx_id", st.nextId(), "kode_produk", code, "fee", "0");
    }

    private static JsonObject offerPackage(JsonObject offers, String id) {
        for (String k : offers.keySet())
            for (JsonElement e : offers.getAsJsonArray(k)) if (Json.str(e.getAsJsonObject(), "productId").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** TAG<package>: an offer package's price, plus the service fee the catalogue gives its product. */
    private static JsonObject offerInquiry(Store st, StubServer.Req q, String code, JsonObject pack) {
        Store.User u = q.user();
        st.checkPin(u, q.req("pin"));
        String dest = q.req("dest");
        operatorOf(st, dest, "TSEL");
        JsonObject p = TrxApi.catalogue(st, code);
        return inquiry(st, u, q, code, dest, Json.str(pack, "productName"), Json.num(pack, "price"), st.priceFor(u, p), dest);
    }

    /** Keeps the inquiry that PAY + the same suffix pays (amount plus fee) and answers it as a bill. */
    private static JsonObject inquiry(Store st, Store.User u, StubServer.Req q, String code, String dest, String name, long price,
                                      long fee, String number) {
        Store.Inquiry in = new Store.Inquiry();
        in.trxId = st.nextId();
        in.code = code;
        in.dest = dest;
        in.name = name;
        in.amount = price + fee;
        in.info = "NOMOR: " + number + "|PAKET: " + name + "|HARGA: Rp " + price;
        st.inquiries.put(u.key + "|" + dest + "|" + code.substring(3), in);
        JsonObject bill = Json.obj("info", in.info, "nama", name, "tagihan", String.valueOf(price), "admin", "0",
                "total", String.valueOf(price + fee), "status", "BELUM LUNAS", "header", name.toUpperCase(), "origin_info", in.info,
                "pay_code", "PAY" + code.substring(3), "no_rek", dest, "last_update", Store.now(), "expired", "");
        return Json.obj("rc", "00", "msg", "Cek harga paket berhasil", "rc_msg", "SUKSES", "bill_data", bill, "phone", u.phone,
                "dest", dest, "short_dsc", name, "reqid", q.s("reqid"), "trx_id", in.trxId, "kode_produk", code, "fee", "0");
    }
}
