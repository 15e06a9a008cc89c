/*
 * Drives phone products from the home menu under Robolectric against the server of
 * StandInServerTest: buying pulsa, data packages, pulsa transfer and starter cards with the PIN,
 * and reading voucher status and quota results. Each test first logs the demo account in. Tests
 * that need an earlier sale create it through sell, which calls the server's trx/send directly
 * with the stored token. Rows are found through row by a substring of their joined texts.
 * payWithPin drives the pay sheet and the PIN screen through the app-wide queue of started
 * activities and returns the intent of the screen the PIN leads to.
 */
package com.welretix;

import static com.welretix.testing.Screens.follow;
import static com.welretix.testing.Screens.fromHome;
import static com.welretix.testing.Screens.rows;
import static com.welretix.testing.Screens.shownAnywhere;
import static com.welretix.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.welretix.testing.DemoSession;
import com.welretix.testing.StandInServerTest;
import com.welretix.ui.checkout.EnterPINActivity;
import com.welretix.ui.products.datapackage.DataPackageActivity;
import com.welretix.ui.products.datapackage.DataPackageMonthlyFragment;
import com.welretix.ui.products.injectperdana.PerdanaCheckActivity;
import com.welretix.ui.products.injectperdana.PerdanaCheckCategoryActivity;
import com.welretix.ui.products.injectperdana.PerdanaCheckInputIdActivity;
import com.welretix.ui.products.injectperdana.PerdanaCheckListActivity;
import com.welretix.ui.products.provy.ProvyActivity;
import com.welretix.ui.products.pulsatransfer.PulsaTransferActivity;
import com.welretix.ui.products.pulsatransfer.PulsaTransferCheckoutActivity;
import com.welretix.ui.products.pulsatransfer.PulsaTransferListActivity;
import com.welretix.ui.products.quotacheck.QuotaCheckActivity;
import com.welretix.ui.products.quotacheck.QuotaCheckCategoryActivity;
import com.welretix.ui.products.quotacheck.QuotaCheckInputIdActivity;
import com.welretix.ui.products.quotacheck.QuotaCheckResultActivity;
import com.welretix.ui.products.vouchercheck.VoucherCheckActivity;
import com.welretix.ui.products.vouchercheck.VoucherCheckCategoryActivity;
import com.welretix.ui.products.vouchercheck.VoucherCheckInputIdActivity;
import com.welretix.ui.products.vouchercheck.VoucherCheckListActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Phone products from the home's menu: pulsa and packages, data packages, pulsa transfer, voucher status, quota check, starter card. */
@RunWith(RobolectricTestRunner.class)
public class PhoneJobsTest extends StandInServerTest {
    static final String PHONE = DemoSession.PHONE;

    /**
     * The login token from storeSession, which sell reuses to call the server as the same account.
     */
    String token;

    @Before
    public void storeSession() throws Exception {
        // Static flag, cleared so a dialog marked as showing in an earlier test does not carry
        // over.
        com.welretix.utils.helper.CustomDialogFragment.dialogShowing = false;
        token = DemoSession.login(server);
        DemoSession.store(token, "uuid-demo");
    }

    /** A sale the stand-in records, made by the demo account outside the app (another device). */
    void sell(String product, String dest) throws Exception {
        // Posts the sale as JSON to trx/send with uuid-demo, the uuid storeSession stored, and the
        // PIN 123456 that the PIN screens also take; product and destination are pasted into the
        // JSON text as given.
        String answer = DemoSession.call(server, "trx/send", token,
                "{\"uuid\":\"uuid-demo\",\"kode_produk\":\"" + product + "\",\"dest\":\"" + dest + "\",\"pin\":\"123456\"}").toString();
        // An answer without SUKSES fails the test, with the whole answer as the message.
        assertTrue(answer, answer.contains("SUKSES"));
    }

    /** Taps the row of the screen's list that shows the text. */
    static void tap(Activity screen, int listId, String text) throws Exception {
        RecyclerView list = screen.findViewById(listId);
        // The lambda gives null while the list is empty or no attached row holds the text;
        // performClick runs on the row once it is found.
        waitFor(text + " in the list", () -> rows(list).isEmpty() ? null : row(list, text)).performClick();
    }

