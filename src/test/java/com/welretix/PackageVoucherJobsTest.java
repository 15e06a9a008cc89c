/*
 * Drives the app's package, voucher, promo and voucher-inject screens under Robolectric against
 * the server of StandInServerTest, starting each flow from the home menu through Screens.fromHome
 * and checking the result on the server's side. Most tests read the demo account's balance first,
 * walk the screens, wait until the balance drops, and then check the exact debit and the last
 * recorded transaction. The helpers share one pattern: poll with waitFor for a list's rows, a
 * shown sheet or a started intent, then act on it. Robolectric records started activities without
 * launching them, so pinScreen and scan build the next screen by hand from the captured intent.
 */
package com.welretix;

import static com.welretix.testing.Screens.click;
import static com.welretix.testing.Screens.dialogTexts;
import static com.welretix.testing.Screens.follow;
import static com.welretix.testing.Screens.fromHome;
import static com.welretix.testing.Screens.rows;
import static com.welretix.testing.Screens.shown;
import static com.welretix.testing.Screens.type;
import static com.welretix.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.welretix.testing.DemoSession;
import com.welretix.testing.StandInServerTest;
import com.welretix.ui.checkout.EnterPINActivity;
import com.welretix.ui.injectvoucher.ScanBarcodeActivity;
import com.welretix.ui.injectvoucher.VoucherInjectActivity;
import com.welretix.ui.injectvoucher.VoucherInjectCategoryActivity;
import com.welretix.ui.injectvoucher.VoucherInjectCheckoutActivity;
import com.welretix.ui.injectvoucher.VoucherInjectListActivity;
import com.welretix.ui.products.selsarix.TelkomselSelsarixActivity;
import com.welretix.ui.products.isimple.IsimpleActivity;
import com.welretix.ui.products.isimple.IsimplePackageListActivity;
import com.welretix.ui.products.promo.PromoActivity;
import com.welretix.ui.products.promo.PromoCategoryActivity;
import com.welretix.ui.products.promo.PromoCheckoutActivity;
import com.welretix.ui.products.promo.PromoListActivity;
import com.welretix.ui.products.rita.RitaActivity;
import com.welretix.ui.products.rita.RitaPackageListActivity;
import com.welretix.ui.products.ultravoucher.InputDataActivity;
import com.welretix.ui.products.ultravoucher.VoucherActivity;
import com.welretix.ui.products.vallevo.VallevoActivity;
import com.welretix.ui.products.voucher.InvoiceMenuActivity;
import com.welretix.ui.products.voucher.PyshicalVoucherActivity;
import com.welretix.ui.products.voucher.PyshicalVoucherCategoryActivity;
import com.welretix.ui.products.voucher.PyshicalVoucherCheckoutActivity;
import com.welretix.ui.products.voucher.PyshicalVoucherListActivity;
import com.welretix.ui.products.voucher.UltraVoucherActivity;
import com.welretix.ui.products.vallevo.VallevoPackageListActivity;
import com.welretix.ui.selsarix.InputPhoneNumberActivity;
import com.welretix.ui.selsarix.SelsarixActivity;
import com.welretix.ui.selsarix.list_package.ListPackageActivity;
import com.welretix.ui.products.selsarix.TelkomselSelsarixCategoryActivity;
import com.welretix.ui.products.selsarix.TelkomselSelsarixPackageListActivity;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Operator packages, special offers, vouchers, promo products and voucher injection, from the home's menu. */
@RunWith(RobolectricTestRunner.class)
public class PackageVoucherJobsTest extends StandInServerTest {
    /**
     * The demo account whose balance and transaction list the purchase tests read through
     * server.balanceOf and server.transactions.
     */
    static final String PHONE = DemoSession.PHONE;

    @Before
    public void storeSession() throws Exception {
        // Both flags are static, so a dialog or PIN modal that an earlier test left marked as
        // showing would otherwise carry over; they are cleared before each test.
        com.welretix.utils.helper.CustomDialogFragment.dialogShowing = false;
        com.welretix.ui.checkout.EnterPINModal.isShowing = false;
        // Logs the demo account in on the server and stores the returned session with the uuid
        // "uuid-demo", so the screens opened from home act as that signed-in user.
        DemoSession.store(DemoSession.login(server), "uuid-demo");
    }

