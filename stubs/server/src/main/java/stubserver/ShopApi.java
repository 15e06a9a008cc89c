/*
 * Stand-in for the app's backend server (not available here): the online store.
 * onlinestore/public/* (products from seed.json, paged, newest, search, category tree),
 * onlinestore/addressbook/* (per-account address book), onlinestore/shipment/* (regions and courier
 * costs computed from weight and destination) and onlinestore/trx/* (orders).
 * An order is created "MENUNGGU PEMBAYARAN" (a voucher code is checked against store_vouchers and
 * its discount taken off); it is paid with trx/send (TAG* inquiry, then PAY*, dest = order_id, PIN
 * and balance checked), whereupon the store hands it to the courier: "ONDELIVERY" with a waybill
 * number and its first manifest entry (the payment's bill_data.info is "PEMBAYARAN BELANJA||" and
 * the order's rows); it is "SELESAI" after order_received.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ShopApi {
    private ShopApi() { }

    static void register(Map<String, StubServer.Handler> r, Store st) {
        r.put("onlinestore/public/product_list", q -> page(q, products(st, q.s("category_name"), q.s("keyword"), false)));
        r.put("onlinestore/public/product_news", q -> page(q, products(st, q.s("category_name"), q.s("keyword"), true)));
        r.put("onlinestore/public/product_search", q -> page(q, products(st, q.s("category_name"), q.req("keyword"), false)));
        r.put("onlinestore/public/product_categories", q -> ok("Sukses", "data", categories(st, "0")));

        r.put("onlinestore/addressbook/get_all", q -> ok("Sukses", "data", q.user().addresses));
        r.put("onlinestore/addressbook/get_main", q -> {
            for (JsonObject a : q.user().addresses) if (Json.str(a, "is_main_address").equals("1")) return ok("Sukses", "data", a);
            return ok("Belum ada alamat utama");
        });
        r.put("onlinestore/addressbook/create", q -> {
            Store.User u = q.user();
            JsonObject a = address(st, q, Json.obj("book_address_id", "A" + st.nextId(), "member_id", u.key, "time_start", Store.now()));
            u.addresses.add(a);
            fixMain(u, a);
            return Json.obj("rc", "00", "msg", "Alamat ditambahkan", "x_access_token", q.header("x_access_token"));
        });
        r.put("onlinestore/addressbook/update", q -> {
            Store.User u = q.user();
            JsonObject a = find(u, q.req("book_address_id", "address_id"));
            address(st, q, a);
            fixMain(u, a);
            return Json.obj("rc", "00", "msg", "Alamat diubah", "x_access_token", q.header("x_access_token"));
        });
        r.put("onlinestore/addressbook/delete", q -> {
            Store.User u = q.user();
            JsonObject a = find(u, q.req("book_address_id", "address_id"));
            u.addresses.remove(a);
            if (Json.str(a, "is_main_address").equals("1") && !u.addresses.isEmpty()) fixMain(u, u.addresses.get(0));
            renumber(u);
            return Json.obj("rc", "00", "msg", "Alamat dihapus", "x_access_token", q.header("x_access_token"));
        });

        r.put("onlinestore/shipment/get_province", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : st.arr("provinces"))
                l.add(Json.obj("province_id", Json.str(e.getAsJsonObject(), "id"), "province", Json.str(e.getAsJsonObject(), "name")));
            return ok("Sukses", "data", l);
        });
        r.put("onlinestore/shipment/get_city", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : st.arr("regencies")) {
                JsonObject c = e.getAsJsonObject();
                if (Json.str(c, "province_id").equals(q.req("province_id"))) l.add(city(st, c));
            }
            return ok("Sukses", "data", l);
        });
        r.put("onlinestore/shipment/get_subdistrict", q -> {
            String cityId = q.req("city_id", "regency_id");
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : st.arr("districts")) {
                JsonObject d = e.getAsJsonObject();
                if (Json.str(d, "regency_id").equals(cityId)) l.add(subdistrict(st, d));
            }
            return ok("Sukses", "data", l);
        });
        r.put("onlinestore/shipment/get_cost", q -> {
            String dest = q.req("destination");
            long weight = q.n("weight");
            if (weight <= 0) throw ApiError.bad("Berat tidak valid");
            JsonArray out = new JsonArray();
            for (JsonElement e : st.arr("couriers")) {
                JsonObject c = e.getAsJsonObject();
                if (!q.s("courier").isEmpty() && !q.s("courier").toLowerCase().contains(Json.str(c, "code"))) continue;
                List<JsonObject> costs = new ArrayList<>();
                for (JsonElement s : c.getAsJsonArray("services")) {
                    JsonObject sv = s.getAsJsonObject();
                    costs.add(Json.obj("service", Json.str(sv, "service"), "description", Json.str(sv, "description"), "prefix", Json.str(c, "code"),
                            "cost", List.of(Json.obj("value", cost(st, sv, dest, weight), "etd", Json.str(sv, "etd"), "note", ""))));
                }
                out.add(Json.obj("code", Json.str(c, "code"), "name", Json.str(c, "name"), "costs", costs));
            }
            return ok("Sukses", "data", out);
        });

        r.put("onlinestore/trx/order", q -> {
            Store.User u = q.user();
            JsonObject buyer = q.body.has("buyer") && q.body.get("buyer").isJsonObject() ? q.body.getAsJsonObject("buyer") : new JsonObject();
            String addrId = Json.str(buyer, "book_address_id", "address_id");
            JsonObject addr = null;
            for (JsonObject a : u.addresses)
                if (addrId.isEmpty() ? Json.str(a, "is_main_address").equals("1") : Json.str(a, "book_address_id").equals(addrId)) addr = a;
            if (addr == null) throw ApiError.bad("Alamat pengiriman belum dipilih");
            JsonObject courier = q.body.has("courier") && q.body.get("courier").isJsonObject() ? q.body.getAsJsonObject("courier") : new JsonObject();
            String code = Json.req(courier, "courier_service").toLowerCase(), service = Json.req(courier, "service");
            JsonArray items = Json.arr(q.body, "products");
            if (items.isEmpty()) throw ApiError.bad("Keranjang kosong");
            Store.Order o = new Store.Order();
            o.orderId = "OS" + st.nextId();
            o.details = new JsonArray();
            int row = 0;
            for (JsonElement e : items) {
                JsonObject it = e.getAsJsonObject();
                JsonObject p = product(st, Json.req(it, "product_id"));
                long qty = Math.max(1, Json.num(it, "qty"));
                if (p.get("stock").getAsLong() < qty) throw ApiError.conflict("Stok " + Json.str(p, "product_name") + " tidak cukup");
                long price = p.get("price").getAsLong(), disc = p.get("discount").getAsLong();
                o.subtotal += (price - disc) * qty;
                o.weight += p.get("weight").getAsLong() * qty;
                o.details.add(Json.obj("row_num", ++row, "order_id", o.orderId, "product_id", Json.str(p, "product_id"), "product_name", Json.str(p, "product_name"),
                        "product_variant", Json.str(it, "product_variant"), "image1", Json.str(p, "image1"), "note", Json.str(it, "note"),
                        "quantity", String.valueOf(qty), "price", String.valueOf(price), "discount", String.valueOf(disc * qty),
                        "sub_total", String.valueOf((price - disc) * qty)));
            }
            JsonObject sv = null;
            for (JsonElement e : st.arr("couriers"))
                if (Json.str(e.getAsJsonObject(), "code").equals(code))
                    for (JsonElement s : e.getAsJsonObject().getAsJsonArray("services"))
                        if (Json.str(s.getAsJsonObject(), "service").equalsIgnoreCase(service)) sv = s.getAsJsonObject();
            if (sv == null) throw ApiError.bad("Kurir " + code + " " + service + " tidak tersedia");
            String voucher = q.s("voucher_code").trim();
            if (!voucher.isEmpty()) {
                JsonObject v = null;
                for (JsonElement e : st.arr("store_vouchers"))
                    if (Json.str(e.getAsJsonObject(), "code").equalsIgnoreCase(voucher)) v = e.getAsJsonObject();
                if (v == null) throw ApiError.notFound("Kode voucher " + voucher + " tidak berlaku");
                if (o.subtotal < v.get("min_order").getAsLong())
                    throw ApiError.bad("Voucher " + voucher + " berlaku untuk belanja minimal Rp " + v.get("min_order").getAsLong());
                o.voucher = Json.str(v, "code");
                o.discount = Math.min(v.get("discount").getAsLong(), o.subtotal);
            }
            for (JsonElement e : items) {
                JsonObject p = product(st, Json.str(e.getAsJsonObject(), "product_id"));
                p.addProperty("stock", p.get("stock").getAsLong() - Math.max(1, Json.num(e.getAsJsonObject(), "qty")));
            }
            o.phone = u.key; o.address = addr; o.courier = code; o.service = service;
            o.shipping = cost(st, sv, Json.str(addr, "subdistrict_id"), o.weight);
            o.total = o.subtotal + o.shipping - o.discount;
            o.paymentMethod = q.s("payment_method").isEmpty() ? "SALDO" : q.s("payment_method");
            o.status = "MENUNGGU PEMBAYARAN";
            st.orders.put(o.orderId, o);
            return ok("Order dibuat, silakan lakukan pembayaran", "data", Json.obj("order_transaction", orderJson(st, o), "order_detail", o.details));
        });
        r.put("onlinestore/trx/order_check", q -> {
            Store.Order o = order(st, q);
            return ok("Sukses", "data", Json.obj("order_transaction", orderJson(st, o), "order_detail", o.details));
        });
        r.put("onlinestore/trx/order_track", q -> {
            Store.Order o = order(st, q);
            if (o.resi == null) return Json.obj("rc", "30", "message", "Nomor resi belum tersedia", "msg", "Nomor resi belum tersedia");
            List<JsonObject> man = new ArrayList<>();
            for (String[] m : o.manifest)
                man.add(Json.obj("manifest_code", String.valueOf(man.size() + 1), "manifest_description", m[0], "manifest_date", m[1].substring(0, 10),
                        "manifest_time", m[1].substring(11), "city_name", m[2]));
            JsonObject a = o.address;
            boolean done = o.status.equals("SELESAI");
            String[] last = o.manifest.get(o.manifest.size() - 1);
            return ok("Sukses", "data", Json.obj("delivered", done, "manifest", man,
                    "details", Json.obj("waybill_number", o.resi, "waybill_date", o.manifest.get(0)[1].substring(0, 10), "waybill_time", o.manifest.get(0)[1].substring(11),
                            "weight", String.valueOf(o.weight), "origin", "BANDUNG", "destination", Json.str(a, "city_name"), "shipper_name", "TOKO ONLINE",
                            "shipper_address1", "", "shipper_address2", "", "shipper_address3", "", "shipper_city", "BANDUNG",
                            "receiver_name", Json.str(a, "receiver_name"), "receiver_address1", Json.str(a, "address"), "receiver_address2", "",
                            "receiver_address3", "", "receiver_city", Json.str(a, "city_name")),
                    "delivery_status", Json.obj("status", done ? "DELIVERED" : "ON PROCESS", "pod_receiver", done ? Json.str(a, "receiver_name") : "",
                            "pod_date", done ? last[1].substring(0, 10) : "", "pod_time", done ? last[1].substring(11) : "")));
        });
        r.put("onlinestore/trx/order_received", q -> {
            Store.Order o = order(st, q);
            if (!o.status.equals("ONDELIVERY")) throw ApiError.conflict("Order " + o.orderId + " berstatus " + o.status + ", belum bisa diterima");
            o.status = "SELESAI";
            o.manifest.add(new String[]{"Paket diterima oleh " + Json.str(o.address, "receiver_name"), Store.now(), Json.str(o.address, "city_name")});
            return Json.obj("rc", "00", "msg", "Pesanan " + o.orderId + " diterima", "message", "Pesanan " + o.orderId + " diterima");
        });
    }

    private static JsonObject ok(String message, Object... kv) {
        JsonObject o = Json.obj(kv);
        o.addProperty("rc", "00");
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject page(StubServer.Req q, List<JsonObject> l) {
        int from = (int) Math.max(0, Math.min(l.size(), q.n("row_start") > 0 ? q.n("row_start") - 1 : 0));
        int to = q.n("row_end") > 0 ? (int) Math.min(l.size(), q.n("row_end")) : l.size();
        return ok("Sukses", "data", l.subList(from, Math.max(from, to)));
    }

    private static List<JsonObject> products(Store st, String category, String keyword, boolean newest) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : st.arr("store_products")) {
            JsonObject p = e.getAsJsonObject();
            String cat = catName(st, Json.str(p, "product_category_id"));
            if (!category.isEmpty() && !category.equalsIgnoreCase(cat) && !category.equals(Json.str(p, "product_category_id"))) continue;
            if (!keyword.isEmpty() && !(Json.str(p, "product_name") + " " + Json.str(p, "dsc")).toLowerCase().contains(keyword.toLowerCase())) continue;
            long price = p.get("price").getAsLong(), disc = p.get("discount").getAsLong();
            l.add(Json.obj("product_id", Json.str(p, "product_id"), "product_name", Json.str(p, "product_name"),
                    "product_category_id", Json.str(p, "product_category_id"), "product_category_name", cat, "price", String.valueOf(price),
                    "discount", String.valueOf(disc), "final_price", String.valueOf(price - disc), "weight", Json.str(p, "weight"),
                    "stock", Json.str(p, "stock"), "image1", Json.str(p, "image1"),
                    "image2", Json.str(p, "image2"), "image3", Json.str(p, "image3"), "image4", Json.str(p, "image4"), "dsc", Json.str(p, "dsc"), "product_variant", Json.str(p, "variants")));
        }
        if (newest) java.util.Collections.reverse(l);
        for (int i = 0; i < l.size(); i++) l.get(i).addProperty("row_num", i + 1);
        return l;
    }

    private static String catName(Store st, String id) {
        for (JsonElement e : st.arr("store_categories"))
            if (Json.str(e.getAsJsonObject(), "product_category_id").equals(id)) return Json.str(e.getAsJsonObject(), "product_category_name");
        return "";
    }

    private static List<JsonObject> categories(Store st, String parent) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : st.arr("store_categories")) {
            JsonObject c = e.getAsJsonObject();
            if (!Json.str(c, "parent_category_id").equals(parent)) continue;
            String id = Json.str(c, "product_category_id");
            l.add(Json.obj("row_num", l.size() + 1, "product_category_id", id, "product_category_name", Json.str(c, "product_category_name"),
                    "parent_category_id", parent, "icon", Json.str(c, "icon"), "sub", categories(st, id)));
        }
        return l;
    }

    private static JsonObject product(Store st, String id) {
        for (JsonElement e : st.arr("store_products"))
            if (Json.str(e.getAsJsonObject(), "product_id").equals(id)) return e.getAsJsonObject();
        throw ApiError.notFound("Produk " + id + " tidak ditemukan");
    }

    private static JsonObject region(Store st, String arr, String id) {
        for (JsonElement e : st.arr(arr)) if (Json.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject city(Store st, JsonObject c) {
        JsonObject p = region(st, "provinces", Json.str(c, "province_id"));
        return Json.obj("city_id", Json.str(c, "id"), "province_id", Json.str(c, "province_id"), "province", Json.str(p, "name"),
                "type", Json.str(c, "type"), "city_name", Json.str(c, "name"), "postal_code", Json.str(c, "postal_code"));
    }

    private static JsonObject subdistrict(Store st, JsonObject d) {
        JsonObject c = region(st, "regencies", Json.str(d, "regency_id"));
        JsonObject p = region(st, "provinces", Json.str(c, "province_id"));
        return Json.obj("subdistrict_id", Json.str(d, "id"), "province_id", Json.str(c, "province_id"), "province", Json.str(p, "name"),
                "city_id", Json.str(c, "id"), "city", Json.str(c, "name"), "type", Json.str(c, "type"), "subdistrict_name", Json.str(d, "name"));
    }

    /** Courier cost: per started kg, plus a surcharge when the destination is in another province than the origin city. */
    private static long cost(Store st, JsonObject service, String dest, long grams) {
        JsonObject d = region(st, "districts", dest);
        String cityId = d != null ? Json.str(d, "regency_id") : dest;
        JsonObject c = region(st, "regencies", cityId);
        if (c == null) throw ApiError.notFound("Tujuan pengiriman " + dest + " tidak ditemukan");
        JsonObject origin = region(st, "regencies", Json.str(st.rules, "shipping_origin_city"));
        long kg = Math.max(1, (grams + 999) / 1000);
        boolean far = !Json.str(c, "province_id").equals(Json.str(origin, "province_id"));
        return kg * service.get("per_kg").getAsLong() + (far ? service.get("other_province").getAsLong() : 0);
    }

    private static JsonObject address(Store st, StubServer.Req q, JsonObject a) {
        String[] keys = {"receiver_name", "phone_number", "address_type", "address", "province_id", "city_id", "subdistrict_id", "pos_code", "is_main_address"};
        for (String k : keys) if (!q.s(k).isEmpty()) a.addProperty(k, q.s(k));
        for (String k : new String[]{"receiver_name", "phone_number", "address", "subdistrict_id"}) if (Json.str(a, k).isEmpty()) throw ApiError.bad("Field " + k + " wajib diisi");
        JsonObject d = region(st, "districts", Json.str(a, "subdistrict_id"));
        if (d == null) throw ApiError.notFound("Kecamatan " + Json.str(a, "subdistrict_id") + " tidak ditemukan");
        JsonObject sd = subdistrict(st, d);
        a.addProperty("city_id", Json.str(sd, "city_id"));
        a.addProperty("province_id", Json.str(sd, "province_id"));
        a.addProperty("city_name", Json.str(sd, "city"));
        a.addProperty("province", Json.str(sd, "province"));
        a.addProperty("subdistrict_name", Json.str(sd, "subdistrict_name"));
        if (Json.str(a, "is_main_address").isEmpty()) a.addProperty("is_main_address", "0");
        if (!a.has("isSelected")) a.addProperty("isSelected", false);
        return a;
    }

    private static void fixMain(Store.User u, JsonObject a) {
        boolean main = Json.str(a, "is_main_address").equals("1") || u.addresses.size() == 1;
        if (main) for (JsonObject x : u.addresses) x.addProperty("is_main_address", x == a ? "1" : "0");
        renumber(u);
    }

    private static void renumber(Store.User u) {
        for (int i = 0; i < u.addresses.size(); i++) u.addresses.get(i).addProperty("row_num", String.valueOf(i + 1));
    }

    private static JsonObject find(Store.User u, String id) {
        for (JsonObject a : u.addresses) if (Json.str(a, "book_address_id").equals(id)) return a;
        throw ApiError.notFound("Alamat " + id + " tidak ditemukan");
    }

    private static Store.Order order(Store st, StubServer.Req q) {
        Store.Order o = st.orders.get(q.s("order_id"));
        if (o == null && !q.s("trx_id").isEmpty())
            for (Store.Order x : st.orders.values()) if (q.s("trx_id").equals(x.trxId)) o = x;
        if (o == null || !o.phone.equals(q.user().key)) throw ApiError.notFound("Order tidak ditemukan");
        return o;
    }

    private static JsonObject orderJson(Store st, Store.Order o) {
        JsonObject a = o.address;
        Store.User u = st.users.get(o.phone);
        return Json.obj("order_id", o.orderId, "trx_id", o.trxId, "order_status", o.status, "total_order", String.valueOf(o.subtotal),
                "courier_service", o.courier.toUpperCase() + " " + o.service, "courier_fee", String.valueOf(o.shipping),
                "total", String.valueOf(o.total), "no_resi", o.resi, "payment_method", o.paymentMethod, "userName", u.fullName,
                "receiver_name", Json.str(a, "receiver_name"), "voucher_code", o.voucher, "discount", String.valueOf(o.discount),
                "shipping_address", "Penerima: " + Json.str(a, "receiver_name") + ", Telepon: " + Json.str(a, "phone_number") + ", Label: "
                        + Json.str(a, "address_type") + ", Alamat: " + Json.str(a, "address").replace(",", "") + " Kec. " + Json.str(a, "subdistrict_name"),
                "province", Json.str(a, "province"), "city", Json.str(a, "city_name"), "quantity", String.valueOf(o.details.size()),
                "trx_start", o.time.format(Store.TS));
    }
}
