/*
 * Walks a new registration through the app's screens under Robolectric: OTP login, the register
 * form with its terms dialog, the verify choice, OTP entry, then PIN creation and confirmation.
 * Robolectric records the activities a screen starts without launching them, so each next screen
 * is caught as an Intent (expect, nextStarted) and built from that Intent with open. Requests run
 * on background threads, so waits mix main-looper idling with real sleeps. Both tests share
 * registerUpToOtp and differ only in the confirming PIN.
 */
package com.welretix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.res.ViewIds;
import com.welretix.testing.StandInServerTest;
import com.welretix.ui.auth.LoginByOtpActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Register a new account and create and confirm its PIN, through the screens as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobsTest extends StandInServerTest {

    static void idle(long ms) {
        // Runs the main-looper tasks that fall due within ms of looper time; it does not wait for
        // other threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Waits (real time, the requests run on IO threads) until the screen has started another activity. */
    static Intent nextStarted(long ms) throws InterruptedException {
        // Each round idles 100 ms of looper time and sleeps 50 ms of real time; with nothing
        // started before the deadline it returns null.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            idle(100);
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null) return i;
            Thread.sleep(50);
        }
        return null;
    }

    static Activity open(Intent intent) throws Exception {
        // Builds the class named by the Intent's component with the Intent itself, so its extras
        // reach the new screen; a name that is not an Activity fails in asSubclass.
        Class<?> c = Class.forName(intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(c.asSubclass(Activity.class), intent).setup().get();
        // Lets the work the new screen posted while starting run before the test touches it.
        idle(200);
        return a;
    }

    static Intent expect(String screen, long ms) throws InterruptedException {
        Intent i = nextStarted(ms);
        // A missing screen fails with its name, and the class check makes sure it is the expected
        // one, not just any started activity.
        assertNotNull("expected " + screen + " to open", i);
        assertEquals(screen, i.getComponent().getClassName());
        return i;
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        // performClick returns false when the view has no click listener, so a button that is not
        // wired fails here.
        assertTrue(a.findViewById(id).performClick());
        idle(200);
    }

    static boolean shows(View v, String text) {
        // Depth-first search through the view tree for any TextView whose text contains the given
        // text.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** From the OTP login screen to the OTP screen of a new registration of phone; returns that screen. */
    static Activity registerUpToOtp(String phone) throws Exception {
        Activity login = Robolectric.buildActivity(LoginByOtpActivity.class).setup().get();
        click(login, ViewIds.tv_register);
        Activity register = open(expect("com.welretix.ui.auth.RegisterActivity", 2000));
        type(register, ViewIds.edt_name_reg, "Toko Baru");
        type(register, ViewIds.edt_owner_name, "Budi");
        type(register, ViewIds.edt_msidn_reg, phone);
        type(register, ViewIds.edt_email_reg, "budi@example.com");
        type(register, ViewIds.edt_password_reg, "rahasia1");
        type(register, ViewIds.edt_password_validate_reg, "rahasia1");
        // The terms row opens the terms dialog; agreeing ticks the box.
        click(register, ViewIds.layout_term_reg);
        DialogFragment terms = null;
        // Keeps the last DialogFragment in the manager's list, which is taken as the terms dialog.
        for (Fragment f : ((FragmentActivity) register).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) terms = (DialogFragment) f;
        }
        assertNotNull("terms dialog shown", terms);
        assertTrue(terms.requireView().findViewById(ViewIds.btnAgree).performClick());
        // Lets the agreement reach the register form before the register button is pressed.
        idle(200);
        click(register, ViewIds.btn_daftar_reg);
        Activity verify = open(expect("com.welretix.ui.auth.VerifyActivity", 2000));
        click(verify, ViewIds.cv_via_whatsapp);
        Activity otp = open(expect("com.welretix.ui.auth.EnterOTPActivity", 5000));
        // WhatsApp was chosen, so the screen names it and the masked number (0 replaced by 62).
        String masked = "62" + phone.substring(1, 4) + "******" + phone.substring(phone.length() - 1);
        assertTrue("OTP screen names the channel and the number", shows(otp.getWindow().getDecorView(), "Whatsapp to " + masked));
        // The OTP the server issued for this phone; typing it into the field is all the test does
        // before the PIN screen is expected.
        String code = server.lastOtp(phone);
        assertNotNull("server sent an OTP", code);
        type(otp, ViewIds.input_code_whatsapp, code);
        return otp;
    }

    @Test
    public void registerVerifySetAndConfirmPinLandsOnMain() throws Exception {
        registerUpToOtp("081355500011");
        Activity pin = open(expect("com.welretix.ui.auth.RegisterPINActivity", 5000));
        // Typing the six digits alone moves on to the confirmation screen, with no button pressed.
        type(pin, ViewIds.input_pin_otp_reg, "654321");
        Activity confirm = open(expect("com.welretix.ui.auth.ValidatePINActivity", 2000));
        type(confirm, R.id.input_pin_otp_validate, "654321");
        // users/change_pin answers; the screen shows its success dialog, whose button opens the main screen.
        DialogFragment done = null;
        // Waits up to 6 s of real time; a DialogFragment counts only once its view exists, so a
        // dialog still being created is not picked up.
        long end = System.currentTimeMillis() + 6000;
        while (done == null && System.currentTimeMillis() < end) {
            idle(100);
            for (Fragment f : ((FragmentActivity) confirm).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && f.getView() != null) done = (DialogFragment) f;
            }
            Thread.sleep(50);
        }
        assertNotNull("PIN created dialog shown", done);
        assertTrue(shows(done.requireView(), "Pin Has Been Created"));
        assertTrue(done.requireView().findViewById(ViewIds.btnClose).performClick());
        // The dialog's close button must open MainActivity.
        expect("com.welretix.MainActivity", 2000);
    }

    @Test
    public void mismatchingPinConfirmationShowsTheScreensMessage() throws Exception {
        registerUpToOtp("081355500022");
        Activity pin = open(expect("com.welretix.ui.auth.RegisterPINActivity", 5000));
        type(pin, ViewIds.input_pin_otp_reg, "654321");
        Activity confirm = open(expect("com.welretix.ui.auth.ValidatePINActivity", 2000));
        // A confirmation that differs from "654321"; the idle lets the screen react to it.
        type(confirm, R.id.input_pin_otp_validate, "111111");
        idle(300);
        TextView message = confirm.findViewById(R.id.tv_pin_not_same);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(confirm.getString(R.string.pin_confirm_not_same), message.getText().toString());
        // The typed digits are cleared and the input stays for another try.
        EditText input = confirm.findViewById(R.id.input_pin_otp_validate);
        assertEquals(View.VISIBLE, input.getVisibility());
        assertEquals("", input.getText().toString());
    }
}
