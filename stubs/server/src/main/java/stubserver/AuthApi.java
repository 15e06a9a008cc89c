/*
 * Stand-in for the app's backend server (not available here): accounts and sessions.
 * users/* (registration with OTP, password login checked against signatureapps =
 * md5(password + phone), OTP login, logout, PIN and password change/reset, profile, email,
 * referral, KYC upload, banners), lookup/* (regions) and param/get (app version).
 *
 * OTP flows (the OTP is generated per request and printed to stdout as the SMS/WA gateway would):
 *   register -> register_otp;  login_by_otp -> login_entry_otp;  reset_pass -> reset_pass_otp;
 *   reset_pin -> reset_pin_otp.  A call on the second path that carries no code (or on the first
 *   one that carries a code) is taken in the other role, so either order of the login pair works.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AuthApi {
    private AuthApi() { }

    static void register(Map<String, StubServer.Handler> r, Store st) {
        r.put("users/register", q -> {
            String phone = q.req("phone");
            if (!phone.replaceAll("[^0-9]", "").matches("(62|0)?8[0-9]{7,12}")) throw ApiError.bad("Nomor HP tidak valid");
            if (st.user(phone) != null) throw ApiError.conflict("Nomor " + phone + " sudah terdaftar, silakan login");
            if (q.req("pass").length() < 6) throw ApiError.bad("Password minimal 6 karakter");
            q.req("full_name");
            String ref = q.s("referral");
            if (!ref.isEmpty() && referralOwner(st, ref) == null) throw ApiError.notFound("Kode referral " + ref + " tidak ditemukan");
            st.sendOtp("register", phone, q.s("via"), q.body.deepCopy());
            return sent(phone, q.s("via"));
        });
        r.put("users/register_otp", q -> {
            JsonObject reg = st.checkOtp("register", q.req("phone"), q.req("code"));
            String phone = Json.str(reg, "phone");
            if (st.user(phone) != null) throw ApiError.conflict("Nomor " + phone + " sudah terdaftar");
            Store.User u = new Store.User(phone, Json.str(reg, "full_name"), Json.str(reg, "pass"));
            u.email = Json.str(reg, "email");
            u.ownerName = Json.str(reg, "owner_name");
            u.pin = Json.str(st.rules, "default_pin");
            u.balance = st.rule("start_balance");
            Store.User up = referralOwner(st, Json.str(reg, "referral"));
            if (up != null) { u.upline = up.key; u.referral = up.myReferralCode; }
            st.users.put(u.key, u);
            return Json.obj("rc", "00", "msg", "Registrasi berhasil", "x_access_token", st.login(u));
        });
        r.put("users/login", q -> {
            String phone = q.req("phone");
            Store.User u = st.user(phone);
            if (u == null) throw ApiError.notFound("Nomor " + phone + " belum terdaftar");
            String sig = q.header("signatureapps");
            if (sig == null || sig.isBlank()) throw ApiError.denied("Signature tidak ada");
            if (!sig.trim().equalsIgnoreCase(Store.md5(u.pass + phone)) && !sig.trim().equalsIgnoreCase(Store.md5(u.pass + u.phone)))
                throw ApiError.denied("Nomor HP atau password salah");
            return Json.obj("rc", "00", "msg", "Login berhasil", "x_access_token", st.login(u));
        });
        StubServer.Handler otpLoginSend = q -> {
            String phone = q.req("phone");
            if (st.user(phone) == null) throw ApiError.notFound("Nomor " + phone + " belum terdaftar");
            st.sendOtp("login", phone, q.s("via"), q.body.deepCopy());
            return sent(phone, q.s("via"));
        };
        StubServer.Handler otpLoginCheck = q -> {
            String phone = q.req("phone");
            Store.User u = st.user(phone);
            if (u == null) throw ApiError.notFound("Nomor " + phone + " belum terdaftar");
            st.checkOtp("login", phone, q.req("code"));
            return Json.obj("rc", "00", "msg", "Login berhasil", "x_access_token", st.login(u));
        };
        r.put("users/login_by_otp", q -> q.s("code").isEmpty() ? otpLoginSend.handle(q) : otpLoginCheck.handle(q));
        r.put("users/login_entry_otp", q -> q.s("code").isEmpty() ? otpLoginSend.handle(q) : otpLoginCheck.handle(q));
        r.put("users/reset_pass", q -> {
            String phone = q.req("phone");
            if (st.user(phone) == null) throw ApiError.notFound("Nomor " + phone + " belum terdaftar");
            if (q.req("pass").length() < 6) throw ApiError.bad("Password minimal 6 karakter");
            st.sendOtp("reset_pass", phone, q.s("via"), q.body.deepCopy());
            return sent(phone, q.s("via"));
        });
        r.put("users/reset_pass_otp", q -> {
            String phone = q.req("phone");
            Store.User u = st.user(phone);
            if (u == null) throw ApiError.notFound("Nomor " + phone + " belum terdaftar");
            u.pass = Json.str(st.checkOtp("reset_pass", phone, q.req("code")), "pass");
            // The app's OTP screen tells this reply from the PIN and registration ones by the
            // word "password" (lower case) in its message.
            return Json.obj("rc", "00", "msg", "Reset password berhasil, silakan login", "x_access_token", "");
        });
        r.put("users/reset_pin", q -> {
            Store.User u = q.user();
            checkPinFormat(q.req("pin"));
            st.sendOtp("reset_pin", u.phone, q.s("via"), q.body.deepCopy());
            return sent(u.phone, q.s("via"));
        });
        r.put("users/reset_pin_otp", q -> {
            Store.User u = q.user();
            u.pin = Json.str(st.checkOtp("reset_pin", u.phone, q.req("code")), "pin");
            // The app tells this reply from the other OTP replies by a lower-case "pin" in msg.
            return Json.obj("rc", "00", "msg", "Reset pin berhasil, PIN baru sudah aktif", "x_access_token", q.header("x_access_token"));
        });
        r.put("users/logout", q -> {
            st.tokens.remove(q.header("x_access_token"));
            return Json.obj("rc", "00", "msg", "Logout berhasil", "x_access_token", "");
        });
        r.put("users/change_pin", q -> {
            Store.User u = q.user();
            st.checkPin(u, q.req("old_pin", "pin_lama", "oldPin"));
            String pin = q.req("new_pin", "pin_baru", "newPin");
            checkPinFormat(pin);
            u.pin = pin;
            return Json.obj("rc", "00", "msg", "PIN berhasil diubah", "x_access_token", q.header("x_access_token"));
        });
        r.put("users/change_pass", q -> {
            Store.User u = q.user();
            if (!u.pass.equals(q.req("old_pass", "old_password", "oldPassword"))) throw ApiError.denied("Password lama salah");
            String p = q.req("new_pass", "new_password", "newPassword");
            if (p.length() < 6) throw ApiError.bad("Password minimal 6 karakter");
            u.pass = p;
            return Json.obj("rc", "00", "msg", "Password berhasil diubah", "x_access_token", q.header("x_access_token"));
        });
        r.put("users/email_update", q -> {
            Store.User u = q.user();
            String e = q.req("email", "new_email");
            if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw ApiError.bad("Format email tidak valid");
            u.email = e;
            return Json.obj("rc", "00", "msg", "Email berhasil diubah", "x_access_token", q.header("x_access_token"));
        });
        r.put("users/change_referral", q -> {
            Store.User u = q.user();
            Store.User up = referralOwner(st, q.req("referral", "referral_code"));
            if (up == null) throw ApiError.notFound("Kode referral tidak ditemukan");
            for (Store.User x = up; x != null; x = x.upline == null ? null : st.users.get(x.upline))
                if (x == u) throw ApiError.bad("Kode referral tidak boleh milik sendiri atau downline sendiri");
            u.upline = up.key;
            u.referral = up.myReferralCode;
            u.planCode = null;
            return Json.obj("rc", "00", "msg", "Referral berhasil diubah ke " + up.fullName, "x_access_token", q.header("x_access_token"));
        });
        r.put("users/profile", q -> profile(st, q.user()));
        r.put("users/profile_update", q -> {
            Store.User u = q.user();
            u.fullName = q.req("full_name");
            if (!q.s("email").isEmpty()) u.email = q.s("email");
            u.prov = q.s("prov"); u.city = q.s("city"); u.district = q.s("district"); u.village = q.s("village");
            u.address = q.s("address"); u.zipcode = q.s("zipcode"); u.ownerName = q.s("owner_name");
            if (!q.s("img_url").isEmpty()) u.imgUrl = q.s("img_url");
            return Json.obj("rc", "00", "msg", "Profil berhasil diubah", "x_access_token", q.header("x_access_token"));
        });
        r.put("users/upload_kyc", q -> {
            Store.User u = q.user();
            String type = q.req("upload_type"), ext = q.s("file_ext").isEmpty() ? "jpg" : q.s("file_ext");
            if (q.req("base64_data").length() < 8) throw ApiError.bad("Data foto kosong");
            st.kycUploads.put(u.key + "|" + type + "|" + q.s("id_type"), ext);
            if (type.toLowerCase().contains("profil") || type.equalsIgnoreCase("photo"))
                u.imgUrl = "/uploads/" + u.key + "_" + type + "." + ext;
            return Json.obj("msg", "Upload " + type + " berhasil", "rc", "00", "balance", (double) u.balance);
        });
        r.put("users/banner", q -> Json.ok("Sukses", "data", st.arr("banners")));
        r.put("param/get", q -> {
            JsonObject p = st.seed.getAsJsonObject("params").deepCopy();
            p.addProperty("rc", "00");
            p.addProperty("msg", "Sukses");
            return p;
        });
        r.put("lookup/provinces", q -> Json.obj("msg", "Sukses", "rc", "00", "data", st.arr("provinces")));
        r.put("lookup/regencies", q -> {
            String prov = q.req("province_id");
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : st.arr("regencies")) {
                JsonObject o = e.getAsJsonObject();
                if (Json.str(o, "province_id").equals(prov)) l.add(Json.obj("province_id", prov, "name", Json.str(o, "name"), "id", Json.str(o, "id")));
            }
            return Json.obj("msg", "Sukses", "rc", "00", "data", l);
        });
        r.put("lookup/districts", q -> Json.obj("msg", "Sukses", "rc", "00", "data", filter(st.arr("districts"), "regency_id", q.req("regency_id", "city_id"))));
        r.put("lookup/villages", q -> Json.obj("msg", "Sukses", "rc", "00", "data", filter(st.arr("villages"), "district_id", q.req("district_id"))));
    }

    static JsonObject profile(Store st, Store.User u) {
        Store.User up = u.upline == null ? null : st.users.get(u.upline);
        List<JsonObject> phones = new ArrayList<>();
        phones.add(Json.obj("phone", u.phone));
        return Json.obj("rc", "00", "msg", "Sukses", "full_name", u.fullName, "address", u.address, "prov", u.prov,
                "city", u.city, "district", u.district, "village", u.village, "zipcode", u.zipcode, "email", u.email,
                "balance", (double) u.balance, "img_url", u.imgUrl, "referral", up == null ? "" : up.phone,
                "owner_name", u.ownerName, "referral_full_name", up == null ? "" : up.fullName,
                "referral_code", up == null ? "" : up.myReferralCode, "my_referral_code", u.myReferralCode,
                "phones", phones, "my_point", u.points);
    }

    static Store.User referralOwner(Store st, String code) {
        if (code == null || code.isBlank()) return null;
        for (Store.User u : st.users.values())
            if (u.myReferralCode.equalsIgnoreCase(code.trim()) || u.key.equals(Store.key(code))) return u;
        return null;
    }

    private static JsonObject sent(String phone, String via) {
        String ch = via == null || via.isBlank() ? "SMS" : via.toUpperCase();
        return Json.obj("rc", "00", "msg", "Kode OTP telah dikirim via " + ch + " ke " + phone, "x_access_token", "");
    }

    private static void checkPinFormat(String pin) {
        if (!pin.matches("[0-9]{6}")) throw ApiError.bad("PIN harus 6 digit angka");
    }

    private static JsonArray filter(JsonArray a, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) if (Json.str(e.getAsJsonObject(), key).equals(value)) out.add(e);
        return out;
    }
}
