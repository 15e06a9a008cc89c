/*
 * Drives the profile tab of MainActivity, and the screens it opens, under Robolectric, then checks
 * each change by asking the test server directly through DemoSession. Most tests call newAccount
 * to register a fresh account and store its session on the device, then openProfile to build
 * MainActivity, switch to the profile tab and wait for the name to show. Actions go through the
 * Screens helpers (click, type, follow, waitFor). Results are read back with profileOf, which logs
 * in anew and fetches users/profile. The static accounts counter is shared by every test in the
 * class.
 */
package com.welretix;

import static com.welretix.testing.Screens.click;
import static com.welretix.testing.Screens.follow;
import static com.welretix.testing.Screens.idle;
import static com.welretix.testing.Screens.type;
import static com.welretix.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import com.google.gson.JsonObject;
import com.welretix.testing.DemoSession;
import com.welretix.testing.Screens;
import com.welretix.testing.StandInServerTest;
import com.welretix.ui.auth.LoginByOtpActivity;
import com.welretix.ui.main.profile.ChangeEmailActivity;
import com.welretix.ui.main.profile.ChangePINActivity;
import com.welretix.ui.main.profile.ChangePasswordActivity;
import com.welretix.ui.main.profile.ChangeProfileActivity;
import com.welretix.utils.helper.CustomDialogFragment;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The profile tab of MainActivity and the screens it opens, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest extends StandInServerTest {
    /**
     * Counts the accounts made by newAccount; it is static and nothing resets it, so it keeps
     * rising from test to test and each registration in a run gets a phone number not used before.
     */
    static int accounts;

    @Before
    public void freshDialogs() {
        // dialogShowing is static, so a value set during an earlier test would carry into this
        // one; each test starts with it false.
        CustomDialogFragment.dialogShowing = false;
    }

    /** A new account of the stand-in, logged in on the device. */
    static String newAccount() throws Exception {
        // The first call makes ++accounts 1, so the phone is "08130000" + 1001 = "081300001001";
        // the next call gives "081300001002".
        String phone = "08130000" + (1000 + ++accounts);
        // Registers on the server and stores the session, so a MainActivity built afterwards
        // starts logged in as this account.
        DemoSession.registerAndStore(server, phone);
        return phone;
    }

    /** MainActivity with the stored session, on its profile tab once the profile has loaded. */
    static MainActivity openProfile(String name) throws Exception {
        // setup() takes the activity through create, start and resume, so the bottom navigation
        // exists before the click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.navigation_profile);
        TextView shown = main.findViewById(R.id.tv_name);
        // The profile arrives asynchronously; waitFor polls until tv_name shows exactly name, and
        // the null check keeps a missing tv_name from throwing inside the poll.
        waitFor("the profile of " + name, () -> shown != null && name.contentEquals(shown.getText()));
        return main;
    }

    static String text(Activity a, int id) {
        // Throws ClassCastException if the view is not a TextView and NullPointerException if no
        // view has this id.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String texts(DialogFragment dialog) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // Screens.texts fills out with the texts found under the dialog's view; joined with " | "
        // they serve both as the text to search and as an assertion message.
        Screens.texts(dialog.getView(), out);
        return String.join(" | ", out);
    }

    static JsonObject profileOf(String phone, String password) throws Exception {
        // Logs in afresh on each call and asks users/profile for the account whose uuid is the
        // phone, so the result shows what the server saved rather than what the screen shows.
        return DemoSession.call(server, "users/profile", DemoSession.login(server, phone, password), "{\"uuid\":\"" + phone + "\"}");
    }

    @Test
    public void profileShowsTheAccountAndSharesCopiesContactsAndAbout() throws Exception {
        // Stores a session for the default account before the activity is built, so MainActivity
        // starts logged in.
        DemoSession.store(DemoSession.login(server), DemoSession.PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home stores the CS number from its app-version reply (DashboardObserver) while it
        // shows, before the profile tab replaces it.
        waitFor("the CS number stored", () -> Screens.session().preferences.getString("key_cs_whatsapp", null));
        click(main, R.id.navigation_profile);
        waitFor("the profile", () -> "Demo Agen".contentEquals(((TextView) main.findViewById(R.id.tv_name)).getText()));
        assertEquals(DemoSession.PHONE, text(main, R.id.tv_phone));
        assertEquals("Owner: Demo Owner", text(main, R.id.tv_owner_name));

        click(main, R.id.iv_share);
        // The share button starts a chooser; the share Intent itself is the chooser's
        // EXTRA_INTENT, and its text must carry the referral code the server reports for this
        // account.
        Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String code = profileOf(DemoSession.PHONE, "demo123").get("my_referral_code").getAsString();
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains(code));

        click(main, R.id.iv_copy);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the account's phone number on the clipboard as the first clip item.
        assertEquals(DemoSession.PHONE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(main, R.id.tv_license);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The data string is passed as the failure message, so a wrong link shows in the report.
        assertTrue(chat.getDataString(), chat.getDataString().contains("phone=6281100000000"));

        click(main, R.id.tv_about);
        // The about row shows its dialog fragment, found by the tag "AboutFragment".
        assertNotNull(Screens.shown(main, "AboutFragment"));
    }

    @Test
    public void editedProfileShowsAfterSaving() throws Exception {
        String phone = newAccount();
        MainActivity main = openProfile("New Agent");
        click(main, R.id.tv_edit_account);
        ChangeProfileActivity edit = (ChangeProfileActivity) follow(ChangeProfileActivity.class);
        // Each region list is fetched only after its parent is picked, so the test waits for each
        // field of the screen before picking in the next dropdown.
        waitFor("provinces", () -> edit.province);
        type(edit, R.id.edt_name_changeprofile, "Budi Santoso");
        pick(edit, R.id.province_list, "JAWA BARAT");
        waitFor("regencies", () -> edit.regency);
        pick(edit, R.id.regency_list, "KOTA BANDUNG");
        waitFor("districts", () -> edit.district);
        pick(edit, R.id.district_list, "SUKASARI");
        waitFor("villages", () -> edit.village);
        type(edit, R.id.village_list, "GEGERKALONG");
        click(edit, R.id.btn_update_profile);
        // The screen finishes once the save has been answered, which ends the wait.
        waitFor("the saved profile", () -> edit.isFinishing());

        JsonObject saved = profileOf(phone, "secret1");
        assertEquals("Budi Santoso", saved.get("full_name").getAsString());
        // The profile keeps the village as an id, not the name typed into the field.
        assertEquals("3273011001", saved.get("village").getAsString());
        // Leaving the profile tab and coming back makes it show the saved name.
        click(main, R.id.navigation_dashboard);
        click(main, R.id.navigation_profile);
        waitFor("the new name", () -> "Budi Santoso".contentEquals(((TextView) main.findViewById(R.id.tv_name)).getText()));

        // Opened again, with the province now saved, the dropdown lists each province once.
        click(main, R.id.tv_edit_account);
        ChangeProfileActivity again = (ChangeProfileActivity) follow(ChangeProfileActivity.class);
        waitFor("the saved province's regencies", () -> again.regency);
        AutoCompleteTextView provinceField = again.findViewById(R.id.province_list);
        waitFor("the provinces", () -> provinceField.getAdapter());
        // The screen asks for the provinces again with the profile; both answers have come.
        for (int i = 0; i < 10; i++) {
            idle(100);
            Thread.sleep(50);
        }
        android.widget.ListAdapter provinces = provinceField.getAdapter();
        java.util.Set<String> names = new java.util.HashSet<>();
        for (int i = 0; i < provinces.getCount(); i++) names.add(String.valueOf(provinces.getItem(i)));
        // A set drops repeats, so a count larger than the set's size means some province is listed
        // twice; the set's text is the message.
        assertEquals(names.toString(), provinces.getCount(), names.size());
    }

    /** Types a region's name and picks it, as choosing it from the dropdown does. */
    static void pick(Activity a, int id, String name) {
        // setText alone only filters the dropdown; the item listener is then called by hand to act
        // as the choice.
        AutoCompleteTextView field = a.findViewById(id);
        field.setText(name);
        // The parent passed is null and the position 0, so this only works while the screen's
        // listener reads the field, not the AdapterView.
        field.getOnItemClickListener().onItemClick(null, field, 0, 0);
        // Lets the work the listener posted run on the main looper.
        idle(50);
    }

    @Test
    public void changedReferralShowsTheNewUpline() throws Exception {
        // The default account's own referral code becomes the upline of the new account.
        String code = profileOf(DemoSession.PHONE, "demo123").get("my_referral_code").getAsString();
        String phone = newAccount();
        MainActivity main = openProfile("New Agent");
        click(main, R.id.iv_edit_referral);
        // The referral form is a DialogFragment found by the tag "ChangeReferralFragment".
        DialogFragment form = waitFor("the referral form", () -> Screens.shown(main, "ChangeReferralFragment"));
        ((EditText) form.getView().findViewById(R.id.edt_referral)).setText(code);
        form.getView().findViewById(R.id.btn_save_change).performClick();
        // The form leaves once the save has been answered, so its absence marks the end of the
        // request.
        waitFor("the form to close", () -> Screens.shown(main, "ChangeReferralFragment") == null);

        // The server now holds the default account's code as this account's referral code.
        assertEquals(code, profileOf(phone, "secret1").get("referral_code").getAsString());
        click(main, R.id.navigation_dashboard);
        click(main, R.id.navigation_profile);
        waitFor("the upline", () -> code.contentEquals(((TextView) main.findViewById(R.id.tv_referral)).getText()));
        // The upline shown is the default account, by name.
        assertEquals("Demo Agen", text(main, R.id.tv_referral_name));
    }

    @Test
    public void pickedPhotoIsUploadedAndTheProfileReturnsIt() throws Exception {
        String phone = newAccount();
        MainActivity main = openProfile("New Agent");
        click(main, R.id.btn_change_photo);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The picker's first item starts a request for a picked image, caught here as an activity
        // started for a result.
        shadowOf(picker).clickOnItem(0);
        idle(50);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        Uri photo = Uri.parse("content://media/external/images/1");
        // Builds an 8x8 PNG and registers its bytes under the content Uri, so the activity can
        // open the picked photo as a stream.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(main.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        // Delivers the pick as if the gallery had returned it with RESULT_OK and the photo's Uri.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));

        DialogFragment notice = waitFor("the upload's notice", () -> Screens.shownAnywhere(main.getSupportFragmentManager(), "CustomDialogFragment"));
        // Both texts are lowercased, so a difference in case does not fail the match.
        String updated = main.getString(app.res.StringIds.photo_has_been_updated).toLowerCase();
        assertTrue(texts(notice), texts(notice).toLowerCase().contains(updated));
        String url = profileOf(phone, "secret1").get("img_url").getAsString();
        // The server stores the picture under a name ending in _profile_pic.jpg; the URL is the
        // failure message.
        assertTrue(url, url.endsWith("_profile_pic.jpg"));
    }

    @Test
    public void changedPasswordLogsInAndTheOldOneIsRefused() throws Exception {
        String phone = newAccount();
        MainActivity main = openProfile("New Agent");
        click(main, R.id.tv_edit_password);
        Activity change = follow(ChangePasswordActivity.class);
        type(change, R.id.edt_old_pass, "secret1");
        type(change, R.id.edt_new_password, "rahasia9");
        type(change, R.id.edt_password_confimation, "rahasia9");
        click(change, R.id.btn_save_pw);
        // waitFor treats null as not yet, so the ternary turns false into null and polling goes on
        // until a dialog text mentions "password".
        waitFor("the notice", () -> Screens.dialogTexts((androidx.fragment.app.FragmentActivity) change).toLowerCase().contains("password") ? true : null);

        // The new password logs in; the old one must then fail with IOException.
        assertNotNull(DemoSession.login(server, phone, "rahasia9"));
        try {
            DemoSession.login(server, phone, "secret1");
            fail("the old password still logs in");
        } catch (java.io.IOException refused) {
            // the stand-in answers 401
        }
    }

    @Test
    public void changedPinPays() throws Exception {
        // The token is kept to pay with after the PIN change.
        String token = DemoSession.login(server);
        DemoSession.store(token, DemoSession.PHONE);
        MainActivity main = openProfile("Demo Agen");
        click(main, R.id.tv_edit_pin);
        Activity change = follow(ChangePINActivity.class);
        type(change, R.id.edt_prev_pin, "123456");
        type(change, R.id.edt_new_pin, "246810");
        type(change, R.id.edt_confirm_new_pin, "246810");
        click(change, R.id.btn_save_pin);
        // Waits for the success dialog whose text contains "pin berhasil".
        waitFor("the notice", () -> Screens.dialogTexts((androidx.fragment.app.FragmentActivity) change).toLowerCase().contains("pin berhasil") ? true : null);

        long before = server.balanceOf(DemoSession.PHONE);
        DemoSession.call(server, "trx/send", token, "{\"kode_produk\":\"S5\",\"dest\":\"081300000002\",\"pin\":\"246810\"}");
        // A lower balance after trx/send with the new PIN shows that the server accepted that PIN.
        assertTrue(server.balanceOf(DemoSession.PHONE) < before);
    }

    @Test
    public void newPinWhoseConfirmationDiffersIsNotSent() throws Exception {
        newAccount();
        MainActivity main = openProfile("New Agent");
        click(main, R.id.tv_edit_pin);
        Activity change = follow(ChangePINActivity.class);
        type(change, R.id.edt_prev_pin, "123456");
        type(change, R.id.edt_new_pin, "111222");
        type(change, R.id.edt_confirm_new_pin, "111333");
        click(change, R.id.btn_save_pin);
        // Read right after the click with no wait, since the mismatch message is expected without
        // a server reply.
        String shown = Screens.dialogTexts((androidx.fragment.app.FragmentActivity) change);
        assertTrue(shown, shown.toLowerCase().contains(change.getString(app.res.StringIds.pin_confirm_not_same).toLowerCase()));
    }

    @Test
    public void changedEmailIsTheProfilesEmail() throws Exception {
        String phone = newAccount();
        MainActivity main = openProfile("New Agent");
        click(main, R.id.tv_edit_email);
        Activity change = follow(ChangeEmailActivity.class);
        type(change, R.id.edt_new_email, "budi@example.com");
        click(change, R.id.btn_update_email);
        // The lambda cannot throw a checked exception, so a failed profile request is wrapped in
        // AssertionError, which ends the wait at once; a different email gives null and polling
        // goes on.
        waitFor("the saved email", () -> {
            try {
                return "budi@example.com".equals(profileOf(phone, "secret1").get("email").getAsString()) ? true : null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void logOutClearsTheSessionAndTheNextLaunchRoutesToLogin() throws Exception {
        String phone = newAccount();
        // Taken before logout, so the test can then show that the server no longer accepts this
        // token.
        String token = Screens.session().getAccessToken();
        MainActivity main = openProfile("New Agent");
        click(main, R.id.btnLogout);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DialogFragment done = waitFor("the logout notice", () -> Screens.shownAnywhere(main.getSupportFragmentManager(), "LogOutFragment"));
        assertTrue(texts(done), texts(done).contains("Logout berhasil"));
        // users/logout dropped the token: the server refuses it
        assertNotEquals("00", DemoSession.call(server, "users/profile", token, "{\"uuid\":\"" + phone + "\"}").get("rc").getAsString());

        // Closing the logout notice opens LoginByOtpActivity and finishes main.
        done.getView().findViewById(app.res.ViewIds.btnCancel).performClick();
        follow(LoginByOtpActivity.class);
        assertTrue(main.isFinishing());
        assertNull(Screens.session().getAccessToken());
        // With no stored token, a launch from the splash leads to the OTP login screen.
        assertEquals("com.welretix.ui.auth.LoginByOtpActivity", StartTest.screenAfterSplash());
    }

    @Test
    public void homeOfANewAccountShowsNoTransactionsTodayAndItsPoints() throws Exception {
        newAccount();
        // No tab is clicked: the home is the tab shown first.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView empty = main.findViewById(R.id.empty_history_trx);
        // The empty-state text appears once the day's history comes back with no transactions.
        waitFor("the empty state", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(app.res.StringIds.no_transaction_today), empty.getText().toString());
        // The points line is the current_point string formatted with "0", as a new account has no
        // points.
        waitFor("the points", () -> main.getString(app.res.StringIds.current_point, "0").equals(text(main, R.id.tv_points)));
    }
}
