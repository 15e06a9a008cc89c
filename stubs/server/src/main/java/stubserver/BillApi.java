/*
 * Stand-in for the app's backend server (not available here): bill inquiries and payments as the
 * bill screens send them through trx/send. A bill screen names the inquiry "TAG" + the biller's
 * suffix (TAGPDAM for the biller product CEKPDAM) and pays it as "PAY" + that suffix; the BPJS
 * screen adds the months to the customer id ("8888801234567890-3"), which multiply the monthly
 * bill. Every other trx/send goes on to TrxApi as before (online-store orders keep TAG + order).
 * The answer of a payment, and of a meter check before a PLN token (CEKPLN), carries its bill as
 * "HEADER||line|line", as the result screen and the token checkout read it; a PLN token's status
 * message carries the token, as a vending answer does.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class BillApi {
    private static final Pattern MONTHS = Pattern.compile("(.+)-(\\d{1,2})");

    private BillApi() { }

    static void register(Map<String, StubServer.Handler> r, Store st) {
        StubServer.Handler send = r.get("trx/send");
        r.put("trx/send", q -> {
            String code = Json.str(q.body, "kode_produk").toUpperCase();
            String suffix = code.length() > 3 ? code.substring(3) : "";
            JsonObject biller = st.product("CEK" + suffix);
            boolean bill = biller != null && (code.startsWith("TAG") || code.startsWith("PAY"));
            if (code.equals("CEKPLN")) return meter(TrxApi.send(st, q.user(), q.body));
            JsonObject product = st.product(code);
            if (product != null && Json.str(product, "category").equals("#TOKEN")) {
                JsonObject a = TrxApi.send(st, q.user(), q.body);
                a.addProperty("rc_msg", "SUKSES. TOKEN: " + Json.str(a, "sn").split("/")[0]);
                return a;
            }
            if (!bill) return send.handle(q);
            String dest = Json.str(q.body, "dest");
            long months = 1;
            Matcher m = MONTHS.matcher(dest);
            if (m.matches() && !known(st, biller, dest) && known(st, biller, m.group(1))) {
                dest = m.group(1);
                months = Long.parseLong(m.group(2));
                if (months < 1 || months > 12) throw ApiError.bad("Periode " + months + " bulan tidak valid");
            }
            JsonObject b = q.body.deepCopy();
            b.addProperty("dest", dest);
            if (code.startsWith("TAG")) {
                b.addProperty("kode_produk", "CEK" + suffix);
                JsonObject a = TrxApi.send(st, q.user(), b);
                if (months > 1) perMonths(st.inquiries.get(q.user().key + "|" + dest + "|" + suffix), a, months);
                a.addProperty("kode_produk", code);
                return a;
            }
            JsonObject a = TrxApi.send(st, q.user(), b);
            JsonObject paid = a.getAsJsonObject("bill_data");
            paid.addProperty("info", Json.str(paid, "header") + "||" + Json.str(paid, "info"));
            return a;
        });
    }

    /** A meter's check before a token: its name first, after the header, as the token checkout shows it. */
    private static JsonObject meter(JsonObject answer) {
        JsonObject bill = answer.getAsJsonObject("bill_data");
        String info = Json.str(bill, "info"), name = "NAMA: " + Json.str(bill, "nama");
        if (info.contains("TAGIHAN")) return answer;   // a PLN bill checked under CEKPLN
        String shown = Json.str(bill, "header") + "||" + name + "|" + info.replace("|" + name, "");
        bill.addProperty("info", shown);
        bill.addProperty("origin_info", shown);
        return answer;
    }

    /** Whether the biller has a bill (or, for PLN, a meter) under that customer id. */
    private static boolean known(Store st, JsonObject biller, String id) {
        for (JsonElement e : st.arr("bills")) {
            JsonObject x = e.getAsJsonObject();
            if (Json.str(x, "biller").equals(Json.str(biller, "kode_provider")) && Json.str(x, "customer_id").equals(id)) return true;
        }
        return false;
    }

    /** The inquiry for several months: the monthly bill times the months, the admin once. */
    private static void perMonths(Store.Inquiry in, JsonObject answer, long months) {
        long monthly = in.amount;
        in.amount = monthly * months;
        in.info = in.info.replace("TAGIHAN: Rp " + monthly, months + " BULAN|TAGIHAN: Rp " + in.amount)
                .replace("TOTAL: Rp " + (monthly + in.admin), "TOTAL: Rp " + (in.amount + in.admin));
        JsonObject bill = answer.getAsJsonObject("bill_data");
        bill.addProperty("info", in.info);
        bill.addProperty("origin_info", in.info);
        bill.addProperty("tagihan", String.valueOf(in.amount));
        bill.addProperty("total", String.valueOf(in.amount + in.admin));
    }
}
