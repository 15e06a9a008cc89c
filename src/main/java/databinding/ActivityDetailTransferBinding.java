/*
 * Holds the views of activity_detail_transfer: inflate builds the layout and passes it to bind,
 * which looks up 21 ids in a fixed order, throws on the first one that is absent, and splits the
 * found views between the DetailTransferBinding base and this class's text fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/** Binding of activity_detail_transfer. */
public final class ActivityDetailTransferBinding extends DetailTransferBinding {

    /**
     * Text views kept only here; the buttons, loading wrapper and balance texts live in the base
     * class.
     */
    public final TextView tvHeaderTitle;
    public final TextView tvNoRek;
    public final TextView tvName;
    public final TextView tvBank;
    public final TextView tvNominalTf;
    public final TextView tvAdminCost;
    public final TextView tvTotal;
    public final TextView tvNews;
    public final TextView tvProduct;
    public final TextView tvCodeProduct;
    public final TextView tvBank2;
    public final TextView tvBill;
    public final TextView tvSheet;
    public final TextView tvMarkup;
    public final TextView tvTotalMarkup;
    public final TextView tvTotalBill;

    private ActivityDetailTransferBinding(ConstraintLayout root, View btnBack, View btnTransfer, TextView tvHeaderTitle, TextView tvNoRek, TextView tvName, TextView tvBank, TextView tvNominalTf, TextView tvAdminCost, TextView tvTotal, TextView tvNews, TextView tvProduct, TextView tvCodeProduct, TextView tvBank2, TextView tvBill, TextView tvSheet, TextView tvMarkup, TextView tvTotalMarkup, TextView tvTotalBill, View wrapperLoading, TextView tvBalance, TextView tvRemainingBalance) {
        // The base receives the root plus six views, in its own parameter order: the back and
        // transfer buttons, wrapper_loading, tvBalance and tvRemainingBalance.
        super(root, btnBack, btnTransfer, wrapperLoading, tvBalance, tvRemainingBalance);
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvNoRek = tvNoRek;
        this.tvName = tvName;
        this.tvBank = tvBank;
        this.tvNominalTf = tvNominalTf;
        this.tvAdminCost = tvAdminCost;
        this.tvTotal = tvTotal;
        this.tvNews = tvNews;
        this.tvProduct = tvProduct;
        this.tvCodeProduct = tvCodeProduct;
        this.tvBank2 = tvBank2;
        this.tvBill = tvBill;
        this.tvSheet = tvSheet;
        this.tvMarkup = tvMarkup;
        this.tvTotalMarkup = tvTotalMarkup;
        this.tvTotalBill = tvTotalBill;
    }

    public static ActivityDetailTransferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDetailTransferBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false means the parent only supplies layout params; the
        // view is added to it afterwards, and only when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_detail_transfer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityDetailTransferBinding bind(View rootView) {
        // Holds the id currently being looked up, so the error message can name it.
        int id = 0;
        View[] v = new View[21];
        // Must stay in constructor order: index 0 btnBack, 1 btnTransfer, 2 to 17 the text fields
        // from tv_header_title to tvTotalBill, 18 wrapper_loading, 19 tvBalance, 20
        // tvRemainingBalance; ids and v both have 21 slots.
        int[] ids = {R.id.btnBack, R.id.btnTransfer, R.id.tv_header_title, R.id.tvNoRek, R.id.tvName, R.id.tvBank, R.id.tvNominalTf, R.id.tvAdminCost, R.id.tvTotal, R.id.tvNews, R.id.tvProduct, R.id.tvCodeProduct, R.id.tvBank2, R.id.tvBill, R.id.tvSheet, R.id.tvMarkup, R.id.tvTotalMarkup, R.id.tvTotalBill, R.id.wrapper_loading, R.id.tvBalance, R.id.tvRemainingBalance};
        for (int i = 0; i < ids.length; i++) {
            id = ids[i];
            v[i] = ViewBindings.findChildViewById(rootView, id);
            if (v[i] == null) {
                // getResourceName gives the full package:type/name form of the missing id.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        // The root must be a ConstraintLayout, and slots 2 to 17 and 19 to 20 must be TextViews,
        // or the casts throw ClassCastException; slots 0, 1 and 18 are kept as plain views.
        return new ActivityDetailTransferBinding((ConstraintLayout) rootView, v[0], v[1], (TextView) v[2], (TextView) v[3], (TextView) v[4], (TextView) v[5], (TextView) v[6], (TextView) v[7], (TextView) v[8], (TextView) v[9], (TextView) v[10], (TextView) v[11], (TextView) v[12], (TextView) v[13], (TextView) v[14], (TextView) v[15], (TextView) v[16], (TextView) v[17], v[18], (TextView) v[19], (TextView) v[20]);
    }
}
