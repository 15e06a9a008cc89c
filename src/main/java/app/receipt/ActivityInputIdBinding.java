/*
 * Collects the views of several unrelated layouts in one class. A variant number sorts the given
 * views into fixed slots of a forty-entry table, and each field reads one slot. The two inflate
 * methods look up their layout's views by id and fail at once when one is missing, while the
 * public constructors take views found elsewhere and pass a variant. Every slot the chosen variant
 * leaves empty stays null, so only the fields of the bound layout are usable, and input is never
 * set.
 */
package app.receipt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welretix.R;

/**
 * Merged binding of several screens. {@link #inflate(LayoutInflater)} binds activity_input_id,
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} binds fragment_history; the screens that look
 * their views up themselves pass them to the 11-view constructor with their variant: 5
 * activity_reset_password, 7 fragment_others_modal, 9 fragment_top_up_qris_confirm. A field that
 * the bound screen has no view for stays null.
 */
public final class ActivityInputIdBinding {

    private final ViewGroup root;

    // activity_input_id
    public final View btnBack;
    public final View btnNext;
    public final View txtNoServer;
    public final View edtServerId;
    public final View txtNameServer;
    public final AppCompatAutoCompleteTextView edtNameAreaServer;
    public final View txtUsername;
    public final View edtUsernameCustomer;
    public final View customerIdInput;
    public final View serverIdInput;
    public final View usernameInput;
    public final View serverDropdown;

    // fragment_history
    public final ViewPager2 pager;
    public final TabLayout tabLayout;
    public final RadioButton rbByDate;
    public final RadioButton rbCustomer;
    public final RadioButton rbLastMonth;
    public final RadioButton rbLastWeek;
    public final RadioButton rbRecent;
    public final TextView txtTitle;
    public final RadioGroup radioGroup;

    // activity_reset_password (5)
    public final View backButton;
    public final View resetButton;

    // fragment_others_modal (7)
    public final View rvProductOthers;
    public final View rvProductPpob;
    public final View rvProductRefill;

    // fragment_top_up_qris_confirm (9)
    public final View componentPriceValueLayout2;
    public final View componentOperatorLayout;
    public final View componentPriceTitleText;
    public final View componentOperatorLayout2;
    public final View componentPriceTitleText3;

    // read by screens that bind no layout of this class yet
    public final EditText oldPinInput;
    public final EditText newPinInput;
    public final EditText confirmPinInput;
    public final View btnConfirm;
    public final View input;

    /**
     * v holds views in the caller's order, and the variant decides their slots: 0 to 8 input ID,
     * 10 to 18 history, 20 and 21 reset password, 22 to 24 others modal, 25 to 29 QRIS confirm, 30
     * to 33 change PIN. An unknown variant leaves every field null.
     */
    private ActivityInputIdBinding(ViewGroup root, View[] v, int variant) {
        this.root = root;
        View[] f = new View[40];
        switch (variant) {
            case 0: // activity_input_id: back, next, customer id, server id, server name, username labels and inputs
                f[0] = v[0]; f[1] = v[1]; f[2] = v[2]; f[3] = v[3]; f[4] = v[4]; f[5] = v[5];
                f[6] = v[6]; f[7] = v[7]; f[8] = v[8];
                break;
            case 1: // fragment_history: pager, tabs, five radio buttons, title, group
                // Copies v[0] to v[8] into slots 10 to 18, so v needs nine entries; the history
                // inflate puts the radio group last, in slot 18.
                for (int i = 0; i < 9; i++) f[10 + i] = v[i];
                break;
            case 5:
                f[20] = v[0]; f[21] = v[1];
                break;
            case 7:
                // Of the eleven views, variant 7 reads only v[2], v[3] and v[4].
                f[22] = v[2]; f[23] = v[3]; f[24] = v[4];
                break;
            case 9:
                // Variant 9 skips v[2], v[3] and v[7] to v[10]; for example,
                // componentPriceTitleText in slot 27 is v[4].
                f[25] = v[0]; f[26] = v[1]; f[27] = v[4]; f[28] = v[5]; f[29] = v[6];
                break;
            case 11: // activity_change_pin: back, current PIN, new PIN, its confirmation, save
                // Back shares slot 0 with btnBack and save shares slot 33 with the merchant
                // confirm button, so these screens read btnBack and btnConfirm.
                f[0] = v[0]; f[30] = v[1]; f[31] = v[2]; f[32] = v[3]; f[33] = v[4];
                break;
            case 12: // fragment_top_up_merchant_confirm: its confirm button
                f[33] = v[0];
                break;
            default:
                break;
        }
        btnBack = f[0];
        btnNext = f[1];
        customerIdInput = f[2];
        txtNoServer = f[3];
        edtServerId = f[4];
        // edtServerId and serverIdInput name the same view, as edtNameAreaServer and
        // serverDropdown share slot 6 and edtUsernameCustomer and usernameInput share slot 8.
        serverIdInput = f[4];
        txtNameServer = f[5];
        // A cast of null passes, so an unused slot never fails here; a filled slot whose view has
        // the wrong type throws ClassCastException.
        edtNameAreaServer = (AppCompatAutoCompleteTextView) f[6];
        serverDropdown = f[6];
        txtUsername = f[7];
        edtUsernameCustomer = f[8];
        usernameInput = f[8];
        pager = (ViewPager2) f[10];
        tabLayout = (TabLayout) f[11];
        rbByDate = (RadioButton) f[12];
        rbCustomer = (RadioButton) f[13];
        rbLastMonth = (RadioButton) f[14];
        rbLastWeek = (RadioButton) f[15];
        rbRecent = (RadioButton) f[16];
        txtTitle = (TextView) f[17];
        radioGroup = (RadioGroup) f[18];
        backButton = f[20];
        resetButton = f[21];
        rvProductOthers = f[22];
        rvProductPpob = f[23];
        rvProductRefill = f[24];
        componentPriceValueLayout2 = f[25];
        componentOperatorLayout = f[26];
        componentPriceTitleText = f[27];
        componentOperatorLayout2 = f[28];
        componentPriceTitleText3 = f[29];
        oldPinInput = (EditText) f[30];
        newPinInput = (EditText) f[31];
        confirmPinInput = (EditText) f[32];
        btnConfirm = f[33];
        input = null;
    }

