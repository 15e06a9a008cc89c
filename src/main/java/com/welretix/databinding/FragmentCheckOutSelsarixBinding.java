/*
 * Holds the root of layout fragment_check_out_selsarix with its buy button and the text views that
 * show the order's code, phone number and cost lines. inflate creates the tree and passes it to
 * bind, which requires all seven ids in turn and builds the binding only if every one is found.
 * Each lookup's generic result is cast on assignment, so a view of the wrong class at one of these
 * ids fails with ClassCastException instead.
 */
package com.welretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/** View binding of layout/fragment_check_out_selsarix: its root and the views its screen reads, looked up by id as generated view binding does. */
public final class FragmentCheckOutSelsarixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBuy;

  /** btnBuy, under the name the screen's observer (CheckOutSelsarixObserver) reads. */
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView tvAdminCost;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvFeeCost;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so only bind calls it, after every argument has been checked for null.
   */
  private FragmentCheckOutSelsarixBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnBuy, @NonNull TextView tvAdminCost, @NonNull TextView tvCode, @NonNull TextView tvFeeCost, @NonNull TextView tvPhoneNumber, @NonNull TextView tvPrice, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    // button receives the same reference as btnBuy, so a listener or enabled state set through one
    // is seen through the other.
    this.button = btnBuy;
    this.tvAdminCost = tvAdminCost;
    this.tvCode = tvCode;
    this.tvFeeCost = tvFeeCost;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPrice = tvPrice;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckOutSelsarixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckOutSelsarixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed to the inflater; the parent only gives layout params, and the
    // addView below attaches, throwing NullPointerException if parent is null while attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_check_out_selsarix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static FragmentCheckOutSelsarixBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btn_buy, tv_admin_cost, tv_code, tv_fee_cost, tv_phone_number, tv_price,
    // tv_total; a layout lacking both tv_code and tv_total reports tv_code, because the block is
    // left at the first null.
    missingId: {
      id = R.id.btn_buy;
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.tv_admin_cost;
      TextView tvAdminCost = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminCost == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_fee_cost;
      TextView tvFeeCost = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeCost == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException unless the layout's root is a
      // ConstraintLayout.
      return new FragmentCheckOutSelsarixBinding((ConstraintLayout) rootView, btnBuy, tvAdminCost, tvCode, tvFeeCost, tvPhoneNumber, tvPrice, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
