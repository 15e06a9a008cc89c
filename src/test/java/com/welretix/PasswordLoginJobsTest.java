/*
 * Drives login by phone number and password, and the forgotten-password reset, under Robolectric
 * against the server of StandInServerTest. The tests check the stored session, the started screens
 * and the dialog texts. They poll with their own waitFor and read the server's answers either from
 * dialogs or from the app's next started activity. The first login test depends on "demo123" still
 * being the demo account's password when it runs.
 */
package com.welretix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.res.ViewIds;
import com.welretix.testing.StandInServerTest;
import com.welretix.ui.auth.EnterOTPActivity;
import com.welretix.ui.auth.LoginActivity;
import com.welretix.ui.auth.LoginByOtpActivity;
import com.welretix.ui.auth.ResetPasswordActivity;
import com.welretix.ui.auth.VerifyActivity;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Logging in with a phone number and a password, and resetting a forgotten password. */
// The password-reset test changes the demo account's password, so it runs last (names sort it last).
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginJobsTest extends StandInServerTest {

    /** Each test is a fresh start of the app; the dialog's "one at a time" flag is process-wide. */
    @Before
    public void freshProcess() {
        com.welretix.utils.helper.CustomDialogFragment.dialogShowing = false;
    }

    /** Waits (at most 15 s) until the server's answer has reached the screen: the requests run on IO threads. */
    static void waitFor(java.util.function.BooleanSupplier shown) throws InterruptedException {
        // Each round sleeps 100 ms and then idles 50 ms, for at most 150 rounds. When time runs
        // out it returns without failing, so the caller's next assertion reports the miss.
        for (int i = 0; i < 150 && !shown.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle(50);
        }
    }

    static boolean opened() {
        // peekNextStartedActivity looks at the app's next started intent without removing it, so
        // it stays for a later getNextStartedActivity or follow.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    /** The texts of the dialog the screen shows, if any. */
    static String dialogText(FragmentActivity a) {
        StringBuilder sb = new StringBuilder();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Only dialog fragments with a live Dialog are read. With none, the result is the
            // empty string, which the waits treat as no answer yet.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                collect(((DialogFragment) f).getDialog().getWindow().getDecorView(), sb);
            }
        }
        return sb.toString();
    }

    static Activity openPasswordLogin() {
        // The flow starts on the OTP login screen and switches to the password screen through its
        // button.
        Activity otp = Robolectric.buildActivity(LoginByOtpActivity.class).setup().get();
        idle(300);
        click(otp, ViewIds.btn_login_by_passoword);
        return follow(LoginActivity.class);
    }

    @Test
    public void loginWithTheRightPasswordOpensMainWithTheSessionStored() throws Exception {
        Activity login = openPasswordLogin();
        type(login, ViewIds.edt_msidn_masuk, "081200000001");
        type(login, ViewIds.edt_pt_masuk, "demo123");
        click(login, ViewIds.btn_login);
        // Success shows as any activity being started; the assertions then confirm the login
        // screen finished and MainActivity opened.
        waitFor(PasswordLoginJobsTest::opened);

        assertTrue(login.isFinishing());
        assertNotNull(session().getAccessToken());
        assertNotNull(session().getUuid());
        Activity main = follow(MainActivity.class);
        assertTrue(main.getWindow().getDecorView().isShown());
    }

    @Test
    public void loginWithAWrongPasswordShowsTheServersMessageAndStays() throws Exception {
        Activity login = openPasswordLogin();
        type(login, ViewIds.edt_msidn_masuk, "081200000001");
        type(login, ViewIds.edt_pt_masuk, "salah999");
        click(login, ViewIds.btn_login);
        waitFor(() -> !dialogText((FragmentActivity) login).isEmpty());

        // The dialog shows the server's message title-cased.
        String shown = dialogText((FragmentActivity) login);
        // Lowercasing the text makes the check ignore the title-casing.
        assertTrue(shown, shown.toLowerCase().contains("nomor hp atau password salah"));
        // After a refused login, no screen may have been started and no token stored.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(session().getAccessToken());
    }

    @Test
    public void passwordForgottenIsResetWithTheOtpAndTheNewOneLogsIn() throws Exception {
        // The demo account gets a new password, so this test runs last (the names sort it last).
        {
            Activity login = openPasswordLogin();
            click(login, ViewIds.btn_forgot_pw);
            Activity reset = follow(ResetPasswordActivity.class);
            type(reset, ViewIds.edt_msidn, "081200000001");
            type(reset, ViewIds.edt_new_password, "baru456");
            type(reset, ViewIds.edt_password_confimation, "baru456");
            // The new password is typed twice, the same both times, before the reset is requested.
            click(reset, ViewIds.btn_reset);

            Activity verify = follow(VerifyActivity.class);
            // WhatsApp is chosen for the code; the wait then sees EnterOTPActivity started.
            click(verify, ViewIds.cv_via_whatsapp);
            waitFor(PasswordLoginJobsTest::opened);

            Activity otp = follow(EnterOTPActivity.class);
            // server.lastOtp gives the code the server issued for this number. No submit is
            // tapped, and typing the code alone leads to the dialog awaited next.
            type(otp, ViewIds.input_code_whatsapp, server.lastOtp("081200000001"));
            waitFor(() -> !dialogText((FragmentActivity) otp).isEmpty());
            String shown = dialogText((FragmentActivity) otp);
            assertTrue(shown, shown.toLowerCase().contains("password has been updated"));

            // A fresh LoginActivity is built directly, not through openPasswordLogin, to show that
            // the new password logs in.
            Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
            type(again, ViewIds.edt_msidn_masuk, "081200000001");
            type(again, ViewIds.edt_pt_masuk, "baru456");
            click(again, ViewIds.btn_login);
            waitFor(PasswordLoginJobsTest::opened);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
