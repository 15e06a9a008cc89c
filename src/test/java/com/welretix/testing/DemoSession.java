package com.welretix.testing;

import android.content.SharedPreferences;
import app.res.AppComponent2;
import app.session.SessionManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welretix.App;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** Test helper: the stand-in's demo account logged in as the login screen does it, and a session stored where the app reads it. */
public final class DemoSession {
    public static final String PHONE = "081200000001";
    static final String PASSWORD = "demo123";

    private DemoSession() {}

    /** users/login with signatureapps = md5(password + phone); returns the token the stand-in issued. */
    public static String login(StubServer server) throws Exception {
        return login(server, PHONE, PASSWORD);
    }

    /** The same sign-in for another account of the stand-in (a downline, say). */
    public static String login(StubServer server, String phone, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "users/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        byte[] md5 = MessageDigest.getInstance("MD5").digest((password + phone).getBytes(StandardCharsets.UTF_8));
        c.setRequestProperty("signatureapps", String.format("%032x", new BigInteger(1, md5)));
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(body).getAsJsonObject().get("x_access_token").getAsString();
    }

    /** Posts a JSON request to the stand-in with the account's token (none: null), as the app does; returns its answer (an error too). */
    public static JsonObject call(StubServer server, String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("x_access_token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Saves token and uuid in the app's encrypted preferences, as a login does. */
    public static void store(String token, String uuid) {
        App app = (App) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = (SharedPreferences) ((AppComponent2) app.getValue()).encryptedPrefs.get();
        new SessionManager(prefs).saveSession(token, uuid);
    }

    /** Registers a new account (password "secret1", the stand-in's default PIN) by users/register and its OTP, logs it in and stores its session. */
    public static String registerAndStore(StubServer server, String phone) throws Exception {
        call(server, "users/register", null, "{\"phone\":\"" + phone + "\",\"pass\":\"secret1\",\"full_name\":\"new agent\"}");
        String token = call(server, "users/register_otp", null,
                "{\"phone\":\"" + phone + "\",\"code\":\"" + server.lastOtp(phone) + "\"}").get("x_access_token").getAsString();
        store(token, phone);
        return token;
    }
}
