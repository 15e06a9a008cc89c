package com.welretix;

import static com.welretix.testing.Screens.click;
import static com.welretix.testing.Screens.follow;
import static com.welretix.testing.Screens.idle;
import static com.welretix.testing.Screens.post;
import static com.welretix.testing.Screens.rows;
import static com.welretix.testing.Screens.screenText;
import static com.welretix.testing.Screens.shown;
import static com.welretix.testing.Screens.type;
import static com.welretix.testing.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.welretix.testing.DemoSession;
import com.welretix.testing.DeviceKeyStore;
import com.welretix.ui.main.profile.keagenan.downline.DownlineActivity;
import com.welretix.ui.main.profile.keagenan.downline.RegisterDownlineActivity;
import com.welretix.utils.helper.CustomDialogFragment;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** J32-J41: the agent hub on the home and the screens it opens, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AgencyJobsTest {
    static StubServer server;
    String token;

    @BeforeClass
    public static void startServer() {
        DeviceKeyStore.install();
        server = StubServer.start(0);
        System.setProperty("welretix.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void storeSession() throws Exception {
        CustomDialogFragment.dialogShowing = false;
        token = DemoSession.login(server);
        DemoSession.store(token, "uuid-demo");
    }

    /** From the home's Downline shortcut, the hub's button with that id: returns the screen it opens. */
    static Activity fromHub(String button, Class<? extends Activity> screen) throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.ll_downline).performClick();
        DialogFragment hub = waitFor("agent hub", () -> shown(home, "KeagenanBottomSheetFragment"));
        hub.getView().findViewById(home.getResources().getIdentifier(button, "id", home.getPackageName())).performClick();
        idle(100);
        return follow(screen);
    }

    /** Registers a downline of the demo account through the stand-in, as the register screen does. */
    String downline(String phone, String name) throws Exception {
        post(server, "downline/register", token, "{\"phone\":\"" + phone + "\",\"full_name\":\"" + name
                + "\",\"pass\":\"secret1\",\"address\":\"Jl. Mawar 1\"}");
        return phone;
    }

    @Test
    public void registeringADownlineListsItAndItCanLogIn() throws Exception {
        Activity list = fromHub("btn_downline", DownlineActivity.class);
        waitFor("downline count", () -> ((android.widget.TextView) list.findViewById(R.id.tv_downline_count)).getText().length() > 0);
        click(list, R.id.btn_register);
        Activity form = follow(RegisterDownlineActivity.class);
        type(form, R.id.edt_msidn_reg, "081377700001");
        type(form, R.id.edt_name_reg, "Toko Melati");
        type(form, R.id.edt_address_changeprofile, "Jl. Melati 3");
        type(form, R.id.edt_owner_name, "Bu Melati");
        type(form, R.id.edt_password_reg, "melati1");
        type(form, R.id.edt_password_validate_reg, "melati1");
        click(form, R.id.btn_daftar_reg);

        Activity again = waitFor("downline list again", () -> {
            android.content.Intent next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(DownlineActivity.class.getName()) ? true : null;
        }) ? follow(DownlineActivity.class) : null;
        RecyclerView rv = again.findViewById(R.id.rv_downline);
        waitFor("the new downline listed", () -> rows(rv) > 0 && screenText(again).contains("Toko Melati"));
        assertTrue(screenText(again).contains("081377700001"));
        assertTrue(DemoSession.login(server, "081377700001", "melati1").length() > 0);
    }
}
