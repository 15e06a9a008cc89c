/*
 * Binds layout activity_ewallet to a back button, a barcode scan button, a buy button and a
 * customer id field, and adds showError, which puts an error on that field. Instances come from
 * inflate, which passes the inflated root to bind, or from bind directly. bind checks all four
 * views in order and throws on the first missing one, so every public field is non-null once an
 * instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/** View binding of layout/activity_ewallet: its root and the views its screen reads, looked up by id as generated view binding does. */
public final class ActivityEwalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBarcodeScan;

  @NonNull
  public final AppCompatButton btnBuyWallet;

  @NonNull
  public final EditText edtCustomerId;

  /**
   * Private, so the only way in is bind, after each view has been found.
   */
  private ActivityEwalletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull ImageView btnBarcodeScan, @NonNull AppCompatButton btnBuyWallet, @NonNull EditText edtCustomerId) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBarcodeScan = btnBarcodeScan;
    this.btnBuyWallet = btnBuyWallet;
    this.edtCustomerId = edtCustomerId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Shows an error from the screen's view model on the customer id field; null clears it. */
  public void showError(Object error) {
    // A non-null error goes through String.valueOf, so any object works: an Integer 42 shows "42"
    // and a String shows as it is. null removes both the message and the error icon from the
    // field.
    edtCustomerId.setError(error == null ? null : String.valueOf(error));
  }

  @NonNull
  public static ActivityEwalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEwalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root; if attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_ewallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ActivityEwalletBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw below, and only a full set of four views reaches the
    // return.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_barcode_scan;
      ImageView btnBarcodeScan = ViewBindings.findChildViewById(rootView, id);
      if (btnBarcodeScan == null) {
        break missingId;
      }

      // This id is camel case, unlike btn_back and btn_barcode_scan, and has to match the layout's
      // id exactly.
      id = R.id.btnBuyWallet;
      AppCompatButton btnBuyWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyWallet == null) {
        break missingId;
      }

      id = R.id.edt_customer_id;
      EditText edtCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (edtCustomerId == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ActivityEwalletBinding((ConstraintLayout) rootView, btnBack, btnBarcodeScan, btnBuyWallet, edtCustomerId);
    }
    // id still holds the failed lookup, so the message names that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