    /**
     * Waits until the RecyclerView with this id has at least one row, then returns it; the lambda
     * yields null while rows(list) is empty. The wait's label is built from the id's resource
     * entry name.
     */
    static RecyclerView listed(Activity a, int id) throws InterruptedException {
        RecyclerView list = a.findViewById(id);
        return waitFor("rows of " + a.getResources().getResourceEntryName(id), () -> rows(list).isEmpty() ? null : list);
    }

    /**
     * Waits until Screens.shown finds the dialog fragment registered under this name on the
     * activity, then returns it; callers reach into its view at once.
     */
    static DialogFragment sheet(FragmentActivity a, String name) throws InterruptedException {
        return waitFor(name, () -> shown(a, name));
    }

    /** Types the PIN into the PIN modal the screen shows. */
    static void pinModal(FragmentActivity a) throws InterruptedException {
        ((EditText) sheet(a, "EnterPINModal").getView().findViewById(R.id.input_pin_transaction)).setText("123456");
    }

    /** The PIN screen the activity opened, with the PIN typed. */
    static EnterPINActivity pinScreen(Activity from) throws InterruptedException {
        // getNextStartedActivity returns the next intent the activity started and removes it from
        // the queue, or null while there is none, so the wait polls until one appears.
        Intent pin = waitFor("PIN screen", () -> shadowOf(from).getNextStartedActivity());
        // The PIN screen must be the next screen started; if anything else was started first, the
        // test fails here.
        assertEquals(EnterPINActivity.class.getName(), pin.getComponent().getClassName());
        // Robolectric records the start but never launches it, so the PIN screen is built and set
        // up from the captured intent. Typing the six-digit PIN is the only input; no submit is
        // clicked, and callers then wait on the balance or on what the PIN screen starts.
        EnterPINActivity p = Robolectric.buildActivity(EnterPINActivity.class, pin).setup().get();
        ((EditText) p.findViewById(R.id.input_pin_transaction)).setText("123456");
        return p;
    }

    static Map<String, Object> lastTrx() {
        List<Map<String, Object>> l = server.transactions(PHONE);
        // The last element of server.transactions is the newest sale. On an empty list, l.get(-1)
        // throws IndexOutOfBoundsException, so the tests call this only after a wait has seen the
        // balance drop.
        return l.get(l.size() - 1);
    }

    @Test
    public void telkomselPackageBoughtFromItsCategory() throws Exception {
        // Balance before the flow; the final assertion expects exactly 45000 less, so 500000
        // before must leave 455000 after.
        long before = server.balanceOf(PHONE);
        Activity entry = fromHome(1, "Paket Telkomsel", TelkomselSelsarixActivity.class);
        // The number is typed and the check tapped only after the category spinner has loaded;
        // until then getCount() is 0.
        waitFor("categories", () -> ((Spinner) entry.findViewById(R.id.category_list_spinner)).getCount() > 0);
        type(entry, R.id.edt_phone_number, "081234567890");
        click(entry, R.id.btn_check_category);
        Activity category = follow(TelkomselSelsarixCategoryActivity.class);
        // Opens the first category's packages; getChildAt(0) is the first attached row, which
        // listed has already ensured exists.
        listed(category, R.id.rv_selsarix).getChildAt(0).performClick();
        FragmentActivity list = (FragmentActivity) follow(TelkomselSelsarixPackageListActivity.class);
        listed(list, R.id.rv_package_selsarix).getChildAt(0).performClick();
        // Two PIN steps follow: Buy on the checkout sheet brings up the PIN modal, and Pay on the
        // bill sheet then opens the full PIN screen.
        sheet(list, "TelkomselSelsarixCheckoutFragment").getView().findViewById(R.id.btn_buy).performClick();
        pinModal(list);
        sheet(list, "BillPaymentFragment").getView().findViewById(R.id.btn_pay).performClick();
        EnterPINActivity pin = pinScreen(list);
        // The debit lands only after the PIN screen submits, so the wait for a lower balance comes
        // before the exact checks.
        waitFor("paid", () -> server.balanceOf(PHONE) < before);
        assertEquals(before - 45000, (long) server.balanceOf(PHONE));
        assertEquals("PAYDIGIPOS", lastTrx().get("kode_produk"));
    }

