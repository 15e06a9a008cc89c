/*
 * Robolectric tests for game vouchers, e-wallet top-ups, the free-nominal menu and bank transfers,
 * each driven from the home menu through real screens and sheets to a purchase on the server that
 * StandInServerTest provides. Each test clears two static dialog flags and stores a fresh demo
 * session, records the balance, walks the flow with the Screens helpers, then checks screen text,
 * the balance drop and the last transaction's fields. PIN entry takes two forms: pinInSheet for
 * the EnterPINModal on the current screen, and pinOnScreen for a separate EnterPINActivity that
 * returns home with a notice.
 */
package com.welretix;

import static com.welretix.testing.Screens.allDialogTexts;
import static com.welretix.testing.Screens.fromHome;
import static com.welretix.testing.Screens.await;
import static com.welretix.testing.Screens.idle;
import static com.welretix.testing.Screens.layout;
import static com.welretix.testing.Screens.rowWith;
import static com.welretix.testing.Screens.shown;
import static com.welretix.testing.Screens.tap;
import static com.welretix.testing.Screens.tapMenu;
import static com.welretix.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.welretix.model.response.ProductsResponse;
import com.welretix.testing.DemoSession;
import com.welretix.testing.StandInServerTest;
import com.welretix.ui.checkout.BillPaymentResultActivity;
import com.welretix.ui.checkout.EnterPINActivity;
import com.welretix.ui.checkout.EnterPINModal;
import com.welretix.ui.products.eWallet.EWalletActivity;
import com.welretix.ui.products.eWallet.ProductEWalletActivity;
import com.welretix.ui.products.garvorix.GarvoRixActivity;
import com.welretix.ui.products.transfer.TransferPromoActivity;
import com.welretix.ui.products.voucherGame.InputIDActivity;
import com.welretix.ui.products.voucherGame.ProductGameActivity;
import com.welretix.ui.products.voucherGame.VoucherGameActivity;
import com.welretix.ui.transfer.TransferActivity;
import com.welretix.ui.transferbankunit.DetailTransferBankUnitActivity;
import com.welretix.ui.transferbankunit.TransferBankUnitActivity;
import com.welretix.utils.helper.CustomDialogFragment;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Game vouchers, e-wallets and bank transfers, from the home's service menu to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GameWalletTransferJobsTest extends StandInServerTest {
    /**
     * The demo account's number, used to read its balance and transactions on the server.
     */
    static final String PHONE = DemoSession.PHONE;

    @Before
    public void storeSession() throws Exception {
        // Both static flags are cleared so no dialog and no PIN sheet counts as already showing
        // when the test starts.
        CustomDialogFragment.dialogShowing = false;
        EnterPINModal.isShowing = false;
        // Logs in on the shared server and stores the token with "uuid-demo" as the session the
        // screens start from.
        DemoSession.store(DemoSession.login(server), "uuid-demo");
    }

    /**
     * Sets the text, then idles briefly so the screen can react before the next step, such as a
     * PIN sheet acting on a complete PIN with no further tap.
     */
    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        idle(50);
    }

    /** Types the PIN into the PIN sheet the screen shows. */
    static void pinInSheet(FragmentActivity screen) throws Exception {
        // If the sheet never shows, the timeout is rethrown with the texts of all shown dialogs,
        // so a failure says which notice appeared instead.
        DialogFragment modal;
        try {
            modal = waitFor("PIN sheet", () -> shown(screen, "EnterPINModal"));
        } catch (AssertionError e) {
            throw new AssertionError("no PIN sheet; shown: " + allDialogTexts(screen), e);
        }
        type(modal.getView(), R.id.input_pin_transaction, "123456");
    }

    /** Types the PIN on the PIN screen and waits for the home it returns to with the notice. */
    static String pinOnScreen() throws Exception {
        // The PIN screen acts on the typed PIN with no further tap; the home it returns to carries
        // the result notice in its CALLBACK_MESSAGE extra, which tests search for the customer
        // number.
        EnterPINActivity pin = await(EnterPINActivity.class);
        type(pin.getWindow().getDecorView(), R.id.input_pin_transaction, "123456");
        return await(MainActivity.class).getIntent().getStringExtra("CALLBACK_MESSAGE");
    }

    /**
     * The newest transaction of the demo account is the last in the list; this throws if the
     * account has none.
     */
    static Map<String, Object> lastTransaction() {
        List<Map<String, Object>> all = server.transactions(PHONE);
        return all.get(all.size() - 1);
    }

    /** Picks an entry of the bank dropdown as a user's tap on it does. */
    static void pickBank(AutoCompleteTextView bank, int position) {
        // showDropDown fills the popup, setListSelection marks the row, and performCompletion
        // writes that row into the field and calls the item click listener, as a tap on the row
        // does; typing the name alone would not fire that listener.
        bank.showDropDown();
        idle(50);
        bank.setListSelection(position);
        bank.performCompletion();
        idle(50);
    }

    @Test
    public void gameTopUpChoosesTheServerFromTheListAndPaysForThatGameId() throws Exception {
        // Balance taken before the flow, so the check at the end measures only this purchase.
        long before = server.balanceOf(PHONE);
        VoucherGameActivity games = (VoucherGameActivity) fromHome(1, "Voucher Game", VoucherGameActivity.class);
        // Taps the GENSHIN IMPACT tile once it appears in the list.
        tap(waitFor("game tiles", () -> rowWith(games.findViewById(R.id.rv_voucher_game), "GENSHIN IMPACT")));

        InputIDActivity input = await(InputIDActivity.class);
        AutoCompleteTextView area = input.findViewById(R.id.edt_name_area_server);
        // The server field's dropdown must exist and list Asia first.
        assertEquals("Asia", waitFor("server list", () -> area.getAdapter() == null ? null : area.getAdapter().getItem(0)));
        type(input.getWindow().getDecorView(), R.id.edtCustomerId, "812345678");
        // Sets the server text directly instead of picking it from the dropdown.
        area.setText("Asia");
        tap(input.findViewById(R.id.btn_next));

        ProductGameActivity nominals = await(ProductGameActivity.class);
        tap(waitFor("nominals", () -> rowWith(nominals.findViewById(R.id.rv_category), "Genshin Impact 60")));
        DialogFragment pay = waitFor("payment sheet", () -> shown(nominals, "PaymentFragment"));
        // The payment sheet shows the game ID typed above joined with the chosen server, as
        // 812345678-os_asia.
        assertEquals("812345678-os_asia", ((TextView) pay.getView().findViewById(R.id.tvNumberCustomer)).getText().toString());
        tap(pay.getView().findViewById(R.id.btnPayment));

        // The notice names the game ID, the balance drops by 16000, and the transaction carries
        // code GI60.
        assertTrue(pinOnScreen().contains("812345678"));
        assertEquals(before - 16000, (long) server.balanceOf(PHONE));
        assertEquals("GI60", lastTransaction().get("kode_produk"));
    }

    @Test
    public void eWalletTopUpPaysTheNominalOfTheChosenWallet() throws Exception {
        long before = server.balanceOf(PHONE);
        EWalletActivity wallets = (EWalletActivity) fromHome(1, "Uang Elektronik", EWalletActivity.class);
        Spinner spinner = wallets.findViewById(R.id.spinnerEWallet);
        waitFor("wallets", () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() == 2);
        // Picks the wallet whose provider code is OVO among the two loaded, so the test does not
        // depend on the order the server returns them in.
        for (int i = 0; i < 2; i++)
            if (((ProductsResponse) spinner.getAdapter().getItem(i)).getProviderCode().equals("OVO")) spinner.setSelection(i);
        idle(100);
        // The customer ID typed here must reappear in the final notice.
        type(wallets.getWindow().getDecorView(), R.id.edt_customer_id, "081234000222");
        tap(wallets.findViewById(R.id.btnBuyWallet));

        ProductEWalletActivity nominals = await(ProductEWalletActivity.class);
        tap(waitFor("nominals", () -> rowWith(nominals.findViewById(R.id.rvProductList), "Saldo OVO 20.000")));
        DialogFragment pay = waitFor("payment sheet", () -> shown(nominals, "PaymentFragment"));
        tap(pay.getView().findViewById(R.id.btnPayment));

        assertTrue(pinOnScreen().contains("081234000222"));
        // Choosing the 20.000 row debits 20800, and the recorded product code is OVO20.
        assertEquals(before - 20800, (long) server.balanceOf(PHONE));
        assertEquals("OVO20", lastTransaction().get("kode_produk"));
    }

    @Test
    public void eWalletWithoutACustomerIdIsNotBought() throws Exception {
        EWalletActivity wallets = (EWalletActivity) fromHome(1, "Uang Elektronik", EWalletActivity.class);
        Spinner spinner = wallets.findViewById(R.id.spinnerEWallet);
        waitFor("wallets", () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() == 2);
        // Buying with no customer ID must only show the id_customer_isEmpty notice; the lambda
        // returns null until some dialog has text.
        tap(wallets.findViewById(R.id.btnBuyWallet));
        String shown = waitFor("notice", () -> allDialogTexts(wallets).isEmpty() ? null : allDialogTexts(wallets));
        assertTrue(shown, shown.toLowerCase().contains(wallets.getString(R.string.id_customer_isEmpty).toLowerCase()));
    }

    /** The free-nominal top-up up to the detail sheet: the branch sheet, the wallet number and nominal, a tap on the wallet. */
    static GarvoRixActivity freeNominal(String number, String nominal) throws Exception {
        FragmentActivity home = tapMenu(3, "Bebas Nominal");
        DialogFragment branch = waitFor("branch sheet", () -> shown(home, "GarvoRixBranchFragment"));
        tap(branch.getView().findViewById(R.id.btn_e_wallet));
        GarvoRixActivity screen = await(GarvoRixActivity.class);
        type(screen.getWindow().getDecorView(), R.id.input_nomer_pulsa, number);
        type(screen.getWindow().getDecorView(), R.id.input_nominal, nominal);
        tap(waitFor("wallets", () -> rowWith(screen.findViewById(R.id.rv_product), "Top Up OVO")));
        return screen;
    }

    @Test
    public void freeNominalTopUpChecksTheWalletAndPaysNominalPlusAdmin() throws Exception {
        long before = server.balanceOf(PHONE);
        GarvoRixActivity screen = freeNominal("081234000222", "50000");
        // The ID check on the detail sheet first asks for the PIN in a sheet; only after that does
        // the checkout sheet name the wallet holder.
        DialogFragment detail = waitFor("detail sheet", () -> shown(screen, "GarvoRixDetailFragment"));
        tap(detail.getView().findViewById(R.id.btn_check_id));
        pinInSheet(screen);

        DialogFragment checkout = waitFor("checkout sheet", () -> shown(screen, "GarvoRixCheckoutFragment"));
        View sheet = checkout.getView();
        assertEquals("RUDI HARTONO", ((TextView) sheet.findViewById(R.id.tvNameCustomer)).getText().toString());
        // The total is the typed nominal plus the fee the transaction records: 50000 + 1000 =
        // 51000, shown as Rp. 51,000 and debited in full.
        assertEquals("Rp. 51,000", ((TextView) sheet.findViewById(R.id.tvTotalPayment)).getText().toString());
        tap(sheet.findViewById(R.id.btnPay));

        // Paying leads to the PIN screen and then to a bill result screen rather than home, so
        // pinOnScreen does not fit here.
        EnterPINActivity pin = await(EnterPINActivity.class);
        type(pin.getWindow().getDecorView(), R.id.input_pin_transaction, "123456");
        BillPaymentResultActivity result = await(BillPaymentResultActivity.class);
        assertEquals("TOP UP OVO", ((TextView) result.findViewById(R.id.tv_info)).getText().toString());
        assertEquals(before - 51000, (long) server.balanceOf(PHONE));
        assertEquals("PAYOVO", lastTransaction().get("kode_produk"));
        assertEquals("1000", lastTransaction().get("fee"));
    }

    @Test
    public void freeNominalWithoutANominalAsksForIt() throws Exception {
        // With an empty nominal, tapping the wallet must show the input_required notice and leave
        // the detail sheet unopened.
        GarvoRixActivity screen = freeNominal("081234000222", "");
        String shown = waitFor("notice", () -> allDialogTexts(screen).isEmpty() ? null : allDialogTexts(screen));
        assertTrue(shown, shown.toLowerCase().contains(screen.getString(R.string.input_required).toLowerCase()));
        assertEquals(null, shown(screen, "GarvoRixDetailFragment"));
    }

    @Test
    public void aTapOnTheContactIconOfTheWalletNumberAsksForTheContacts() throws Exception {
        FragmentActivity home = tapMenu(3, "Bebas Nominal");
        DialogFragment branch = waitFor("branch sheet", () -> shown(home, "GarvoRixBranchFragment"));
        tap(branch.getView().findViewById(R.id.btn_e_wallet));
        GarvoRixActivity screen = await(GarvoRixActivity.class);
        // Lays the screen out first so the field has real bounds; otherwise getRight would be 0
        // and the touch would miss the field.
        layout(screen.getWindow().getDecorView());
        EditText number = screen.findViewById(R.id.input_nomer_pulsa);
        // A DOWN and then an UP at one pixel inside the right edge and at y 1 hit the end of the
        // number field; each event is recycled after dispatch.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(0, 0, action, number.getRight() - 1, 1, 0);
            number.dispatchTouchEvent(touch);
            touch.recycle();
        }
        idle(50);
        // The first permission of the last request must be READ_CONTACTS.
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_CONTACTS, asked[0]);
    }

    /** Fills a transfer form (bank, account, amount, note) and sends it with the PIN. */
    static void transferForm(FragmentActivity form, String bank, String account, String amount, String note) throws Exception {
        View root = form.getWindow().getDecorView();
        type(root, R.id.bank_name, bank);
        type(root, R.id.edtNoRek, account);
        type(root, R.id.edt_nominal_transfer, amount);
        type(root, R.id.edt_description, note);
        tap(form.findViewById(R.id.btnCheck));
        pinInSheet(form);
    }

    /** The transfer detail: the holder the server named, then Transfer and the PIN. */
    static void confirmTransfer(String holder) throws Exception {
        // The detail screen must show the holder name the server returned; Transfer is tapped only
        // once it is enabled and the remaining balance text is filled, then the PIN sheet is
        // answered and the transaction_successfully notice is awaited without regard to case.
        DetailTransferBankUnitActivity detail = await(DetailTransferBankUnitActivity.class);
        assertEquals(holder, ((TextView) detail.findViewById(R.id.tvName)).getText().toString());
        waitFor("balance", () -> detail.findViewById(R.id.btnTransfer).isEnabled()
                && ((TextView) detail.findViewById(R.id.tvRemainingBalance)).length() > 0);
        tap(detail.findViewById(R.id.btnTransfer));
        pinInSheet(detail);
        waitFor("notice", () -> allDialogTexts(detail).toLowerCase().contains(detail.getString(R.string.transaction_successfully).toLowerCase()));
    }

    @Test
    public void bankTransferNamesTheHolderAndDebitsAmountPlusFee() throws Exception {
        long before = server.balanceOf(PHONE);
        TransferActivity form = (TransferActivity) fromHome(3, "Kirim Uang", TransferActivity.class);
        // waitFor returns the form's bankListResponse once it is set, so the form is not filled
        // before the bank list has loaded.
        waitFor("banks", () -> form.bankListResponse);
        transferForm(form, "BCA", "1234509876", "100000", "Bayar kos");
        confirmTransfer("ANDI PRATAMA");
        // The debit is the amount plus the recorded fee, 100000 + 6500 = 106500; no_hp holds the
        // bank name and the account joined by a hyphen.
        assertEquals(before - 106500, (long) server.balanceOf(PHONE));
        assertEquals("BCA-1234509876", lastTransaction().get("no_hp"));
        assertEquals("6500", lastTransaction().get("fee"));
    }

    @Test
    public void anUnknownAccountGetsTheServersMessage() throws Exception {
        long before = server.balanceOf(PHONE);
        TransferActivity form = (TransferActivity) fromHome(3, "Kirim Uang", TransferActivity.class);
        waitFor("banks", () -> form.bankListResponse);
        // For an account the server does not know, the wait holds until a dialog contains "tidak
        // ditemukan"; the full message must name both account and bank, and the balance stays the
        // same.
        transferForm(form, "BCA", "999999", "100000", "Bayar kos");
        String shown = waitFor("notice", () -> allDialogTexts(form).toLowerCase().contains("tidak ditemukan") ? allDialogTexts(form) : null);
        assertTrue(shown, shown.toLowerCase().contains("nomor rekening 999999 di bank bca tidak ditemukan"));
        assertEquals(before, (long) server.balanceOf(PHONE));
    }

    /** Types BCA, an account the stand-in knows and an amount on the transfer form, taps Check and returns the PIN sheet. */
    static DialogFragment checkedAtBca(TransferActivity form) throws Exception {
        View root = form.getWindow().getDecorView();
        type(root, R.id.bank_name, "BCA");
        type(root, R.id.edtNoRek, "1234509876");
        type(root, R.id.edt_nominal_transfer, "100000");
        tap(form.findViewById(R.id.btnCheck));
        return waitFor("PIN sheet", () -> shown(form, "EnterPINModal"));
    }

    @Test
    public void theRightPinAfterAWrongOneOpensTheTransferDetailOnce() throws Exception {
        TransferActivity form = (TransferActivity) fromHome(3, "Kirim Uang", TransferActivity.class);
        waitFor("banks", () -> form.bankListResponse);
        // A wrong PIN first: the refusal dialog is searched in the sheet's child fragments, since
        // it opens inside the PIN sheet, and is dismissed before the right PIN goes into the same
        // sheet.
        DialogFragment modal = checkedAtBca(form);
        type(modal.getView(), R.id.input_pin_transaction, "111111");
        DialogFragment refused = waitFor("wrong PIN", () -> com.welretix.testing.Screens.shownAnywhere(modal.getChildFragmentManager(), "CustomDialogFragment"));
        refused.dismiss();
        idle(100);
        type(modal.getView(), R.id.input_pin_transaction, "123456");
        // After the right PIN, the detail screen must open exactly once: once it has been awaited
        // and the app has idled, no other start may be left queued, so a second start would fail
        // the null check.
        await(DetailTransferBankUnitActivity.class);
        idle(500);
        assertEquals(null, shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aBankNameChangedToAnUnknownOneIsRefusedAfterAKnownOne() throws Exception {
        TransferActivity form = (TransferActivity) fromHome(3, "Kirim Uang", TransferActivity.class);
        waitFor("banks", () -> form.bankListResponse);
        // The PIN sheet for BCA is dismissed without a PIN, and its static flag is cleared by hand
        // before the next Check.
        checkedAtBca(form).dismiss();
        idle(100);
        EnterPINModal.isShowing = false;
        // Changing the bank to a name outside the list must give a notice containing "tidak valid"
        // and no new PIN sheet, even though a known bank passed the check just before.
        type(form.getWindow().getDecorView(), R.id.bank_name, "Bank Antah");
        tap(form.findViewById(R.id.btnCheck));
        String shown = waitFor("notice", () -> allDialogTexts(form).toLowerCase().contains("tidak valid") ? allDialogTexts(form) : null);
        assertEquals(shown, null, shown(form, "EnterPINModal"));
    }

    @Test
    public void bankTransferUnitFromTheFreeNominalSheet() throws Exception {
        long before = server.balanceOf(PHONE);
        FragmentActivity home = tapMenu(3, "Bebas Nominal");
        DialogFragment branch = waitFor("branch sheet", () -> shown(home, "GarvoRixBranchFragment"));
        // The branch sheet's transfer button leads to the bank unit form, which must load its own
        // bank list before it is filled.
        tap(branch.getView().findViewById(R.id.btn_transfer_money));
        TransferBankUnitActivity form = await(TransferBankUnitActivity.class);
        waitFor("banks", () -> form.bankList);
        transferForm(form, "BRI", "5550001112", "75000", "Arisan");
        confirmTransfer("LINA KUSUMA");
        // 81500 is the 75000 typed plus 6500; the recorded product code is BANKUNIT1.
        assertEquals(before - 81500, (long) server.balanceOf(PHONE));
        assertEquals("BANKUNIT1", lastTransaction().get("kode_produk"));
    }

    @Test
    public void transferPromoChecksTheAccountThenBuysAPromoTransfer() throws Exception {
        long before = server.balanceOf(PHONE);
        TransferPromoActivity promo = (TransferPromoActivity) fromHome(3, "Transfer Bank", TransferPromoActivity.class);
        View root = promo.getWindow().getDecorView();
        AutoCompleteTextView bank = promo.findViewById(R.id.bank_name);

        // The account check: the holder's name in the check sheet.
        pickBank(bank, 0);
        type(root, R.id.edt_id, "1234509876");
        tap(promo.findViewById(R.id.btn_check));
        pinInSheet(promo);
        DialogFragment check = waitFor("check sheet", () -> shown(promo, "CheckIDBankFragment"));
        assertEquals("ANDI PRATAMA", ((TextView) check.getView().findViewById(R.id.tvNameCustomer)).getText().toString());
        tap(check.getView().findViewById(R.id.btn_close));

        // A promo transfer of the bank: detail, the account check, Transfer, the PIN screen.
        tap(promo.findViewById(R.id.rb_transfer_product));
        pickBank(bank, 0);
        tap(waitFor("promo list", () -> rowWith(promo.findViewById(R.id.rv_promo_transfer), "BCA 50")));
        DialogFragment detail = waitFor("detail sheet", () -> shown(promo, "DetailTransferPromoFragment"));
        tap(detail.getView().findViewById(R.id.btn_buy));
        pinInSheet(promo);
        // After the buy and the PIN, a second check sheet opens; comparing it with the first keeps
        // the wait from returning the earlier, closed sheet. Closing it leads on to the PIN
        // screen.
        DialogFragment transfer = waitFor("transfer sheet", () -> {
            DialogFragment f = shown(promo, "CheckIDBankFragment");
            return f != null && f != check ? f : null;
        });
        tap(transfer.getView().findViewById(R.id.btn_close));

        // The notice names the account, the balance drops by 50000, and the recorded product code
        // is TFBCA50.
        assertTrue(pinOnScreen().contains("1234509876"));
        assertEquals(before - 50000, (long) server.balanceOf(PHONE));
        assertEquals("TFBCA50", lastTransaction().get("kode_produk"));
    }
}
