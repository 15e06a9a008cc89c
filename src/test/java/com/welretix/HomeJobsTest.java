/*
 * Checks the home tab against StandInServerTest's shared server: the balance and latest
 * transactions after a purchase, and the banner lists and their detail screen. The demo account
 * logs in through DemoSession, and its session is stored before MainActivity is built, so the home
 * starts logged in. post makes a raw purchase call outside the app. waitFor pumps the main looper
 * while sleeping so the app's network replies can reach the views. It gives up after about 5
 * seconds without failing, leaving the assertions that follow to fail.
 */
package com.welretix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.welretix.testing.DemoSession;
import com.welretix.testing.StandInServerTest;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The home tab of MainActivity with the demo account's session. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends StandInServerTest {
    static final String PHONE = "081200000001";

    /** Sends one request with the session token to the stand-in and returns its reply. */
    static String post(String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The session token goes in the x_access_token header, and the JSON body is written as
        // UTF-8 before the reply is read.
        c.setRequestProperty("x_access_token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the input stream waits for the reply; a status of 400 or above makes
        // getInputStream throw an IOException, which fails the test.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    static String storeSession() throws Exception {
        String token = DemoSession.login(server);
        DemoSession.store(token, PHONE);
        return token;
    }

    /**
     * Stores the session first so MainActivity starts logged in; setup takes the activity through
     * create, start and resume.
     */
    static MainActivity openHome() throws Exception {
        storeSession();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        // Up to 100 rounds of 50 ms sleep and 50 ms of looper time: the sleep lets the app's
        // background request finish, and the idle runs what it posted to the main thread.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void homeShowsTheBalanceTheServerHolds() throws Exception {
        // The purchase goes straight to the server before the home opens, so the home's first load
        // already sees the lower balance and one transaction.
        post("trx/send", storeSession(), "{\"kode_produk\":\"S5\",\"dest\":\"081300000002\",\"pin\":\"123456\"}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The expected text uses the default locale's integer grouping, the form the balance view
        // is compared in.
        String expected = NumberFormat.getIntegerInstance().format(server.balanceOf(PHONE));
        TextView balance = activity.findViewById(R.id.tv_saldo);
        waitFor(() -> balance != null && expected.equals(balance.getText().toString()));
        assertNotNull(balance);
        assertEquals(expected, balance.getText().toString());
        RecyclerView latest = activity.findViewById(R.id.rv_latest_transaction);
        assertEquals(1, server.transactions(PHONE).size());
        assertEquals(1, latest.getAdapter().getItemCount());
    }

    @Test
    public void homeBannerClickOpensTheBannerScreen() throws Exception {
        MainActivity activity = openHome();
        RecyclerView banners = activity.findViewById(R.id.rv_banner_home);
        waitFor(() -> banners.getAdapter() != null && banners.getChildCount() > 0);
        assertTrue("banners shown", banners.getChildCount() > 0);
        banners.getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.welretix.ui.main.dashboard.banner.BannerDetailActivity", next.getComponent().getClassName());
    }

    @Test
    public void allBannersShowTheServersBannersAndOpenTheDetail() throws Exception {
        MainActivity home = openHome();
        home.findViewById(R.id.btn_promo_lainnya).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals("com.welretix.ui.main.dashboard.banner.BannerAllActivity", open.getComponent().getClassName());
        // Building BannerAllActivity with the captured intent passes on whatever extras the home
        // put in it.
        android.app.Activity activity = Robolectric.buildActivity(
                com.welretix.ui.main.dashboard.banner.BannerAllActivity.class, open).setup().get();
        RecyclerView banners = activity.findViewById(R.id.rv_banner);
        waitFor(() -> banners.getAdapter() != null && banners.getChildCount() > 0);
        // Two banners come from the server; the first is titled promo-pulsa, and the same title
        // must reach the detail screen built from the click's intent.
        assertEquals(2, banners.getAdapter().getItemCount());
        TextView title = banners.getChildAt(0).findViewById(R.id.title_banner);
        assertEquals("promo-pulsa", title.getText().toString());
        banners.getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.welretix.ui.main.dashboard.banner.BannerDetailActivity", next.getComponent().getClassName());
        android.app.Activity detail = Robolectric.buildActivity(
                com.welretix.ui.main.dashboard.banner.BannerDetailActivity.class, next).setup().get();
        assertEquals("promo-pulsa", ((TextView) detail.findViewById(R.id.tv_banner_title_detail)).getText().toString());
    }
}
