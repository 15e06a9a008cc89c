/*
 * Runs the bill-payment flows end to end against the server that StandInServerTest provides. Each
 * test reaches a bill screen from the home's PPOB menu, fills in a customer number, answers the
 * inquiry's PIN prompt and reads the bill sheet or error dialog; where it pays, it enters the PIN
 * again and checks the server's balance. The static helpers chain in that order: billTab and
 * tabView wait until a tab's billers are loaded, inquire goes from the PIN prompt to the bill
 * sheet, and pay goes from the sheet to the result screen. Each balance check compares against a
 * reading taken before the flow, so a test expects an exact debit or none.
 */
package com.welretix;

import static com.welretix.testing.Screens.allDialogTexts;
import static com.welretix.testing.Screens.layout;
import static com.welretix.testing.Screens.await;
import static com.welretix.testing.Screens.shownAnywhere;
import static com.welretix.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.welretix.testing.DemoSession;
import com.welretix.testing.Screens;
import com.welretix.testing.StandInServerTest;
import com.welretix.ui.checkout.BillPaymentResultActivity;
import com.welretix.ui.checkout.EnterPINActivity;
import com.welretix.ui.products.payment.PaymentActivity;
import com.welretix.ui.products.pln.NormeFenActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bills from the home's PPOB menu (inquiry, the bill sheet, pay with the PIN, the result). */
@RunWith(RobolectricTestRunner.class)
public class BillJobsTest extends StandInServerTest {
    /**
     * The account whose balance every test reads from the server; it is DemoSession's number
     * rather than a literal, so it follows whatever DemoSession defines.
     */
    static final String PHONE = DemoSession.PHONE;

    /**
     * Static fields can outlive one test in the same JVM, so each test clears the two dialog flags
     * before its flow opens those dialogs.
     */
    @Before
    public void storeSession() throws Exception {
        com.welretix.utils.helper.CustomDialogFragment.dialogShowing = false;
        com.welretix.ui.checkout.EnterPINModal.isShowing = false;
        // The session must be stored before any screen is built, since the flows start from
        // activities that read it.
        DemoSession.store(DemoSession.login(server), "uuid-demo");
    }

    /** The home's PPOB page (where its PPOB shortcut turns), then one entry of its menu: the screen that entry opens. */
    static android.app.Activity fromPpob(String entryText, Class<? extends android.app.Activity> screen) throws Exception {
        // Delegates wholly to Screens.fromHome with page index 2; callers cast the returned
        // activity to the class they passed.
        return Screens.fromHome(2, entryText, screen);
    }

    /** The bill screen ("Pembayaran Tagihan") on the given tab. */
    static PaymentActivity billTab(int tab) throws Exception {
        // setCurrentItem with smoothScroll false switches the pager at once, so the tab's fragment
        // can be looked up without waiting for an animation; the tests use tab 1 for PDAM, 2 for
        // Telkom and 6 for multi-finance.
        PaymentActivity bills = (PaymentActivity) fromPpob("Pembayaran Tagihan", PaymentActivity.class);
        ((ViewPager2) bills.findViewById(R.id.view_pager_bulanan)).setCurrentItem(tab, false);
        return bills;
    }

