/*
 * Stand-in for the app's backend server (not available here): bank transfers, free-nominal
 * e-wallet top-ups and game ids, the trx/send codes TrxApi leaves to it.
 *
 * TAGBANK checks a bank account (dest "bank-account-..." with the bank's code or name): the
 * holder's name from the seed's BANK bills, or the server's message for an unknown account.
 * BANKUNIT1 (dest "bank-account-amount") and a #TRANSFERUANG product (dest the account, bank the
 * product's provider) transfer to the account checked last, debiting amount plus fee. A
 * #BEBASNOMINAL product's check code (CEKOVO ...) checks the wallet number and keeps the
 * nominal (qty) for TrxApi's PAY step. A #GAMES purchase needs a game id the seed holds.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class TransferApi {
    private TransferApi() { }

    static void register(Map<String, StubServer.Handler> r, Store st) {
        StubServer.Handler send = r.get("trx/send");
        r.put("trx/send", q -> {
            String code = Json.str(q.body, "kode_produk").toUpperCase();
            JsonObject p = st.product(code);
            String cat = Json.str(p, "category");
            if (code.equals("TAGBANK")) return checkAccount(st, q);
            if (code.equals("BANKUNIT1")) return transfer(st, q, null);
            if (cat.equals("#TRANSFERUANG") && bank(st, Json.str(p, "kode_provider")) != null) return transfer(st, q, p);
            JsonObject wallet = null;
            for (JsonElement e : st.arr("products"))
                if (!code.isEmpty() && Json.str(e.getAsJsonObject(), "check_code").equals(code)) wallet = e.getAsJsonObject();
            if (wallet != null) return checkWallet(st, q, wallet);
            if (cat.equals("#GAMES")) {
                String nick = gamer(st, Json.str(p, "kode_provider"), Json.req(q.body, "dest"));
                JsonObject a = send.handle(q).getAsJsonObject();
                a.addProperty("msg", Json.str(a, "msg") + " a.n. " + nick);
                return a;
            }
            return send.handle(q);
        });
    }

    /** The seed bank whose code or name is given; null when none. */
    static JsonObject bank(Store st, String ref) {
        for (JsonElement e : st.arr("banks")) {
            JsonObject b = e.getAsJsonObject();
            if (Json.str(b, "bank_code").equalsIgnoreCase(ref) || Json.str(b, "bank_name").equalsIgnoreCase(ref)) return b;
        }
        return null;
    }

    /** The holder of an account the seed holds (biller, customer_id) or the server's message. */
    static String holder(Store st, String biller, String id, String what) {
        for (JsonElement e : st.arr("bills")) {
            JsonObject x = e.getAsJsonObject();
            if (Json.str(x, "biller").equals(biller) && Json.str(x, "customer_id").equals(id)) return Json.str(x, "name");
        }
        throw ApiError.notFound(what + " tidak ditemukan");
    }

    private static JsonObject checkAccount(Store st, StubServer.Req q) {
        Store.User u = q.user();
        st.checkPin(u, Json.req(q.body, "pin"));
        String[] d = Json.req(q.body, "dest").split("-");
        JsonObject b = bank(st, d[0]);
        if (b == null) throw ApiError.bad("Bank " + d[0] + " tidak tersedia");
        String acct = d.length > 1 ? d[1] : "", name = Json.str(b, "bank_name");
        Store.Inquiry in = new Store.Inquiry();
        in.trxId = st.nextId();
        in.code = "TAGBANK";
        in.dest = acct;
        in.name = holder(st, "BANK", Json.str(b, "bank_code") + ":" + acct, "Nomor rekening " + acct + " di bank " + name);
        in.admin = st.rule("bank_transfer_fee");
        in.amount = Json.num(q.body, "qty");
        in.info = d.length > 3 ? d[3] : "";
        st.inquiries.put(u.key + "|" + Json.str(b, "bank_code") + "|" + acct, in);
        JsonObject bill = Json.obj("no_rek", acct, "bank", name, "nama", in.name, "name", in.name,
                "tagihan", String.valueOf(in.amount), "admin", String.valueOf(in.admin), "total", String.valueOf(in.amount + in.admin),
                "berita", in.info, "lembar", "1", "header", "TRANSFER BANK " + name + "||" + acct);
        return Json.obj("rc", "00", "msg", "Cek rekening berhasil", "rc_msg", "SUKSES", "trx_id", in.trxId, "dest", Json.str(q.body, "dest"),
                "kode_produk", "TAGBANK", "dsc", "Transfer Bank " + name, "bill_data", bill);
    }

    /** Pays the account checked last: BANKUNIT1 the amount it names, a transfer product its price; both plus the fee. */
    private static JsonObject transfer(Store st, StubServer.Req q, JsonObject product) {
        Store.User u = q.user();
        st.checkPin(u, Json.req(q.body, "pin"));
        String[] d = Json.req(q.body, "dest").split("-");
        JsonObject b = bank(st, product != null ? Json.str(product, "kode_provider") : d[0]);
        String acct = product != null ? d[0] : d.length > 1 ? d[1] : "";
        String k = u.key + "|" + Json.str(b, "bank_code") + "|" + acct;
        Store.Inquiry in = b == null ? null : st.inquiries.get(k);
        if (in == null) throw ApiError.notFound("Silakan cek rekening " + acct + " terlebih dahulu");
        long amount = product != null ? product.get("price").getAsLong() : Json.num(q.body, "qty");
        long fee = product != null ? product.get("admin").getAsLong() : in.admin;
        if (amount < 10000) throw ApiError.bad("Nominal transfer minimal Rp 10.000");
        st.debit(u, amount + fee);
        st.inquiries.remove(k);
        String code = product != null ? Json.str(product, "kode_produk") : "BANKUNIT1";
        Store.Trx t = st.record(u, "TRANSFER", code, Json.str(b, "bank_name") + "-" + acct, amount + fee, "200", in.name);
        t.fee = fee;
        t.reqid = Json.str(q.body, "reqid").isEmpty() ? null : Json.str(q.body, "reqid");
        if (product == null) { t.dsc = "Transfer Bank " + Json.str(b, "bank_name"); t.shortDsc = "Transfer Bank"; }
        return Json.obj("rc", "00", "msg", "Transfer Rp " + amount + " ke " + in.name + " (" + Json.str(b, "bank_name") + " " + acct + ") SUKSES",
                "rc_msg", "SUKSES", "trx_id", t.id, "dest", t.dest, "price", String.valueOf(amount + fee), "balance", String.valueOf(u.balance),
                "sn", in.name, "reqid", Json.str(q.body, "reqid"), "kode_produk", code, "dsc", t.dsc, "short_dsc", t.shortDsc,
                "bill_data", Json.obj("no_rek", acct, "bank", Json.str(b, "bank_name"), "nama", in.name, "tagihan", String.valueOf(amount),
                        "admin", String.valueOf(fee), "total", String.valueOf(amount + fee), "header", "TRANSFER BANK"));
    }

    /** A wallet number check before a free-nominal top-up; TrxApi's PAY + the code's suffix pays it. */
    private static JsonObject checkWallet(Store st, StubServer.Req q, JsonObject product) {
        Store.User u = q.user();
        st.checkPin(u, Json.req(q.body, "pin"));
        String code = Json.str(product, "check_code"), dest = Json.req(q.body, "dest"), wallet = Json.str(product, "kode_provider");
        Store.Inquiry in = new Store.Inquiry();
        in.trxId = st.nextId();
        in.code = Json.str(product, "kode_produk");
        in.dest = dest;
        in.name = holder(st, wallet, dest, "Nomor " + dest + " di " + wallet);
        in.amount = Json.num(q.body, "qty");
        if (in.amount <= 0) throw ApiError.bad("Nominal top up wajib diisi");
        in.admin = product.get("admin").getAsLong();
        in.info = "TOP UP " + wallet + "||ID PEL: " + dest + "|NAMA: " + in.name;
        st.inquiries.put(u.key + "|" + dest + "|" + code.substring(3), in);
        JsonObject bill = Json.obj("info", in.info, "origin_info", in.info, "nama", in.name,
                "tagihan", String.valueOf(in.amount), "admin", String.valueOf(in.admin), "total", String.valueOf(in.amount + in.admin),
                "header", "TOP UP " + wallet, "pay_code", "PAY" + code.substring(3), "status", "BELUM LUNAS");
        // The sheet adds the product's admin to this fee: the fee is what the check adds (none).
        return Json.obj("rc", "00", "msg", "Cek akun berhasil", "rc_msg", "SUKSES", "trx_id", in.trxId, "dest", dest, "kode_produk", code,
                "short_dsc", "TOP UP " + wallet, "fee", "0", "bill_data", bill);
    }

    /** The nickname of a game id the seed holds: the id, with its server after "-" or right after it. */
    private static String gamer(Store st, String provider, String dest) {
        for (JsonElement e : st.arr("game_accounts")) {
            JsonObject g = e.getAsJsonObject();
            String id = Json.str(g, "user_id"), server = Json.str(g, "server_id");
            if (Json.str(g, "kode_provider").equalsIgnoreCase(provider)
                    && (dest.equals(id) || dest.equals(id + "-" + server) || dest.equals(id + server))) return Json.str(g, "nickname");
        }
        throw ApiError.notFound("ID game " + dest + " tidak ditemukan");
    }
}
