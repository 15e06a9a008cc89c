/*
 * Robolectric tests that drive the customer book, a sale in debt mode, the customer debt ledger,
 * the user's own debts with a photo proof, and receivables, all through their real activities and
 * dialogs against a StubServer. DeviceKeyStore is installed once for the class. Before each test a
 * new server is started, its base URL is published in the welretix.baseUrl system property, and
 * the demo account is logged in and stored as the session, so activities built afterwards act as
 * that user. Helpers seed data with direct API calls through DemoSession, and tests check both the
 * screen and the server's lists or transactions.
 */
package com.welretix;

import static com.welretix.testing.Screens.click;
import static com.welretix.testing.Screens.dialogTexts;
import static com.welretix.testing.Screens.follow;
import static com.welretix.testing.Screens.idle;
import static com.welretix.testing.Screens.pickDate;
import static com.welretix.testing.Screens.rows;
import static com.welretix.testing.Screens.session;
import static com.welretix.testing.Screens.shown;
import static com.welretix.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welretix.testing.DemoSession;
import com.welretix.testing.DeviceKeyStore;
import com.welretix.ui.checkout.EnterPINActivity;
import com.welretix.ui.creditnote.credit.CreditActivity;
import com.welretix.ui.creditnote.credit.ReceiptPreviewActivity;
import com.welretix.ui.creditnote.crediter.CrediterActivity;
import com.welretix.ui.main.dashboard.customer.CustomerCreditListActivity;
import com.welretix.ui.main.dashboard.customer.CustomerListActivity;
import com.welretix.utils.helper.CustomDialogFragment;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** The customer book, a sale in debt mode, customer debts, my debts and their proof, receivables. */
@RunWith(RobolectricTestRunner.class)
public class CustomerJobsTest {
    /**
     * PHONE is the demo account's number; DOWNLINE is the number that downline() registers, funds
     * and logs in with.
     */
    static final String PHONE = DemoSession.PHONE, DOWNLINE = "081299990001";
    StubServer server;
    /**
     * Token from the current test's login; data() and the seeding helpers send it with every call.
     */
    String token;

    @BeforeClass
    public static void keys() {
        // Runs once for the whole class, before any test's setup logs in.
        DeviceKeyStore.install();
    }

    /** Each test starts the app against a stand-in of its own, signed in as the demo account. */
    @Before
    public void startServer() throws Exception {
        // Clears the static dialog flag so this test starts with no dialog counted as showing.
        CustomDialogFragment.dialogShowing = false;
        server = StubServer.start(0);
        // Publishes this test's server address under the welretix.baseUrl property before login
        // and before any activity is built.
        System.setProperty("welretix.baseUrl", server.baseUrl());
        // Logs in over the API and stores the token with the phone as the session that activities
        // built later start from.
        token = DemoSession.login(server);
        DemoSession.store(token, PHONE);
    }

    @After
    public void stopServer() {
        // @After runs whether the test passed or failed, so the per-test server is stopped either
        // way.
        server.stop();
    }

    /**
     * Posts json to path with the demo token and returns the "data" array of the response.
     */
    JsonArray data(String path, String json) throws Exception {
        return DemoSession.call(server, path, token, json).getAsJsonArray("data");
    }

    /**
     * Adds a customer with only a name, then reads the whole book and returns the id of its last
     * entry, so it relies on the new customer being listed last; on an empty book get(-1) would
     * throw.
     */
    String addCustomer(String name) throws Exception {
        DemoSession.call(server, "customer/add", token, "{\"customer_name\":\"" + name + "\"}");
        JsonArray book = data("customer/list", "{}");
        return book.get(book.size() - 1).getAsJsonObject().get("customer_id").getAsString();
    }

    /** A downline of the demo account with some balance; returns its token. */
    String downline() throws Exception {
        // Registers DOWNLINE under the demo account, then moves 50000 of the demo balance to it
        // with the demo PIN, so the downline can send money in later steps.
        DemoSession.call(server, "downline/register", token,
                "{\"phone\":\"" + DOWNLINE + "\",\"full_name\":\"Dina Downline\",\"pass\":\"rahasia1\"}");
        DemoSession.call(server, "balance/transfer", token, "{\"pin\":\"123456\",\"dest\":\"" + DOWNLINE + "\",\"value\":50000}");
        // The returned token lets a test make calls as the downline instead of as the demo user.
        return DemoSession.login(server, DOWNLINE, "rahasia1");
    }

