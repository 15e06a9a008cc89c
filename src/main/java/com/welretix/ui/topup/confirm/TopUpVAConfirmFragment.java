/*
 * Shows a bottom sheet confirming a virtual-account top-up. It keeps the payment info, a logo
 * resource and the nominal, and onCreateView binds the inflated layout into a
 * FragmentDetailNormeFenBinding held in binding. onViewCreated shows the nominal, the admin cost
 * and their int sum, all formatted by ReceiptUtils.formatRupiahInteger. It also shows the payment
 * name and the VA number, then attaches two click handlers. binding is valid only between
 * onCreateView and onDestroyView, and the sheet cannot be dismissed by back press or an outside
 * tap.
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
import com.welretix.model.TopUpVANicePay;

import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

import topup.CopyVaNumberListener;

import app.addressbook.databinding.FragmentDetailNormeFenBinding;

import app.receipt.ReceiptUtils;

public final class TopUpVAConfirmFragment extends BottomSheetDialogFragment {
   public static final int CLASS_ID;
   /**
    * Supplies the admin cost, payment name and VA number. onViewCreated dereferences it without a
    * null check, so it must not be null.
    */
   public final TopUpVANicePay payInfo;
   /**
    * Drawable id for the payment logo. The value -1 hides the image instead.
    */
   public final int vaLogoRes;
   /**
    * Top-up amount as decimal digits. It is parsed twice with Integer.parseInt in onViewCreated,
    * so it must fit in an int.
    */
   public final String nominal;
   public FragmentDetailNormeFenBinding binding;

   static {
      CLASS_ID = 0;
   }

   public TopUpVAConfirmFragment(TopUpVANicePay payInfo, int vaLogoRes, String nominal) {
      this.payInfo = payInfo;
      this.vaLogoRes = vaLogoRes;
      this.nominal = nominal;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Style 0 is DialogFragment.STYLE_NORMAL with the custom bottom-sheet theme. It is set
      // before the dialog is created.
      this.setStyle(0, StyleIds.customBottomSheet);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // The container supplies layout parameters only. The inflated root is returned without being
      // attached.
      View view = inflater.inflate(LayoutIds.fragment_top_up_v_a_confirm, container, false);
      // Look up each required child view; the first missing one is reported by its resource name.
      int id = ViewIds.btnClose;
      AppCompatButton btnClose = (AppCompatButton) ViewBindings.findChildViewById(view, id);
      if (btnClose != null) {
         id = ViewIds.btn_copy_norek;
         ImageView btnCopyNorek = (ImageView) ViewBindings.findChildViewById(view, id);
         if (btnCopyNorek != null) {
            id = ViewIds.iv_payment;
            ImageView ivPayment = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivPayment != null) {
               id = ViewIds.label_transfer;
               TextView labelTransfer = (TextView) ViewBindings.findChildViewById(view, id);
               if (labelTransfer != null) {
                  id = ViewIds.label_tv_total;
                  TextView labelTvTotal = (TextView) ViewBindings.findChildViewById(view, id);
                  if (labelTvTotal != null) {
                     id = ViewIds.label_unix;
                     TextView labelUnix = (TextView) ViewBindings.findChildViewById(view, id);
                     if (labelUnix != null) {
                        id = ViewIds.lineClose;
                        // lineClose and lineDotted must exist in the layout, but they are only
                        // checked, not stored in the binding.
                        if (ViewBindings.findChildViewById(view, id) != null) {
                           id = ViewIds.lineDotted;
                           if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                              id = ViewIds.tv_label_bank_name;
                              TextView tvLabelBankName = (TextView) ViewBindings.findChildViewById(view, id);
                              if (tvLabelBankName != null) {
                                 id = ViewIds.tv_nominal_top_up;
                                 TextView tvNominalTopUp = (TextView) ViewBindings.findChildViewById(view, id);
                                 if (tvNominalTopUp != null) {
                                    id = ViewIds.tv_rek;
                                    TextView tvRek = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvRek != null) {
                                       id = ViewIds.tv_total_topup;
                                       TextView tvTotalTopup = (TextView) ViewBindings.findChildViewById(view, id);
                                       if (tvTotalTopup != null) {
                                          id = ViewIds.tv_unix_code;
                                          TextView tvUnixCode = (TextView) ViewBindings.findChildViewById(view, id);
                                          if (tvUnixCode != null) {
                                             id = ViewIds.txtNominal;
                                             TextView txtNominal = (TextView) ViewBindings.findChildViewById(view, id);
                                             if (txtNominal != null) {
                                                id = ViewIds.txtTitle;
                                                TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (txtTitle != null) {
                                                   ConstraintLayout root;
                                                   // root and the binding's root are the same inflated
                                                   // view, so the view returned is the one the binding
                                                   // wraps.
                                                   this.binding = new FragmentDetailNormeFenBinding(root = (ConstraintLayout) view,
                                                         btnClose, btnCopyNorek, ivPayment, labelTransfer, labelTvTotal, labelUnix,
                                                         tvLabelBankName, tvNominalTopUp, tvRek, tvTotalTopup, tvUnixCode, txtNominal,
                                                         txtTitle);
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
                  }
               }
            }
         }
      }
      // id still holds the id of the first missing view, so the message names that resource.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Setting binding to null releases the destroyed view hierarchy while the fragment object
      // may still live.
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Back presses and outside taps no longer close the sheet.
      this.setCancelable(false);
      FragmentDetailNormeFenBinding binding = this.binding;
      // Throws if onViewCreated runs without the binding from onCreateView.
      Intrinsics.checkNotNull(binding);
      ImageView ivPayment = (ImageView) binding.ivPayment;
      int logoRes = this.vaLogoRes;
      // With -1 the payment image is set to GONE (8) and takes no space. Any other value is set as
      // the drawable.
      if (logoRes == -1) {
         Intrinsics.checkNotNullExpressionValue(ivPayment, "ivPayment");
         ivPayment.setVisibility(8);
      } else {
         ivPayment.setImageResource(logoRes);
      }

      String nominal = this.nominal;
      // For example, nominal "50000" is parsed to 50000 and then passed to ReceiptUtils for
      // display. Non-numeric text throws NumberFormatException.
      String nominalText = ReceiptUtils.formatRupiahInteger(Integer.parseInt(nominal));
      binding.tvNominalTopUp.setText(nominalText);
      TopUpVANicePay payInfo = this.payInfo;
      String adminCost = payInfo.getAdminCost();
      // A null admin cost is passed on as null for display, and the total below counts it as 0.
      String adminText = ReceiptUtils.formatRupiahInteger(adminCost != null ? Integer.valueOf(Integer.parseInt(adminCost)) : null);
      binding.tvUnixCode.setText(adminText);
      int nominalValue = Integer.parseInt(nominal);
      String totalAdminCost = payInfo.getAdminCost();
      // Without an admin cost the total is the nominal alone.
      // Example: nominal "50000" and admin cost "4000" format 54000. The sum is int arithmetic and
      // wraps past 2147483647.
      String totalText = ReceiptUtils.formatRupiahInteger((totalAdminCost != null ? Integer.parseInt(totalAdminCost) : 0) + nominalValue);
      binding.tvTotalTopup.setText(totalText);
      String payName = payInfo.getPayName();
      // payNameEmpty is true for both a null name and an empty string.
      boolean payNameEmpty;
      if (payName != null && payName.length() != 0) {
         payNameEmpty = false;
      } else {
         payNameEmpty = true;
      }

      TextView tvLabelBankName = binding.tvLabelBankName;
      // With no payment name the label is hidden rather than shown blank. Otherwise the name from
      // payInfo is displayed.
      if (payNameEmpty) {
         tvLabelBankName.setVisibility(8);
      } else {
         tvLabelBankName.setText(payInfo.getPayName());
      }

      // The VA number is shown exactly as payInfo returns it.
      binding.tvRek.setText(payInfo.getVANumber());
      // The two controls get separate CopyVaNumberListener instances, each built with this
      // fragment and a distinct int (0 and 1).
      CopyVaNumberListener copyListener = new CopyVaNumberListener(this, 0);
      binding.btnCopyNorek.setOnClickListener(copyListener);
      ((AppCompatButton) binding.btnClose).setOnClickListener(new CopyVaNumberListener(this, 1));
   }
}