    @Test
    public void specialOfferPackageBoughtForTheNumber() throws Exception {
        long before = server.balanceOf(PHONE);
        Activity offers = fromHome(1, "Penawaran Spesial", SelsarixActivity.class);
        listed(offers, R.id.rv_category).getChildAt(0).performClick();
        Activity number = follow(InputPhoneNumberActivity.class);
        type(number, R.id.edt_phone_number, "081234567890");
        click(number, R.id.btn_check);
        // Here the number comes before any package and the PIN comes first; the PIN screen itself
        // starts the package list.
        EnterPINActivity pin = pinScreen(number);
        // shadowOf(pin) reads the intent the PIN screen started, and that intent is then built by
        // hand as the package list.
        Intent open = waitFor("package list", () -> shadowOf(pin).getNextStartedActivity());
        FragmentActivity list = Robolectric.buildActivity(ListPackageActivity.class, open).setup().get();
        listed(list, R.id.rv_package_selsarix).getChildAt(0).performClick();
        DialogFragment checkout = sheet(list, "CheckOutSelsarixFragment");
        // This sheet shows the total with a comma group separator, 60000 as "Rp. 60,000", and the
        // debit below must match it.
        assertEquals("Rp. 60,000", ((android.widget.TextView) checkout.getView().findViewById(R.id.tv_total)).getText().toString());
        checkout.getView().findViewById(R.id.btn_buy).performClick();
        waitFor("paid", () -> server.balanceOf(PHONE) < before);
        assertEquals(before - 60000, (long) server.balanceOf(PHONE));
        assertEquals("PAYDT15", lastTrx().get("kode_produk"));
        // The notice appears in a dialog on the list screen after the payment, so it is waited for
        // after the balance checks.
        waitFor("the notice", () -> dialogTexts(list).contains("Transaction Data Terbaik 15"));
    }

    /** An operator's package from the home's menu: the number, the first package, its sheet's Buy, the PIN, the bill's Pay, the PIN again. */
    static void buyOperatorPackage(String menu, Class<? extends Activity> entry, Class<? extends Activity> list, String checkout,
                                   String number) throws Exception {
        // The number field and check button use the same ids on every operator entry screen passed
        // in, so one helper serves Indosat, Vallevo and Tri.
        Activity first = fromHome(1, menu, entry);
        type(first, R.id.edt_phone_number, number);
        click(first, R.id.btn_check_category);
        FragmentActivity packages = (FragmentActivity) follow(list);
        // Each operator's package list is read through R.id.rv_package_vallevo, whichever list
        // activity is passed.
        listed(packages, R.id.rv_package_vallevo).getChildAt(0).performClick();
        sheet(packages, checkout).getView().findViewById(R.id.btn_buy).performClick();
        pinModal(packages);
        sheet(packages, "BillPaymentFragment").getView().findViewById(R.id.btn_pay).performClick();
        // The PIN screen is built but not returned; callers wait on the balance instead.
        pinScreen(packages);
    }

    @Test
    public void isimplePackageBoughtForAnIndosatNumber() throws Exception {
        long before = server.balanceOf(PHONE);
        buyOperatorPackage("Paket Indosat", IsimpleActivity.class, IsimplePackageListActivity.class, "IsimpleCheckoutFragment", "085612345678");
        waitFor("paid", () -> server.balanceOf(PHONE) < before);
        assertEquals(before - 30000, (long) server.balanceOf(PHONE));
        assertEquals("PAYISIMPEL", lastTrx().get("kode_produk"));
    }

    @Test
    public void vallevoPackagesOfANumberOfAnotherOperatorShowTheEmptyState() throws Exception {
        Activity first = fromHome(1, "Paket Vallevo", VallevoActivity.class);
        type(first, R.id.edt_phone_number, "081234567890");
        click(first, R.id.btn_check_category);
        FragmentActivity packages = (FragmentActivity) follow(VallevoPackageListActivity.class);
        // No package rows are expected. The wait is for the empty-state wrapper to become VISIBLE,
        // and by then the loading layout must be GONE.
        waitFor("the empty state", () -> packages.findViewById(R.id.wrapper_empty_state).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, packages.findViewById(R.id.layout_loading).getVisibility());
    }

