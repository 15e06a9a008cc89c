/*
 * Covers two home shortcuts against StandInServerTest's shared server: a virtual account top-up,
 * and the points calculator and redemption. Each test stores a fresh session, then opens the home
 * with home and waits until the profile shows points. It then taps through the screens, taking
 * each new activity with await and each sheet or result dialog by its fragment tag. The server is
 * checked directly: its balance, its last transaction's number, and settleTopUps, which completes
 * the pending top-up. row scrolls a list and lays the window out until the wanted item exists, so
 * it can be tapped.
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
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.welretix.testing.DemoSession;
import com.welretix.testing.StandInServerTest;
import com.welretix.ui.redeempoint.CalculatePointActivity;
import com.welretix.ui.redeempoint.RedeemPointActivity;
import com.welretix.ui.topup.TopUpActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Topping up one's own balance and redeeming points, from the home's shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class OwnBalanceJobsTest extends StandInServerTest {
    static final String PHONE = DemoSession.PHONE;

    @Before
    public void storeSession() throws Exception {
        // The static dialog flag is cleared first, so no value left by an earlier test carries
        // over.
        com.welretix.utils.helper.CustomDialogFragment.dialogShowing = false;
        DemoSession.store(DemoSession.login(server), "uuid-demo");
    }

    static MainActivity home() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A non-empty points text marks that the home has loaded the profile, which the points
        // checks later rely on.
        waitFor("profile", () -> ((android.widget.TextView) home.findViewById(R.id.tv_points)).getText().length() > 0);
        return home;
    }

    @Test
    public void aVirtualAccountTopUpShowsItsNumberAndTheGatewaysConfirmationRaisesTheBalance() throws Exception {
        // The balance is read before the top-up so that both the unchanged and the raised amount
        // can be compared with it.
        long before = server.balanceOf(PHONE);
        home().findViewById(R.id.ll_topup).performClick();
        TopUpActivity topUp = await(TopUpActivity.class);
        ((EditText) topUp.findViewById(R.id.edt_nominal_top_up)).setText("50000");
        BillJobsTest.tappable(row(topUp, R.id.rv_method_payment, 1)).performClick();   // Virtual Account
        BillJobsTest.tappable(row(topUp, R.id.rv_method_provider, 0)).performClick();  // BCA

        DialogFragment va = waitFor("VA sheet", () -> shownAnywhere(topUp.getSupportFragmentManager(), "TopUpVAConfirmFragment"));
        // The number shown must be the one the server stored in the no_hp field of its latest
        // transaction, the VA request just made.
        String number = String.valueOf(server.transactions(PHONE).get(server.transactions(PHONE).size() - 1).get("no_hp"));
        String shown = BillJobsTest.texts(va.getView());
        assertTrue(shown + " has " + number, number.startsWith("3901") && shown.contains(number));
        assertTrue(allDialogTexts(topUp), !allDialogTexts(topUp).contains("Coming Soon"));
        // Showing the VA number moves no money; the balance changes only when the server settles
        // the top-up.
        assertEquals(before, (long) server.balanceOf(PHONE));

        // settleTopUps reports one settled top-up, after which the balance is the earlier amount
        // plus the 50000 typed.
        assertEquals(1, server.settleTopUps(PHONE));
        assertEquals(before + 50000, (long) server.balanceOf(PHONE));
    }

    @Test
    public void anAmountPastTheFieldsRangeIsRefusedAsOverTheMaximum() throws Exception {
        home().findViewById(R.id.ll_topup).performClick();
        TopUpActivity topUp = await(TopUpActivity.class);
        EditText nominal = topUp.findViewById(R.id.edt_nominal_top_up);
        // 99,999,999,999 is above Integer.MAX_VALUE, 2,147,483,647; the screen is expected to put
        // the over-maximum error on the field and not open the VA sheet.
        nominal.setText("99999999999");
        BillJobsTest.tappable(row(topUp, R.id.rv_method_payment, 1)).performClick();   // Virtual Account
        BillJobsTest.tappable(row(topUp, R.id.rv_method_provider, 0)).performClick();  // BCA
        assertEquals(topUp.getString(R.string.nominal_exceed_the_maximum_limit), String.valueOf(nominal.getError()));
        assertEquals(null, shownAnywhere(topUp.getSupportFragmentManager(), "TopUpVAConfirmFragment"));
    }

    /** The row at that position of a list, once the list shows it. */
    static View row(android.app.Activity a, int list, int position) throws Exception {
        RecyclerView rows = a.findViewById(list);
        // Each poll lays out the whole window so the scrolled-to row gets bound; until then
        // findViewHolderForAdapterPosition returns null and the wait continues.
        rows.scrollToPosition(position);
        return waitFor("row " + position, () -> {
            layout(a.getWindow().getDecorView());
            RecyclerView.ViewHolder h = rows.findViewHolderForAdapterPosition(position);
            return h == null ? null : h.itemView;
        });
    }

    /** The points dialog from the home, then the calculator: the value of the points typed there. */
    static CalculatePointActivity calculate(String points) throws Exception {
        MainActivity home = home();
        home.findViewById(R.id.ll_point).performClick();
        // The points shortcut opens a dialog fragment whose calculator button leads to
        // CalculatePointActivity, where the points are typed and the calculation is asked for.
        DialogFragment dialog = waitFor("points dialog", () -> shownAnywhere(home.getSupportFragmentManager(), "RedeemPointFragment"));
        dialog.getView().findViewById(R.id.btn_calc_point).performClick();
        CalculatePointActivity calc = await(CalculatePointActivity.class);
        ((EditText) calc.findViewById(R.id.edt_point_input)).setText(points);
        calc.findViewById(R.id.btn_cal).performClick();
        return calc;
    }

    @Test
    public void redeemingPointsLowersThePointsAndRaisesTheBalanceAsTheServerComputes() throws Exception {
        long before = server.balanceOf(PHONE);
        CalculatePointActivity calc = calculate("40");
        DialogFragment value = waitFor("calculation", () -> shownAnywhere(calc.getSupportFragmentManager(), "ResultCalculatePointFragment"));
        String shown = BillJobsTest.texts(value.getView());
        assertTrue(shown, shown.contains("400"));   // 40 points at the stand-in's 10 a point
        value.getView().findViewById(R.id.btn_redeem_point).performClick();

        RedeemPointActivity redeem = await(RedeemPointActivity.class);
        ((EditText) redeem.findViewById(R.id.edt_point_input)).setText("40");
        redeem.findViewById(R.id.btn_submit).performClick();
        DialogFragment done = waitFor("redeemed", () -> shownAnywhere(redeem.getSupportFragmentManager(), "ResultPointRedeemFragment"));
        // After the redemption the server balance is the earlier amount plus 400, the value the
        // calculation showed for 40 points.
        assertEquals(before + 400, (long) server.balanceOf(PHONE));
        done.getView().findViewById(R.id.btn_close).performClick();
        // Closing the result returns to a MainActivity, taken with await, whose points text is
        // polled until the server's new count shows.
        MainActivity back = await(MainActivity.class);
        // The home shows the points the server left: 100 less the 40 redeemed.
        waitFor("points", () -> ((android.widget.TextView) back.findViewById(R.id.tv_points)).getText().toString().startsWith("60"));
    }

    @Test
    public void calculatingMorePointsThanHeldShowsTheServersMessage() throws Exception {
        // 5000 points is more than the account holds, so the server answers with an error that the
        // screen shows in a dialog; the wait looks for that message's text.
        CalculatePointActivity calc = calculate("5000");
        String error = waitFor("error", () -> {
            String t = allDialogTexts(calc);
            return t.toLowerCase().contains("tidak mencukupi") ? t : null;
        });
        assertTrue(error, error.toLowerCase().contains("poin anda"));
    }
}
