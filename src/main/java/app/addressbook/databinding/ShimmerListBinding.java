package app.addressbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welretix.R;

/**
 * getRoot returns whichever view the chosen constructor stored as root.
 */
public final class ShimmerListBinding {
    public final ConstraintLayout root;

    public final Spinner spinner;

    public final RecyclerView list;

    public final ShimmerFrameLayout loadingShimmer;

    /**
     * Stores its first argument as root.
     */
    public ShimmerListBinding(
            ConstraintLayout root,
            Spinner spinner,
            RecyclerView list,
            ShimmerFrameLayout loadingShimmer,
            int layoutType) {
        this.root = root;
        this.spinner = spinner;
        this.list = list;
        this.loadingShimmer = loadingShimmer;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /* The data package tabs' views under the names their screens and observers use. */

    /** The product list (rv_data). */
    public RecyclerView getRvData() {
        return list;
    }

    /** The operator spinner (opr_list_spinner). */
    public Spinner getOprListSpinner() {
        return spinner;
    }

    /** The list's loading shimmer (rv_data_shimmer). */
    public ShimmerFrameLayout getRvDataShimmer() {
        return loadingShimmer;
    }

    /** The list's loading shimmer (rv_data_shimmer). */
    public ShimmerFrameLayout getShimmerFrameLayout() {
        return loadingShimmer;
    }

    /**
     * Binds an inflated data package tab (fragment_data_package_all, _daily, _monthly, _weekly):
     * operator spinner, product list and its shimmer, as DataPackageAllFragment looks them up. A
     * missing view throws with its resource name.
     */
    public static ShimmerListBinding bind(View view) {
        int id = app.res.ViewIds.opr_list_spinner;
        Spinner spinner = view.findViewById(id);
        if (spinner != null) {
            id = app.res.ViewIds.rv_data;
            RecyclerView list = view.findViewById(id);
            if (list != null) {
                id = app.res.ViewIds.rv_data_shimmer;
                ShimmerFrameLayout shimmer = view.findViewById(id);
                if (shimmer != null) {
                    return new ShimmerListBinding((ConstraintLayout) view, spinner, list, shimmer, 0);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Unlike the other constructor, the first argument is ignored and the separate root argument
     * is stored, so getRoot returns that view instead.
     */
    public ShimmerListBinding(ConstraintLayout layout,
            Spinner spinner,
            RecyclerView list,
            ShimmerFrameLayout loadingShimmer,
            ConstraintLayout root,
            int layoutType) {
        this.spinner = spinner;
        this.list = list;
        this.loadingShimmer = loadingShimmer;
        this.root = root;
    }
    /*
     * The crediter screen (activity_crediter): null in the bindings the constructors above build.
     */
    /** Back button (btnBack). */
    public ImageView logo;
    /** Opens the "from" date picker (btn_once_date). */
    public ImageButton imageTwo;
    /** Opens the "to" date picker (btn_date). */
    public ImageButton imageOne;
    /** The picked "from" date (tv_once_date). */
    public TextView tvOnceDate;
    /** The picked "to" date (tv_date). */
    public TextView textTwo;
    public Button btnCek;
    /** Wraps the list; hidden while it has nothing to show (wrapper_not_null). */
    public LinearLayout wrapperNotNull;
    /** The debtor list (rv_credit_list). */
    public RecyclerView recyclerView;
    /** Search field (edt_search). */
    public EditText searchInput;

    public static ShimmerListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShimmerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_crediter, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        ShimmerListBinding binding = new ShimmerListBinding((ConstraintLayout) view, null, null, null, 1);
        binding.logo = (ImageView) require(view, R.id.btnBack);
        binding.imageTwo = (ImageButton) require(view, R.id.btn_once_date);
        binding.imageOne = (ImageButton) require(view, R.id.btn_date);
        binding.tvOnceDate = (TextView) require(view, R.id.tv_once_date);
        binding.textTwo = (TextView) require(view, R.id.tv_date);
        binding.btnCek = (Button) require(view, R.id.btn_cek);
        binding.wrapperNotNull = (LinearLayout) require(view, R.id.wrapper_not_null);
        binding.recyclerView = (RecyclerView) require(view, R.id.rv_credit_list);
        binding.searchInput = (EditText) require(view, R.id.edt_search);
        return binding;
    }

    private static View require(View root, int id) {
        View child = root.findViewById(id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return child;
    }
}