    /** The first view under v that listens for taps (a list row's tappable part). */
    static View tappable(View v) {
        // Depth-first, the view itself before its children and children in index order, so the
        // first listener found in tree order wins; it returns null when nothing under v has one.
        if (v.hasOnClickListeners()) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View t = tappable(((android.view.ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        return null;
    }

    /** The tab's view once its billers are in (its spinner or area list filled). */
    static View tabView(FragmentActivity a, Class<? extends Fragment> tab, int spinnerId) throws Exception {
        // The lambda returns null while no fragment qualifies, and the waitFor call is the one
        // whose result the caller gets.
        return waitFor("billers of " + tab.getSimpleName(), () -> {
            layout(a.getWindow().getDecorView());
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (!tab.isInstance(f) || f.getView() == null) continue;
                // A spinnerId of 0 means no list to wait for: s stays null and the fragment's view
                // is returned as soon as it exists.
                View s = spinnerId == 0 ? null : f.getView().findViewById(spinnerId);
                // Only a Spinner or an AutoCompleteTextView yields an adapter; any other view
                // under that id leaves items null, so the tab never qualifies.
                android.widget.Adapter items = s instanceof Spinner ? ((Spinner) s).getAdapter()
                        : s instanceof android.widget.AutoCompleteTextView ? ((android.widget.AutoCompleteTextView) s).getAdapter() : null;
                // Reads as s == null || (items != null && count > 0); for example, PDAM's
                // province_list qualifies once its adapter holds at least one entry.
                if (s == null || items != null && items.getCount() > 0) return f.getView();
            }
            return null;
        });
    }

    /** The PIN prompt of the inquiry, then the bill sheet it opens. */
    static View inquire(FragmentActivity a) throws Exception {
        // The prompt is found by the tag name EnterPINModal; no button is pressed after the six
        // digits are typed, because the following wait relies on the text alone to move the flow
        // on.
        DialogFragment pin = waitFor("PIN prompt", () -> shownAnywhere(a.getSupportFragmentManager(), "EnterPINModal"));
        ((EditText) pin.getView().findViewById(R.id.input_pin_transaction)).setText("123456");
        return waitFor("bill sheet", () -> {
            DialogFragment sheet = shownAnywhere(a.getSupportFragmentManager(), "BillPaymentFragment");
            // Returns the sheet's content view rather than the fragment, so callers and pay look
            // up its buttons by id.
            return sheet == null ? null : sheet.getView();
        });
    }

    /** Pays the bill the sheet shows: the balance check, the PIN screen, the result screen. */
    static BillPaymentResultActivity pay(View sheet) throws Exception {
        // The pay button leads to the PIN screen as a separate activity, unlike the inquiry's PIN
        // prompt, which is a dialog.
        sheet.findViewById(R.id.btn_pay).performClick();
        EnterPINActivity pin = await(EnterPINActivity.class);
        ((EditText) pin.findViewById(R.id.input_pin_transaction)).setText("123456");
        return await(BillPaymentResultActivity.class);
    }

    /**
     * Lays out first so text that arrived asynchronously is in place; callers only test with
     * contains, so the order and separators of the collected text don't matter.
     */
    static String texts(View v) {
        layout(v);
        StringBuilder sb = new StringBuilder();
        Screens.collect(v, sb);
        return sb.toString();
    }

    @Test
    public void aPdamBillShowsTheServersAmountAndPayingItLowersTheBalance() throws Exception {
        // Read before any navigation, so the flow's whole debit shows up as the difference.
        long before = server.balanceOf(PHONE);
        PaymentActivity bills = billTab(1);
        // province_list is both the list tabView waits on and the field the test types the biller
        // name into.
        View tab = tabView(bills, com.welretix.ui.products.payment.PDAMFragment.class, R.id.province_list);
        ((EditText) tab.findViewById(R.id.province_list)).setText("Tagihan PDAM");
        ((EditText) tab.findViewById(R.id.edt_nomer_pdam)).setText("1001234");
        tab.findViewById(R.id.btn_check_pdam).performClick();

        View sheet = inquire(bills);
        // The bill the stand-in computed: 96,000 and 2,000 admin.
        String shown = texts(sheet);
        // The sheet must show both the bill and the total; the later debit is checked against the
        // total.
        assertTrue(shown, shown.contains("Agus Wijaya") && shown.contains("Rp 96000") && shown.contains("Rp 98000"));

        BillPaymentResultActivity result = pay(sheet);
        // The debit equals the total with admin, 96000 + 2000 = 98000, not the bill alone.
        assertEquals(before - 98000, (long) server.balanceOf(PHONE));
        String receipt = texts(result.getWindow().getDecorView());
        // The receipt is matched on the name in capitals, while the sheet was matched in mixed
        // case.
        assertTrue(receipt, receipt.contains("AGUS WIJAYA") && receipt.contains("PEMBAYARAN"));
        // Its history button opens the history tab.
        result.findViewById(R.id.btn_goTo_history).performClick();
        // Robolectric records the intent instead of starting MainActivity, so only its target and
        // extra are checked.
        android.content.Intent toHistory = org.robolectric.Shadows.shadowOf(result).getNextStartedActivity();
        assertEquals(com.welretix.MainActivity.class.getName(), toHistory.getComponent().getClassName());
        // The default false makes a missing extra fail the assertion.
        assertTrue(toHistory.getBooleanExtra("FORWARDING_TO_HISTORY", false));
    }

    @Test
    public void aMultiFinanceInstalmentFromItsListedBillerIsPaid() throws Exception {
        long before = server.balanceOf(PHONE);
        PaymentActivity bills = billTab(6);
        View tab = tabView(bills, com.welretix.ui.products.payment.MultiFinanceFragment.class, R.id.finance_list_spinner);
        ((EditText) tab.findViewById(R.id.edt_multiFinance_id)).setText("MF00112233");
        tab.findViewById(R.id.btn_check_finance).performClick();
        View sheet = inquire(bills);
        // texts is called twice; each call lays out and collects again.
        assertTrue(texts(sheet), texts(sheet).contains("Rudi Hartono") && texts(sheet).contains("Rp 280000"));
        pay(sheet);
        // The whole instalment, 280000, is the expected debit; no admin fee is added in this case.
        assertEquals(before - 280000, (long) server.balanceOf(PHONE));
    }

    @Test
    public void anUnknownCustomerIdShowsTheServersMessageAndDebitsNothing() throws Exception {
        long before = server.balanceOf(PHONE);
        PaymentActivity bills = billTab(2);
        View tab = tabView(bills, com.welretix.ui.products.payment.TelkomFragment.class, R.id.telkom_list_spinner);
        ((EditText) tab.findViewById(R.id.edt_number_customer)).setText("0229999999");
        tab.findViewById(R.id.btn_check_telkom).performClick();

        DialogFragment pin = waitFor("PIN prompt", () -> shownAnywhere(bills.getSupportFragmentManager(), "EnterPINModal"));
        ((EditText) pin.getView().findViewById(R.id.input_pin_transaction)).setText("123456");
        String error;
        try {
            // waitFor fails with an AssertionError when its condition never holds; catching it
            // lets the rethrow carry every dialog's text and the screen's texts for diagnosis.
            error = waitFor("error", () -> {
                String t = allDialogTexts(bills);
                // Matched case-insensitively, so the server's capitalisation of the message does
                // not matter.
                return t.toLowerCase().contains("tidak ditemukan") ? t : null;
            });
        } catch (AssertionError e) {
            throw new AssertionError(allDialogTexts(bills) + " // " + texts(bills.getWindow().getDecorView()));
        }
        // The message must echo the number that was typed.
        assertTrue(error, error.contains("0229999999"));
        // An inquiry that found nothing must leave the balance exactly as it was.
        assertEquals(before, (long) server.balanceOf(PHONE));
    }

    @Test
    public void aPlnTokenPurchaseShowsTheToken() throws Exception {
        long before = server.balanceOf(PHONE);
        NormeFenActivity pln = (NormeFenActivity) fromPpob("Token Listrik", NormeFenActivity.class);
        // The token option is selected before the customer number is typed and before the token
        // list is awaited.
        pln.findViewById(R.id.rb_pln_token).performClick();
        ((EditText) pln.findViewById(R.id.edt_customer_id)).setText("14012345678");
        RecyclerView tokens = pln.findViewById(R.id.rv_electric_token);
        waitFor("token list", () -> {
            layout(pln.getWindow().getDecorView());
            return tokens.getChildCount() > 0;
        });
        // Taps the first row's listening child; the test assumes one exists.
        tappable(tokens.getChildAt(0)).performClick();
        DialogFragment detail = waitFor("token detail", () -> shownAnywhere(pln.getSupportFragmentManager(), "DetailNormeFenFragment"));
        detail.getView().findViewById(R.id.btnBuy).performClick();

        DialogFragment pin = waitFor("PIN prompt", () -> shownAnywhere(pln.getSupportFragmentManager(), "EnterPINModal"));
        ((EditText) pin.getView().findViewById(R.id.input_pin_transaction)).setText("123456");
        DialogFragment checkout = waitFor("token checkout", () -> shownAnywhere(pln.getSupportFragmentManager(), "CheckoutPLNFragment"));
        String shown = texts(checkout.getView());
        assertTrue(shown, shown.contains("Budi Santoso") && shown.contains("14012345678"));
        // Submitting the checkout opens a second PIN entry, as a full screen this time.
        checkout.getView().findViewById(R.id.btn_submit).performClick();

        EnterPINActivity pay = await(EnterPINActivity.class);
        ((EditText) pay.findViewById(R.id.input_pin_transaction)).setText("123456");
        MainActivity done = await(MainActivity.class);
        // The notice shows the token the stand-in generated (four-digit groups), and the history keeps it.
        String notice = done.getIntent().getStringExtra("CALLBACK_MESSAGE");
        // Takes the last transaction's sn field and keeps the part before the first slash;
        // String.valueOf turns a missing sn into the text null, which fails the pattern check.
        String token = String.valueOf(server.transactions(PHONE).get(server.transactions(PHONE).size() - 1).get("sn")).split("/")[0];
        // The pattern needs five groups of four digits joined by dashes, for example
        // 1234-5678-9012-3456-7890, and the notice must contain that exact token.
        assertTrue(notice + " has " + token, token.matches("(\\d{4}-){4}\\d{4}") && notice.contains(token));
        assertEquals(before - 20500, (long) server.balanceOf(PHONE));
    }
}
