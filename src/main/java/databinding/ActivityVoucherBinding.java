/*
 * Binds layout/activity_voucher, which holds a category list and a voucher list, each paired with
 * a shimmer placeholder. bind looks up six required views in order and throws NullPointerException
 * naming the first one absent. The private constructor stores them and copies four of them into
 * alias fields, so each alias is the same object as its typed field. inflate builds the layout
 * unattached and adds it to a parent only when asked.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welretix.R;

/** View binding of layout/activity_voucher: its root and the views its screen reads, looked up by id as generated view binding does. */
public final class ActivityVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView rvCategoryVoucher;

  @NonNull
  public final RecyclerView rvUltraVoucher;

  /**
   * Both shimmers are required by bind, so a layout without them cannot be bound.
   */
  @NonNull
  public final ShimmerFrameLayout rvCategoryVoucherShimmer;

  @NonNull
  public final ShimmerFrameLayout rvUltraVoucherShimmer;

  /**
   * The same views under the names the voucher list's state observer reads: extraView and
   * footerView are the category shimmer and list, detailView and subtitleView the voucher shimmer
   * and list.
   */
  public final View extraView;
  public final View footerView;
  public final View detailView;
  public final View subtitleView;

  private ActivityVoucherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull EditText edtSearch, @NonNull RecyclerView rvCategoryVoucher, @NonNull RecyclerView rvUltraVoucher, @NonNull ShimmerFrameLayout rvCategoryVoucherShimmer, @NonNull ShimmerFrameLayout rvUltraVoucherShimmer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edtSearch = edtSearch;
    this.rvCategoryVoucher = rvCategoryVoucher;
    this.rvUltraVoucher = rvUltraVoucher;
    this.rvCategoryVoucherShimmer = rvCategoryVoucherShimmer;
    this.rvUltraVoucherShimmer = rvUltraVoucherShimmer;
    // The aliases are typed only as View, so code using these names gets just the View methods;
    // any change made through them affects the same views as the typed fields.
    this.extraView = rvCategoryVoucherShimmer;
    this.footerView = rvCategoryVoucher;
    this.detailView = rvUltraVoucherShimmer;
    this.subtitleView = rvUltraVoucher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, then attached with addView only when attachToParent is true; parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ActivityVoucherBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so a break leaves it naming the view that was not found.
    int id;
    missingId: {
      // This layout's back button is looked up as btn_back.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.rv_category_voucher;
      RecyclerView rvCategoryVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryVoucher == null) {
        break missingId;
      }

      id = R.id.rv_ultra_voucher;
      RecyclerView rvUltraVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvUltraVoucher == null) {
        break missingId;
      }

      id = R.id.rv_category_voucher_shimmer;
      ShimmerFrameLayout rvCategoryVoucherShimmer = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryVoucherShimmer == null) {
        break missingId;
      }

      id = R.id.rv_ultra_voucher_shimmer;
      ShimmerFrameLayout rvUltraVoucherShimmer = ViewBindings.findChildViewById(rootView, id);
      if (rvUltraVoucherShimmer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when rootView is not a ConstraintLayout; a found
      // view of another type fails the same way at its assignment above.
      return new ActivityVoucherBinding((ConstraintLayout) rootView, btnBack, edtSearch, rvCategoryVoucher, rvUltraVoucher, rvCategoryVoucherShimmer, rvUltraVoucherShimmer);
    }
    // getResourceName gives the full resource name of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
