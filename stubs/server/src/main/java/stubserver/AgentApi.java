/*
 * Stand-in for the app's backend server (not available here): agent (upline/downline) features.
 * downline/* (register, lists, summaries, transfer reports, balance mutation, markups and markup
 * plans), rebates earned from downline purchases (users/check_remaining_rebate, users/check_rebate),
 * customers and their credit purchases (customer/*) and credit notes of balance transfers made
 * with a credit payment method (catatan/*: piutang = I lent, hutang = I owe).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AgentApi {
    private AgentApi() { }

    static void register(Map<String, StubServer.Handler> r, Store st) {
        r.put("downline/register", q -> {
            Store.User up = q.user();
            String phone = q.req("phone");
            if (st.user(phone) != null) throw ApiError.conflict("Nomor " + phone + " sudah terdaftar");
            if (q.req("pass").length() < 6) throw ApiError.bad("Password minimal 6 karakter");
            Store.User u = new Store.User(phone, q.req("full_name"), q.s("pass"));
            u.address = q.s("address");
            u.pin = Json.str(st.rules, "default_pin");
            u.upline = up.key;
            u.referral = up.myReferralCode;
            u.markupAll = up.markupAll;
            st.users.put(u.key, u);
            return Json.obj("rc", "00", "msg", "Downline " + u.fullName + " (" + phone + ") berhasil didaftarkan");
        });
        r.put("downline/list", q -> Json.ok("Sukses", "data", list(st, q.user(), q)));
        r.put("downline/subdownline_list", q -> Json.ok("Sukses", "data", list(st, downline(st, q.user(), q.req("downline_phone")), q)));
        r.put("downline/summary", q -> {
            List<Store.User> ds = downlines(st, q.user());
            long trx = 0, bal = 0;
            for (Store.User d : ds) { bal += d.balance; trx += sales(st, d, q.s("date_start"), q.s("date_end")).size(); }
            return Json.ok("Sukses", "downline_count", String.valueOf(ds.size()), "downline_trx_count", String.valueOf(trx),
                    "downline_total_balance", String.valueOf(bal));
        });
        r.put("downline/success_trx_count", q -> {
            long trx = 0;
            for (Store.User d : downlines(st, q.user())) trx += sales(st, d, q.s("date_start"), q.s("date_end")).size();
            return Json.ok("Sukses", "downline_trx_count", String.valueOf(trx));
        });
        r.put("downline/markup_plan/list", q -> plans(q.user()));
        r.put("downline/markup_plan/get_detail", q -> {
            Store.MarkupPlan p = plan(q.user(), q.req("kode_markup_plan"));
            List<JsonObject> l = new ArrayList<>();
            p.items.forEach((code, m) -> l.add(Json.obj("kode_markup_plan", p.code, "kode_produk", code, "markup", String.valueOf(m), "isNew", false)));
            return Json.ok("Sukses", "data", l);
        });
        r.put("downline/markup_plan/create_replace", q -> {
            Store.User u = q.user();
            String code = q.s("kode_markup_plan");
            Store.MarkupPlan p = code.isEmpty() ? null : u.plans.get(code);
            if (p == null) {
                p = new Store.MarkupPlan();
                p.code = code.isEmpty() ? "MP" + st.nextId() : code;
                u.plans.put(p.code, p);
            }
            if (!q.s("dsc").isEmpty()) p.dsc = q.s("dsc");
            if (p.dsc == null) p.dsc = p.code;
            if (q.body.has("markup_plan")) {
                p.items.clear();
                for (JsonElement e : Json.arr(q.body, "markup_plan")) {
                    JsonObject it = e.getAsJsonObject();
                    TrxApi.catalogue(st, Json.req(it, "kode_produk"));
                    p.items.put(Json.str(it, "kode_produk").toUpperCase(), Json.num(it, "markup"));
                }
            }
            return plans(u);
        });
        r.put("downline/markup_plan/delete", q -> {
            Store.User u = q.user();
            Store.MarkupPlan p = plan(u, q.req("kode_markup_plan"));
            u.plans.remove(p.code);
            for (Store.User d : downlines(st, u)) if (p.code.equals(d.planCode)) d.planCode = null;
            return Json.obj("rc", "00", "msg", "Rencana markup " + p.dsc + " dihapus");
        });
        r.put("downline/markup_plan_apply", q -> {
            Store.User u = q.user();
            Store.MarkupPlan p = plan(u, q.req("kode_markup_plan"));
            Store.User d = downline(st, u, q.req("downline_phone"));
            d.planCode = p.code;
            return Json.obj("rc", "00", "msg", "Rencana markup " + p.dsc + " diterapkan ke " + d.fullName);
        });
        r.put("downline/markup_plan/unapply", q -> {
            Store.User d = downline(st, q.user(), q.req("downline_phone"));
            d.planCode = null;
            return Json.obj("rc", "00", "msg", "Rencana markup dilepas dari " + d.fullName);
        });
        r.put("downline/markup_reset_all", q -> {
            Store.User u = q.user();
            long m = q.n("markup");
            if (m < 0) throw ApiError.bad("Markup tidak valid");
            u.markupAll = m;   // default for downlines registered later
            for (Store.User d : downlines(st, u)) { d.markupAll = m; d.productMarkup.clear(); d.planCode = null; }
            return Json.obj("rc", "00", "msg", "Markup semua downline diatur ke Rp " + m);
        });
        r.put("downline/markup", q -> {
            Store.User d = downline(st, q.user(), q.req("dest"));
            long m = q.n("markup");
            if (m < 0) throw ApiError.bad("Markup tidak valid");
            String code = q.s("kode_produk").equalsIgnoreCase("all") ? "" : q.s("kode_produk");
            if (code.isEmpty()) d.markupAll = m;
            else d.productMarkup.put(Json.str(TrxApi.catalogue(st, code), "kode_produk"), m);
            return Json.obj("rc", "00", "msg", "Markup " + (code.isEmpty() ? "semua produk" : code) + " untuk " + d.fullName + " diatur ke Rp " + m);
        });
        r.put("downline/summary_transfer", q -> {
            Store.User u = q.user();
            List<JsonObject> l = new ArrayList<>();
            for (Store.User d : downlines(st, u)) {
                if (!q.s("downline_phone").isEmpty() && !d.key.equals(Store.key(q.s("downline_phone")))) continue;
                long sum = 0, n = 0;
                for (Store.Trx t : transfers(st, u, d, q)) { sum += t.price; n++; }
                if (n > 0) l.add(Json.obj("dest", d.phone, "downline_full_name", d.fullName, "total_transfer", String.valueOf(sum), "trx_count", String.valueOf(n)));
            }
            return Json.ok("Sukses", "data", l);
        });
        r.put("downline/detail_transfer", q -> {
            Store.User u = q.user();
            Store.User d = downline(st, u, q.req("downline_phone", "dest"));
            List<JsonObject> l = new ArrayList<>();
            long sum = 0;
            for (Store.Trx t : transfers(st, u, d, q)) {
                sum += t.price;
                l.add(Json.obj("trx_id", t.id, "trx_date", t.time.format(Store.TS), "dest", t.dest, "downline_full_name", d.fullName,
                        "value", String.valueOf(t.price), "payment_method", t.paymentMethod, "db_cr_type", "DB",
                        "ending_balance", String.valueOf(t.endingBalance), "trans_stat", t.status));
            }
            return Json.ok("Sukses", "total_transfer", String.valueOf(sum), "data", l);
        });
        r.put("downline/balance_mutation", q -> {
            Store.User d = downline(st, q.user(), q.req("downline_phone", "phone"));
            List<JsonObject> l = new ArrayList<>();
            for (Store.Trx t : TrxApi.newestFirst(st.trxOf(d)))
                if (Store.inRange(t.time, q.s("date_start"), q.s("date_end")) && !t.status.equals("1200"))
                    l.add(Json.obj("trx_id", t.id, "trx_date", t.time.format(Store.TS), "dsc", t.dsc, "kode_produk", t.code, "dest", t.dest,
                            "db_cr_type", credit(t) ? "CR" : "DB", "value", String.valueOf(t.price), "ending_balance", String.valueOf(t.endingBalance),
                            "trans_stat", t.status));
            return Json.ok("Sukses", "balance", String.valueOf(d.balance), "data", l);
        });
        r.put("users/check_remaining_rebate", q -> Json.ok("Sukses", "sum_rebate", String.valueOf(q.user().rebate)));
        r.put("users/check_rebate", q -> {
            Store.User u = q.user();
            List<JsonObject> l = new ArrayList<>();
            long sum = 0;
            for (Store.Trx t : TrxApi.newestFirst(st.trxs))
                if (t.upRebate > 0 && u.key.equals(st.users.get(t.phone).upline) && Store.inRange(t.time, q.s("date_start"), q.s("date_end"))) {
                    Store.User d = st.users.get(t.phone);
                    sum += t.upRebate;
                    l.add(Json.obj("trx_id", t.id, "trx_start", t.time.format(Store.TS), "downline_phone", d.phone, "downline_full_name", d.fullName,
                            "kode_produk", t.code, "dsc", t.dsc, "rebate", String.valueOf(t.upRebate)));
                }
            return Json.ok("Sukses", "total_rebate", String.valueOf(sum), "sum_rebate", String.valueOf(u.rebate), "data", l);
        });

        r.put("customer/list", q -> Json.ok("Sukses", "data", q.user().customers));
        r.put("customer/add", q -> {
            Store.User u = q.user();
            String name = q.req("customer_name");
            String id = "C" + st.nextId();
            u.customers.add(Json.obj("customer_id", id, "customer_name", name, "customer_address", q.s("customer_address"),
                    "customer_phone", q.s("customer_phone"), "customer_email", q.s("customer_email")));
            return Json.obj("rc", "00", "msg", "Pelanggan " + name + " ditambahkan (" + id + ")");
        });
        r.put("customer/delete", q -> {
            Store.User u = q.user();
            JsonObject c = customer(u, q.req("customer_id"));
            if (c == null) throw ApiError.notFound("Pelanggan tidak ditemukan");
            for (Store.Trx t : st.trxOf(u))
                if (!t.debtPaid && q.s("customer_id").equals(t.customerId)) throw ApiError.conflict("Pelanggan masih punya hutang (trx " + t.id + ")");
            u.customers.remove(c);
            return Json.obj("rc", "00", "msg", "Pelanggan " + Json.str(c, "customer_name") + " dihapus");
        });
        r.put("customer/list_hutang", q -> {
            Store.User u = q.user();
            List<JsonObject> l = new ArrayList<>();
            for (Store.Trx t : TrxApi.newestFirst(st.trxOf(u)))
                if (t.customerId != null && !t.debtPaid && Store.inRange(t.time, q.s("date_start"), q.s("date_end"))) {
                    JsonObject c = customer(u, t.customerId);
                    l.add(Json.obj("trx_id", t.id, "time_start", t.time.format(Store.TS), "customer_id", t.customerId,
                            "customer_name", Json.str(c, "customer_name"), "outlet_price", String.valueOf(t.outletPrice)));
                }
            return Json.ok("Sukses", "data", l);
        });
        r.put("customer/bayar_hutang", q -> {
            Store.Trx t = st.trx(q.user(), q.req("trx_id"));
            if (t.customerId == null || t.debtPaid) throw ApiError.conflict("Transaksi " + t.id + " tidak punya hutang yang belum dibayar");
            t.debtPaid = true;
            return Json.obj("rc", "00", "msg", "Hutang transaksi " + t.id + " sebesar Rp " + t.outletPrice + " lunas");
        });

        r.put("catatan/piutang", q -> notes(st, q, "TRANSFER_OUT"));
        r.put("catatan/hutang", q -> notes(st, q, "TRANSFER_IN"));
        r.put("catatan/ubah_status", q -> {
            Store.User u = q.user();
            Store.Trx t = st.trx(u, q.req("trx_id"));
            if (!t.type.equals("TRANSFER_OUT") || t.debtPaid) throw ApiError.conflict("Piutang " + t.id + " tidak ditemukan atau sudah lunas");
            for (Store.Trx x : st.trxs) if (x.id.equals(t.id)) { x.debtPaid = true; if (!q.s("payment_method").isEmpty()) x.paymentMethod = q.s("payment_method"); }
            return Json.obj("trx_id", t.id, "rc", "00", "msg", "Piutang " + t.id + " ditandai lunas");
        });
        r.put("catatan/upload_struk", q -> {
            Store.User u = q.user();
            Store.Trx t = st.trx(u, q.req("trx_id"));
            if (q.req("base64_data").length() < 8) throw ApiError.bad("Data struk kosong");
            String file = "uploads/struk_" + t.id + ".jpg";
            st.receipts.put(file, java.util.Base64.getMimeDecoder().decode(q.s("base64_data")));
            for (Store.Trx x : st.trxs) if (x.id.equals(t.id)) x.receipt = file;
            return Json.obj("trx_id", t.id, "rc", "00", "msg", "Bukti pembayaran diunggah");
        });
    }

    static JsonObject customer(Store.User u, String id) {
        for (JsonObject c : u.customers) if (Json.str(c, "customer_id").equals(id)) return c;
        return null;
    }

    private static JsonObject notes(Store st, StubServer.Req q, String type) {
        Store.User u = q.user();
        boolean lent = type.equals("TRANSFER_OUT");
        String files = "http://127.0.0.1:" + q.ex.getLocalAddress().getPort() + "/";
        List<JsonObject> l = new ArrayList<>();
        for (Store.Trx t : TrxApi.newestFirst(st.trxOf(u)))
            if (t.type.equals(type) && !t.debtPaid && Store.inRange(t.time, q.s("date_start"), q.s("date_end"))) {
                Store.User other = st.users.get(t.counterpart);
                l.add(lent ? Json.obj("trx_id", t.id, "trx_start", t.time.format(Store.TS), "tujuan", other.phone, "nama_penerima", other.fullName,
                                "jumlah_rp", String.valueOf(t.price), "uploaded_struk_file", t.receipt == null ? "" : files + t.receipt)
                        : Json.obj("trx_id", t.id, "trx_start", t.time.format(Store.TS), "pengirim", other.phone, "nama_pengirim", other.fullName,
                                "jumlah_rp", String.valueOf(t.price), "uploaded_struk_file", t.receipt == null ? "" : files + t.receipt));
            }
        int from = (int) Math.min(l.size(), Math.max(0, q.n("row_start")));
        return Json.ok("Sukses", "data", l.subList(from, Math.min(l.size(), from + 20)));
    }

    private static boolean credit(Store.Trx t) {
        return t.type.equals("TRANSFER_IN") || t.type.equals("TOPUP") || t.type.equals("REDEEM");
    }

    private static List<Store.User> downlines(Store st, Store.User u) {
        List<Store.User> l = new ArrayList<>();
        for (Store.User d : st.users.values()) if (u.key.equals(d.upline)) l.add(d);
        return l;
    }

    private static Store.User downline(Store st, Store.User u, String phone) {
        Store.User d = st.user(phone);
        if (d == null || !u.key.equals(d.upline)) throw ApiError.notFound("Nomor " + phone + " bukan downline anda");
        return d;
    }

    private static List<Store.Trx> transfers(Store st, Store.User u, Store.User d, StubServer.Req q) {
        List<Store.Trx> l = new ArrayList<>();
        for (Store.Trx t : TrxApi.newestFirst(st.trxOf(u)))
            if (t.type.equals("TRANSFER_OUT") && d.key.equals(t.counterpart) && Store.inRange(t.time, q.s("date_start"), q.s("date_end"))) l.add(t);
        return l;
    }

    private static List<Store.Trx> sales(Store st, Store.User u, String from, String to) {
        List<Store.Trx> l = new ArrayList<>();
        for (Store.Trx t : st.trxOf(u)) if ((t.type.equals("TRX") || t.type.equals("BILL")) && t.status.equals("200") && Store.inRange(t.time, from, to)) l.add(t);
        return l;
    }

    private static List<JsonObject> list(Store st, Store.User u, StubServer.Req q) {
        String search = q.s("search", "downline_full_name").toLowerCase();
        List<JsonObject> l = new ArrayList<>();
        for (Store.User d : downlines(st, u)) {
            if (!search.isEmpty() && !(d.fullName + " " + d.phone).toLowerCase().contains(search)) continue;
            long sum = 0;
            List<Store.Trx> s = sales(st, d, q.s("date_start"), q.s("date_end"));
            for (Store.Trx t : s) sum += t.price;
            l.add(Json.obj("downline_phone", d.phone, "downline_full_name", d.fullName, "downline_referral_code", d.myReferralCode,
                    "balance", String.valueOf(d.balance), "trx_count", String.valueOf(s.size()), "total_trx", String.valueOf(sum),
                    "markup", String.valueOf(d.markupAll), "kode_markup_plan", d.planCode == null ? "" : d.planCode, "register_date", d.created.format(Store.TS),
                    "address", d.address, "img_url", d.imgUrl, "downline_count", String.valueOf(downlines(st, d).size()), "is_active", "1"));
        }
        return l;
    }

    private static JsonObject plans(Store.User u) {
        List<JsonObject> l = new ArrayList<>();
        for (Store.MarkupPlan p : u.plans.values()) l.add(Json.obj("kode_markup_plan", p.code, "dsc", p.dsc));
        return Json.ok("Sukses", "data", l);
    }

    private static Store.MarkupPlan plan(Store.User u, String code) {
        Store.MarkupPlan p = u.plans.get(code);
        if (p == null) throw ApiError.notFound("Rencana markup " + code + " tidak ditemukan");
        return p;
    }
}
