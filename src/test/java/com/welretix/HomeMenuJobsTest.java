package com.welretix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.res.AppComponent2;
import app.session.SessionManager;
import com.welretix.testing.DeviceKeyStore;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** J9 (menu tabs): the service menu on the home tab of MainActivity with the demo account's session. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuJobsTest {
    static final String PHONE = "081200000001";
    static StubServer server;

    @BeforeClass
    public static void startServer() {
        DeviceKeyStore.install();
        server = StubServer.start(0);
        System.setProperty("welretix.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Logs the demo account in against the stand-in as the login screen does and stores the session. */
    static void storeSession() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "users/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        byte[] md5 = MessageDigest.getInstance("MD5").digest(("demo123" + PHONE).getBytes(StandardCharsets.UTF_8));
        c.setRequestProperty("signatureapps", String.format("%032x", new BigInteger(1, md5)));
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"phone\":\"" + PHONE + "\",\"password\":\"demo123\"}").getBytes(StandardCharsets.UTF_8));
        }
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        String token = com.google.gson.JsonParser.parseString(body).getAsJsonObject().get("x_access_token").getAsString();
        App app = (App) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = (SharedPreferences) ((AppComponent2) app.getValue()).encryptedPrefs.get();
        new SessionManager(prefs).saveSession(token, PHONE);
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void favoriteMenuShowsTheServersFavoriteCategories() throws Exception {
        storeSession();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> {
            RecyclerView menu = activity.findViewById(R.id.rv_menu_home);
            return menu != null && menu.getChildCount() > 0;
        });
        RecyclerView menu = activity.findViewById(R.id.rv_menu_home);
        assertNotNull(menu);
        // The first tab keeps the active categories with priority "1"; the stand-in has one (#PULSA, "Pulsa").
        assertEquals(1, menu.getAdapter().getItemCount());
        TextView name = menu.getChildAt(0).findViewById(R.id.tv_dsc_menu);
        assertEquals("Pulsa", name.getText().toString());
    }
}