    @Test
    public void vallevoPackageBoughtForAnXlNumber() throws Exception {
        long before = server.balanceOf(PHONE);
        buyOperatorPackage("Paket Vallevo", VallevoActivity.class, VallevoPackageListActivity.class, "VallevoCheckoutFragment", "081798765432");
        waitFor("paid", () -> server.balanceOf(PHONE) < before);
        // The Vallevo sale to this number debits 52000 and is recorded under PAYDOMPUL.
        assertEquals(before - 52000, (long) server.balanceOf(PHONE));
        assertEquals("PAYDOMPUL", lastTrx().get("kode_produk"));
    }

    @Test
    public void ritaPackageBoughtForATriNumber() throws Exception {
        long before = server.balanceOf(PHONE);
        buyOperatorPackage("Paket Tri", RitaActivity.class, RitaPackageListActivity.class, "RitaCheckoutFragment", "089612345678");
        waitFor("paid", () -> server.balanceOf(PHONE) < before);
        assertEquals(before - 33500, (long) server.balanceOf(PHONE));
        assertEquals("PAYRITA", lastTrx().get("kode_produk"));
    }

    /** The pay sheet the screen shows: Pay, then the PIN on the PIN screen it opens. */
    static void payWithPin(FragmentActivity screen) throws InterruptedException {
        // Pay on PaymentFragment opens the PIN screen, which pinScreen takes from this screen's
        // started intents and fills in.
        sheet(screen, "PaymentFragment").getView().findViewById(R.id.btnPayment).performClick();
        pinScreen(screen);
    }

    @Test
    public void physicalVoucherBoughtFromTheVoucherList() throws Exception {
        long before = server.balanceOf(PHONE);
        Activity vouchers = fromHome(2, "Voucher Fisik", VoucherActivity.class);
        // The category list is waited for first. The voucher list's first row must then show the
        // Telkomsel 5GB voucher, and its Buy button, not the row itself, is tapped.
        listed(vouchers, R.id.rv_category_voucher);
        RecyclerView list = listed(vouchers, R.id.rv_ultra_voucher);
        assertTrue(rows(list).toString(), rows(list).get(0).contains("Voucher Fisik Telkomsel 5GB"));
        list.getChildAt(0).findViewById(R.id.btnBuy).performClick();
        FragmentActivity input = (FragmentActivity) follow(InputDataActivity.class);
        type(input, R.id.edtInputNoHp, "081234567890");
        // Buy on the input form brings up the pay sheet that payWithPin waits for.
        click(input, R.id.btnBuy);
        payWithPin(input);
        waitFor("paid", () -> server.balanceOf(PHONE) < before);
        assertEquals(before - 28000, (long) server.balanceOf(PHONE));
        assertEquals("VFS5", lastTrx().get("kode_produk"));
    }

    /** Taps the row of the list that shows the text, scrolling down to it. */
    static void tap(RecyclerView list, String text) {
        // At most 10 checks, with a 1500 px scroll after each, so rows up to 13500 px below the
        // start are reached before the AssertionError.
        for (int page = 0; page < 10; page++) {
            // rows(list) runs before each page's children are read; its result is not kept here.
            rows(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                java.util.List<String> texts = new java.util.ArrayList<>();
                com.welretix.testing.Screens.texts(list.getChildAt(i), texts);
                // List.contains uses equals, so the text must equal one whole text of a view in
                // the row; a substring does not match.
                if (texts.contains(text)) {
                    list.getChildAt(i).performClick();
                    return;
                }
            }
            list.scrollBy(0, 1500);
        }
        throw new AssertionError(text + " not in the list");
    }

