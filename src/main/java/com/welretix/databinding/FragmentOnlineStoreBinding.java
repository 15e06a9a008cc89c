/*
 * Inflates or binds the online store layout and holds typed references to its ConstraintLayout
 * root and twelve child views, among them a search button and field, two RecyclerViews, two
 * ShimmerFrameLayouts and a quantity wrapper. Both inflate overloads end in bind, which checks
 * each id in a fixed order inside a labeled block. The first lookup that returns null breaks out,
 * and the id assigned last then names the missing view in the thrown exception. A binding is
 * returned only when all twelve views exist, so its public fields are never null.
 */
package com.welretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welretix.R;

/** View binding of layout/fragment_online_store: its root and the views its screen reads, looked up by id as generated view binding does. */
public final class FragmentOnlineStoreBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final EditText edtNameProduct;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvProductOnlineStore;

  @NonNull
  public final TextView tvNameProfile;

  /**
   * Despite the tv prefix this field is a ShimmerFrameLayout, not a TextView.
   */
  @NonNull
  public final ShimmerFrameLayout tvNameProfileShimmer;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvResultSearch;

  @NonNull
  public final LinearLayout wrapperQty;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentOnlineStoreBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSearch, @NonNull EditText edtNameProduct, @NonNull ImageView imageLogo, @NonNull LinearLayout layoutCategory, @NonNull ShimmerFrameLayout layoutShimmer, @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvProductOnlineStore, @NonNull TextView tvNameProfile, @NonNull ShimmerFrameLayout tvNameProfileShimmer, @NonNull TextView tvQty, @NonNull TextView tvResultSearch, @NonNull LinearLayout wrapperQty) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.edtNameProduct = edtNameProduct;
    this.imageLogo = imageLogo;
    this.layoutCategory = layoutCategory;
    this.layoutShimmer = layoutShimmer;
    this.rvCategory = rvCategory;
    this.rvProductOnlineStore = rvProductOnlineStore;
    this.tvNameProfile = tvNameProfile;
    this.tvNameProfileShimmer = tvNameProfileShimmer;
    this.tvQty = tvQty;
    this.tvResultSearch = tvResultSearch;
    this.wrapperQty = wrapperQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given a parent's layout params, so the caller
    // must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps root as the layout's own
    // top view, which bind needs; attaching inside inflate would return parent instead.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_online_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static FragmentOnlineStoreBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_search;
      // The generic result is cast to the local variable's type, so a view of another class under
      // this id throws ClassCastException rather than breaking out.
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edt_name_product;
      EditText edtNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (edtNameProduct == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.layout_category;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      ShimmerFrameLayout layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_product_online_store;
      RecyclerView rvProductOnlineStore = ViewBindings.findChildViewById(rootView, id);
      if (rvProductOnlineStore == null) {
        break missingId;
      }

      id = R.id.tv_name_profile;
      TextView tvNameProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProfile == null) {
        break missingId;
      }

      id = R.id.tv_name_profile_shimmer;
      ShimmerFrameLayout tvNameProfileShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProfileShimmer == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_result_search;
      TextView tvResultSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvResultSearch == null) {
        break missingId;
      }

      id = R.id.wrapper_qty;
      LinearLayout wrapperQty = ViewBindings.findChildViewById(rootView, id);
      if (wrapperQty == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root cast assumes a ConstraintLayout at the top
      // of the layout.
      return new FragmentOnlineStoreBinding((ConstraintLayout) rootView, btnSearch, edtNameProduct, imageLogo, layoutCategory, layoutShimmer, rvCategory, rvProductOnlineStore, tvNameProfile, tvNameProfileShimmer, tvQty, tvResultSearch, wrapperQty);
    }
    // getResourceName gives the full resource name of the failed id, so a missing quantity text is
    // reported as one ending in id/tv_qty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
