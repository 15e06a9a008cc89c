/*
 * Gives the downline screen typed access to its controls, the scroll and refresh containers and
 * the downline list. It also exposes summary and list-state views under the names its observer
 * reads. bind checks eight required children and passes them to the constructor. The constructor
 * then fills five extra fields with plain findViewById lookups and aliases the list under a second
 * name. Callers go through inflate or bind; nothing is changed after construction.
 */
package com.welretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/** View binding of layout/activity_downline: its root and the views its screen reads, looked up by id as generated view binding does. */
public final class ActivityDownlineBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout. getRoot returns it, and the constructor
   * searches it for the extra views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView iconQr;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvDownline;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /** The summary and list-state views the downline observer fills (app.downline.click.DownlineObserver). */
  public final android.widget.TextView balanceView;

  public final android.widget.TextView countView;

  public final android.widget.TextView trxCountView;

  /**
   * Typed as View, so it can be any view class with id shimmer_downline without a cast failing.
   */
  public final View shimmerView;

  public final View emptyView;

  /** rvDownline, under the name the observer reads. */
  public final View recyclerView;

  /**
   * Private: only bind calls it, with all eight required views already found. The extra fields are
   * filled here instead of in bind.
   */
  private ActivityDownlineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull AppCompatButton btnRegister, @NonNull AppCompatButton btnReset, @NonNull EditText edtSearch, @NonNull ImageView iconQr, @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvDownline, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRegister = btnRegister;
    this.btnReset = btnReset;
    this.edtSearch = edtSearch;
    this.iconQr = iconQr;
    this.nestedScrollView = nestedScrollView;
    this.rvDownline = rvDownline;
    this.swipeRefresh = swipeRefresh;
    // Unlike the required views, these five are found with findViewById, which also matches
    // rootView itself, and nothing checks them. Each may therefore be null when the layout lacks
    // its id, and readers must allow for that. Assigning to a TextView field throws
    // ClassCastException if a view with that id has another class.
    this.balanceView = rootView.findViewById(R.id.tv_downline_balance);
    this.countView = rootView.findViewById(R.id.tv_downline_count);
    this.trxCountView = rootView.findViewById(R.id.tv_downline_trx_count);
    // Typed as View, like emptyView below, so any view class matches without a cast failure.
    this.shimmerView = rootView.findViewById(R.id.shimmer_downline);
    this.emptyView = rootView.findViewById(R.id.iv_empty_downline);
    // The same object as rvDownline, seen as a plain View, so RecyclerView methods need a cast
    // when reached through this name.
    this.recyclerView = rvDownline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is left false; when attachToParent is true, the root is added by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_downline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ActivityDownlineBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break the throw names the view that was
    // absent. For example, if only swipe_refresh is missing, all seven earlier lookups pass and
    // swipe_refresh is reported.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_register;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.icon_qr;
      ImageView iconQr = ViewBindings.findChildViewById(rootView, id);
      if (iconQr == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_downline;
      RecyclerView rvDownline = ViewBindings.findChildViewById(rootView, id);
      if (rvDownline == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, and the five optional views are resolved inside the
      // constructor.
      return new ActivityDownlineBinding((ConstraintLayout) rootView, btnBack, btnRegister, btnReset, edtSearch, iconQr, nestedScrollView, rvDownline, swipeRefresh);
    }
    // Only the required views can lead here; a missing optional view such as tv_downline_count
    // never throws and simply leaves its field null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