    /** A drill-down from the home's menu: the operator, its first category, the product, then the number and the pay sheet. */
    static void drillDownAndPay(String menu, Class<? extends Activity> providers, Class<? extends Activity> categories,
                                Class<? extends Activity> products, Class<? extends Activity> checkout, String product) throws Exception {
        // The provider is picked by the text TSEL, with scrolling, but the category by position,
        // as the first row.
        tap(listed(fromHome(2, menu, providers), R.id.rv_provider), "TSEL");
        listed(follow(categories), R.id.rv_category).getChildAt(0).performClick();
        tap(listed(follow(products), R.id.rv_product), product);
        FragmentActivity form = (FragmentActivity) follow(checkout);
        type(form, R.id.edt_phone_number, "081234567890");
        // Going on to payment brings up the pay sheet on this same form, which is where payWithPin
        // looks for it.
        click(form, R.id.btn_next_to_payment);
        payWithPin(form);
    }

    @Test
    public void voucherBoughtByOperatorCategoryAndProduct() throws Exception {
        long before = server.balanceOf(PHONE);
        drillDownAndPay("Voucher Operator", PyshicalVoucherActivity.class, PyshicalVoucherCategoryActivity.class,
                PyshicalVoucherListActivity.class, PyshicalVoucherCheckoutActivity.class, "Voucher Data Telkomsel 10GB");
        waitFor("paid", () -> server.balanceOf(PHONE) < before);
        assertEquals(before - 55000, (long) server.balanceOf(PHONE));
        assertEquals("VDS10", lastTrx().get("kode_produk"));
    }

    @Test
    public void promoProductBoughtByOperatorCategoryAndProduct() throws Exception {
        long before = server.balanceOf(PHONE);
        drillDownAndPay("Promo", PromoActivity.class, PromoCategoryActivity.class, PromoListActivity.class, PromoCheckoutActivity.class,
                "Promo Pulsa Telkomsel 20.000");
        waitFor("paid", () -> server.balanceOf(PHONE) < before);
        // The promo debits 19500, less than the 20.000 in its name, and is recorded under PRS20.
        assertEquals(before - 19500, (long) server.balanceOf(PHONE));
        assertEquals("PRS20", lastTrx().get("kode_produk"));
    }

    @Test
    public void ultraVoucherPaidFromItsInvoice() throws Exception {
        long before = server.balanceOf(PHONE);
        Activity ultra = fromHome(2, "Ultra Voucher", UltraVoucherActivity.class);
        listed(ultra, R.id.rv_product_voucher).getChildAt(0).performClick();
        // The description the screen shows after the first row is tapped is kept, to compare with
        // the transaction's dsc field.
        String chosen = ((android.widget.TextView) ultra.findViewById(R.id.tv_desc)).getText().toString();
        click(ultra, R.id.btn_next_to_payment);
        payWithPin((FragmentActivity) follow(InvoiceMenuActivity.class));
        waitFor("paid", () -> server.balanceOf(PHONE) < before);
        assertEquals(chosen, lastTrx().get("dsc"));
        // The expected debit comes from the recorded transaction's value, stored as a String; a
        // value of "25000" means the balance must be 25000 lower.
        assertEquals(before - Long.parseLong((String) lastTrx().get("value")), (long) server.balanceOf(PHONE));
    }

