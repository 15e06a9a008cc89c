/*
 * Drives a prepaid purchase from the home screen through search, the customer-number sheet, the
 * payment sheet and the PIN screen against the test server, then checks the balance, the notice
 * and the error dialog. searchAndPay builds each activity itself with Robolectric from the intent
 * the previous one recorded and asserts the target class at each hop. Both tests read the balance
 * before the flow and use the same product and number, differing only in the PIN.
 */
package com.welretix;

import static com.welretix.testing.Screens.dialogTexts;
import static com.welretix.testing.Screens.shown;
import static com.welretix.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.welretix.testing.DemoSession;
import com.welretix.testing.StandInServerTest;
import com.welretix.ui.checkout.EnterPINActivity;
import com.welretix.ui.main.dashboard.search.SearchActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Search a prepaid product, enter the customer number, pay, enter the PIN. */
@RunWith(RobolectricTestRunner.class)
public class BuyJobsTest extends StandInServerTest {
    /**
     * A literal, not DemoSession.PHONE; the balance checks only hold if it is the account
     * DemoSession logs in.
     */
    static final String PHONE = "081200000001";

    /** Logs the demo account in through the API and stores the session the app reads. */
    @Before
    public void storeSession() throws Exception {
        // Only CustomDialogFragment's flag is cleared here; the wrong-PIN test later finds that
        // dialog by name.
        com.welretix.utils.helper.CustomDialogFragment.dialogShowing = false;
        DemoSession.store(DemoSession.login(server), "uuid-demo");
    }

    /** From the home's search entry to the PIN screen: returns the PIN screen, opened as the pay sheet opens it. */
    static EnterPINActivity searchAndPay(String query, String dest) throws Exception {
        // Built directly rather than through the launcher; setup runs it through the lifecycle up
        // to a resumed state.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.layout_input_search).performClick();
        // The recorded intent is passed on to build SearchActivity, so whatever extras the home
        // put in it arrive.
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), open.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        ((EditText) search.findViewById(R.id.edt_search_product)).setText(query);
        RecyclerView list = search.findViewById(R.id.rv_search_result);
        waitFor("search results", () -> {
            // A RecyclerView lays out no rows until it is measured and laid out, so the fixed 1080
            // by 1920 pass runs on every poll; without it getChildCount stays 0.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0;
        });
        // Clicks the first result; the query is chosen so that this row is the wanted product.
        list.getChildAt(0).performClick();

        DialogFragment sheet = waitFor("customer id sheet", () -> shown(search, "BottomSheetInputID"));
        ((EditText) sheet.getView().findViewById(R.id.edt_customer_id)).setText(dest);
        sheet.getView().findViewById(R.id.btn_next).performClick();

        DialogFragment pay = waitFor("payment sheet", () -> shown(search, "PaymentFragment"));
        pay.getView().findViewById(R.id.btnPayment).performClick();

        // Returns null until the payment sheet has started the PIN screen.
        Intent pin = waitFor("PIN screen", () -> shadowOf(search).getNextStartedActivity());
        assertEquals(EnterPINActivity.class.getName(), pin.getComponent().getClassName());
        return Robolectric.buildActivity(EnterPINActivity.class, pin).setup().get();
    }

    @Test
    public void buyingWithTheRightPinDebitsTheBalanceAndShowsTheNotice() throws Exception {
        long before = server.balanceOf(PHONE);
        EnterPINActivity pinScreen = searchAndPay("Telkomsel 10", "081234567890");
        ((EditText) pinScreen.findViewById(R.id.input_pin_transaction)).setText("123456");

        Intent main = waitFor("main screen", () -> shadowOf(pinScreen).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // 10700 is the exact debit the server applies for this product.
        assertEquals(before - 10700, (long) server.balanceOf(PHONE));

        // The notice: the message MainActivity is opened with, also posted as a notification.
        String notice = main.getStringExtra("CALLBACK_MESSAGE");
        // Matches sukses case-insensitively and requires the destination number in the message.
        assertTrue(notice, notice.contains("081234567890") && notice.toLowerCase().contains("sukses"));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        boolean posted = false;
        // Any one notification whose text equals the notice is enough; String.valueOf turns a
        // missing text into the text null, which never matches.
        for (Notification n : shadowOf(nm).getAllNotifications())
            posted |= notice.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertTrue("notification with " + notice, posted);
    }

    @Test
    public void aWrongPinShowsTheServersMessage() throws Exception {
        long before = server.balanceOf(PHONE);
        EnterPINActivity pinScreen = searchAndPay("Telkomsel 10", "081234567890");
        ((EditText) pinScreen.findViewById(R.id.input_pin_transaction)).setText("654321");

        // The loose match on salah only ends the wait; the full message is asserted next.
        String shown = waitFor("error dialog", () -> {
            String t = dialogTexts(pinScreen);
            return t.toLowerCase().contains("salah") ? t : null;
        });
        assertTrue(shown, shown.toLowerCase().contains("pin yang anda masukkan salah"));
        // Its one button reads as it acts (it closes the notice); the buttons of the notice's other cases stay hidden.
        View notice = shown(pinScreen, "CustomDialogFragment").getView();
        assertEquals("Close", ((TextView) notice.findViewById(R.id.btnClose)).getText().toString());
        assertEquals(View.GONE, notice.findViewById(R.id.btnCancel).getVisibility());
        assertEquals(View.GONE, notice.findViewById(R.id.btnCloseFix).getVisibility());
        // A rejected PIN must leave the balance unchanged.
        assertEquals(before, (long) server.balanceOf(PHONE));
    }
}
