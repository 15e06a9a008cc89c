/*
 * Inflates or binds the price-plan screen's layout and keeps typed references to its views.
 * inflate always inflates unattached and only then adds the root to a parent, so bind sees the
 * same tree either way. bind looks up the required views in turn and builds the binding only when
 * all seven exist. The constructor then fills four alias fields: two point at views already held,
 * and two are found by id inside the root.
 */
package com.welretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/** View binding of layout/activity_add_product_price_plan: its root and the views its screen reads, looked up by id as generated view binding does. */
public final class ActivityAddProductPricePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnSaveChange;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final EditText edtSearchProduct;

  @NonNull
  public final RecyclerView rvProductMarkup;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshMarkup;

  @NonNull
  public final LinearLayout wrapperSummary;

  // The views under the names the screen's result observer (AddProductStateObserver) reads: the
  // progress bar, the save button, the summary's text and the product list.
  public final android.view.View progress;
  public final AppCompatButton actionButton;
  public final android.widget.TextView titleText;
  public final RecyclerView listView;

  private ActivityAddProductPricePlanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull AppCompatButton btnSaveChange, @NonNull AppCompatButton btnSearch, @NonNull EditText edtSearchProduct, @NonNull RecyclerView rvProductMarkup, @NonNull SwipeRefreshLayout swipeRefreshMarkup, @NonNull LinearLayout wrapperSummary) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSaveChange = btnSaveChange;
    this.btnSearch = btnSearch;
    this.edtSearchProduct = edtSearchProduct;
    this.rvProductMarkup = rvProductMarkup;
    this.swipeRefreshMarkup = swipeRefreshMarkup;
    this.wrapperSummary = wrapperSummary;
    // Unlike the seven views bind checks, progress_bar and txtSummary are looked up without a
    // check, so progress and titleText are null when the layout lacks them.
    this.progress = rootView.findViewById(R.id.progress_bar);
    // actionButton and listView are the same objects as btnSaveChange and rvProductMarkup, so any
    // change made through one name shows through the other.
    this.actionButton = btnSaveChange;
    this.titleText = rootView.findViewById(R.id.txtSummary);
    this.listView = rvProductMarkup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProductPricePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProductPricePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so inflate returns the layout's own root, which bind casts to ConstraintLayout;
    // attaching by hand afterwards keeps that, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_product_price_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ActivityAddProductPricePlanBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after any break, it still holds the id
    // whose lookup failed, and the error message names that id.
    int id;
    // Each failed lookup breaks out of this block. The block's last statement returns, so the code
    // after it runs only through a break.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save_change;
      AppCompatButton btnSaveChange = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChange == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edt_search_product;
      EditText edtSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchProduct == null) {
        break missingId;
      }

      id = R.id.rv_product_markup;
      RecyclerView rvProductMarkup = ViewBindings.findChildViewById(rootView, id);
      if (rvProductMarkup == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_markup;
      SwipeRefreshLayout swipeRefreshMarkup = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMarkup == null) {
        break missingId;
      }

      id = R.id.wrapper_summary;
      LinearLayout wrapperSummary = ViewBindings.findChildViewById(rootView, id);
      if (wrapperSummary == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityAddProductPricePlanBinding((ConstraintLayout) rootView, btnBack, btnSaveChange, btnSearch, edtSearchProduct, rvProductMarkup, swipeRefreshMarkup, wrapperSummary);
    }
    // For example, if only rv_product_markup is absent, the four lookups before it succeed, id
    // holds its id, and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
