/*
 * Drives the agent hub, opened from the home's Downline shortcut, and each screen it leads to
 * under Robolectric against the test server held in server. The tests check both what the screens
 * show and what the server holds afterwards. storeSession gives each test a fresh stored login,
 * and most tests register their own downline accounts through downline() so their rows can be
 * found by name. fromHub opens the hub and returns the screen a hub button starts, while row, text
 * and typeIn find rows, gather their text and fill dialog fields. Flows that span two accounts
 * switch tokens with DemoSession.login and store.
 */
package com.welretix;

import static com.welretix.testing.Screens.click;
import static com.welretix.testing.Screens.follow;
import static com.welretix.testing.Screens.followed;
import static com.welretix.testing.Screens.idle;
import static com.welretix.testing.Screens.pickShownDate;
import static com.welretix.testing.Screens.rowWith;
import static com.welretix.testing.Screens.rows;
import static com.welretix.testing.Screens.screenText;
import static com.welretix.testing.Screens.shown;
import static com.welretix.testing.Screens.type;
import static com.welretix.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.welretix.model.response.downline.GenerateQrResponse;
import com.welretix.testing.StandInServerTest;
import com.welretix.ui.main.profile.keagenan.commission.CommissionActivity;
import com.welretix.ui.main.profile.keagenan.downline.others.checkmutation.CheckDownlineMutationActivity;
import com.welretix.ui.main.profile.keagenan.downline.others.checksubdownline.CheckSubDownlineActivity;
import com.welretix.ui.main.profile.keagenan.downline.others.detailtransfer.DownlineDetailTransferActivity;
import com.welretix.ui.main.profile.keagenan.downline.others.summarytransfer.SummaryTransferActivity;
import com.welretix.ui.main.profile.keagenan.nearbyagent.NearbyAgentActivity;
import com.welretix.ui.main.profile.keagenan.receivebalance.DownlineQRResultActivity;
import com.welretix.ui.main.profile.keagenan.scanqr.ScanConfirmationQrActivity;
import com.welretix.ui.main.profile.keagenan.scanqr.ScanQrDownlineActivity;
import com.welretix.ui.main.profile.keagenan.transfer.DetailTransferDownlineActivity;
import com.welretix.ui.main.profile.keagenan.transfer.TransferDownlineActivity;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.net.URL;
import javax.imageio.ImageIO;
import scanview.FormatScannerView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.welretix.testing.DemoSession;
import com.welretix.ui.main.profile.keagenan.downline.DownlineActivity;
import com.welretix.ui.main.profile.keagenan.downline.RegisterDownlineActivity;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanActivity;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.AddProductPricePlanActivity;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.ProductPricePlanActivity;
import com.welretix.utils.helper.CustomDialogFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The agent hub on the home and the screens it opens, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AgencyJobsTest extends StandInServerTest {
    /**
     * Access token of the demo account, set before each test. The QR test replaces it when it logs
     * in again as the payer.
     */
    String token;

    /**
     * Both dialog flags are static, so a dialog left marked as showing by an earlier test would
     * carry over. Clearing them lets each test's dialogs open.
     */
    @Before
    public void storeSession() throws Exception {
        CustomDialogFragment.dialogShowing = false;
        com.welretix.ui.main.profile.keagenan.transfer.EnterPinDialogFragment.Companion.setShowing(false);
        // The token is kept for the direct server calls. Storing it with a device id lets the
        // screens built later send requests as the demo account.
        token = DemoSession.login(server);
        DemoSession.store(token, "uuid-demo");
    }

    /** From the home's Downline shortcut, the hub's button with that id: returns the screen it opens. */
    static Activity fromHub(String button, Class<? extends Activity> screen) throws Exception {
        // A new home is built for each call, so the hub always opens from a freshly set-up screen.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.ll_downline).performClick();
        // The hub is found by its fragment name once it is shown.
        DialogFragment hub = waitFor("agent hub", () -> shown(home, "KeagenanBottomSheetFragment"));
        // The button is looked up by its id name at run time. getIdentifier gives 0 for a name the
        // resources lack, and then no view is found to click.
        hub.getView().findViewById(home.getResources().getIdentifier(button, "id", home.getPackageName())).performClick();
        // Lets the click's queued work run before follow picks up the started screen.
        idle(100);
        return follow(screen);
    }

    /** Registers a downline of the demo account through the stand-in, as the register screen does. */
    String downline(String phone, String name) throws Exception {
        // The JSON is built by concatenation with no escaping, so phone and name must not contain
        // quotes. Every downline gets the password secret1, which later logins rely on.
        DemoSession.call(server, "downline/register", token, "{\"phone\":\"" + phone + "\",\"full_name\":\"" + name
                + "\",\"pass\":\"secret1\",\"address\":\"Jl. Mawar 1\"}");
        // Returns the phone so a caller can use it as the downline's key.
        return phone;
    }

    @Test
    public void registeringADownlineListsItAndItCanLogIn() throws Exception {
        // The list's count label is filled only after the list has loaded, so waiting on it keeps
        // the register click from racing the load.
        Activity list = fromHub("btn_downline", DownlineActivity.class);
        waitFor("downline count", () -> ((android.widget.TextView) list.findViewById(R.id.tv_downline_count)).getText().length() > 0);
        click(list, R.id.btn_register);
        Activity form = follow(RegisterDownlineActivity.class);
        // Fills all six form fields, including matching password and confirmation, before
        // submitting.
        type(form, R.id.edt_msidn_reg, "081377700001");
        type(form, R.id.edt_name_reg, "Toko Melati");
        type(form, R.id.edt_address_changeprofile, "Jl. Melati 3");
        type(form, R.id.edt_owner_name, "Bu Melati");
        type(form, R.id.edt_password_reg, "melati1");
        type(form, R.id.edt_password_validate_reg, "melati1");
        click(form, R.id.btn_daftar_reg);

        // A successful registration starts the downline list again. Peeking leaves that start in
        // place for follow to take.
        waitFor("the list opened anew", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        Activity again = follow(DownlineActivity.class);
        RecyclerView rv = again.findViewById(R.id.rv_downline);
        // Waits for a non-empty list whose text includes the new name. Then the phone number must
        // also be shown.
        waitFor("the new downline listed", () -> !rows(rv).isEmpty() && screenText(again).contains("Toko Melati"));
        assertTrue(screenText(again).contains("081377700001"));
        // A non-empty token proves the new account can sign in with the password chosen on the
        // form.
        assertTrue(DemoSession.login(server, "081377700001", "melati1").length() > 0);
    }

    /** The downline's row on the downline screen, once the list shows it. */
    static View row(Activity list, String name) throws Exception {
        // Polls the list until rowWith finds a row holding the name, because the list fills after
        // its request returns.
        RecyclerView rv = list.findViewById(R.id.rv_downline);
        return waitFor(name + " listed", () -> rowWith(rv, name));
    }

    static String text(View v) {
        // Gathers the text of v and its children through Screens.collect, so a row's labels can be
        // matched as one string.
        StringBuilder sb = new StringBuilder();
        com.welretix.testing.Screens.collect(v, sb);
        return sb.toString();
    }

    /**
     * Sets the text straight on the dialog's field rather than typing it, then idles so text
     * watchers and any request they start can run.
     */
    static void typeIn(DialogFragment f, int id, String text) {
        ((EditText) f.getView().findViewById(id)).setText(text);
        idle(50);
    }

    @Test
    public void aMarkupSetOnADownlineShowsOnItsRowAndResetSetsEveryDownline() throws Exception {
        // The downline is registered through the server before the list opens, so it is there on
        // the first load.
        downline("081377700002", "Toko Kenanga");
        Activity list = fromHub("btn_downline", DownlineActivity.class);
        row(list, "Toko Kenanga").findViewById(R.id.btn_set_markup).performClick();
        // The per-downline markup button opens the SetAllMarkupFragment sheet, which is found by
        // that name.
        DialogFragment sheet = waitFor("markup sheet", () -> shown((DownlineActivity) list, "SetAllMarkupFragment"));
        typeIn(sheet, R.id.edt_new_markup_value, "150");
        sheet.getView().findViewById(R.id.btn_submit).performClick();
        RecyclerView rv = list.findViewById(R.id.rv_downline);
        // The row shows the markup with the "Rp. " prefix, so 150 must appear as "Rp. 150".
        waitFor("the new markup on the row", () -> {
            View r = rowWith(rv, "Toko Kenanga");
            return r != null && text(r).contains("Rp. 150");
        });

        click(list, R.id.btn_reset);
        DialogFragment reset = waitFor("reset sheet", () -> shown((DownlineActivity) list, "ResetMarkupFragment"));
        typeIn(reset, R.id.edt_markup, "75");
        reset.getView().findViewById(R.id.btn_reset).performClick();
        // Reads the downline list from the server rather than the screen. Deleting every
        // "markup":"75" and finding no "markup" key left means each downline is at 75. For
        // example, a row still at 150 keeps its key and the wait goes on.
        waitFor("every downline at 75", () -> {
            String l;
            try {
                l = DemoSession.call(server, "downline/list", token, "{}").toString();
            } catch (Exception e) {
                // Rethrown as an AssertionError so a failed call can escape the lambda, which
                // cannot throw checked exceptions.
                throw new AssertionError(e);
            }
            return l.contains("Toko Kenanga") && !l.replace("\"markup\":\"75\"", "").contains("\"markup\"");
        });
        // A second reset sheet waits for its own amount; the first reset's answer doesn't close it.
        waitFor("reset sheet closed", () -> shown((DownlineActivity) list, "ResetMarkupFragment") == null);
        // Opens a second reset sheet after the first has closed.
        click(list, R.id.btn_reset);
        idle(300);
        // Confirms the second sheet opened and is still open after 300 ms idle, waiting for its
        // own amount.
        assertNotNull(shown((DownlineActivity) list, "ResetMarkupFragment"));
    }

    @Test
    public void theReportsOfADownlineShowItsMutationsSubDownlinesAndTransfers() throws Exception {
        // Sets up the data that all four reports must show: a 20000 transfer to the downline, and
        // a sub-downline registered with the downline's own token.
        downline("081377700003", "Toko Dahlia");
        DemoSession.call(server, "balance/transfer", token, "{\"dest\":\"081377700003\",\"value\":\"20000\",\"pin\":\"123456\",\"payment_method\":\"TUNAI\"}");
        DemoSession.call(server, "downline/register", DemoSession.login(server, "081377700003", "secret1"),
                "{\"phone\":\"081377700013\",\"full_name\":\"Kios Dahlia Kecil\",\"pass\":\"secret1\"}");
        Activity list = fromHub("btn_downline", DownlineActivity.class);

        // The screens may show the amount in rupiah format or as plain digits, so both forms are
        // accepted in the wait below.
        String amount = app.receipt.ReceiptUtils.formatRupiahDouble(20000.0);
        // Each pair holds the more-options button id that opens a report and the button on that
        // report that runs it. Pairs match the screens array by index.
        String[][] reports = {{"button_check_mutation", "button_send"}, {"button_smr_tf", "button_check"}, {"button_detail_tf", "button_check"}};
        Class<?>[] screens = {CheckDownlineMutationActivity.class, SummaryTransferActivity.class, DownlineDetailTransferActivity.class};
        for (int i = 0; i < reports.length; i++) {
            // The options sheet closes when a report opens, so it is reopened from the row on each
            // pass.
            row(list, "Toko Dahlia").findViewById(R.id.btn_more).performClick();
            DialogFragment more = waitFor("more options", () -> shown((DownlineActivity) list, "MoreDownlineOptionFragment"));
            more.getView().findViewById(list.getResources().getIdentifier(reports[i][0], "id", list.getPackageName())).performClick();
            idle(100);
            // asSubclass is needed because the array element type is Class<?> while follow takes
            // an Activity class.
            Activity report = follow(screens[i].asSubclass(Activity.class));
            report.findViewById(report.getResources().getIdentifier(reports[i][1], "id", report.getPackageName())).performClick();
            RecyclerView result = report.findViewById(R.id.rv_result);
            waitFor(screens[i].getSimpleName() + " shows the transfer", () -> !rows(result).isEmpty()
                    && (text(result).contains(amount) || text(result).contains("20000")));
        }

        // The sub-downline report is handled apart from the loop because it needs a date filter
        // picked before its list shows.
        row(list, "Toko Dahlia").findViewById(R.id.btn_more).performClick();
        DialogFragment more = waitFor("more options", () -> shown((DownlineActivity) list, "MoreDownlineOptionFragment"));
        more.getView().findViewById(R.id.button_check_subdownline).performClick();
        idle(100);
        Activity subs = follow(CheckSubDownlineActivity.class);
        click(subs, R.id.tv_filter);
        // Picks the date the open picker offers. That range must include the day the sub-downline
        // was registered.
        pickShownDate();
        RecyclerView subList = subs.findViewById(R.id.rv_subdownline);
        waitFor("the sub-downline", () -> rowWith(subList, "Kios Dahlia Kecil"));
    }

    @Test
    public void theFromDateButtonOfTheTransferDetailFillsTheFromDate() throws Exception {
        // Builds the transfer detail screen directly, with no downline chosen, to test only its
        // date buttons.
        Activity detail = Robolectric.buildActivity(DownlineDetailTransferActivity.class).setup().get();
        click(detail, R.id.btn_once_date);
        pickShownDate();
        // After the once-date button, the picked day fills tv_once_date as an ISO date. tv_date
        // stays empty.
        assertEquals(java.time.LocalDate.now().toString(), ((TextView) detail.findViewById(R.id.tv_once_date)).getText().toString());
        assertEquals("", ((TextView) detail.findViewById(R.id.tv_date)).getText().toString());
    }

    /** From the hub's transfer button: picks the downline and the amount, returns the screen after Next. */
    static TransferDownlineActivity transferForm(String name, String amount) throws Exception {
        // The cast is needed because fromHub returns Activity.
        TransferDownlineActivity form = (TransferDownlineActivity) fromHub("btn_tf_balance", TransferDownlineActivity.class);
        RecyclerView downlines = form.findViewById(R.id.rv_dest_downLine);
        // Waits for the named downline in the destination list and selects it before the amount is
        // typed.
        waitFor(name + " offered", () -> rowWith(downlines, name)).performClick();
        type(form, R.id.edt_nominal_transfer, amount);
        // Returns after Next whether or not Next opened a screen, so callers can either follow the
        // confirmation or read the form's error.
        click(form, R.id.btn_next);
        return form;
    }

    @Test
    public void transferringToADownlineWithThePinMovesBothBalances() throws Exception {
        downline("081377700004", "Toko Anggrek");
        // Both balances are read before the transfer, so the checks below compare against the
        // starting values.
        long mine = server.balanceOf(DemoSession.PHONE), theirs = server.balanceOf("081377700004");
        transferForm("Toko Anggrek", "50000");
        Activity confirm = follow(DetailTransferDownlineActivity.class);
        // The screen text is the assertion message, so a failure shows what the confirmation
        // displayed.
        assertTrue(screenText(confirm), screenText(confirm).contains("Toko Anggrek") && screenText(confirm).contains("Rp. 50000"));
        click(confirm, R.id.btn_submit);
        DialogFragment pin = waitFor("PIN dialog", () -> shown((DetailTransferDownlineActivity) confirm, "EnterPinDialogFragment"));
        // Entering the six-digit PIN submits the transfer, with no extra button.
        typeIn(pin, R.id.input_pin_transaction, "123456");
        // The confirmation finishes when the transfer succeeds, which is taken as the sign that it
        // is done.
        waitFor("the transfer done", () -> confirm.isFinishing());
        // 50000 moves from the demo account to the downline, so the balances change by -50000 and
        // +50000.
        assertEquals(mine - 50000, (long) server.balanceOf(DemoSession.PHONE));
        assertEquals(theirs + 50000, (long) server.balanceOf("081377700004"));
    }

    @Test
    public void anAmountOutsideTheRangeIsRefusedOnTheForm() throws Exception {
        downline("081377700007", "Toko Teratai");
        // 5000 is refused with the minimum-amount message set as the field's error.
        TransferDownlineActivity form = transferForm("Toko Teratai", "5000");
        assertEquals(form.getString(app.res.StringIds.nominal_minimum_must_ten_thousand),
                String.valueOf(((EditText) form.findViewById(R.id.edt_nominal_transfer)).getError()));
        // More digits than an int holds read as over the maximum.
        type(form, R.id.edt_nominal_transfer, "99999999999");
        // 99999999999 has eleven digits, past the int maximum of 2147483647, and draws the
        // maximum-limit error.
        click(form, R.id.btn_next);
        assertEquals(form.getString(app.res.StringIds.nominal_exceed_the_maximum_limit),
                String.valueOf(((EditText) form.findViewById(R.id.edt_nominal_transfer)).getError()));
        // No screen was started by either refused Next.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aQrRequestedByOneAccountIsPaidOnceByAnother() throws Exception {
        downline("081377700005", "Toko Melur");
        // Stores the downline's session, so the hub's request sheet below asks for balance as that
        // account.
        DemoSession.store(DemoSession.login(server, "081377700005", "secret1"), "uuid-melur");
        DownlineActivity host = (DownlineActivity) fromHub("btn_get_balance", DownlineActivity.class);
        DialogFragment ask = waitFor("request sheet", () -> shown(host, "RequestBalanceFragment"));
        typeIn(ask, R.id.input_nominal, "25000");
        ask.getView().findViewById(R.id.btn_generate).performClick();
        idle(100);
        DownlineQRResultActivity qr = (DownlineQRResultActivity) follow(DownlineQRResultActivity.class);
        // Waits for the view model's QR result to carry GenerateQrResponse data. It returns null
        // until then, which keeps the wait going.
        GenerateQrResponse made = waitFor("the QR", () -> {
            Object r = qr.getDownlineViewModel().getQrCode().getValue();
            return r != null && ((app.response.MainResponse) r).data instanceof GenerateQrResponse
                    ? (GenerateQrResponse) ((app.response.MainResponse) r).data : null;
        });
        assertTrue(screenText(qr).contains("Rp. 25000"));
        ImageView shownCode = qr.findViewById(R.id.img_qr_code);
        // The image is loaded after the data arrives, so the test also waits for it to be shown as
        // a bitmap.
        waitFor("the QR image", () -> shownCode.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);

        // The payer's camera sees the code the screen shows: its frame (luminance) goes to the scanner.
        BufferedImage code;
        // Fetches the same image the screen loaded from the response's URL.
        try (InputStream in = new URL(made.getImgUrl()).openStream()) { code = ImageIO.read(in); }
        // One byte per pixel in row order. On a 200-pixel-wide image, pixel (3, 2) lands at 2 ×
        // 200 + 3 = 403. The low byte of each RGB value gives the level of a grey code image.
        byte[] frame = new byte[code.getWidth() * code.getHeight()];
        for (int y = 0; y < code.getHeight(); y++)
            for (int x = 0; x < code.getWidth(); x++) frame[y * code.getWidth() + x] = (byte) (code.getRGB(x, y) & 0xFF);

        // Logs back in as the demo account, which becomes the payer, and stores its session for
        // the scan screens.
        token = DemoSession.login(server);
        DemoSession.store(token, "uuid-demo");
        long payer = server.balanceOf(DemoSession.PHONE), asker = server.balanceOf("081377700005");
        Activity scan = fromHub("btn_scan_qr", ScanQrDownlineActivity.class);
        // The scanner view is taken as the first child of frame_scanner. decodeFrame is given the
        // frame directly, with no camera.
        FormatScannerView camera = (FormatScannerView) ((android.view.ViewGroup) scan.findViewById(R.id.frame_scanner)).getChildAt(0);
        // True means the frame decoded to a code the screen accepted.
        assertTrue(camera.decodeFrame(frame, code.getWidth(), code.getHeight()));
        idle(100);
        ScanConfirmationQrActivity confirm = (ScanConfirmationQrActivity) follow(ScanConfirmationQrActivity.class);
        assertTrue(screenText(confirm), screenText(confirm).contains("Toko Melur") && screenText(confirm).contains("Rp. 25000"));
        click(confirm, R.id.btn_next);
        DialogFragment pin = waitFor("PIN dialog", () -> shown(confirm, "EnterPinDialogFragment"));
        typeIn(pin, R.id.input_pin_transaction, "123456");
        // The payment's outcome is read from the texts of the open dialogs, compared in lower
        // case.
        waitFor("the payment's answer", () -> com.welretix.testing.Screens.dialogTexts(confirm).toLowerCase().contains("berhasil"));
        // 25000 moves from the payer to the account that asked for it.
        assertEquals(payer - 25000, (long) server.balanceOf(DemoSession.PHONE));
        assertEquals(asker + 25000, (long) server.balanceOf("081377700005"));
        // Paying the same QR id a second time through the server is answered with the already-paid
        // text. The code can be paid only once.
        assertTrue(DemoSession.call(server, "balance/proc_qr", token, "{\"id\":\"" + made.getId() + "\",\"pin\":\"123456\"}").toString().contains("sudah dibayar"));
    }

    @Test
    public void theCommissionOfTodayIsTheMarkupOfTheDownlinesSales() throws Exception {
        downline("081377700006", "Toko Cempaka");
        // A markup of 300 on all products for this downline, so each of its sales earns the demo
        // account 300.
        DemoSession.call(server, "downline/markup", token, "{\"dest\":\"081377700006\",\"markup\":\"300\",\"kode_produk\":\"all\"}");
        DemoSession.call(server, "balance/transfer", token, "{\"dest\":\"081377700006\",\"value\":\"50000\",\"pin\":\"123456\"}");
        String theirs = DemoSession.login(server, "081377700006", "secret1");
        // Two sales by the downline at 300 each give a commission of 2 × 300 = 600, the figure
        // awaited below.
        DemoSession.call(server, "trx/send", theirs, "{\"kode_produk\":\"S10\",\"dest\":\"081234567890\",\"pin\":\"123456\"}");
        DemoSession.call(server, "trx/send", theirs, "{\"kode_produk\":\"S5\",\"dest\":\"081234567891\",\"pin\":\"123456\"}");

        CommissionActivity screen = (CommissionActivity) fromHub("btn_rebate", CommissionActivity.class);
        // Both ends of the range are set to today, so the day's two sales fall inside it.
        click(screen, R.id.btn_date);
        com.welretix.testing.Screens.pickDate(screen, java.time.LocalDate.now());
        click(screen, R.id.btn_once_date);
        com.welretix.testing.Screens.pickDate(screen, java.time.LocalDate.now());
        click(screen, R.id.btn_cek);
        // The result is read from the dialog texts as ": 600".
        waitFor("the commission", () -> com.welretix.testing.Screens.dialogTexts(screen).contains(": 600"));
    }

    @Test
    public void theToDatePickedAfterTheScreenIsRebuiltFillsTheToDate() throws Exception {
        ActivityController<CommissionActivity> screen = Robolectric.buildActivity(CommissionActivity.class).setup();
        // Opens the picker, then rebuilds the screen while the picker is still pending.
        click(screen.get(), R.id.btn_once_date);
        CommissionActivity rebuilt = screen.recreate().get();
        java.time.LocalDate day = java.time.LocalDate.now().minusDays(3);
        // The date is picked on the rebuilt screen. Three days back keeps it apart from the
        // default of today.
        com.welretix.testing.Screens.pickDate(rebuilt, day);
        // The date chosen after the rebuild must still fill tv_once_date.
        assertEquals(day.toString(), ((TextView) rebuilt.findViewById(R.id.tv_once_date)).getText().toString());
    }

    @Test
    public void nearbyAgentsOpensAndGoesBack() throws Exception {
        // The screen is only opened and closed here. Pressing back must finish it.
        Activity nearby = fromHub("btn_near_agent", NearbyAgentActivity.class);
        click(nearby, R.id.btnBack);
        assertTrue(nearby.isFinishing());
    }

    @Test
    public void aPricePlanIsCreatedGivenAProductMarkupAndAppliedToADownline() throws Exception {
        downline("081377700008", "Toko Seruni");
        Activity list = fromHub("btn_downline", DownlineActivity.class);
        // The row's markup-plan label opens the price plans for this downline.
        row(list, "Toko Seruni").findViewById(R.id.tv_markup_plan).performClick();
        PricePlanActivity plans = (PricePlanActivity) follow(PricePlanActivity.class);
        click(plans, R.id.btn_create_price_plan_2);
        DialogFragment create = waitFor("new plan sheet", () -> shown(plans, "CreatePricePlanFragment"));
        typeIn(create, R.id.edt_name_price_plan, "HEMAT");
        typeIn(create, R.id.edt_description_price_plan, "Paket hemat");
        create.getView().findViewById(R.id.btn_save).performClick();
        RecyclerView planList = plans.findViewById(R.id.rv_price_plan);
        // The plan's own button opens the screen listing the products in the plan.
        waitFor("the new plan listed", () -> rowWith(planList, "HEMAT")).findViewById(R.id.btn_set_markup_product).performClick();
        idle(100);

        ActivityController<ProductPricePlanActivity> planScreen = followed(ProductPricePlanActivity.class);
        ProductPricePlanActivity planProducts = planScreen.get();
        // A new plan has no products, so the empty state must be shown before adding.
        waitFor("no products yet", () -> planProducts.findViewById(R.id.wrapper_empty_state).getVisibility() == View.VISIBLE);
        click(planProducts, R.id.btn_add_now);
        // Moves the plan screen to stopped, as it would be under the add screen. It is resumed
        // again after saving.
        planScreen.pause().stop();
        AddProductPricePlanActivity add = (AddProductPricePlanActivity) follow(AddProductPricePlanActivity.class);
        RecyclerView products = add.findViewById(R.id.rv_product_markup);
        waitFor("S10 offered", () -> rowWith(products, "S10")).findViewById(R.id.btn_set_markup).performClick();
        DialogFragment markup = waitFor("markup sheet", () -> shown(add, "SetMarkUpProductFragment"));
        typeIn(markup, R.id.edt_new_markup_value, "250");
        markup.getView().findViewById(R.id.btn_submit).performClick();
        // After one markup is set, the add screen counts one picked product.
        waitFor("one product picked", () -> screenText(add).contains("1 Produk ditambahkan"));
        click(add, R.id.btn_save_change);
        waitFor("the plan saved", () -> add.isFinishing());
        // The saved plan on the server must pair S10 with the 250 markup.
        assertTrue(DemoSession.call(server, "downline/markup_plan/get_detail", token, "{\"kode_markup_plan\":\"HEMAT\"}").toString()
                .contains("\"kode_produk\":\"S10\",\"markup\":\"250\""));
        // Back on the plan's products: the capital price and the outlet price with the plan's markup.
        planScreen.restart().resume();
        // Looks up S10 again in the plan screen's list after that screen is resumed.
        View s10 = waitFor("S10 in the plan", () -> rowWith(planProducts.findViewById(R.id.rv_product_price_plan), "S10"));
        // Capital price 10700 plus the plan's markup 250 gives the outlet price 10950. The row
        // shows them in that order, one label per line.
        assertTrue(text(s10), text(s10).contains("Rp. 10700\nMarkup\nRp. 250\nOutlet price\nRp. 10950"));

        // A second plan in the same visit waits for its own answer, and the list shows both.
        click(plans, R.id.btn_create_price_plan_2);
        DialogFragment second = waitFor("second plan sheet", () -> shown(plans, "CreatePricePlanFragment"));
        typeIn(second, R.id.edt_name_price_plan, "SUPER");
        typeIn(second, R.id.edt_description_price_plan, "Paket super");
        second.getView().findViewById(R.id.btn_save).performClick();
        waitFor("both plans listed", () -> rowWith(planList, "SUPER"));
        // The list holds exactly two plans, the first and the second. The row texts are the
        // failure message.
        assertTrue(rows(planList).toString(), rows(planList).size() == 2);

        // Choosing the plan sends it to the downline and closes the plans screen. The downline
        // list then opens again.
        rowWith(planList, "HEMAT").findViewById(R.id.btn_choose_price_plan).performClick();
        waitFor("back on the downlines", () -> plans.isFinishing());
        Activity again = follow(DownlineActivity.class);
        waitFor("the plan on the downline's row", () -> {
            View r = rowWith(again.findViewById(R.id.rv_downline), "Toko Seruni");
            return r != null && text(r).contains("HEMAT");
        });
    }

    @Test
    public void aProductsMarkupChangedAfterTheScreenIsRebuiltIsSavedForThatProduct() throws Exception {
        // Creates the plan with S10 at 250 through the server, so the screen opens with that
        // product already listed.
        DemoSession.call(server, "downline/markup_plan/create_replace", token,
                "{\"kode_markup_plan\":\"HEMAT\",\"dsc\":\"Paket hemat\",\"markup_plan\":[{\"kode_produk\":\"S10\",\"markup\":\"250\"}]}");
        // The three extras name the plan and its description. The screen reads its plan from them.
        android.content.Intent open = new android.content.Intent(RuntimeEnvironment.getApplication(), ProductPricePlanActivity.class)
                .putExtra("mark_up_key", "HEMAT").putExtra("mark_up_desc_key", "Paket hemat").putExtra("main_mark_up_key", "HEMAT");
        ActivityController<ProductPricePlanActivity> screen = Robolectric.buildActivity(ProductPricePlanActivity.class, open).setup();
        ProductPricePlanActivity plan = screen.get();
        waitFor("S10 in the plan", () -> rowWith(plan.findViewById(R.id.rv_product_price_plan), "S10")).findViewById(R.id.btn_change_markup).performClick();
        waitFor("markup sheet", () -> shown(plan, "SetMarkUpProductFragment"));
        // The screen is rebuilt while the markup sheet is open. The sheet found after that must
        // still be tied to S10, as tv_desc shows.
        ProductPricePlanActivity rebuilt = screen.recreate().get();
        DialogFragment markup = waitFor("markup sheet again", () -> shown(rebuilt, "SetMarkUpProductFragment"));
        assertEquals("S10", ((TextView) markup.getView().findViewById(R.id.tv_desc)).getText().toString());
        typeIn(markup, R.id.edt_new_markup_value, "300");
        markup.getView().findViewById(R.id.btn_submit).performClick();
        // The new markup must reach the rebuilt screen's list as "Rp. 300" on the S10 row.
        waitFor("S10's new markup listed", () -> {
            View r = rowWith(rebuilt.findViewById(R.id.rv_product_price_plan), "S10");
            return r != null && text(r).contains("Rp. 300");
        });
        // The server must store 300 for S10, so the change applies to the product chosen before
        // the rebuild.
        assertTrue(DemoSession.call(server, "downline/markup_plan/get_detail", token, "{\"kode_markup_plan\":\"HEMAT\"}").toString()
                .contains("\"kode_produk\":\"S10\",\"markup\":\"300\""));
    }
}
