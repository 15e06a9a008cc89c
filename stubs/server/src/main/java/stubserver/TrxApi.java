/*
 * Stand-in for the app's backend server (not available here): catalogue, purchases and balance.
 * product/*, trx/* (send, bulk, receipt price, history, status check, profit reports), balance/*
 * (check, own top-up, transfer, QR pay, points), nicepay/* (VA, e-wallet, QRIS top-ups and fees);
 * the operators' package lists and their purchases are PackageApi's.
 *
 * trx/send: codes starting CEK/TRF/TAG are inquiries (bill, bank account, online-store order) that
 * debit nothing; PAY + the same suffix pays the last inquiry for that destination; any other code
 * is a catalogue product bought at once. Every debit checks the PIN and the balance first.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class TrxApi {
    private TrxApi() { }

    static void register(Map<String, StubServer.Handler> r, Store st) {
        r.put("product/list", q -> Json.ok("Sukses", "data", products(st, q)));
        r.put("product/categories", q -> Json.ok("Sukses", "data", st.arr("categories")));
        r.put("product/bank_list", q -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : st.arr("banks")) a.add(Json.obj("bank_code", Json.str(e.getAsJsonObject(), "bank_code"), "bank_name", Json.str(e.getAsJsonObject(), "bank_name")));
            return Json.obj("msg", "Sukses", "rc", "00", "data", a);
        });
        r.put("product/get_selling_price", q -> {
            JsonObject p = catalogue(st, q.req("kode_produk"));
            return Json.ok("Sukses", "outlet_price", String.valueOf(st.sellingPrice(q.user(), p)));
        });
        r.put("product/update_selling_price", q -> {
            Store.User u = q.user();
            JsonObject p = catalogue(st, q.req("kode_produk"));
            long price = q.n("price");
            if (price < st.priceFor(u, p)) throw ApiError.bad("Harga jual tidak boleh lebih kecil dari harga modal Rp " + st.priceFor(u, p));
            u.sellingPrice.put(Json.str(p, "kode_produk"), price);
            return Json.ok("Harga jual " + Json.str(p, "kode_produk") + " diubah menjadi Rp " + price);
        });
        r.put("product/serverid_games_list", q -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : st.arr("server_id_games"))
                if (Json.str(e.getAsJsonObject(), "kode_provider").equalsIgnoreCase(q.s("kode_provider"))) a.add(e);
            return Json.ok("Sukses", "data", a);
        });

        r.put("trx/send", q -> send(st, q.user(), q.body));
        r.put("trx/send_bulk", q -> {
            Store.User u = q.user();
            st.checkPin(u, q.req("pin"));
            int ok = 0;
            List<String> failed = new ArrayList<>();
            for (JsonElement e : Json.arr(q.body, "data")) {
                JsonObject one = Json.obj("kode_produk", q.req("kode_produk"), "pin", q.s("pin"),
                        "dest", Json.str(e.getAsJsonObject(), "dest"), "reqid", Json.str(e.getAsJsonObject(), "reqid"));
                try { send(st, u, one); ok++; } catch (ApiError x) { failed.add(Json.str(one, "dest") + ": " + x.getMessage()); }
            }
            if (ok == 0) throw ApiError.bad("Semua transaksi gagal. " + String.join("; ", failed));
            return Json.obj("rc", "00", "msg", ok + " transaksi berhasil, " + failed.size() + " gagal" + (failed.isEmpty() ? "" : ": " + String.join("; ", failed)));
        });
        r.put("trx/print_receipt_edit_v2", q -> {
            Store.User u = q.user();
            Store.Trx t = st.trx(u, q.req("trx_id"));
            long p = q.n("adjust_price");
            if (p <= 0) throw ApiError.bad("Harga tidak valid");
            t.outletPrice = p;
            return Json.ok("Harga struk diubah", "trx_id", t.id, "outlet_price", String.valueOf(p), "receipt", receipt(u, t));
        });
        r.put("trx/history_num_only", q -> {
            Set<String> dests = new LinkedHashSet<>();
            for (Store.Trx t : newestFirst(st.trxOf(q.user())))
                if (t.type.equals("TRX") && Store.inRange(t.time, q.s("date_start"), q.s("date_end"))
                        && (q.s("status").isEmpty() || q.s("status").equals(t.status))
                        && (q.s("kode_opr").isEmpty() || q.s("kode_opr").equalsIgnoreCase(t.provider))
                        && (q.s("dest").isEmpty() || t.dest.contains(q.s("dest")))) dests.add(t.dest);
            List<JsonObject> l = new ArrayList<>();
            for (String d : dests) l.add(Json.obj("tujuan", d));
            return Json.ok("Sukses", "data", l);
        });
        StubServer.Handler history = q -> {
            List<JsonObject> l = new ArrayList<>();
            for (Store.Trx t : newestFirst(st.trxOf(q.user())))
                if (Store.inRange(t.time, q.s("date_start"), q.s("date_end")) && statusMatch(q.s("status"), t.status)) l.add(st.trxJson(t));
            return Json.ok("Sukses", "data", l);
        };
        r.put("trx/history", history);
        r.put("trx/history_trx", history);
        r.put("trx/check", q -> {
            List<JsonObject> l = new ArrayList<>();
            long limit = q.n("limit");
            for (Store.Trx t : newestFirst(st.trxOf(q.user()))) {
                if (!q.s("dest").isEmpty() && !t.dest.equals(q.s("dest"))) continue;
                if (!q.s("kode_provider").isEmpty() && !q.s("kode_provider").equalsIgnoreCase(t.provider) && !q.s("kode_provider").equalsIgnoreCase(t.code)) continue;
                if (!q.s("dsc").isEmpty() && !(t.dsc + " " + t.code).toLowerCase().contains(q.s("dsc").toLowerCase())) continue;
                l.add(st.trxJson(t));
                if (limit > 0 && l.size() >= limit) break;
            }
            return Json.ok("Sukses", "data", l);
        });
        StubServer.Handler topupHistory = q -> {
            List<JsonObject> l = new ArrayList<>();
            Store.User u = q.user();
            for (int i = u.topups.size() - 1; i >= 0; i--) {
                Store.TopUp t = u.topups.get(i);
                if (Store.inRange(t.time, q.s("date_start"), q.s("date_end")) && statusMatch(q.s("status"), t.status)) l.add(topupHistoryJson(t));
            }
            return Json.ok("Sukses", "data", l);
        };
        r.put("trx/history_topup", topupHistory);
        r.put("balance/history_topup", topupHistory);
        r.put("trx/profit_summary", q -> {
            long qty = 0, modal = 0, jual = 0;
            for (Store.Trx t : sales(st, q.user(), q.s("date_start"), q.s("date_end"))) { qty++; modal += t.price; jual += t.outletPrice; }
            return Json.ok("Sukses", "data", List.of(Json.obj("qty", String.valueOf(qty), "total_modal", String.valueOf(modal),
                    "total_jual", String.valueOf(jual), "profit", String.valueOf(jual - modal))));
        });
        r.put("trx/profit_by_product", q -> {
            Map<String, long[]> sums = new LinkedHashMap<>();
            Map<String, Store.Trx> sample = new LinkedHashMap<>();
            for (Store.Trx t : sales(st, q.user(), q.s("date_start"), q.s("date_end"))) {
                long[] s = sums.computeIfAbsent(t.code, k -> new long[3]);
                s[0]++; s[1] += t.price; s[2] += t.outletPrice;
                sample.putIfAbsent(t.code, t);
            }
            List<JsonObject> l = new ArrayList<>();
            for (Map.Entry<String, long[]> e : sums.entrySet()) {
                Store.Trx t = sample.get(e.getKey());
                long[] s = e.getValue();
                l.add(Json.obj("nom", t.nom, "qty", String.valueOf(s[0]), "total_modal", String.valueOf(s[1]), "total_jual", String.valueOf(s[2]),
                        "profit", String.valueOf(s[2] - s[1]), "dsc", t.dsc, "short_dsc", t.shortDsc, "opr_name", t.oprName,
                        "category", t.category, "kode_provider", t.provider));
            }
            // row_start counts rows from 1, as the app's first page asks for row 1.
            int from = (int) Math.max(0, Math.min(l.size(), q.n("row_start") > 0 ? q.n("row_start") - 1 : 0));
            return Json.ok("Sukses", "data", l.subList(from, Math.min(l.size(), from + 20)));
        });

        r.put("balance/check", q -> Json.obj("msg", "Sukses", "rc", "00", "balance", (double) q.user().balance));
        r.put("balance/topup", q -> {
            Store.User u = q.user();
            String bank = q.req("bank").toUpperCase();
            JsonObject accounts = st.rules.getAsJsonObject("topup_bank_account");
            if (!accounts.has(bank)) throw ApiError.bad("Bank " + bank + " tidak tersedia untuk top up. Pilihan: " + accounts.keySet());
            long value = checkAmount(st, q.n("value"));
            long unique = uniqueAmount(st, value);
            JsonArray acc = accounts.getAsJsonArray(bank);
            Store.TopUp t = newTopUp(st, u, "BANK", bank, acc.get(0).getAsString(), acc.get(1).getAsString(), unique, 0);
            return Json.ok("Silakan transfer tepat Rp " + unique + " ke " + bank + " " + t.payNo + " a.n. " + t.name,
                    "amount", String.valueOf(unique), "unique_id", t.id, "bank", bank, "bank_acc_num", t.payNo, "bank_acc_name", t.name);
        });
        r.put("balance/transfer", q -> {
            Store.User u = q.user();
            st.checkPin(u, q.req("pin"));
            Store.User to = st.user(q.req("dest"));
            if (to == null) throw ApiError.notFound("Nomor tujuan " + q.s("dest") + " tidak terdaftar");
            if (to == u) throw ApiError.bad("Tidak bisa transfer ke nomor sendiri");
            long v = q.n("value");
            st.debit(u, v);
            to.balance += v;
            String pm = q.s("payment_method").isEmpty() ? "CASH" : q.s("payment_method").toUpperCase();
            Store.Trx out = st.record(u, "TRANSFER_OUT", "TRFSALDO", to.phone, v, "200", "Transfer saldo ke " + to.fullName);
            Store.Trx in = st.record(to, "TRANSFER_IN", "TRFSALDO", u.phone, v, "200", "Terima saldo dari " + u.fullName);
            out.dsc = in.dsc = "Transfer Saldo"; out.shortDsc = in.shortDsc = "Transfer Saldo";
            out.counterpart = to.key; in.counterpart = u.key; out.paymentMethod = in.paymentMethod = pm;
            in.id = out.id;   // one transfer, seen from both sides
            out.debtPaid = in.debtPaid = !isCredit(pm);
            return Json.obj("rc", "00", "msg", "Transfer saldo Rp " + v + " ke " + to.fullName + " (" + to.phone + ") berhasil");
        });
        r.put("balance/generate_qr", q -> {
            Store.User u = q.user();
            long amount = q.n("amount");
            if (amount <= 0) throw ApiError.bad("Nominal tidak valid");
            String id = "QR" + st.nextId();
            st.qrCodes.put(id, u.key + "|" + amount);
            return Json.obj("rc", "00", "msg", "QR dibuat", "id", id, "img_url", "http://" + q.header("Host") + "/qr/" + id + ".png");
        });
        r.put("balance/proc_qr", q -> {
            Store.User u = q.user();
            String qr = st.qrCodes.get(q.req("id"));
            if (qr == null) throw ApiError.notFound("QR tidak ditemukan atau sudah dibayar");
            st.checkPin(u, q.req("pin"));
            Store.User to = st.users.get(qr.split("\\|")[0]);
            long v = Long.parseLong(qr.split("\\|")[1]);
            if (to == u) throw ApiError.bad("Tidak bisa membayar QR sendiri");
            st.debit(u, v);
            to.balance += v;
            st.qrCodes.remove(q.s("id"));
            st.record(u, "TRANSFER_OUT", "QRPAY", to.phone, v, "200", "Bayar QR " + q.s("id")).dsc = "Bayar QR";
            st.record(to, "TRANSFER_IN", "QRPAY", u.phone, v, "200", "Terima QR " + q.s("id")).dsc = "Terima QR";
            return Json.obj("rc", "00", "msg", "Pembayaran QR Rp " + v + " ke " + to.fullName + " berhasil");
        });
        r.put("balance/poin_open_calc", q -> {
            Store.User u = q.user();
            long qty = redeemQty(u, q.n("qty"));
            long k = st.rule("point_coefficient");
            return Json.ok("Sukses", "qty", String.valueOf(qty), "poin_koefisien", String.valueOf(k), "total_redeem", String.valueOf(qty * k));
        });
        r.put("balance/poin_open_redeem", q -> {
            Store.User u = q.user();
            long qty = redeemQty(u, q.n("qty"));
            long value = qty * st.rule("point_coefficient");
            u.points -= qty;
            u.balance += value;
            st.record(u, "REDEEM", "REDEEMPOIN", u.phone, value, "200", qty + " poin ditukar").dsc = "Tukar Poin";
            return Json.ok(qty + " poin ditukar menjadi saldo Rp " + value, "current_point", u.points, "current_balance", u.balance);
        });

        r.put("nicepay/get_biaya", q -> {
            long amt = q.n("amt", "amount");
            return Json.obj("rc", "00", "status_code", "200", "biaya", String.valueOf(fee(st, q.s("pay_method"), amt)), "message", "Sukses");
        });
        r.put("nicepay/va/registration", q -> {
            Store.User u = q.user();
            JsonObject bank = bank(st, q.req("bank_mitra_code"));
            long amt = checkAmount(st, q.n("amt", "amount"));
            String va = Json.str(bank, "va_prefix") + u.key.substring(Math.max(0, u.key.length() - 10));
            Store.TopUp t = newTopUp(st, u, "VA", Json.str(bank, "bank_name"), va, u.fullName, amt, fee(st, "VA", amt));
            return topupAnswer("Silakan bayar ke Virtual Account " + Json.str(bank, "bank_name") + " " + va, t);
        });
        r.put("nicepay/cvs_ewallet/registration", q -> {
            Store.User u = q.user();
            String code = q.req("bank_mitra_code");
            String name = null;
            for (JsonElement e : st.arr("ewallets")) if (Json.str(e.getAsJsonObject(), "code").equalsIgnoreCase(code)) name = Json.str(e.getAsJsonObject(), "name");
            if (name == null) throw ApiError.bad("E-wallet " + code + " tidak tersedia");
            long amt = checkAmount(st, q.n("amt"));
            String phone = q.s("billing_phone").isEmpty() ? u.phone : q.s("billing_phone");
            // A convenience store (pay method 03) is paid at the counter with a pay code made from the account and amount.
            boolean cvs = q.s("pay_method").equals("03");
            if (cvs) phone = "8808" + u.key.substring(Math.max(0, u.key.length() - 8)) + String.format("%04d", amt / 1000 % 10000);
            Store.TopUp t = newTopUp(st, u, cvs ? "CVS" : "EWALLET", name, phone, u.fullName, amt, fee(st, "EWALLET", amt));
            return topupAnswer("Selesaikan pembayaran di aplikasi " + name + " nomor " + phone, t);
        });
        r.put("nicepay/qris/registration", q -> {
            Store.User u = q.user();
            long amt = checkAmount(st, q.n("amt"));
            Store.TopUp t = newTopUp(st, u, "QRIS", "QRIS", "", u.fullName, amt, fee(st, "QRIS", amt));
            t.payNo = "00020101021226" + t.id + "5303360540" + (amt + t.fee) + "6304";
            JsonObject a = topupAnswer("Scan QRIS untuk membayar", t);
            a.addProperty("qrUrl", "/qris/" + t.id + ".png");
            a.addProperty("qrContent", t.payNo);
            return a;
        });
    }

    // ---------------- trx/send ----------------

    static JsonObject send(Store st, Store.User u, JsonObject b) {
        String code = Json.req(b, "kode_produk").toUpperCase();
        String dest = Json.req(b, "dest");
        st.checkPin(u, Json.req(b, "pin"));
        String reqid = Json.str(b, "reqid");
        if (!reqid.isEmpty())
            for (Store.Trx t : st.trxOf(u))
                if (reqid.equals(t.reqid)) throw ApiError.conflict("Duplicate message: transaksi " + t.id + " SUDAH ADA DENGAN STATUS " + Store.statusText(t.status));
        if (code.startsWith("CEK") || code.startsWith("TRF") || code.startsWith("TAG")) return inquiry(st, u, code, dest, b);
        if (code.startsWith("PAY")) return pay(st, u, code, dest, reqid);
        JsonObject p = catalogue(st, code);
        String cat = Json.str(p, "category");
        if (Set.of("#PULSA", "#PAKETDATA", "#PAKETSMS", "#PAKETTELPON").contains(cat)) {
            JsonObject o = st.operatorByPhone(dest);
            if (o == null || !Json.str(o, "kode_provider").equals(Json.str(p, "kode_provider")))
                throw ApiError.bad("Nomor tujuan " + dest + " bukan nomor " + Json.str(st.operator(Json.str(p, "kode_provider")), "opr_name"));
        }
        String sn;
        if (cat.equals("#TOKEN")) {
            JsonObject m = find(st.arr("pln_meters"), "meter", dest);
            if (m == null) throw ApiError.notFound("Nomor meter / ID pelanggan " + dest + " tidak ditemukan");
            sn = digits(st, 20).replaceAll("(\\d{4})(?!$)", "$1-") + "/" + Json.str(m, "name") + "/" + Json.str(m, "tarif")
                    + "/" + Json.str(m, "daya") + "/" + Json.str(p, "kwh");
        } else {
            sn = "SN" + digits(st, 16);
        }
        long qty = Math.max(1, Json.num(b, "qty"));
        long price = st.priceFor(u, p) * qty;
        String custId = Json.str(b, "customer_id"), custPay = Json.str(b, "customer_payment_method").toUpperCase();
        if (!custId.isEmpty() && AgentApi.customer(u, custId) == null) throw ApiError.notFound("Pelanggan " + custId + " tidak ditemukan");
        st.debit(u, price);
        Store.Trx t = st.record(u, "TRX", code, dest, price, "200", sn);
        t.reqid = reqid.isEmpty() ? null : reqid;
        t.outletPrice = st.sellingPrice(u, p) * qty;
        t.points = p.get("poin").getAsLong() * qty;
        u.points += t.points;
        t.customerId = custId.isEmpty() ? null : custId;
        t.paymentMethod = custPay.isEmpty() ? null : custPay;
        t.debtPaid = !isCredit(custPay);
        t.upRebate = st.markupFor(u, code) * qty;
        if (t.upRebate > 0) st.users.get(u.upline).rebate += t.upRebate;
        return Json.obj("rc", "00", "msg", t.dsc + " ke " + dest + " SUKSES. SN: " + sn, "rc_msg", "SUKSES", "trx_id", t.id,
                "balance", String.valueOf(u.balance), "phone", u.phone, "price", String.valueOf(price), "sn", sn, "dest", dest,
                "reqid", reqid, "dsc", t.dsc, "short_dsc", t.shortDsc, "kode_produk", code, "opr_name", t.oprName,
                "trans_point", String.valueOf(t.points));
    }

    private static JsonObject inquiry(Store st, Store.User u, String code, String dest, JsonObject b) {
        Store.Inquiry in = new Store.Inquiry();
        in.trxId = st.nextId();
        in.code = code;
        in.dest = dest;
        String header;
        if (code.startsWith("TAG")) {
            Store.Order o = st.orders.get(dest);
            if (o == null || !o.phone.equals(u.key)) throw ApiError.notFound("Order " + dest + " tidak ditemukan");
            if (!o.status.equals("MENUNGGU PEMBAYARAN")) throw ApiError.conflict("Order " + dest + " sudah dibayar");
            in.orderId = o.orderId; in.amount = o.total; in.name = Json.str(o.address, "receiver_name");
            header = "PEMBAYARAN BELANJA";
            in.info = "ORDER ID: " + o.orderId + "|NAMA: " + in.name + "|BELANJA: Rp " + o.subtotal + "|ONGKIR: Rp " + o.shipping
                    + "|DISKON: Rp " + o.discount + "|KURIR: " + o.courier.toUpperCase() + " " + o.service + "|TOTAL: Rp " + o.total;
        } else {
            JsonObject p = catalogue(st, code);
            in.admin = p.has("admin") ? p.get("admin").getAsLong() : 0;
            header = Json.str(p, "dsc").replace("Cek ", "").toUpperCase();
            if (code.equals("CEKPLN") && find(st.arr("pln_meters"), "meter", dest) != null) {
                JsonObject m = find(st.arr("pln_meters"), "meter", dest);
                in.name = Json.str(m, "name");
                in.info = "ID PEL: " + dest + "|NAMA: " + in.name + "|TARIF/DAYA: " + Json.str(m, "tarif") + "/" + Json.str(m, "daya");
            } else {
                String id = code.startsWith("TRF") ? Json.str(p, "bank_code") + ":" + dest : dest;
                JsonObject bill = null;
                for (JsonElement e : st.arr("bills")) {
                    JsonObject x = e.getAsJsonObject();
                    if (Json.str(x, "biller").equals(Json.str(p, "kode_provider")) && Json.str(x, "customer_id").equals(id)) bill = x;
                }
                if (bill == null) throw ApiError.notFound("ID pelanggan / nomor rekening " + dest + " tidak ditemukan");
                in.name = Json.str(bill, "name");
                in.amount = code.startsWith("TRF") ? Json.num(b, "qty") : bill.get("amount").getAsLong();
                if (code.startsWith("TRF") && in.amount < 10000) throw ApiError.bad("Nominal transfer minimal Rp 10.000 (isi qty)");
                if (in.amount == 0 && !code.startsWith("CEKGOPAY")) throw ApiError.notFound("Tagihan " + dest + " sudah lunas");
                for (Store.Trx t : st.trxOf(u))
                    if (t.type.equals("BILL") && t.dest.equals(dest) && t.code.substring(3).equals(code.substring(3)) && !code.startsWith("TRF")
                            && t.sn.contains(Json.str(bill, "period")) && !Json.str(bill, "period").isEmpty())
                        throw ApiError.conflict("Tagihan " + dest + " periode " + Json.str(bill, "period") + " sudah dibayar (trx " + t.id + ")");
                in.info = (code.startsWith("TRF") ? "BANK: " + Json.str(p, "short_dsc").replace("Transfer ", "") + "|NO REK: " + dest : "ID PEL: " + dest)
                        + "|NAMA: " + in.name + (Json.str(bill, "period").isEmpty() ? "" : "|PERIODE: " + Json.str(bill, "period"))
                        + "|TAGIHAN: Rp " + in.amount + "|ADMIN: Rp " + in.admin + "|TOTAL: Rp " + (in.amount + in.admin);
                header = header + (Json.str(bill, "period").isEmpty() ? "" : " " + Json.str(bill, "period"));
            }
        }
        st.inquiries.put(u.key + "|" + dest + "|" + code.substring(3), in);
        long total = in.amount + in.admin;
        JsonObject bill = Json.obj("info", in.info, "nama", in.name, "tagihan", String.valueOf(in.amount), "admin", String.valueOf(in.admin),
                "total", String.valueOf(total), "status", "BELUM LUNAS", "header", header, "origin_info", in.info,
                "pay_code", "PAY" + code.substring(3), "no_rek", dest, "bank", code.startsWith("TRF") ? code.substring(3) : null,
                "last_update", Store.now(), "expired", "");
        return Json.obj("rc", "00", "msg", "Cek tagihan berhasil", "rc_msg", "SUKSES", "bill_data", bill, "phone", u.phone, "dest", dest,
                "short_dsc", header, "reqid", Json.str(b, "reqid"), "trx_id", in.trxId, "kode_produk", code, "fee", String.valueOf(in.admin));
    }

    private static JsonObject pay(Store st, Store.User u, String code, String dest, String reqid) {
        String k = u.key + "|" + dest + "|" + code.substring(3);
        Store.Inquiry in = st.inquiries.get(k);
        if (in == null) throw ApiError.notFound("Silakan cek tagihan " + dest + " terlebih dahulu");
        long total = in.amount + in.admin;
        st.debit(u, total);
        st.inquiries.remove(k);
        String header = in.orderId != null ? "PEMBAYARAN BELANJA" : code.contains("BCA") || code.contains("BRI") || in.code.startsWith("TRF") ? "TRANSFER BANK" : "PEMBAYARAN";
        String sn = header + "||" + in.info + "|NO REF: " + in.trxId;   // "LABEL: value" rows, as the history detail shows them
        Store.Trx t = st.record(u, in.orderId != null ? "ORDER" : "BILL", code, dest, total, "200", sn);
        t.fee = in.admin;
        t.reqid = reqid.isEmpty() ? null : reqid;
        JsonObject pp = st.product(in.code);
        if (pp != null) {
            t.provider = Json.str(pp, "kode_provider"); t.category = Json.str(pp, "category");
            t.dsc = Json.str(pp, "dsc").replace("Cek ", "Bayar "); t.shortDsc = Json.str(pp, "short_dsc");
            t.oprName = t.provider;
        }
        if (in.orderId != null) {
            Store.Order o = st.orders.get(in.orderId);
            o.status = "ONDELIVERY";
            o.trxId = t.id;
            o.resi = "RESI" + digits(st, 10);
            o.manifest.add(new String[]{"Paket diterima kurir " + o.courier.toUpperCase(), Store.now(), "BANDUNG"});
            t.dsc = "Belanja Online " + o.orderId; t.shortDsc = "Belanja Online";
        }
        return Json.obj("rc", "00", "msg", t.dsc + (in.orderId != null ? "" : " " + dest) + " SUKSES", "rc_msg", "SUKSES", "trx_id", t.id,
                "bill_data", Json.obj("info", in.orderId != null ? header + "||" + in.info : in.info, "nama", in.name, "total", String.valueOf(total), "admin", String.valueOf(in.admin),
                        "tagihan", String.valueOf(in.amount), "status", "LUNAS", "header", header, "no_rek", dest, "last_update", Store.now()),
                "short_dsc", t.shortDsc, "phone", u.phone, "dsc", t.dsc, "opr_name", t.oprName, "kode_produk", code, "dest", dest,
                "price", String.valueOf(total), "balance", String.valueOf(u.balance), "sn", sn, "reqid", reqid);
    }

    // ---------------- helpers ----------------

    static List<JsonObject> products(Store st, StubServer.Req q) {
        Store.User u = q.user();
        String cat = q.s("category"), prov = q.s("kode_provider"), opr = q.s("opr_name"), kw = q.s("keyword").toLowerCase();
        JsonObject byPrefix = q.s("prefix").length() >= 4 ? st.operatorByPhone(q.s("prefix")) : null;
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : st.arr("products")) {
            JsonObject p = e.getAsJsonObject();
            String pp = Json.str(p, "kode_provider");
            JsonObject o = st.operator(pp);
            if (!cat.isEmpty() && !Json.str(p, "category").equalsIgnoreCase(cat)) continue;
            if (!prov.isEmpty() && !pp.equalsIgnoreCase(prov)) continue;
            // A product may name its own group (opr_name); the others go under their operator's name.
            String group = p.has("opr_name") ? Json.str(p, "opr_name") : Json.str(o, "opr_name");
            if (!opr.isEmpty() && !group.equalsIgnoreCase(opr)) continue;
            if (byPrefix != null && !Json.str(byPrefix, "kode_provider").equals(pp)) continue;
            if (!kw.isEmpty() && !(Json.str(p, "dsc") + " " + Json.str(p, "kode_produk")).toLowerCase().contains(kw)) continue;
            l.add(Json.obj("kode_produk", Json.str(p, "kode_produk"), "kode_provider", pp, "opr_name", group,
                    "category", Json.str(p, "category"), "dsc", Json.str(p, "dsc"), "short_dsc", Json.str(p, "short_dsc"),
                    "nom", Json.str(p, "nom"), "price", String.valueOf(st.priceFor(u, p)), "outlet_price", String.valueOf(st.sellingPrice(u, p)),
                    "markup", String.valueOf(st.markupFor(u, Json.str(p, "kode_produk"))), "is_active", "1",
                    "img_url", Json.str(o, "img_url"), "trans_point", Json.str(p, "poin"), "package_type", Json.str(p, "package_type")));
            // The admin cost the payment sheet adds to the price (0 for products that have none).
            l.get(l.size() - 1).addProperty("admin", String.valueOf(p.has("admin") ? p.get("admin").getAsLong() : 0));
            l.get(l.size() - 1).addProperty("id", Json.str(p, "kode_produk"));
            // The package period the data-package tabs filter on.
            l.get(l.size() - 1).addProperty("cus_col", Map.of("DAILY", "Harian", "WEEKLY", "Mingguan", "MONTHLY", "Bulanan").getOrDefault(Json.str(p, "package_type"), ""));
        }
        long size = q.n("page_size"), page = Math.max(1, q.n("page_num"));
        if (size > 0) {
            int from = (int) Math.min(l.size(), (page - 1) * size);
            return l.subList(from, (int) Math.min(l.size(), from + size));
        }
        return l;
    }

    static JsonObject catalogue(Store st, String code) {
        JsonObject p = st.product(code);
        if (p == null) throw ApiError.notFound("Produk " + code + " tidak ditemukan");
        return p;
    }

    static int settle(Store st, Store.User u) {
        int n = 0;
        for (Store.TopUp t : u.topups) {
            if (!t.status.equals("1200")) continue;
            t.status = "200";
            u.balance += t.amount;
            for (Store.Trx x : st.trxOf(u)) if (x.id.equals(t.id)) { x.status = "200"; x.endingBalance = u.balance; x.sn = "Top up " + t.method + " diterima"; }
            n++;
        }
        return n;
    }

    private static Store.TopUp newTopUp(Store st, Store.User u, String method, String bank, String payNo, String name, long amount, long fee) {
        Store.TopUp t = new Store.TopUp();
        t.id = st.nextId(); t.method = method; t.bank = bank; t.payNo = payNo; t.name = name; t.amount = amount; t.fee = fee;
        u.topups.add(t);
        st.seq--;   // the transaction below reuses the top-up id
        Store.Trx x = st.record(u, "TOPUP", "TOPUP" + method, payNo, amount, "1200", "Menunggu pembayaran");
        x.dsc = "Top Up Saldo " + method + " " + bank; x.shortDsc = "Top Up Saldo"; x.fee = fee;
        return t;
    }

    private static JsonObject topupJson(Store.TopUp t) {
        return Json.obj("trx_id", t.id, "method", t.method, "bank_name", t.bank, "pay_no", t.payNo, "amount", String.valueOf(t.amount),
                "fee", String.valueOf(t.fee), "total", String.valueOf(t.amount + t.fee), "trans_stat", t.status,
                "status", Store.statusText(t.status), "trx_start", t.time.format(Store.TS));
    }

    /** A row of the top-up history: the method (and bank) paid through, the amount, its date and status. */
    private static JsonObject topupHistoryJson(Store.TopUp t) {
        JsonObject row = topupJson(t);
        row.addProperty("payment_method", t.bank == null || t.bank.equals(t.method) ? t.method : t.method + "_" + t.bank);
        row.addProperty("value", String.valueOf(t.amount));
        row.addProperty("trx_date", t.time.format(Store.TS));
        return row;
    }

    private static JsonObject topupAnswer(String msg, Store.TopUp t) {
        JsonObject a = topupJson(t);
        a.addProperty("rc", "00");
        a.addProperty("msg", msg);
        a.addProperty("no_rek", t.payNo);
        a.addProperty("expired", t.time.plusDays(1).format(Store.TS));
        return a;
    }

    private static long checkAmount(Store st, long v) {
        if (v < st.rule("topup_min")) throw ApiError.bad("Minimal top up Rp " + st.rule("topup_min"));
        return v;
    }

    /** Amount plus a 3-digit code not used by another pending bank top-up of the same amount. */
    private static long uniqueAmount(Store st, long value) {
        Set<Long> used = new java.util.HashSet<>();
        for (Store.User x : st.users.values()) for (Store.TopUp t : x.topups) if (t.status.equals("1200")) used.add(t.amount);
        for (int i = 0; i < 999; i++) {
            long c = value + 1 + st.random.nextInt(999);
            if (!used.contains(c)) return c;
        }
        throw ApiError.conflict("Terlalu banyak top up menunggu, coba lagi nanti");
    }

    private static long fee(Store st, String method, long amt) {
        JsonObject f = st.rules.getAsJsonObject("nicepay_fee");
        String m = method == null ? "" : method.toUpperCase();
        if (m.contains("QR") || m.equals("08")) return Math.round(amt * f.get("QRIS_PERCENT").getAsDouble() / 100);
        if (m.contains("VA") || m.contains("BANK") || m.equals("01") || m.equals("02")) return f.get("VA").getAsLong();
        return Math.round(amt * f.get("EWALLET_PERCENT").getAsDouble() / 100);
    }

    private static JsonObject bank(Store st, String code) {
        for (JsonElement e : st.arr("banks")) {
            JsonObject b = e.getAsJsonObject();
            if (Json.str(b, "bank_code").equalsIgnoreCase(code) || Json.str(b, "bank_name").equalsIgnoreCase(code)) return b;
        }
        throw ApiError.bad("Bank " + code + " tidak tersedia");
    }

    private static long redeemQty(Store.User u, long qty) {
        if (qty <= 0) throw ApiError.bad("Jumlah poin tidak valid");
        if (qty > u.points) throw ApiError.bad("Poin tidak mencukupi, poin anda " + u.points);
        return qty;
    }

    static boolean isCredit(String pm) {
        String p = pm == null ? "" : pm.toUpperCase();
        return p.contains("HUTANG") || p.contains("CREDIT") || p.contains("KREDIT") || p.contains("TEMPO");
    }

    private static boolean statusMatch(String filter, String status) {
        if (filter.isEmpty() || filter.equalsIgnoreCase("all") || filter.equalsIgnoreCase("semua")) return true;
        return filter.equals(status) || filter.equalsIgnoreCase(Store.statusText(status));
    }

    private static List<Store.Trx> sales(Store st, Store.User u, String from, String to) {
        List<Store.Trx> l = new ArrayList<>();
        for (Store.Trx t : st.trxOf(u)) if ((t.type.equals("TRX") || t.type.equals("BILL")) && t.status.equals("200") && Store.inRange(t.time, from, to)) l.add(t);
        return l;
    }

    static List<Store.Trx> newestFirst(List<Store.Trx> l) {
        List<Store.Trx> c = new ArrayList<>(l);
        c.sort(Comparator.comparing((Store.Trx t) -> t.time).thenComparing(t -> t.id).reversed());
        return c;
    }

    private static String receipt(Store.User u, Store.Trx t) {
        return "LOKET : " + (u.ownerName.isEmpty() ? u.fullName : u.ownerName) + "\n" + t.time.format(Store.TS) + "\nTRX ID : " + t.id
                + "\nPRODUK : " + t.dsc + "\nTUJUAN (ID/HP) : " + t.dest + "\nSN : " + t.sn + "\nHARGA : Rp " + t.outletPrice;
    }

    private static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) if (Json.str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    private static String digits(Store st, int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(st.random.nextInt(10));
        return b.toString();
    }
}
