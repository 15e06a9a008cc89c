/*
 * Drives the OTP login and PIN reset screens against StandInServerTest's shared server, reading
 * the code the server sent with lastOtp and typing it as a user would. sendNumber and logInByOtp
 * chain the screens. After each action, settle and screenOpened wait for the started activity,
 * which follow then takes or opened checks. Results are judged from the stored session and from
 * the dialogs the OTP screen shows, which dialogText collects. A raw change_pin call's status
 * shows which PIN the server holds.
 */
package com.welretix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.welretix.testing.Screens.click;
import static com.welretix.testing.Screens.collect;
import static com.welretix.testing.Screens.follow;
import static com.welretix.testing.Screens.idle;
import static com.welretix.testing.Screens.session;
import static com.welretix.testing.Screens.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.res.ViewIds;
import com.welretix.testing.StandInServerTest;
import com.welretix.ui.auth.EnterOTPActivity;
import com.welretix.ui.auth.LoginByOtpActivity;
import com.welretix.ui.auth.VerifyActivity;
import com.welretix.ui.main.profile.ResetPINActivity;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Logging in with a phone number and the OTP the server sends, and resetting a forgotten PIN. */
@RunWith(RobolectricTestRunner.class)
public class OtpLoginJobsTest extends StandInServerTest {
    static final String PHONE = "081200000001";

    /** Each test is a fresh start of the app; the dialog's "one at a time" flag is process-wide. */
    @Before
    public void freshProcess() {
        // Cleared before each test, since a true value left by an earlier test would still be set
        // for this one.
        com.welretix.utils.helper.CustomDialogFragment.dialogShowing = false;
    }

    /** Lets the request run on its IO thread until its answer has reached the screen (at most 15 s). */
    static void settle(BooleanSupplier done) throws InterruptedException {
        // 150 rounds of 100 ms sleep and 100 ms of looper time cap the wait at about 15 s; it
        // returns quietly on timeout, leaving the next assertion to fail.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle(100);
        }
    }

    static boolean screenOpened() {
        // peek leaves the intent queued, so follow or opened can still take it afterwards.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    /** The screen the last action asked the system to open. */
    static void opened(Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next
        // screen in start order.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
    }

    /** The texts of the dialog the screen shows, if any. */
    static String dialogText(Activity a) {
        StringBuilder sb = new StringBuilder();
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            // Only dialog fragments with a view count, and an empty result means no dialog is
            // shown yet.
            if (f instanceof DialogFragment && f.getView() != null) collect(f.getView(), sb);
        }
        return sb.toString();
    }

    /** From the login screen to the OTP screen: type the number, send. */
    static Activity sendNumber() throws Exception {
        Activity login = Robolectric.buildActivity(LoginByOtpActivity.class).setup().get();
        // Lets the login screen finish its startup before the number is typed.
        idle(300);
        type(login, ViewIds.edt_msidn_masuk, PHONE);
        click(login, ViewIds.btn_login);
        // Sending the number calls the server, and the OTP screen is started only when it replies;
        // settle waits for that start.
        settle(OtpLoginJobsTest::screenOpened);
        return follow(EnterOTPActivity.class);
    }

    /** The whole OTP login, up to the main screen being opened. */
    static void logInByOtp() throws Exception {
        Activity otp = sendNumber();
        String sent = ((TextView) otp.findViewById(ViewIds.txtSent)).getText().toString();
        // The screen names the WhatsApp channel and a masked number: 081200000001 keeps its first
        // five digits and its last one, with six stars between.
        assertTrue(sent, sent.contains("Whatsapp") && sent.contains("08120******1"));
        // Typing the full code triggers verification without a button press; the code is the one
        // the server last sent for this phone.
        type(otp, ViewIds.input_code_whatsapp, server.lastOtp(PHONE));
        settle(OtpLoginJobsTest::screenOpened);
        opened(MainActivity.class);
    }

    @Test
    public void theOtpTheServerSentLogsInAndStoresTheSession() throws Exception {
        logInByOtp();
        String token = session().getAccessToken();
        assertNotNull(token);
        assertTrue(token.length() > 0);
        assertNotNull(session().getUuid());
    }

    @Test
    public void aWrongOtpShowsTheServersMessage() throws Exception {
        Activity otp = sendNumber();
        // Picks a six-digit code other than the one sent, so the entry is sure to be wrong.
        String wrong = server.lastOtp(PHONE).equals("000000") ? "111111" : "000000";
        type(otp, ViewIds.input_code_whatsapp, wrong);
        settle(() -> !dialogText(otp).isEmpty());
        assertTrue(dialogText(otp), dialogText(otp).toLowerCase().contains("kode otp salah"));
        // With no screen opened and no token stored, a wrong code leaves the user logged out.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(null, session().getAccessToken());
    }

    @Test
    public void resetPinWithTheOtpSetsTheNewPin() throws Exception {
        logInByOtp();
        // Reset PIN is opened right after login, so it runs with the session logInByOtp stored.
        Activity reset = Robolectric.buildActivity(ResetPINActivity.class).setup().get();
        idle(300);
        type(reset, ViewIds.edt_new_pin, "654321");
        type(reset, ViewIds.edt_confirm_new_pin, "654321");
        click(reset, ViewIds.btn_reset_pin);
        Activity verify = follow(VerifyActivity.class);
        click(verify, ViewIds.cv_via_whatsapp);
        // Choosing WhatsApp on VerifyActivity asks the server for a new code; settle waits until
        // the OTP screen is started.
        settle(OtpLoginJobsTest::screenOpened);
        Activity otp = follow(EnterOTPActivity.class);
        type(otp, ViewIds.input_code_whatsapp, server.lastOtp(PHONE));
        settle(() -> !dialogText(otp).isEmpty());
        assertTrue(dialogText(otp), dialogText(otp).toLowerCase().contains("pin has been created"));
        // The main screen is started only after this wait, and opened then expects it as the next
        // started activity.
        idle(2500);
        opened(MainActivity.class);
        // The server now takes the new PIN: changing it back with 654321 as the old one works.
        assertEquals(200, post("users/change_pin", session().getAccessToken(),
                "{\"uuid\":\"" + session().getUuid() + "\",\"old_pin\":\"654321\",\"new_pin\":\"123456\"}"));
    }

    /**
     * Returns only the status code; getResponseCode does not throw for an error status, so the
     * caller compares it with 200.
     */
    static int post(String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("x_access_token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return c.getResponseCode();
    }
}
