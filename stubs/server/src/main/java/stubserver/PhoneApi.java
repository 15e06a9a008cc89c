/*
 * Stand-in for the app's backend server (not available here): the phone products' checks and
 * sales on trx/send, in front of TrxApi's trx/send.
 *
 * A quota check (a #CEKKUOTA product) answers with the data packages sold to the number that are
 * still running (a package lasts its package_type: 1, 7 or 30 days). A voucher status check
 * (trx/send that names the number by "id" and the check by "var", no product) answers with the
 * latest voucher of the provider sold to that number. Both debit nothing and take no PIN, and both
 * refuse a number of another operator. Starter cards (#KARTUPERDANA) and pulsa transfers
 * (#PULSATRANSFER) are sold only to a number of their operator; the sale itself is TrxApi's.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class PhoneApi {
    private PhoneApi() { }

    static void register(Map<String, StubServer.Handler> r, Store st) {
        StubServer.Handler sale = r.get("trx/send");
        r.put("trx/send", q -> {
            if (!q.body.has("kode_produk") && q.body.has("var")) return voucherStatus(st, q);
            JsonObject p = st.product(q.s("kode_produk"));
            String cat = p == null ? "" : Json.str(p, "category");
            if (cat.equals("#CEKKUOTA")) return quota(st, q, p);
            if (cat.equals("#KARTUPERDANA") || cat.equals("#PULSATRANSFER")) ofOperator(st, p, q.req("dest"));
            return sale.handle(q);
        });
    }

    /** The number must belong to the product's operator. */
    static void ofOperator(Store st, JsonObject p, String dest) {
        JsonObject o = st.operatorByPhone(dest);
        if (o == null || !Json.str(o, "kode_provider").equals(Json.str(p, "kode_provider")))
            throw ApiError.bad("Nomor tujuan " + dest + " bukan nomor " + Json.str(st.operator(Json.str(p, "kode_provider")), "opr_name"));
    }

    static int days(JsonObject p) {
        String t = Json.str(p, "package_type");
        return t.equals("DAILY") ? 1 : t.equals("WEEKLY") ? 7 : 30;
    }

    private static JsonObject quota(Store st, StubServer.Req q, JsonObject check) {
        Store.User u = q.user();
        String dest = q.req("dest");
        ofOperator(st, check, dest);
        LocalDateTime now = LocalDateTime.now();
        List<String> running = new ArrayList<>();
        String until = "";
        for (Store.Trx t : st.trxs) {
            JsonObject p = st.product(t.code);
            if (p == null || !t.category.equals("#PAKETDATA") || !t.status.equals("200") || !Store.key(t.dest).equals(Store.key(dest))) continue;
            LocalDateTime end = t.time.plusDays(days(p));
            if (end.isBefore(now)) continue;
            running.add("PAKET:" + t.dsc + "|KUOTA:" + t.nom + "|BERLAKU HINGGA:" + end.format(Store.TS));
            until = end.format(Store.TS);
        }
        String header = Json.str(check, "dsc").toUpperCase();
        String info = header + "||NOMOR:" + dest + (running.isEmpty() ? "|PAKET:-|KUOTA:0" : "|" + String.join("|", running));
        String msg = "Nomor " + dest + (running.isEmpty() ? " tidak memiliki paket data aktif" : " memiliki " + running.size() + " paket data aktif");
        return answer(u, check, dest, msg, Json.obj("info", info, "status", running.isEmpty() ? "TIDAK AKTIF" : "AKTIF",
                "header", header, "last_update", Store.now(), "expired", until), q.s("reqid"));
    }

    private static JsonObject voucherStatus(Store st, StubServer.Req q) {
        Store.User u = q.user();
        String dest = q.req("id"), provider = q.req("provider");
        JsonObject check = null;
        for (var e : st.arr("products"))
            if (Json.str(e.getAsJsonObject(), "category").equals("#STATUSVOUCHER") && Json.str(e.getAsJsonObject(), "kode_provider").equalsIgnoreCase(provider))
                check = e.getAsJsonObject();
        if (check == null) throw ApiError.notFound("Cek status voucher " + provider + " tidak tersedia");
        ofOperator(st, check, dest);
        Store.Trx sold = null;
        for (Store.Trx t : st.trxs)
            if (t.category.equals("#VOUCHER") && t.provider.equalsIgnoreCase(provider) && t.status.equals("200") && Store.key(t.dest).equals(Store.key(dest))) sold = t;
        if (sold == null) throw ApiError.notFound("Tidak ada voucher " + Json.str(st.operator(provider), "opr_name") + " untuk nomor " + dest);
        String used = sold.time.format(Store.TS), expired = sold.time.plusDays(30).format(Store.TS);
        String info = "STATUS VOUCHER||KODE:" + sold.sn + "|VOUCHER:" + sold.dsc + "|NOMOR:" + sold.dest + "|INJECT:" + used + "|EXPIRED:" + expired;
        return answer(u, check, dest, "Voucher " + sold.dsc + " sudah dipakai nomor " + sold.dest, Json.obj("info", info, "status", "USED",
                "header", "STATUS VOUCHER", "last_update", used, "expired", expired), q.s("reqid"));
    }

    private static JsonObject answer(Store.User u, JsonObject check, String dest, String msg, JsonObject bill, String reqid) {
        return Json.obj("rc", "00", "msg", msg, "rc_msg", "SUKSES", "bill_data", bill, "phone", u.phone, "dest", dest,
                "short_dsc", Json.str(check, "short_dsc"), "kode_produk", Json.str(check, "kode_produk"), "reqid", reqid, "fee", "0");
    }
}