    /** The screens that look up their own eleven views: variant 5, 7 or 9. */
    public ActivityInputIdBinding(ConstraintLayout root, View a, View b, View c, View d, View e, View f, View g,
            View h, View i, View j, View k, int variant) {
        // Views are packed by position: variant 5 reads a and b, variant 7 reads c to e, and
        // variant 9 reads a, b, e, f and g.
        this(root, new View[] {a, b, c, d, e, f, g, h, i, j, k}, variant);
    }

    /** The merchant top-up confirmation (variant 12): only its confirm button is read. */
    public ActivityInputIdBinding(ConstraintLayout root, View btnConfirm) {
        this(root, new View[] {btnConfirm}, 12);
    }

    public ViewGroup getRoot() {
        return root;
    }

    /** activity_input_id */
    public static ActivityInputIdBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the layout parameters declared on the XML root are not
        // applied.
        View root = inflater.inflate(R.layout.activity_input_id, null, false);
        int[] ids = {R.id.btnBack, R.id.btn_next, R.id.edtCustomerId, R.id.txtNoServer, R.id.edt_server_id,
                R.id.txtNameServer, R.id.edt_name_area_server, R.id.txtUsername, R.id.edt_username_customer};
        return new ActivityInputIdBinding((ViewGroup) root, find(root, ids), 0);
    }

    /** fragment_history */
    public static ActivityInputIdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        // Inflating with attach set to true would return parent rather than the layout's own root,
        // so the root is inflated detached and added here when asked.
        if (attachToParent) parent.addView(root);
        int[] ids = {R.id.pager_history, R.id.tab_layout, R.id.rb_by_date, R.id.rb_customer, R.id.rb_last_month,
                R.id.rb_last_week, R.id.rb_recent, R.id.txtTitle};
        View[] found = find(root, ids);
        View[] v = new View[9];
        System.arraycopy(found, 0, v, 0, found.length);
        // The radio group has no id lookup: it is taken as the parent of rb_recent (found[6]), so
        // rb_recent must sit directly inside that group.
        v[8] = (View) found[6].getParent();
        return new ActivityInputIdBinding((ViewGroup) root, v, 1);
    }

    private static View[] find(View root, int[] ids) {
        View[] out = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            View view = ViewBindings.findChildViewById(root, ids[i]);
            if (view == null) {
                // A missing id fails here at inflate time and names the resource, instead of
                // leaving a null field that would fail later in the screen.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
            out[i] = view;
        }
        return out;
    }
}