    /** Types the number into the screen's number field and taps its next button. */
    static void enterNumber(Activity screen, String number) {
        ((EditText) screen.findViewById(R.id.edt_phone_number)).setText(number);
        // The field is set directly, not through Screens.type, and next is tapped at once.
        screen.findViewById(R.id.btn_next_to_payment).performClick();
    }

    /** The first row of the list whose text holds the product's name. */
    static android.view.View row(RecyclerView list, String name) {
        // Only the attached children are searched, with no scrolling. Each row's texts are joined
        // with spaces and searched by substring, so "Telkomsel 10.000" also matches a longer
        // title; null when no child matches.
        for (int i = 0; i < list.getChildCount(); i++) {
            java.util.List<String> t = new java.util.ArrayList<>();
            com.welretix.testing.Screens.texts(list.getChildAt(i), t);
            if (String.join(" ", t).contains(name)) return list.getChildAt(i);
        }
        return null;
    }

    /** Pays on the sheet, enters the PIN; returns the screen the PIN screen opens. */
    static Intent payWithPin(FragmentActivity screen) throws Exception {
        DialogFragment pay = waitFor("payment sheet", () -> shownAnywhere(screen.getSupportFragmentManager(), "PaymentFragment"));
        pay.getView().findViewById(R.id.btnPayment).performClick();
        // The PIN screen's intent is read from the application's shadow, so a start from any
        // activity or fragment is seen; it must be EnterPINActivity.
        Intent pin = waitFor("PIN screen", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(EnterPINActivity.class.getName(), pin.getComponent().getClassName());
        // Robolectric does not launch started screens, so the PIN screen is built from the intent
        // and the PIN typed into it.
        EnterPINActivity pinScreen = Robolectric.buildActivity(EnterPINActivity.class, pin).setup().get();
        ((EditText) pinScreen.findViewById(R.id.input_pin_transaction)).setText("123456");
        // After the PIN, the next intent started anywhere is returned; the tests expect
        // MainActivity.
        return waitFor("screen after the PIN", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void pulsaFromTheHomeMenuIsBoughtWithThePin() throws Exception {
        long before = server.balanceOf(PHONE);
        ProvyActivity provy = (ProvyActivity) fromHome(0, "Pulsa", ProvyActivity.class);
        ((EditText) provy.findViewById(R.id.edt_phone_number)).setText("081234567890");
        RecyclerView list = provy.findViewById(R.id.rv_data);
        // The list fills after the number is typed; the wait returns the "Telkomsel 10.000" row
        // once rows exist.
        android.view.View s10 = waitFor("Telkomsel products", () -> rows(list).isEmpty() ? null : row(list, "Telkomsel 10.000"));
        s10.performClick();
        Intent main = payWithPin(provy);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // MainActivity is opened with a CALLBACK_MESSAGE extra that must name the destination
        // number.
        assertTrue(main.getStringExtra("CALLBACK_MESSAGE"), main.getStringExtra("CALLBACK_MESSAGE").contains("081234567890"));
        // A 10.000 pulsa takes 10700 from the balance: 500000 before leaves 489300.
        assertEquals(before - 10700, (long) server.balanceOf(PHONE));
    }

    @Test
    public void monthlyDataPackageForTheTypedNumberIsBought() throws Exception {
        long before = server.balanceOf(PHONE);
        DataPackageActivity data = (DataPackageActivity) fromHome(1, "Paket Data", DataPackageActivity.class);
        com.google.android.material.tabs.TabLayout tabs = data.findViewById(R.id.tab_layout);
        // Tab 3 must be labelled Bulanan before it is selected, so a reordered tab bar fails here
        // rather than buying from another tab.
        assertEquals("Bulanan", tabs.getTabAt(3).getText().toString());
        tabs.getTabAt(3).select();
        ((EditText) data.findViewById(R.id.input_nomer_pulsa)).setText("081234567890");
        // Polls the activity's fragments until the monthly one exists with a view, since its list
        // is read from that view.
        DataPackageMonthlyFragment monthly = waitFor("monthly tab", () -> {
            for (androidx.fragment.app.Fragment f : data.getSupportFragmentManager().getFragments())
                if (f instanceof DataPackageMonthlyFragment && f.getView() != null) return (DataPackageMonthlyFragment) f;
            return null;
        });
        RecyclerView list = monthly.getView().findViewById(R.id.rv_data);
        // Waits for the 30-day Telkomsel package row, which the click below needs.
        waitFor("monthly packages", () -> rows(list).isEmpty() ? null : row(list, "Telkomsel Data 1GB 30 Hari"));
        // The monthly tab keeps the operator's 30-day packages only.
        assertEquals(null, row(list, "Harian"));
        row(list, "Telkomsel Data 1GB 30 Hari").performClick();
        Intent main = payWithPin(data);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(before - 15000, (long) server.balanceOf(PHONE));
    }

    @Test
    public void weeklyDataPackagesOfTheTypedNumbersOperatorAreListed() throws Exception {
        DataPackageActivity data = (DataPackageActivity) fromHome(1, "Paket Data", DataPackageActivity.class);
        com.google.android.material.tabs.TabLayout tabs = data.findViewById(R.id.tab_layout);
        // Tab 2 must be Mingguan; unlike the monthly test, the number is typed before the tab is
        // selected.
        assertEquals("Mingguan", tabs.getTabAt(2).getText().toString());
        ((EditText) data.findViewById(R.id.input_nomer_pulsa)).setText("081712345678");
        tabs.getTabAt(2).select();
        // The operator list the answer fills asks for the packages again, with the same session.
        waitFor("weekly packages", () -> {
            // Screens.layout runs on the decor view at every poll, before the fragment's spinner
            // and list are read.
            com.welretix.testing.Screens.layout(data.getWindow().getDecorView());
            // The weekly fragment counts as ready once its operator spinner holds more than one
            // entry and a row holds "XL Data 3GB 7 Hari".
            for (androidx.fragment.app.Fragment f : data.getSupportFragmentManager().getFragments())
                if (f instanceof com.welretix.ui.products.datapackage.DataPackageWeeklyFragment && f.getView() != null
                        && ((android.widget.Spinner) f.getView().findViewById(R.id.opr_list_spinner)).getCount() > 1)
                    return row(f.getView().findViewById(R.id.rv_data), "XL Data 3GB 7 Hari");
            return null;
        });
        // After an extra second of idling, no dialog text may contain "Sesi"; the repeated request
        // must go through with the same session.
        com.welretix.testing.Screens.idle(1000);
        String dialogs = com.welretix.testing.Screens.allDialogTexts(data);
        assertTrue(dialogs, !dialogs.contains("Sesi"));
    }

    @Test
    public void pulsaTransferIsPaidForTheTypedNumber() throws Exception {
        long before = server.balanceOf(PHONE);
        Activity providers = fromHome(1, "Transfer Pulsa", PulsaTransferActivity.class);
        tap(providers, R.id.rv_provider, "TSEL");
        Activity products = follow(PulsaTransferListActivity.class);
        tap(products, R.id.rv_product, "Transfer Pulsa Telkomsel 10.000");
        Activity checkout = follow(PulsaTransferCheckoutActivity.class);
        enterNumber(checkout, "081234567890");
        Intent main = payWithPin((FragmentActivity) checkout);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // A 10.000 transfer takes 11000 from the balance.
        assertEquals(before - 11000, (long) server.balanceOf(PHONE));
    }

    @Test
    public void voucherStatusShowsTheVoucherSoldToTheNumber() throws Exception {
        // Sells VTD5 to the number first, outside the app, so the status check has a sale to find.
        sell("VTD5", "081234567890");
        Activity providers = fromHome(3, "Status Voucher", VoucherCheckActivity.class);
        tap(providers, R.id.rv_provider, "TSEL");
        Activity categories = follow(VoucherCheckCategoryActivity.class);
        tap(categories, R.id.rv_category, "VOUCHER DATA TELKOMSEL");
        Activity checks = follow(VoucherCheckListActivity.class);
        tap(checks, R.id.rv_product, "Cek Status Voucher Data Telkomsel");
        FragmentActivity form = (FragmentActivity) follow(VoucherCheckInputIdActivity.class);
        enterNumber(form, "081234567890");
        // The status appears in a dialog fragment, found through the form's fragment manager.
        DialogFragment result = waitFor("voucher status", () -> shownAnywhere(form.getSupportFragmentManager(), "VoucherCheckResultFragment"));
        java.util.List<String> shown = new java.util.ArrayList<>();
        com.welretix.testing.Screens.texts(result.getView(), shown);
        // The number comes back in 62 form: 081234567890 is shown as 6281234567890.
        assertTrue(shown.toString(), shown.contains("Voucher: Voucher Data Telkomsel 5GB") && shown.contains("Number: 6281234567890"));
    }

    @Test
    public void quotaCheckShowsThePackagesTheNumberHas() throws Exception {
        // The sale comes before the balance is read, so its debit is left out of the comparison
        // below.
        sell("SD1", "081234567890");
        long before = server.balanceOf(PHONE);
        Activity form = quotaForm();
        enterNumber(form, "081234567890");
        // peek waits for the result screen's intent without taking it, leaving it for follow.
        waitFor("the answer", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        Activity result = follow(QuotaCheckResultActivity.class);
        String info = ((TextView) result.findViewById(R.id.tv_info)).getText().toString();
        // tv_info must list the package and quota of the SD1 sale made above.
        assertTrue(info, info.contains("PAKET:Telkomsel Data 1GB 30 Hari") && info.contains("KUOTA:1GB"));
        // A check debits nothing.
        assertEquals(before, (long) server.balanceOf(PHONE));
    }

    @Test
    public void quotaCheckOfAnotherOperatorsNumberShowsTheServersRefusal() throws Exception {
        FragmentActivity form = (FragmentActivity) quotaForm();
        enterNumber(form, "081712345678");
        // The dialog texts are lowercased and returned once they contain "bukan nomor"; null keeps
        // the wait going.
        String shown = waitFor("refusal", () -> {
            String t = com.welretix.testing.Screens.dialogTexts(form).toLowerCase();
            return t.contains("bukan nomor") ? t : null;
        });
        assertTrue(shown, shown.contains("081712345678 bukan nomor telkomsel"));
    }

    /** From the home's other services to the Telkomsel quota check's number form. */
    static Activity quotaForm() throws Exception {
        // Shared by both quota tests: provider TSEL, then the CEK KUOTA TELKOMSEL category, to the
        // number form.
        Activity providers = fromHome(3, "Cek Kuota", QuotaCheckActivity.class);
        tap(providers, R.id.rv_provider, "TSEL");
        Activity categories = follow(QuotaCheckCategoryActivity.class);
        tap(categories, R.id.rv_category, "CEK KUOTA TELKOMSEL");
        return follow(QuotaCheckInputIdActivity.class);
    }

    @Test
    public void starterCardIsSoldToANumberOfItsOperator() throws Exception {
        long before = server.balanceOf(PHONE);
        Activity providers = fromHome(3, "Kartu Perdana", PerdanaCheckActivity.class);
        tap(providers, R.id.rv_provider, "TSEL");
        Activity categories = follow(PerdanaCheckCategoryActivity.class);
        tap(categories, R.id.rv_category, "PERDANA TELKOMSEL");
        Activity cards = follow(PerdanaCheckListActivity.class);
        tap(cards, R.id.rv_product, "Perdana Telkomsel Kuota 10GB");
        Activity form = follow(PerdanaCheckInputIdActivity.class);
        enterNumber(form, "081298765432");
        Intent main = payWithPin((FragmentActivity) form);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The starter card takes 35000 from the demo account's balance.
        assertEquals(before - 35000, (long) server.balanceOf(PHONE));
    }
}
