/*
 * Binds sixteen views of activity_detail_transfer_bank_unit and passes the root and the
 * remaining-balance text up to the parent binding's constructor. inflate inflates the layout and
 * calls bind, which looks up the ids in one table-driven loop, stops at the first missing one with
 * a NullPointerException naming it, and casts each found view to its field type when building the
 * binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/** Binding of activity_detail_transfer_bank_unit. */
public final class DetailTransferBankUnitBinding extends app.addressbook.databinding.DetailTransferBankBinding {

    /**
     * Kept here as well as being handed to super, so getRoot below returns it typed as
     * ConstraintLayout.
     */
    private final ConstraintLayout root;
    public final View btnBack;
    public final View btnTransfer;
    public final TextView tvHeaderTitle;
    public final TextView tvNoRek;
    public final TextView tvName;
    public final TextView tvBank;
    public final TextView tvNominalTf;
    public final TextView tvAdminCost;
    public final TextView tvTotal;
    public final TextView tvProduct;
    public final TextView tvCodeProduct;
    public final TextView tvBank2;
    public final TextView tvTotalBill;
    public final View wrapperLoading;
    public final TextView tvBalance;
    public final TextView tvRemainingBalance;

    private DetailTransferBankUnitBinding(ConstraintLayout root, View btnBack, View btnTransfer, TextView tvHeaderTitle, TextView tvNoRek, TextView tvName, TextView tvBank, TextView tvNominalTf, TextView tvAdminCost, TextView tvTotal, TextView tvProduct, TextView tvCodeProduct, TextView tvBank2, TextView tvTotalBill, View wrapperLoading, TextView tvBalance, TextView tvRemainingBalance) {
        // The amount the click listener checks is the remaining-balance text, empty until the
        // balance has been checked.
        super(root, tvRemainingBalance);
        this.root = root;
        this.btnBack = btnBack;
        this.btnTransfer = btnTransfer;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvNoRek = tvNoRek;
        this.tvName = tvName;
        this.tvBank = tvBank;
        this.tvNominalTf = tvNominalTf;
        this.tvAdminCost = tvAdminCost;
        this.tvTotal = tvTotal;
        this.tvProduct = tvProduct;
        this.tvCodeProduct = tvCodeProduct;
        this.tvBank2 = tvBank2;
        this.tvTotalBill = tvTotalBill;
        this.wrapperLoading = wrapperLoading;
        this.tvBalance = tvBalance;
        this.tvRemainingBalance = tvRemainingBalance;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static DetailTransferBankUnitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DetailTransferBankUnitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params and attaching is done separately, so bind
        // always receives the inflated root; a true attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_detail_transfer_bank_unit, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DetailTransferBankUnitBinding bind(View rootView) {
        // v and ids are parallel: v[i] holds the view for ids[i], and the constructor call below
        // reads the views by these same indexes, so adding or moving an id means changing both the
        // table and that index list.
        View[] v = new View[16];
        int[] ids = {R.id.btnBack, R.id.btnTransfer, R.id.tv_header_title, R.id.tvNoRek, R.id.tvName, R.id.tvBank, R.id.tvNominalTf, R.id.tvAdminCost, R.id.tvTotal, R.id.tvProduct, R.id.tvCodeProduct, R.id.tvBank2, R.id.tvTotalBill, R.id.wrapper_loading, R.id.tvBalance, R.id.tvRemainingBalance};
        for (int i = 0; i < ids.length; i++) {
            int id = ids[i];
            v[i] = ViewBindings.findChildViewById(rootView, id);
            // The loop ends at the first missing id; with tvName absent it throws at i = 4 and
            // never looks up the eleven ids after it.
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        // Only v[0], v[1] and v[13] (btnBack, btnTransfer, wrapper_loading) stay plain Views;
        // every other slot is cast to TextView here, so a view of another type under one of those
        // ids throws ClassCastException at this line.
        return new DetailTransferBankUnitBinding((ConstraintLayout) rootView, v[0], v[1], (TextView) v[2], (TextView) v[3], (TextView) v[4], (TextView) v[5], (TextView) v[6], (TextView) v[7], (TextView) v[8], (TextView) v[9], (TextView) v[10], (TextView) v[11], (TextView) v[12], v[13], (TextView) v[14], (TextView) v[15]);
    }
}