    /**
     * Builds the home activity, idles, taps the profile entry of the bottom navigation and idles
     * again; tests reach profile items through the returned activity.
     */
    static MainActivity profileTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        main.binding.btnNavView.findViewById(R.id.navigation_profile).performClick();
        idle(500);
        return main;
    }

    /**
     * Returns the list child at the index of the first row whose text contains the given text;
     * when none matches, the AssertionError lists every row's text.
     */
    static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < rows(list).size(); i++) if (rows(list).get(i).contains(text)) return list.getChildAt(i);
        throw new AssertionError(text + " not in " + rows(list));
    }

    /**
     * Opens the add sheet, fills name and phone, saves, and returns only after the sheet has
     * closed, so a following call does not find the old sheet still shown.
     */
    static void addInSheet(CustomerListActivity book, String name, String phone) throws Exception {
        click(book, R.id.btn_add);
        View sheet = waitFor("add sheet", () -> shown(book, "CustomerAddFragment")).getView();
        ((EditText) sheet.findViewById(R.id.edt_name_receiver)).setText(name);
        ((EditText) sheet.findViewById(R.id.edtTelephoneNumber)).setText(phone);
        sheet.findViewById(R.id.btn_save).performClick();
        waitFor("add sheet closed", () -> shown(book, "CustomerAddFragment") == null);
    }

    @Test
    public void customerBookAddsTwoCustomersAndDeletesOne() throws Exception {
        // Enters the customer book from the profile tab, as a user would, rather than building the
        // activity directly.
        profileTab().findViewById(R.id.tv_customer).performClick();
        CustomerListActivity book = (CustomerListActivity) follow(CustomerListActivity.class);
        RecyclerView list = book.findViewById(R.id.rv_list);
        // Waiting for the empty-state view also ensures the first list load has finished before
        // anything is added.
        waitFor("empty book", () -> book.findViewById(R.id.wrapper_empty).getVisibility() == View.VISIBLE);

        addInSheet(book, "Budi Santoso", "0811111111");
        addInSheet(book, "Sari Dewi", "0822222222");
        waitFor("both listed", () -> rows(list).size() == 2);

        // Deletes the first customer through the delete icon of its row, then confirms in the
        // delete dialog.
        rowWith(list, "Budi Santoso").findViewById(R.id.iv_delete).performClick();
        DialogFragment delete = waitFor("delete dialog", () -> shown(book, "CustomerDeleteFragment"));
        delete.getView().findViewById(R.id.btnYes).performClick();
        waitFor("only Sari left", () -> rows(list).size() == 1 && rows(list).get(0).contains("Sari Dewi"));

        // The server is checked as well as the screen: the kept customer is recognised by the
        // phone typed for Sari, 0822222222.
        JsonArray kept = data("customer/list", "{}");
        assertEquals(1, kept.size());
        assertEquals("0822222222", kept.get(0).getAsJsonObject().get("customer_phone").getAsString());
    }

    @Test
    public void anEmptyCustomerIsNotSent() throws Exception {
        // Built directly, without the profile path, since only the add sheet matters here.
        CustomerListActivity book = Robolectric.buildActivity(CustomerListActivity.class).setup().get();
        click(book, R.id.btn_add);
        View sheet = waitFor("add sheet", () -> shown(book, "CustomerAddFragment")).getView();
        // Saves with both fields left empty.
        sheet.findViewById(R.id.btn_save).performClick();
        // The comparison is case-insensitive against the app's input_required string, so it holds
        // whatever casing the dialog uses.
        waitFor("input required", () -> dialogTexts(book).toLowerCase().contains(book.getString(R.string.input_required).toLowerCase()));
        // Nothing reached the server: the book is still empty.
        assertEquals(0, data("customer/list", "{}").size());
    }

    @Test
    public void aSaleInDebtModeBecomesTheChosenCustomersDebt() throws Exception {
        // Seeded through the API so the customer choice shown after payment has exactly one entry.
        String budi = addCustomer("Budi Santoso");
        // The profile switch turns debt mode on; the session value it stores is checked right
        // after.
        profileTab().findViewById(R.id.material_switch).performClick();
        assertEquals("set bos", session().getDebtMode());

        // Reuses the purchase flow of BuyJobsTest to reach the PIN screen for a product and a
        // destination number.
        EnterPINActivity pin = BuyJobsTest.searchAndPay("Telkomsel 10", "081234567890");
        ((EditText) pin.findViewById(R.id.input_pin_transaction)).setText("123456");
        // In debt mode the PIN screen shows a customer choice; the lambda returns the list only
        // once it holds the single seeded row, and null before that, so the wait keeps polling.
        RecyclerView customers = waitFor("customer choice", () -> {
            DialogFragment f = shown(pin, "CustomerOptionListFragment");
            RecyclerView rv = f == null ? null : f.getView().findViewById(R.id.rv_list);
            return rv != null && rows(rv).size() == 1 ? rv : null;
        });
        rowWith(customers, "Budi Santoso").performClick();

        // Choosing the customer ends the sale: the PIN screen starts the home, and the server now
        // holds one debt, owned by the id that addCustomer returned.
        Intent done = waitFor("notice", () -> shadowOf(pin).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), done.getComponent().getClassName());
        JsonArray debts = data("customer/list_hutang", "{}");
        assertEquals(1, debts.size());
        assertEquals(budi, debts.get(0).getAsJsonObject().get("customer_id").getAsString());
    }

    @Test
    public void payingACustomersDebtClearsIt() throws Exception {
        String budi = addCustomer("Budi Santoso");
        // Creates the debt directly through trx/send with the customer id and payment method
        // HUTANG, so the ledger has one entry without going through the UI.
        DemoSession.call(server, "trx/send", token, "{\"kode_produk\":\"S10\",\"dest\":\"081234567890\",\"pin\":\"123456\","
                + "\"customer_id\":\"" + budi + "\",\"customer_payment_method\":\"HUTANG\"}");
        CustomerListActivity book = Robolectric.buildActivity(CustomerListActivity.class).setup().get();
        click(book, R.id.btn_check_credit);
        CustomerCreditListActivity ledger = (CustomerCreditListActivity) follow(CustomerCreditListActivity.class);
        // The range runs from yesterday to today; tv_date shows the end date in BASIC_ISO_DATE
        // form, yyyyMMdd with no separators.
        LocalDate today = LocalDate.now();
        click(ledger, R.id.btn_once_date);
        pickDate(ledger, today.minusDays(1));
        click(ledger, R.id.btn_date);
        pickDate(ledger, today);
        assertEquals(today.format(DateTimeFormatter.BASIC_ISO_DATE), ((TextView) ledger.findViewById(R.id.tv_date)).getText().toString());

        // btn_cek loads the ledger for the chosen range, where the single seeded debt must appear
        // under Budi's name.
        click(ledger, R.id.btn_cek);
        RecyclerView list = ledger.findViewById(R.id.rv_credit_list);
        waitFor("Budi's debt", () -> rows(list).size() == 1 && rows(list).get(0).contains("Budi Santoso"));
        // The paid icon of the row opens the pay dialog; confirming it must empty both the list
        // and the server's debt list.
        list.getChildAt(0).findViewById(R.id.iv_paid).performClick();
        DialogFragment pay = waitFor("pay dialog", () -> shown(ledger, "CustomerPayFragment"));
        pay.getView().findViewById(R.id.btnYes).performClick();

        waitFor("debt cleared", () -> rows(list).isEmpty());
        assertEquals(0, data("customer/list_hutang", "{}").size());
    }

    @Test
    public void aProofOfMyDebtIsUploadedAndShown() throws Exception {
        // The downline sends 20000 to the demo account with payment method HUTANG, which makes it
        // a debt that the demo user owes the downline.
        DemoSession.call(server, "balance/transfer", downline(),
                "{\"pin\":\"123456\",\"dest\":\"" + PHONE + "\",\"value\":20000,\"payment_method\":\"HUTANG\"}");
        MainActivity main = profileTab();
        // My debts are reached through the credit note entry of the profile and the credit button
        // of its branch sheet.
        main.findViewById(R.id.rl_credit_note).performClick();
        DialogFragment branch = waitFor("credit note choice", () -> shown(main, "CreditNoteBranchFragment"));
        branch.getView().findViewById(R.id.btn_credit).performClick();
        CreditActivity debts = (CreditActivity) follow(CreditActivity.class);

        click(debts, R.id.btn_cek);
        RecyclerView list = debts.findViewById(R.id.rv_credit_list);
        waitFor("my debt to Dina", () -> rows(list).size() == 1 && rows(list).get(0).contains("Dina Downline"));
        // Tapping the capture area starts the camera, which Robolectric only records; the test
        // plays the camera by writing a 40 by 60 JPEG to the path the activity chose and returning
        // RESULT_OK with no data, so the activity must find the photo at its own path.
        list.getChildAt(0).findViewById(R.id.ll_capture).performClick();
        // The camera (a device): it saves a photo where it was asked to and reports success.
        Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        ImageIO.write(new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB), "jpg", new File(debts.getPhotoPath()));
        shadowOf(debts).receiveResult(camera, Activity.RESULT_OK, null);

        // The result opens a preview whose next button uploads the proof and starts my debts
        // again.
        ReceiptPreviewActivity preview = (ReceiptPreviewActivity) follow(ReceiptPreviewActivity.class);
        click(preview, R.id.btn_next);
        Intent back = waitFor("back to my debts", () -> shadowOf(preview).getNextStartedActivity());
        // Robolectric records that start without running it, so the debts screen is built again
        // from the intent the preview sent.
        CreditActivity again = Robolectric.buildActivity(CreditActivity.class, back).setup().get();
        click(again, R.id.btn_cek);
        RecyclerView list2 = again.findViewById(R.id.rv_credit_list);
        waitFor("my debt again", () -> rows(list2).size() == 1);
        // With a proof stored, the same capture area opens the preview for viewing: the button
        // reads close, retake is hidden, and url_key points at the uploaded image.
        list2.getChildAt(0).findViewById(R.id.ll_capture).performClick();

        ReceiptPreviewActivity proof = (ReceiptPreviewActivity) follow(ReceiptPreviewActivity.class);
        String url = proof.getIntent().getStringExtra("url_key");
        assertEquals(proof.getString(app.res.StringIds.close), ((TextView) proof.findViewById(R.id.btn_next)).getText().toString());
        assertFalse(proof.findViewById(R.id.btn_retake).isShown());
        // Fetching that URL must give status 200 and a non-empty body, showing that the upload
        // reached the server.
        HttpURLConnection served = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, served.getResponseCode());
        assertTrue(served.getInputStream().readAllBytes().length > 0);
    }

    @Test
    public void markingAReceivablePaidChangesItsStatus() throws Exception {
        // Only the downline's registration and funding are needed here; its token is not used.
        downline();
        // The demo account lends 30000 to the downline with payment method HUTANG, which the
        // receivables screen lists under the downline's name.
        DemoSession.call(server, "balance/transfer", token,
                "{\"pin\":\"123456\",\"dest\":\"" + DOWNLINE + "\",\"value\":30000,\"payment_method\":\"HUTANG\"}");
        CrediterActivity receivables = Robolectric.buildActivity(CrediterActivity.class).setup().get();
        click(receivables, R.id.btn_cek);
        RecyclerView list = receivables.findViewById(R.id.rv_credit_list);
        waitFor("Dina's receivable", () -> rows(list).size() == 1 && rows(list).get(0).contains("Dina Downline"));

        // The set icon opens a status dialog, Yes leads to the payment method sheet, and the
        // spinner entry at position 4 is chosen before the payment is set.
        list.getChildAt(0).findViewById(R.id.iv_set).performClick();
        waitFor("status dialog", () -> shown(receivables, "CreditStatusFragment")).getView().findViewById(R.id.btnYes).performClick();
        View method = waitFor("payment method", () -> shown(receivables, "CreditPaymentMethodFragment")).getView();
        ((Spinner) method.findViewById(R.id.list_spinner)).setSelection(4);
        method.findViewById(R.id.btn_set_pay).performClick();

        // A settled receivable leaves the screen's empty view visible and catatan/piutang empty on
        // the server.
        waitFor("receivable settled", () -> receivables.findViewById(R.id.empty_data).getVisibility() == View.VISIBLE);
        assertEquals(0, data("catatan/piutang", "{}").size());
        // Scans the demo account's transactions for the 30000 TRANSFER_OUT, comparing values as
        // strings; if several match, the last one's payment method is kept, and the assertion
        // expects TUNAI.
        String paidWith = null;
        for (java.util.Map<String, Object> t : server.transactions(PHONE))
            if ("TRANSFER_OUT".equals(t.get("type")) && "30000".equals(t.get("value"))) paidWith = (String) t.get("payment_method");
        assertEquals("TUNAI", paidWith);
    }
}
