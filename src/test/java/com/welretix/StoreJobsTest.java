/*
 * Walks the online store under Robolectric against the test server: searching and browsing
 * products, cart totals and notes, checkout with a new address and a courier paid by PIN, a paid
 * order's tracking and completion, and the address book. Each test logs in anew, and the class
 * points the payments URL property at the test server before any test runs. The Screens helpers
 * poll the looper and follow started activities; shop, product and addToCart build on one another,
 * while api, addresses and addAddress talk to the server directly to arrange or read state a
 * screen doesn't show. call lets those checked-exception reads sit inside waitFor conditions.
 */
package com.welretix;

import static com.welretix.testing.Screens.await;
import static com.welretix.testing.Screens.dialogTexts;
import static com.welretix.testing.Screens.follow;
import static com.welretix.testing.Screens.followed;
import static com.welretix.testing.Screens.rowWith;
import static com.welretix.testing.Screens.rows;
import static com.welretix.testing.Screens.session;
import static com.welretix.testing.Screens.shown;
import static com.welretix.testing.Screens.text;
import static com.welretix.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welretix.testing.DemoSession;
import com.welretix.testing.StandInServerTest;
import com.welretix.ui.addressBook.AddEditAddressBookActivity;
import com.welretix.ui.addressBook.AddressBookActivity;
import com.welretix.ui.cart.CartActivity;
import com.welretix.ui.main.history.online_store.DetailHistoryOSActivity;
import com.welretix.ui.main.history.online_store.tracking.TrackingOrderActivity;
import com.welretix.ui.main.online_store.DetailProductOnlineStoreActivity;
import com.welretix.ui.main.online_store.checkout.CheckoutOnlineStoreActivity;
import com.welretix.ui.main.online_store.checkout.EnterPinOnlineStoreActivity;
import com.welretix.ui.main.online_store.checkout.PaymentResultActivity;
import com.welretix.ui.main.online_store.checkout.PaymentSummaryActivity;
import com.welretix.utils.helper.CustomDialogFragment;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shop tab, the cart, checkout and payment, an order's detail and tracking, the address book. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest extends StandInServerTest {
    /**
     * The account's phone, whose balance the test server reports through balanceOf.
     */
    static final String PHONE = DemoSession.PHONE;
    /**
     * Set before each test by storeSession and sent with every api call.
     */
    String token;

    @BeforeClass
    public static void paymentsHost() {
        // A system property rather than per-test state, so it holds for every test of the class.
        System.setProperty("welretix.paymentsUrl", server.baseUrl());
    }

    @Before
    public void storeSession() throws Exception {
        // Cleared as in the shell tests, so each test starts with no notice marked as showing.
        CustomDialogFragment.dialogShowing = false;
        // A real login, since every test here needs a token the test server accepts.
        token = DemoSession.login(server);
        DemoSession.store(token, "uuid-demo");
    }

    /** The shop tab after its "coming soon" notice is put away with the back key (its button goes back home). */
    static MainActivity shop() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is changed only once the home has loaded the profile into the session, shown by
        // a non-null phone number.
        waitFor("the home's profile", () -> session().getPhoneNumber());
        main.findViewById(R.id.navigation_shop).performClick();
        DialogFragment soon = waitFor("the coming-soon notice", () -> shown(main, "CustomDialogFragment"));
        assertTrue(text(soon.getView(), R.id.tvMessage).startsWith("Coming Soon"));
        // onBackPressed on the dialog dismisses the notice and leaves the shop tab showing.
        soon.getDialog().onBackPressed();
        return main;
    }

    /** Searches the shop for the product and opens its page. */
    static DetailProductOnlineStoreActivity product(String name) throws Exception {
        MainActivity main = shop();
        ((EditText) main.findViewById(R.id.edt_name_product)).setText(name);
        main.findViewById(R.id.btn_search).performClick();
        RecyclerView grid = main.findViewById(R.id.rv_product_online_store);
        // Exactly one row, and the named one, so the click below can't open another product.
        waitFor("only " + name, () -> rows(grid).size() == 1 && text(grid.getChildAt(0), R.id.tv_name_product_online_store).equals(name));
        grid.getChildAt(0).performClick();
        // follow returns the activity the click started.
        return (DetailProductOnlineStoreActivity) follow(DetailProductOnlineStoreActivity.class);
    }

    static DetailProductOnlineStoreActivity addToCart(String name) throws Exception {
        DetailProductOnlineStoreActivity page = product(name);
        page.findViewById(R.id.btn_add_cart).performClick();
        // The toast text confirms the add before the page is used further.
        assertEquals("Berhasil ditambahkan ke keranjang", ShadowToast.getTextOfLatestToast());
        return page;
    }

    /** Waits for the list's row that shows the text. */
    static View row(RecyclerView list, String text) throws InterruptedException {
        return waitFor("a row showing " + text, () -> rowWith(list, text));
    }

    JsonObject api(String path, String json) throws Exception {
        return DemoSession.call(server, path, token, json);
    }

    /** The account's address book as the stand-in holds it: "name|main" for each address. */
    String addresses() throws Exception {
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : api("onlinestore/addressbook/get_all", "{}").getAsJsonArray("data"))
            sb.append(e.getAsJsonObject().get("receiver_name").getAsString()).append('|')
                    .append(e.getAsJsonObject().get("is_main_address").getAsString()).append(' ');
        // With two addresses this gives, e.g., "Eka|1 Fajar|0 ", which the tests search with
        // contains.
        return sb.toString();
    }

    /**
     * Creates an address through the API with fixed details; only the receiver and the main flag,
     * "1" or "0", vary.
     */
    void addAddress(String name, String main) throws Exception {
        api("onlinestore/addressbook/create", "{\"receiver_name\":\"" + name + "\",\"phone_number\":\"081311112222\","
                + "\"address_type\":\"Rumah\",\"address\":\"Jl. Dago 1\",\"subdistrict_id\":\"327302\",\"pos_code\":\"40135\","
                + "\"is_main_address\":\"" + main + "\"}");
    }

    @Test
    public void theShopListsProductsByCategoryAndByNameAndOpensOne() throws Exception {
        MainActivity main = shop();
        RecyclerView grid = main.findViewById(R.id.rv_product_online_store);
        // Waits for a known product before counting, so the grid has loaded; the unfiltered list
        // has four products.
        row(grid, "Kabel Data USB-C");
        assertEquals(4, rows(grid).size());

        // The name field's focus shows the store's categories; one of them lists its products.
        EditText name = main.findViewById(R.id.edt_name_product);
        // Clearing and then requesting focus makes the focus change fire even if the field already
        // had it.
        name.clearFocus();
        name.requestFocus();
        // Tapping a category filters the grid to that category's products.
        row(main.findViewById(R.id.rv_category), "Sembako").performClick();
        waitFor("the Sembako products", () -> rows(grid).size() == 1
                && text(grid.getChildAt(0), R.id.tv_name_product_online_store).equals("Beras Premium 5kg"));

        name.setText("glass");
        main.findViewById(R.id.btn_search).performClick();
        waitFor("the search result", () -> rows(grid).size() == 1
                && text(grid.getChildAt(0), R.id.tv_name_product_online_store).equals("Tempered Glass"));
        // Prices show as "Rp. " followed by the amount with no thousands separator.
        assertEquals("Rp. 13000", text(grid.getChildAt(0), R.id.tv_price_product));
        grid.getChildAt(0).performClick();
        DetailProductOnlineStoreActivity page = (DetailProductOnlineStoreActivity) follow(DetailProductOnlineStoreActivity.class);
        assertEquals("Tempered Glass", text(page.getWindow().getDecorView(), R.id.tv_product_name_detail));
        assertEquals("Rp. 13000", text(page.getWindow().getDecorView(), R.id.tv_product_price));
        assertEquals("Anti gores", text(page.getWindow().getDecorView(), R.id.tv_description_product));

        // A picture opens the product's pictures full screen, each a zoomable photo view.
        page.findViewById(R.id.iv_product).performClick();
        Activity pictures = follow(com.welretix.ui.main.online_store.detail_image.DetailImageActivity.class);
        assertTrue(pictures.findViewById(R.id.iv_photo_view) instanceof com.github.chrisbanes.photoview.PhotoView);
    }

    @Test
    public void twoProductsInTheCartAndDeletingOneLowersTheTotal() throws Exception {
        addToCart("Powerbank 10000mAh");
        DetailProductOnlineStoreActivity page = addToCart("Kabel Data USB-C");
        page.findViewById(R.id.btn_cart).performClick();
        CartActivity cart = (CartActivity) follow(CartActivity.class);
        View screen = cart.getWindow().getDecorView();
        RecyclerView list = cart.findViewById(R.id.rv_cart);
        row(list, "Powerbank 10000mAh");
        row(list, "Kabel Data USB-C");
        // Nothing is selected yet, so buying is refused.
        assertTrue(!cart.findViewById(R.id.btn_buy).isEnabled());

        cart.findViewById(R.id.cb_select_all).performClick();
        // Select all makes the total 165000; deleting the cable leaves 140000, so the cable
        // counted for 25000.
        waitFor("the total of both", () -> text(screen, R.id.tv_total_price).equals("Rp. 165000"));
        row(list, "Kabel Data USB-C").findViewById(R.id.btn_delete_cart).performClick();
        waitFor("the total of the one left", () -> text(screen, R.id.tv_total_price).equals("Rp. 140000"));
        assertEquals(1, rows(list).size());

        // One more piece, and a note kept with the row.
        row(list, "Powerbank").findViewById(R.id.btn_increase).performClick();
        // A second piece doubles the powerbank: 2 × 140000 = 280000.
        waitFor("the total of two pieces", () -> text(screen, R.id.tv_total_price).equals("Rp. 280000"));
        View row = row(list, "Powerbank");
        row.findViewById(R.id.tv_add_note).performClick();
        EditText note = row.findViewById(R.id.edt_add_note);
        note.setText("Warna hitam");
        // The Done editor action commits the note; the wait below checks the rebound row shows it.
        note.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        waitFor("the note on the row", () -> rows(list).size() == 1
                && text(list.getChildAt(0), R.id.tv_add_note).contains("Warna hitam"));
    }

    @Test
    public void aRowShowingANoteShowsAddNoteWhenReusedForAProductWithoutOne() throws Exception {
        addToCart("Powerbank 10000mAh");
        addToCart("Kabel Data USB-C").findViewById(R.id.btn_cart).performClick();
        CartActivity cart = (CartActivity) follow(CartActivity.class);
        RecyclerView list = cart.findViewById(R.id.rv_cart);
        row(list, "Kabel Data USB-C");
        View powerbank = row(list, "Powerbank");
        powerbank.findViewById(R.id.tv_add_note).performClick();
        EditText note = powerbank.findViewById(R.id.edt_add_note);
        note.setText("Warna hitam");
        note.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        // Returns the powerbank row only once it shows the note, so the holder taken below is the
        // one holding it.
        View noted = waitFor("the note on the row", () -> {
            View r = rowWith(list, "Powerbank");
            return r != null && text(r, R.id.tv_add_note).contains("Warna hitam") ? r : null;
        });
        // The list binds the row to the other product, as it does with a row scrolled out of sight.
        RecyclerView.ViewHolder holder = list.getChildViewHolder(noted);
        ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(holder, list.getChildAdapterPosition(row(list, "Kabel Data USB-C")));
        // The note label must reset to its default rather than keep the powerbank's note.
        assertEquals("Add note", text(holder.itemView, R.id.tv_add_note));
    }

    @Test
    public void checkoutWithANewAddressAndACourierIsPaidWithThePin() throws Exception {
        // The balance beforehand, so the charge can be checked exactly.
        long before = server.balanceOf(PHONE);
        addToCart("Powerbank 10000mAh").findViewById(R.id.btn_cart).performClick();
        CartActivity cart = (CartActivity) follow(CartActivity.class);
        // Selects only the powerbank, which enables the buy button.
        row(cart.findViewById(R.id.rv_cart), "Powerbank").findViewById(R.id.cb_item_product).performClick();
        waitFor("the buy button", () -> cart.findViewById(R.id.btn_buy).isEnabled());
        cart.findViewById(R.id.btn_buy).performClick();
        // followed gives the controller, so the checkout's lifecycle can be driven after the form
        // closes.
        ActivityController<CheckoutOnlineStoreActivity> checkoutScreen = followed(CheckoutOnlineStoreActivity.class);
        CheckoutOnlineStoreActivity checkout = checkoutScreen.get();

        // A new address, from the address book, made the main one.
        checkout.findViewById(R.id.btn_choose_other_address).performClick();
        follow(AddressBookActivity.class).findViewById(R.id.btn_add_address_book).performClick();
        ActivityController<AddEditAddressBookActivity> formScreen = followed(AddEditAddressBookActivity.class);
        AddEditAddressBookActivity form = formScreen.get();
        ((EditText) form.findViewById(R.id.edt_name_receiver)).setText("Citra");
        ((EditText) form.findViewById(R.id.edtTelephoneNumber)).setText("081377778888");
        ((EditText) form.findViewById(R.id.edtLabelAddress)).setText("Kantor");
        ((EditText) form.findViewById(R.id.edt_full_address)).setText("Jl. Setiabudi 5");
        ((EditText) form.findViewById(R.id.edt_postal_code)).setText("40154");
        // The area lists are chosen in order: province, regency, then district; pick waits for
        // each list's choices before setting it.
        pick(form, R.id.province_list, "JAWA BARAT");
        pick(form, R.id.regency_list, "Kota KOTA BANDUNG");
        pick(form, R.id.district_list, "SUKASARI");
        // Checking cb_is_main saves the new address as the main one, which the server's book then
        // shows as "Citra|1".
        form.findViewById(R.id.cb_is_main).performClick();
        form.findViewById(R.id.btn_save).performClick();
        waitFor("the saved address", () -> call(this::addresses).contains("Citra|1"));
        waitFor("the form closed", form::isFinishing);
        // Destroying the finished form lets the checkout take its place again.
        formScreen.destroy();

        // Pausing and resuming the checkout makes it read the address again, now the new main one.
        checkoutScreen.pause().resume();
        View screen = checkout.getWindow().getDecorView();
        waitFor("the address on the checkout", () -> text(screen, R.id.txtReceiver).contains("Citra"));
        checkout.findViewById(R.id.wrapper_shipment).performClick();
        DialogFragment sheet = waitFor("the courier sheet", () -> shown(checkout, "ChooseCourierFragment"));
        // rowWith with an empty text matches the first row, so whichever courier is listed first
        // is chosen.
        waitFor("the couriers", () -> rowWith(sheet.getView().findViewById(R.id.rv_courier), "")).performClick();
        // Waits for the sheet's service list, then picks the REG service.
        row(waitFor("the services", () -> sheet.getView().findViewById(R.id.rv_package_courier)), "REG").performClick();
        waitFor("the total with shipping", () -> checkout.findViewById(R.id.btnBuy).isEnabled());

        checkout.findViewById(R.id.btnBuy).performClick();
        PaymentSummaryActivity summary = await(PaymentSummaryActivity.class);
        // 149000 is the 140000 powerbank plus 9000 shipping, both shown on the result screen
        // below.
        assertEquals("Rp. 149000", text(summary.getWindow().getDecorView(), R.id.tv_total_payment));
        waitFor("the balance", () -> summary.findViewById(R.id.btn_pay).isEnabled());
        summary.findViewById(R.id.btn_pay).performClick();
        EnterPinOnlineStoreActivity pin = (EnterPinOnlineStoreActivity) follow(EnterPinOnlineStoreActivity.class);
        ((EditText) pin.findViewById(R.id.input_pin_transaction)).setText("123456");
        PaymentResultActivity result = await(PaymentResultActivity.class);
        // The test server charged exactly the total.
        assertEquals(before - 149000, (long) server.balanceOf(PHONE));
        java.util.List<String> shown = new java.util.ArrayList<>();
        // Collects every text on the result screen; the amounts appear with a leading space.
        com.welretix.testing.Screens.texts(result.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("PEMBAYARAN BELANJA") && shown.contains(" Rp 140000") && shown.contains(" Rp 9000"));
        // Its history button opens the history tab, where the order is listed.
        result.findViewById(R.id.btn_go_history).performClick();
        // The button starts MainActivity with FORWARDING_TO_HISTORY, the extra the shell tests use
        // to open the history tab.
        Intent toHistory = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toHistory.getComponent().getClassName());
        assertTrue(toHistory.getBooleanExtra("FORWARDING_TO_HISTORY", false));

        // The paid product has left the cart.
        CartActivity after = Robolectric.buildActivity(CartActivity.class).setup().get();
        waitFor("the empty cart", () -> after.findViewById(R.id.cv_empty_state).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aPaidOrderShowsItsManifestAndReceivedClosesIt() throws Exception {
        // Dewi is made the main address; the detail screen must later show her as the receiver.
        addAddress("Dewi", "1");
        // The order is made through the API: two of product P001 with courier service REG.
        JsonObject order = api("onlinestore/trx/order", "{\"products\":[{\"product_id\":\"P001\",\"qty\":\"2\"}],\"buyer\":{},"
                + "\"courier\":{\"courier_service\":\"jne\",\"service\":\"REG\"},\"voucher_code\":\"\"}");
        String orderId = order.getAsJsonObject("data").getAsJsonObject("order_transaction").get("order_id").getAsString();
        // Two trx/send calls with the order id as destination; the second one's trx id is what the
        // detail screen is opened with.
        api("trx/send", "{\"kode_produk\":\"TAGTOORDER\",\"dest\":\"" + orderId + "\",\"pin\":\"123456\"}");
        String trxId = api("trx/send", "{\"kode_produk\":\"PAYTOORDER\",\"dest\":\"" + orderId + "\",\"pin\":\"123456\"}")
                .get("trx_id").getAsString();

        // Opened as the paid order's transaction detail (from the history list) opens it with its "Detail product" button.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DetailHistoryOSActivity.class).putExtra("trx_id_code", trxId);
        DetailHistoryOSActivity detail = Robolectric.buildActivity(DetailHistoryOSActivity.class, open).setup().get();
        View screen = detail.getWindow().getDecorView();
        // Waits for the order to load; before the receive step its status is ONDELIVERY.
        waitFor("the order", () -> text(screen, R.id.tv_order_status).equals("ONDELIVERY"));
        assertTrue(text(screen, R.id.tv_receiver), text(screen, R.id.tv_receiver).contains("Dewi"));

        detail.findViewById(R.id.btn_tracking).performClick();
        TrackingOrderActivity tracking = (TrackingOrderActivity) follow(TrackingOrderActivity.class);
        // The tracking screen lists the manifest rows the test server holds for the order.
        row(tracking.findViewById(R.id.rv_manifest_tracking), "Paket diterima kurir JNE");

        // Marking the order received sets its status to SELESAI, shows a dialog mentioning
        // "diterima" and hides the button.
        detail.findViewById(R.id.btn_set_done).performClick();
        waitFor("the received order", () -> text(screen, R.id.tv_order_status).equals("SELESAI"));
        assertTrue(dialogTexts(detail), dialogTexts(detail).toLowerCase().contains("diterima"));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_set_done).getVisibility());
        // The order is shown once more and the screen rests there.
        com.welretix.testing.Screens.idle(2000);
        assertEquals(View.GONE, detail.findViewById(R.id.layout_loading).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rv_online_store_order).getVisibility());
    }

    @Test
    public void theAddressBookEditsDeletesAndChoosesAnAddress() throws Exception {
        // Eka starts as the main address; Fajar and Gita are not.
        addAddress("Eka", "1");
        addAddress("Fajar", "0");
        addAddress("Gita", "0");
        ActivityController<AddressBookActivity> bookScreen = Robolectric.buildActivity(AddressBookActivity.class).setup();
        AddressBookActivity book = bookScreen.get();
        RecyclerView list = book.findViewById(R.id.rv_address_book);
        row(list, "Fajar").findViewById(R.id.btn_edit_address).performClick();
        ActivityController<AddEditAddressBookActivity> formScreen = followed(AddEditAddressBookActivity.class);
        AddEditAddressBookActivity form = formScreen.get();
        // Waits until the form has filled in Fajar's stored district, so editing starts from
        // loaded lists.
        waitFor("the address's district", () -> text(form.getWindow().getDecorView(), R.id.district_list).equals("COBLONG"));

        // A field left empty is refused before anything is sent.
        ((EditText) form.findViewById(R.id.edt_postal_code)).setText("");
        form.findViewById(R.id.btn_save).performClick();
        DialogFragment refused = waitFor("the refusal", () -> shown(form, "CustomDialogFragment"));
        // The refusal's text must contain the input_required string, compared without regard to
        // case.
        assertTrue(dialogTexts(form), dialogTexts(form).toLowerCase().contains(form.getString(R.string.input_required).toLowerCase()));
        // Closing the refusal leaves the form open for another try.
        refused.getView().findViewById(R.id.btnClose).performClick();

        ((EditText) form.findViewById(R.id.edt_name_receiver)).setText("Fajar Nugraha");
        ((EditText) form.findViewById(R.id.edt_postal_code)).setText("40132");
        form.findViewById(R.id.btn_save).performClick();
        // The rename keeps Fajar's main flag at 0.
        waitFor("the changed address", () -> call(this::addresses).contains("Fajar Nugraha|0"));
        waitFor("the form closed", form::isFinishing);
        formScreen.destroy();

        // Back on the book, which reads the addresses again: one is deleted, then the chosen one becomes the main one.
        bookScreen.pause().resume();
        row(list, "Gita").findViewById(R.id.btn_delete_address).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the deleted address", () -> !call(this::addresses).contains("Gita|"));
        // The list must drop Gita and show the renamed Fajar, which shows it was read again.
        waitFor("the list without it", () -> rowWith(list, "Gita") == null && rowWith(list, "Fajar Nugraha") != null);
        // Tapping a row marks it as chosen; the choose button then makes it the main address and
        // closes the book.
        row(list, "Fajar Nugraha").performClick();
        book.findViewById(R.id.btn_choose_address).performClick();
        waitFor("the chosen address as the main one", () -> call(this::addresses).contains("Fajar Nugraha|1"));
        waitFor("the book closed", book::isFinishing);
    }

    /** Chooses an entry of a drop-down field as a tap on its suggestion does: the text, then the item click. */
    static void pick(Activity a, int id, String entry) throws Exception {
        AutoCompleteTextView field = a.findViewById(id);
        // Waits until the field's adapter holds an item equal to the entry, so the text set below
        // is one of the loaded choices.
        waitFor("the choices of " + a.getResources().getResourceEntryName(id), () -> {
            if (field.getAdapter() == null) return false;
            for (int i = 0; i < field.getAdapter().getCount(); i++) if (entry.equals(field.getAdapter().getItem(i))) return true;
            return false;
        });
        field.setText(entry);
        AdapterView.OnItemClickListener l = field.getOnItemClickListener();
        // The listener gets a null parent and position 0 rather than the entry's index, so the
        // choice is carried by the text set just before.
        if (l != null) l.onItemClick(null, field, 0, 0);
    }

    /**
     * Like a Supplier of text, but allowed to throw checked exceptions such as those of api.
     */
    interface Probe {
        String get() throws Exception;
    }

    /**
     * Turns a checked exception into an AssertionError, so a Probe can run inside a waitFor
     * condition and a failure ends the test.
     */
    static String call(Probe p) {
        try {
            return p.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
