/*
 * Binds the transfer-promo screen's views: a bank-name autocomplete field, back and barcode-scan
 * buttons, a check button, a number field, two radio buttons and the promo list. bind checks these
 * eight ids under the root before the constructor runs. The constructor then fills five more
 * fields. Four are second names for views already bound, so listeners reach the same view under
 * either name. The fifth is a shimmer looked up without any check.
 */
package com.welretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/** View binding of layout/activity_transfer_promo: its root and the views its screen reads, looked up by id as generated view binding does. */
public final class ActivityTransferPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView bankName;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBarcodeScan;

  @NonNull
  public final AppCompatButton btnCheck;

  @NonNull
  public final EditText edtId;

  @NonNull
  public final RadioButton rbRekCheck;

  @NonNull
  public final RadioButton rbTransferProduct;

  @NonNull
  public final RecyclerView rvPromoTransfer;

  /** The promo list's loading placeholder (rv_promo_transfer_shimmer). */
  public final com.facebook.shimmer.ShimmerFrameLayout rvPromoTransferShimmer;

  /** The number field (edtId) under the name the promo-code observer writes it by. */
  public final EditText inputPromoCode;

  /**
   * rbTransferProduct, btnCheck and bankName under the names the click listener of the screen
   * (TransferPromoClickListener action 2) and its bank-name item handler read.
   */
  @NonNull
  public final RadioButton progressView;

  /**
   * This is the same object as btnCheck, so enabling it or changing its text through one name
   * shows through the other.
   */
  @NonNull
  public final AppCompatButton actionView;

  /**
   * This is the same object as bankName and is assigned in the constructor.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView footerView;

  /**
   * Only the eight views bind checked arrive as arguments; the remaining fields are derived inside
   * this constructor.
   */
  private ActivityTransferPromoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatAutoCompleteTextView bankName, @NonNull ImageView btnBack, @NonNull ImageView btnBarcodeScan, @NonNull AppCompatButton btnCheck, @NonNull EditText edtId, @NonNull RadioButton rbRekCheck, @NonNull RadioButton rbTransferProduct, @NonNull RecyclerView rvPromoTransfer) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.btnBack = btnBack;
    this.btnBarcodeScan = btnBarcodeScan;
    this.btnCheck = btnCheck;
    this.edtId = edtId;
    this.rbRekCheck = rbRekCheck;
    this.rbTransferProduct = rbTransferProduct;
    this.rvPromoTransfer = rvPromoTransfer;
    // This is looked up with findViewById after bind's checks, so it is null when the layout has
    // no rv_promo_transfer_shimmer, and the field carries no @NonNull.
    this.rvPromoTransferShimmer = rootView.findViewById(R.id.rv_promo_transfer_shimmer);
    // These four assignments reuse views already bound instead of searching again, so each pair of
    // names always refers to a single view.
    this.inputPromoCode = edtId;
    this.progressView = rbTransferProduct;
    this.actionView = btnCheck;
    this.footerView = bankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives root layout params built from parent and
    // returns root rather than parent.
    View root = inflater.inflate(R.layout.activity_transfer_promo, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ActivityTransferPromoBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return, leaving id at the id that failed. For example,
    // if btn_barcode_scan is absent, bank_name and btn_back are found first, then the message
    // names btn_barcode_scan and btn_check and the later ids are never searched.
    missingId: {
      id = R.id.bank_name;
      AppCompatAutoCompleteTextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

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

      id = R.id.btn_check;
      AppCompatButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.edt_id;
      EditText edtId = ViewBindings.findChildViewById(rootView, id);
      if (edtId == null) {
        break missingId;
      }

      id = R.id.rb_rek_check;
      RadioButton rbRekCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbRekCheck == null) {
        break missingId;
      }

      id = R.id.rb_transfer_product;
      RadioButton rbTransferProduct = ViewBindings.findChildViewById(rootView, id);
      if (rbTransferProduct == null) {
        break missingId;
      }

      id = R.id.rv_promo_transfer;
      RecyclerView rvPromoTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rvPromoTransfer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityTransferPromoBinding((ConstraintLayout) rootView, bankName, btnBack, btnBarcodeScan, btnCheck, edtId, rbRekCheck, rbTransferProduct, rvPromoTransfer);
    }
    // getResourceName yields the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
