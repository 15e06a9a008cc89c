/*
 * Shows a bottom sheet with payment instructions for a store top-up. The constructor keeps a logo
 * resource, the total nominal and a payment number, and sets a fixed store name. onCreate sets the
 * sheet style, and onCreateView binds the inflated layout into a PanelBinding held in binding.
 * onViewCreated fills the logo, caption, formatted total and payment number, then attaches two
 * click handlers. binding is valid only between onCreateView and onDestroyView, and it must be
 * present when onViewCreated runs.
 */
package com.welretix.ui.topup.confirm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.res.LayoutIds;
import app.res.StringIds;
import app.res.StyleIds;
import app.res.ViewIds;

import topup.CopyPaymentNumberListener;

import app.addressbook.databinding.PanelBinding;

public final class TopUpMerchantResultFragment extends BottomSheetDialogFragment {
   public static final int CLASS_ID;
   /**
    * Drawable resource id shown as the store logo. It is applied without any sentinel check.
    */
   public final int martLogoRes;
   public final String totalNominal;
   public final String payNum;
   /**
    * Fixed by the constructor. In this class it is used only as the format argument of the caption
    * string.
    */
   public final String martName;
   public PanelBinding binding;

   static {
      CLASS_ID = 0;
   }

   public TopUpMerchantResultFragment(int martLogoRes, String totalNominal, String payNum) {
      super();
      // Passing null for either string throws here at construction rather than later in
      // onViewCreated.
      Intrinsics.checkNotNullParameter(totalNominal, "totalNominal");
      Intrinsics.checkNotNullParameter(payNum, "payNum");
      this.martLogoRes = martLogoRes;
      this.totalNominal = totalNominal;
      this.payNum = payNum;
      this.martName = "Alfamart";
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setStyle(0, StyleIds.customBottomSheet);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(LayoutIds.fragment_top_up_merchant_result, container, false);
      // Look up each required child view; the first missing one is reported by its resource name.
      int id = ViewIds.btn_close;
      AppCompatButton btnClose = (AppCompatButton) ViewBindings.findChildViewById(view, id);
      if (btnClose != null) {
         id = ViewIds.btn_copy_norek;
         ImageView btnCopyNorek = (ImageView) ViewBindings.findChildViewById(view, id);
         if (btnCopyNorek != null) {
            id = ViewIds.iv_merchant;
            ImageView ivMerchant = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivMerchant != null) {
               id = ViewIds.lineClose;
               View lineClose = ViewBindings.findChildViewById(view, id);
               if (lineClose != null) {
                  id = ViewIds.tv_pay_no;
                  TextView tvPayNo = (TextView) ViewBindings.findChildViewById(view, id);
                  if (tvPayNo != null) {
                     id = ViewIds.tv_total_payment;
                     TextView tvTotalPayment = (TextView) ViewBindings.findChildViewById(view, id);
                     if (tvTotalPayment != null) {
                        id = ViewIds.txtInstruksi;
                        TextView txtInstruksi = (TextView) ViewBindings.findChildViewById(view, id);
                        if (txtInstruksi != null) {
                           id = ViewIds.txt_payment_num;
                           TextView txtPaymentNum = (TextView) ViewBindings.findChildViewById(view, id);
                           if (txtPaymentNum != null) {
                              id = ViewIds.txt_payment_total;
                              TextView txtPaymentTotal = (TextView) ViewBindings.findChildViewById(view, id);
                              if (txtPaymentTotal != null) {
                                 id = ViewIds.txtTransactionSuccess;
                                 TextView txtTransactionSuccess = (TextView) ViewBindings.findChildViewById(view, id);
                                 if (txtTransactionSuccess != null) {
                                    // All ten required views were found. The binding is built from
                                    // them, stored in binding, and its root is returned as the
                                    // fragment's view.
                                    ConstraintLayout root = (this.binding = new PanelBinding((ConstraintLayout) view, btnClose,
                                          btnCopyNorek, ivMerchant, lineClose, tvPayNo, tvTotalPayment, txtInstruksi,
                                          txtPaymentNum, txtPaymentTotal, txtTransactionSuccess))
                                          .getRoot();
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    return root;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // id still holds the id of the first view whose lookup returned null, so the message names
      // that resource.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Clearing binding releases the destroyed views. Any later read sees null.
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // The sheet cannot be dismissed by the back button or by tapping outside it.
      this.setCancelable(false);
      PanelBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      ((ImageView) binding.footer).setImageResource(this.martLogoRes);
      // The go_to_mart string resource is formatted with martName as its single argument.
      String caption = this.getString(StringIds.go_to_mart, this.martName);
      binding.captionText.setText(caption);
      // totalNominal must parse as an int. For example "75000" is shown as "Rp. 75000", with no
      // grouping separators. A non-numeric value throws NumberFormatException.
      Integer totalValue = Integer.parseInt(this.totalNominal);
      String totalText = totalValue == null ? "" : new StringBuilder("Rp. ").append(totalValue).toString();
      binding.subtitleText.setText(totalText);
      // The payment number is shown exactly as passed in.
      binding.titleText.setText(this.payNum);
      // The two controls get separate CopyPaymentNumberListener instances, each built with this
      // fragment and a distinct int (0 and 1).
      CopyPaymentNumberListener copyListener = new CopyPaymentNumberListener(this, 0);
      binding.logo.setOnClickListener(copyListener);
      ((AppCompatButton) binding.header).setOnClickListener(new CopyPaymentNumberListener(this, 1));
   }
}
