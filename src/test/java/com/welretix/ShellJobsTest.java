/*
 * Drives MainActivity under Robolectric: each bottom tab shows its screen, the QR button leads to
 * a scanner whose result raises a notice, and a finished transaction's notice leads on to a
 * receipt preview. Before each test a session is stored, and the two tests that reach the test
 * server log in for real and store that token instead. idle, waitFor and shown advance the main
 * looper and look up fragments, so posted work and delays take effect before each check.
 */
package com.welretix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.res.AppComponent2;
import app.res.ViewIds;
import app.session.SessionManager;
import com.welretix.testing.DemoSession;
import com.welretix.testing.StandInServerTest;
import com.welretix.ui.main.dashboard.DashboardFragment;
import com.welretix.ui.main.history.HistoryFragment;
import com.welretix.ui.main.online_store.OnlineStoreFragment;
import com.welretix.ui.main.profile.ProfileFragment;
import com.welretix.ui.main.scanQR.ScanQRActivity;
import com.welretix.utils.helper.CustomDialogFragment;
import decoder.DecodeResult;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import scannerview.CodeScannerView;
import app.receipt.ReceiptUtils;
import com.welretix.ui.main.history.detail.print.PrintPreviewFragment;
import com.welretix.utils.helper.NotifType;

/** The app shell: MainActivity's bottom tabs and its QR button. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest extends StandInServerTest {

    /**
     * A stored session is what makes the launcher open MainActivity, as StartTest shows; the prefs
     * come from the app's component, the same ones SessionManager is built on there.
     */
    @Before
    public void storeSession() {
        // Each test is a fresh start of the app's process: no notice from an earlier test is on screen.
        CustomDialogFragment.dialogShowing = false;
        App app = (App) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = (SharedPreferences) ((AppComponent2) app.getValue()).encryptedPrefs.get();
        new SessionManager(prefs).saveSession("token-1", "uuid-1");
    }

    /**
     * Advances the main looper's clock by 500 ms, running each task due by then, such as tab
     * transactions and short posted delays.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static Fragment shownTab(MainActivity main) {
        // The shown tab is the primary navigation fragment of the NavHostFragment in
        // container_main; it changes with each navigation.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(ViewIds.container_main);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void mainShowsHomeAndEachTabShowsItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertTrue(shownTab(main) instanceof DashboardFragment);
        // Index 2 is the third menu item, which must stay disabled while the others switch tabs.
        assertEquals(false, main.binding.btnNavView.getMenu().getItem(2).isEnabled());

        // Each menu item id paired with the fragment class it must show; the last pair returns to
        // the home tab.
        Object[][] tabs = {
                {ViewIds.navigation_shop, OnlineStoreFragment.class},
                {ViewIds.navigation_history, HistoryFragment.class},
                {ViewIds.navigation_profile, ProfileFragment.class},
                {ViewIds.navigation_dashboard, DashboardFragment.class}};
        for (Object[] tab : tabs) {
            main.binding.btnNavView.findViewById((Integer) tab[0]).performClick();
            idle();
            assertEquals(tab[1], shownTab(main).getClass());
        }

        // A notice's "check history" returns here with FORWARDING_TO_HISTORY (PageMenu.HISTORY).
        Intent toHistory = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("FORWARDING_TO_HISTORY", true);
        // A fresh MainActivity built with that extra must open on history rather than on home.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, toHistory).setup().get();
        idle();
        assertEquals(HistoryFragment.class, shownTab(again).getClass());
    }

    @Test
    public void qrButtonOpensScannerAndAScanShowsComingSoon() throws Exception {
        // A real session: with the placeholder token the home's service menu shows the server's
        // refusal, and that notice would stand in front of the scanner's.
        String token = DemoSession.login(server);
        DemoSession.store(token, PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.binding.fabScanQr.performClick();
        // getNextStartedActivity pops the intent the FAB click started, and the scanner is then
        // built from that same intent.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanQRActivity.class.getName(), started.getComponent().getClassName());

        // Camera permission is granted before the scanner activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanQRActivity scan = Robolectric.buildActivity(ScanQRActivity.class, started).setup().get();
        ViewGroup frame = scan.findViewById(ViewIds.frame_scanner);
        // The scanner view is the frame's last child; deliverResult hands it a decoded result
        // directly, so no camera frame is needed.
        CodeScannerView scanner = (CodeScannerView) frame.getChildAt(frame.getChildCount() - 1);
        scanner.deliverResult(new DecodeResult("00020101021126570011ID.DANA.WWW", "QR_CODE"));
        // Runs the posted handling of the result, which puts up the notice looked for below.
        shadowOf(Looper.getMainLooper()).idle();

        CustomDialogFragment notice = null;
        for (Fragment f : scan.getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomDialogFragment) notice = (CustomDialogFragment) f;
        }
        assertNotNull("no notice shown", notice);
        View shown = notice.getView();
        String message = ((TextView) shown.findViewById(ViewIds.tvMessage)).getText().toString();
        assertTrue(message, message.toLowerCase().startsWith("coming soon"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(scan.isFinishing());
    }

    static final String PHONE = "081200000001";

    /**
     * Polls up to 100 times, each time sleeping 50 ms of real time so background threads, such as
     * calls to the test server, can finish, then advancing the looper 50 ms so their posted
     * results run; after about 5 seconds it returns a last try, which may still be null.
     */
    static <T> T waitFor(java.util.function.Supplier<T> found) throws Exception {
        for (int i = 0; i < 100; i++) {
            T t = found.get();
            if (t != null) return t;
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return found.get();
    }

    /**
     * The first fragment of the given type among those the manager holds, or null, so it can serve
     * as a waitFor condition.
     */
    static <T> T shown(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    @Test
    public void transactionDoneNoticePrintsTheReceipt() throws Exception {
        String token = DemoSession.login(server);
        DemoSession.store(token, PHONE);
        App app = (App) RuntimeEnvironment.getApplication();
        // A real transaction on the test server gives the trx_id that the notice and the receipt
        // must carry.
        String trxId = DemoSession.call(server, "trx/send", token, "{\"kode_produk\":\"S5\",\"dest\":\"081300000009\",\"pin\":\"123456\"}")
                .get("trx_id").getAsString();

        // The intent a finished transaction returns to MainActivity with: its message, the success
        // type, its trx id and its product code.
        Intent back = ReceiptUtils.mainWithMessageIntent(new Intent(app, MainActivity.class),
                "Pembayaran Telkomsel 5.000 ke 081300000009 sukses", NotifType.NOTIF_TRX_SUCCESS, null, trxId, "S5");
        // Bluetooth permissions, under both older and newer names, are granted before the flow
        // reaches printing.
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN",
                "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        idle();
        CustomDialogFragment notice = shown(main.getSupportFragmentManager(), CustomDialogFragment.class);
        assertNotNull("no notice shown", notice);
        String message = ((TextView) notice.getView().findViewById(ViewIds.tvMessage)).getText().toString();
        assertTrue(message, message.toLowerCase().contains("081300000009 sukses"));

        notice.getView().findViewById(ViewIds.btnClose).performClick();
        // Closing the success notice leads to the print preview, which may appear only after
        // queued work runs, so waitFor polls for it.
        PrintPreviewFragment preview = waitFor(() -> shown(main.getSupportFragmentManager(), PrintPreviewFragment.class));
        assertNotNull("no print preview", preview);
        // The preview must be for the same transaction the notice came from.
        assertEquals(trxId, preview.trxIdFromMain);
        String receipt = ((TextView) preview.getView().findViewById(ViewIds.edt_preview)).getText().toString();
        assertTrue(receipt, receipt.contains("081300000009"));
    }
}
