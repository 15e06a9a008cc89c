/*
 * Drives the history, transaction detail, receipt and profit screens under Robolectric against a
 * local StubServer, which each test starts fresh and points the app at before logging the demo
 * account in. Every test first makes sales through the server's trx/send call via buy, then builds
 * MainActivity and moves through the screens by clicks. The Screens helpers poll until the
 * server's replies have reached the views. Assertions compare what the screens show with what the
 * server recorded or returned, such as the serial number buy gets back or the outlet price read
 * through product/get_selling_price. The all, first and button helpers search a dialog's view tree
 * for the date picker and its buttons.
 */
package com.welretix;

import static com.welretix.testing.Screens.follow;
import static com.welretix.testing.Screens.idle;
import static com.welretix.testing.Screens.rows;
import static com.welretix.testing.Screens.shown;
import static com.welretix.testing.Screens.shownAnywhere;
import static com.welretix.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.welretix.testing.DemoSession;
import com.welretix.testing.DeviceKeyStore;
import com.welretix.testing.PairedPrinter;
import com.welretix.ui.main.dashboard.profit.ProfitActivity;
import com.welretix.ui.main.history.detail.DetailHistoryTrxActivity;
import com.welretix.utils.helper.CustomDialogFragment;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/** The history tab, a transaction's detail and receipts, the profit report: after purchases made at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobsTest {
    StubServer server;
    /**
     * The demo account's session token from DemoSession.login, sent with every direct server call
     * the tests make.
     */
    String token;

    /** A fresh stand-in each test, so one test's sales don't count in another's. */
    @Before
    public void start() throws Exception {
        // The flag is a static field that outlives each test, so it is cleared here; a true value
        // left by an earlier test would otherwise carry over into this one.
        CustomDialogFragment.dialogShowing = false;
        DeviceKeyStore.install();
        server = StubServer.start(0);
        // Both base URLs are set before login and before any activity is built, so the app's API
        // and payment requests reach this server.
        System.setProperty("welretix.baseUrl", server.baseUrl());
        System.setProperty("welretix.paymentsUrl", server.baseUrl());
        // Login runs only after the properties are set, and the token is then stored for the demo
        // phone so MainActivity opens as a logged-in user.
        token = DemoSession.login(server);
        DemoSession.store(token, DemoSession.PHONE);
    }

    @After
    public void stop() {
        // Stopping the server here releases it even when the test failed, since @After runs either
        // way.
        server.stop();
    }

    /**
     * Buys a product for dest with the demo PIN and returns the serial number from the reply's sn
     * field, which the detail and receipt tests compare with the screen.
     */
    String buy(String code, String dest) throws Exception {
        return DemoSession.call(server, "trx/send", token,
                "{\"kode_produk\":\"" + code + "\",\"dest\":\"" + dest + "\",\"pin\":\"123456\"}").get("sn").getAsString();
    }

    /** The history tab opened from the app's bottom bar; returns its transactions list once it shows count rows. */
    static RecyclerView historyList(MainActivity main, int count) throws Exception {
        // The click switches MainActivity to the history tab. The list may not exist or be filled
        // until the server replies, so the lambda returns null until then and waitFor keeps
        // polling.
        main.findViewById(R.id.navigation_history).performClick();
        return waitFor(count + " history rows", () -> {
            RecyclerView list = main.findViewById(R.id.rv_history_trx);
            return list != null && rows(list).size() == count ? list : null;
        });
    }

    @Test
    public void historyTabListsThePurchasesAndFindsOneByCustomerNumber() throws Exception {
        // Registering a BCA virtual account of 50000 adds an entry of its own, so with the two
        // purchases the transaction list holds three rows, as historyList(main, 3) expects.
        DemoSession.call(server, "nicepay/va/registration", token, "{\"bank_mitra_code\":\"BCA\",\"amt\":\"50000\"}");
        buy("S10", "081234567890");
        buy("S5", "081300000009");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = historyList(main, 3);
        // The list is newest first: the S5 sale to 081300000009, made last, is row 0, and the
        // earlier S10 sale is row 1.
        assertTrue(rows(list).toString(), rows(list).get(0).contains("081300000009") && rows(list).get(1).contains("081234567890"));

        ((EditText) main.findViewById(R.id.edtNoCustomer)).setText("081234567890");
        // Searching by customer number narrows the list to the one S10 sale, whose row also names
        // the product.
        main.findViewById(R.id.btn_search).performClick();
        List<String> found = waitFor("one row", () -> rows(list).size() == 1 ? rows(list) : null);
        assertTrue(found.toString(), found.get(0).contains("081234567890") && found.get(0).contains("Telkomsel 10.000"));

        // The Top Up page lists the account's top-up: its method and amount.
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The top-up tab has its own list, filled only after the tab is selected; waiting for
        // exactly one row matches the single VA registration.
        List<String> topUps = waitFor("a top-up row", () -> {
            RecyclerView rv = main.findViewById(R.id.rv_history_topup);
            return rv != null && rows(rv).size() == 1 ? rows(rv) : null;
        });
        assertTrue(topUps.toString(), topUps.get(0).contains("VA BCA") && topUps.get(0).contains("Rp. 50000"));
    }

    @Test
    public void aPastDateRangeWithNoTransactionsShowsTheEmptyView() throws Exception {
        buy("S10", "081234567890");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        historyList(main, 1);
        // Choosing the by-date filter opens the date range picker as a dialog fragment, found by
        // its tag in any fragment manager.
        main.findViewById(R.id.rb_by_date).performClick();
        DialogFragment picker = waitFor("date picker", () -> shownAnywhere(main.getSupportFragmentManager(), "SublimePickerDialog"));
        // 1 to 2 March of last year: the start, then the end of the range.
        List<View> buttons = new ArrayList<>();
        all(picker.getView(), buttons);
        // A range in last year lies before the sale this test just made, so the server has nothing
        // to return for it.
        int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
        DatePicker day = (DatePicker) first(buttons, DatePicker.class);
        // The same DatePicker sets the start date first; tapping the view whose text starts with
        // End: switches it to the end date before the second update.
        day.updateDate(lastYear, Calendar.MARCH, 1);
        button(buttons, "End:").performClick();
        day.updateDate(lastYear, Calendar.MARCH, 2);
        button(buttons, "OK").performClick();

        TextView empty = waitFor("empty view", () -> {
            TextView v = main.findViewById(R.id.empty_history_trx);
            return v.getVisibility() == View.VISIBLE ? v : null;
        });
        assertEquals("No history transaction", empty.getText().toString());
        assertEquals(0, rows(main.findViewById(R.id.rv_history_trx)).size());
        // The title echoes the chosen range as year, month and day digits, e.g. 1 March of last
        // year becomes lastYear followed by 0301.
        assertEquals(lastYear + "0301 - " + lastYear + "0302", ((TextView) main.findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void detailShowsTheSaleAndItsReceiptPrintsWithTheOutletsPrice() throws Exception {
        String sn = buy("S10", "081234567890");
        // Pairing gives a stream that collects every byte the app sends to the printer, read back
        // below as the printed receipt.
        ByteArrayOutputStream printed = PairedPrinter.pair();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        historyList(main, 1).getChildAt(0).performClick();
        DetailHistoryTrxActivity detail = (DetailHistoryTrxActivity) follow(DetailHistoryTrxActivity.class);
        assertEquals(sn, ((TextView) detail.findViewById(R.id.tv_serial_number)).getText().toString());
        // The detail shows the price with a thousands separator, Rp. 10,700, while the receipt
        // text writes it as Rp 10700.
        assertEquals("Rp. 10,700", ((TextView) detail.findViewById(R.id.tv_price_detail_trx)).getText().toString());

        detail.findViewById(R.id.btn_print).performClick();
        DialogFragment preview = waitFor("receipt preview", () -> shown(detail, "PrintPreviewFragment"));
        assertTrue(previewText(preview), previewText(preview).contains("SN : " + sn) && previewText(preview).contains("HARGA : Rp 10700"));

        // The outlet's own price, saved for the product too.
        preview.getView().findViewById(R.id.btnEdit).performClick();
        // Edit opens the price dialog over the detail; ticking the save box makes the typed 12000
        // also the product's stored selling price, which the server check afterwards confirms.
        DialogFragment edit = waitFor("price edit", () -> shown(detail, "PrintReceiptEditFragment"));
        ((EditText) edit.getView().findViewById(R.id.edt_price)).setText("12000");
        ((CheckBox) edit.getView().findViewById(R.id.txt_save_price)).setChecked(true);
        edit.getView().findViewById(R.id.btn_save_change).performClick();
        // The preview is shown again after saving; the check passes only once the price change has
        // reached the preview text.
        DialogFragment again = waitFor("new preview", () -> {
            DialogFragment f = shown(detail, "PrintPreviewFragment");
            return f != null && previewText(f).contains("HARGA : Rp 12000") ? f : null;
        });
        assertEquals("12000", DemoSession.call(server, "product/get_selling_price", token, "{\"kode_produk\":\"S10\"}")
                .get("outlet_price").getAsString());

        again.getView().findViewById(R.id.btnSubmit).performClick();
        // The print button asks for a printer in an AlertDialog, and the item at position 1 is
        // chosen.
        AlertDialog printers = (AlertDialog) waitFor("printer choice", ShadowDialog::getLatestDialog);
        printers.getListView().performItemClick(null, 1, 1);
        String paper = waitFor("printed receipt", () -> {
            // ISO-8859-1 maps each byte to one character, so whatever bytes the printer received
            // decode without loss for the text search.
            String s = printed.toString(StandardCharsets.ISO_8859_1);
            return s.contains("HARGA : Rp 12000") ? s : null;
        });
        assertTrue(paper, paper.contains("SN : " + sn));
    }

    @Test
    public void theDigitalReceiptSharesItsPicture() throws Exception {
        String sn = buy("S10", "081234567890");
        PairedPrinter.pair();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        historyList(main, 1).getChildAt(0).performClick();
        DetailHistoryTrxActivity detail = (DetailHistoryTrxActivity) follow(DetailHistoryTrxActivity.class);
        detail.findViewById(R.id.btn_print).performClick();
        DialogFragment preview = waitFor("receipt preview", () -> shown(detail, "PrintPreviewFragment"));
        // Tapping the preview text opens the digital receipt, whose list shows each field as a
        // label, a bar-framed colon and the value, as in the SN row checked below.
        preview.getView().findViewById(R.id.tv_preview).performClick();
        DialogFragment receipt = waitFor("digital receipt", () -> shown(detail, "DigitalReceiptFragment"));
        List<String> lines = rows(receipt.getView().findViewById(R.id.rv_detail_receipt));
        assertTrue(lines.toString(), lines.contains("SN  | : |  " + sn));

        receipt.getView().findViewById(R.id.btn_share).performClick();
        // Share starts a chooser; the send intent sits inside it under EXTRA_INTENT, and its
        // stream extra is the receipt picture's content Uri with the app's authority.
        Intent chooser = waitFor("share", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.welretix.provider.unique", picture.getAuthority());
    }

    /** Sets S5's selling price, sells it once and opens the profit report from the home's shortcut. */
    ProfitActivity profitAfterASaleOfS5At(String price) throws Exception {
        // The price is set before the sale so that the sale records it and the profit report
        // reflects it.
        DemoSession.call(server, "product/update_selling_price", token, "{\"kode_produk\":\"S5\",\"price\":\"" + price + "\"}");
        buy("S5", "081300000009");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gives the home time to load before its profit icon is tapped.
        idle(300);
        main.findViewById(R.id.iv_profit).performClick();
        return (ProfitActivity) follow(ProfitActivity.class);
    }

    @Test
    public void profitReportFromTheHomeShowsTheSalesProfit() throws Exception {
        ProfitActivity profit = profitAfterASaleOfS5At("7000");
        // The profit text is empty until the report's data arrives, so the lambda returns null
        // until then.
        String shown = waitFor("profit", () -> {
            String t = ((TextView) profit.findViewById(R.id.rl_profit).findViewById(R.id.tv_profit)).getText().toString();
            return t.isEmpty() ? null : t;
        });
        // The asserts imply a cost of 5900 for S5: 7000 sold less 5900 gives 1100 profit, shown
        // grouped as Rp. 1,100 in the header and as Rp. 1100 in the product row.
        assertEquals("Rp. 1,100", shown);
        assertEquals("Rp. 7,000", ((TextView) profit.findViewById(R.id.tv_total_sale)).getText().toString());
        List<String> products = waitFor("profit by product", () -> {
            RecyclerView list = profit.findViewById(R.id.rv_list);
            return list.getVisibility() == View.VISIBLE && !rows(list).isEmpty() ? rows(list) : null;
        });
        assertTrue(products.toString(), products.get(0).contains("Telkomsel 5.000") && products.get(0).contains("Rp. 1100"));
    }

    @Test
    public void aSalePastTheIntRangeShowsInTheProfitReport() throws Exception {
        // 3,000,000,000 is above Integer.MAX_VALUE, 2,147,483,647, so the report shows these
        // figures only if it carries amounts wider than int; the profit is 3,000,000,000 less
        // 5,900, which is 2,999,994,100.
        ProfitActivity profit = profitAfterASaleOfS5At("3000000000");
        TextView sales = profit.findViewById(R.id.tv_total_sale);
        // The total reads Rp. 0 or is empty before the report's reply arrives; the wait passes
        // only after it changes.
        waitFor("the sales", () -> !sales.getText().toString().equals("Rp. 0") && sales.length() > 0);
        assertEquals("Rp. 3,000,000,000", sales.getText().toString());
        assertEquals("Rp. 2,999,994,100", ((TextView) profit.findViewById(R.id.rl_profit).findViewById(R.id.tv_profit)).getText().toString());
    }

    /**
     * Reads the receipt text the preview dialog shows in its edt_preview field.
     */
    static String previewText(DialogFragment preview) {
        return ((TextView) preview.getView().findViewById(R.id.edt_preview)).getText().toString();
    }

    /**
     * Adds v and then all its descendants depth-first, so the list holds the whole view tree in
     * layout order.
     */
    static void all(View v, List<View> out) {
        out.add(v);
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) all(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    /**
     * Returns the first view of that type in list order and fails the test if there is none.
     */
    static View first(List<View> views, Class<?> type) {
        for (View v : views) if (type.isInstance(v)) return v;
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Matches by text prefix, so End: finds a button whose label continues after the colon; the
     * first match in tree order wins.
     */
    static View button(List<View> views, String text) {
        for (View v : views)
            if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) return v;
        throw new AssertionError("no button " + text);
    }
}
