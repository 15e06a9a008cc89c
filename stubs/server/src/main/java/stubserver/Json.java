/*
 * Stand-in for the app's backend server (not available here): small JSON helpers and the error
 * type. Errors are answered with a non-2xx status and the body the app parses into its
 * ErrorMessageResponse: {"rc": "..", "msg": "..", "message": ".."}.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;

final class Json {
    private Json() { }

    /** Builds an object from key/value pairs; null values are left out (as Gson does by default). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            JsonElement v = el(kv[i + 1]);
            if (!v.isJsonNull()) o.add((String) kv[i], v);
        }
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** The usual success envelope: rc "00", msg, plus extra pairs. */
    static JsonObject ok(String msg, Object... kv) {
        JsonObject o = obj(kv);
        JsonObject r = obj("rc", "00", "msg", msg);
        for (String k : o.keySet()) r.add(k, o.get(k));
        return r;
    }

    /** First non-blank string among the given keys ("" when none). */
    static String str(JsonObject o, String... keys) {
        if (o == null) return "";
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && !e.isJsonNull()) {
                String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
                if (!s.isBlank()) return s.trim();
            }
        }
        return "";
    }

    /** Required string: throws a 400 error naming the first key when missing. */
    static String req(JsonObject o, String... keys) {
        String s = str(o, keys);
        if (s.isEmpty()) throw ApiError.bad("Field " + keys[0] + " wajib diisi");
        return s;
    }

    static long num(JsonObject o, String... keys) {
        String s = str(o, keys).replaceAll("[^0-9-]", "");
        if (s.isEmpty() || s.equals("-")) return 0;
        try { return Long.parseLong(s); } catch (NumberFormatException e) { return 0; }
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}

/** An error answer: HTTP status, the app's rc code and a human-readable message. */
final class ApiError extends RuntimeException {
    final int status;
    final String rc;

    ApiError(int status, String rc, String message) {
        super(message);
        this.status = status;
        this.rc = rc;
    }

    static ApiError bad(String m) { return new ApiError(400, "40", m); }
    static ApiError token() { return new ApiError(401, "41", "Sesi tidak valid atau sudah berakhir, silakan login kembali"); }
    static ApiError denied(String m) { return new ApiError(403, "43", m); }
    static ApiError notFound(String m) { return new ApiError(404, "44", m); }
    static ApiError conflict(String m) { return new ApiError(409, "49", m); }

    JsonObject body() { return Json.obj("rc", rc, "msg", getMessage(), "message", getMessage()); }
}