    /** The scanner the checkout opened, handed a camera frame of a Code 128 bar code; its answer goes back to the checkout. */
    static void scan(VoucherInjectCheckoutActivity checkout, int button, String code) throws Exception {
        // The button starts the scanner for a result; Robolectric captures that intent instead of
        // launching the scanner.
        click(checkout, button);
        Intent open = shadowOf(checkout).getNextStartedActivityForResult().intent;
        ScanBarcodeActivity scanner = Robolectric.buildActivity(ScanBarcodeActivity.class, open).setup().get();
        // ZXing renders the code as a 400 × 100 Code 128 BitMatrix, the image the camera would
        // see.
        com.google.zxing.common.BitMatrix bars = new com.google.zxing.MultiFormatWriter()
                .encode(code, com.google.zxing.BarcodeFormat.CODE_128, 400, 100);
        // A YUV 4:2:0 frame of 400 × 100 holds 400*100*3/2 = 60000 bytes: 40000 luminance bytes,
        // then 20000 chroma bytes left at 0.
        byte[] frame = new byte[400 * 100 * 3 / 2];
        for (int y = 0; y < 100; y++)
            for (int x = 0; x < 400; x++) frame[y * 400 + x] = (byte) (bars.get(x, y) ? 0 : 255);
        // The scanner's own decodeFrame must read the frame and, as the next assertion checks,
        // finish the scanner.
        assertTrue("decoded", scanner.scannerView.decodeFrame(frame, 400, 100));
        assertTrue(scanner.isFinishing());
        // receiveResult hands the scanner's result code and intent to the checkout's
        // onActivityResult, matched by the intent that opened the scanner.
        shadowOf(checkout).receiveResult(open, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        com.welretix.testing.Screens.idle(100);
    }

    /** From the home's menu to the inject checkout of Telkomsel's physical 5GB voucher, one-barcode type chosen. */
    static VoucherInjectCheckoutActivity injectCheckout() throws Exception {
        tap(listed(fromHome(2, "Inject Voucher", VoucherInjectActivity.class), R.id.rv_provider), "TSEL");
        listed(follow(VoucherInjectCategoryActivity.class), R.id.rv_category).getChildAt(0).performClick();
        // The product row is found by its exact text, scrolling if needed.
        tap(listed(follow(VoucherInjectListActivity.class), R.id.rv_product), "Voucher Fisik Telkomsel 5GB");
        VoucherInjectCheckoutActivity checkout = (VoucherInjectCheckoutActivity) follow(VoucherInjectCheckoutActivity.class);
        ((Spinner) checkout.findViewById(R.id.spinner_print_type)).setSelection(1);
        com.welretix.testing.Screens.idle(100);
        return checkout;
    }

    @Test
    public void scannedVoucherInjectedWithThePin() throws Exception {
        long before = server.balanceOf(PHONE);
        VoucherInjectCheckoutActivity checkout = injectCheckout();
        scan(checkout, R.id.btn_scan_barcode, "8800123456789");
        // The scanned code must reach the barcode field unchanged.
        assertEquals("8800123456789", ((EditText) checkout.findViewById(R.id.edt_barcode_scan_result)).getText().toString());
        click(checkout, R.id.btn_next);
        DialogFragment detail = sheet(checkout, "VoucherInjectDetailFragment");
        // This sheet shows the total without grouping, "Rp. 28000", unlike "Rp. 60,000" on the
        // special offer's sheet.
        assertEquals("Rp. 28000", ((android.widget.TextView) detail.getView().findViewById(R.id.tvTotalPayment)).getText().toString());
        detail.getView().findViewById(R.id.btn_pay).performClick();
        ((EditText) sheet(checkout, "VoucherInjectFormPinFragment").getView().findViewById(R.id.input_pin_transaction)).setText("123456");
        // Typing the PIN on the form sheet is the last action; the injection's debit is then
        // waited for directly.
        waitFor("injected", () -> server.balanceOf(PHONE) < before);
        assertEquals(before - 28000, (long) server.balanceOf(PHONE));
        assertEquals("VFS5", lastTrx().get("kode_produk"));
        // The scanned code is recorded as the transaction's no_hp.
        assertEquals("8800123456789", lastTrx().get("no_hp"));
        // The server's result comes as a dialog on the checkout, counting successful and failed
        // transactions.
        waitFor("the server's notice", () -> dialogTexts(checkout).contains("1 Transaksi Berhasil, 0 Gagal"));
    }

    @Test
    public void aScannedCodeThatIsNoVoucherNumberIsRefused() throws Exception {
        VoucherInjectCheckoutActivity checkout = injectCheckout();
        scan(checkout, R.id.btn_scan_barcode, "PROMO-2024");
        EditText code = checkout.findViewById(R.id.edt_barcode_scan_result);
        assertEquals("PROMO-2024", code.getText().toString());
        // getError() returns a CharSequence; String.valueOf turns it into text, or into "null"
        // when no error is set, which fails the equality.
        assertEquals("Input numbers only", String.valueOf(code.getError()));
        // The next button must stay disabled while the field holds the refused code.
        assertTrue(!checkout.findViewById(R.id.btn_next).isEnabled());
    }
}
