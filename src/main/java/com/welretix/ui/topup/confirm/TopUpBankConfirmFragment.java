/*
 * Shows a bottom sheet that confirms a bank-transfer top-up. The constructor keeps the server
 * response, a logo resource and the nominal string. onCreate applies the custom bottom-sheet
 * style. onCreateView inflates the layout and binds its child views into an AboutBinding stored in
 * binding. onViewCreated then fills those views from the three kept values and attaches click
 * handlers. Because binding is set only by a successful onCreateView and cleared in onDestroyView,
 * onViewCreated depends on onCreateView having returned normally first.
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
import com.welretix.model.response.TopUpBankResponse;

import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

import topup.CopyClickListener;

import app.addressbook.databinding.AboutBinding;

public final class TopUpBankConfirmFragment extends Hilt_TopUpBankConfirmFragment {
   public static final int CLASS_ID;
   public final TopUpBankResponse response;
   /**
    * Drawable resource id for the bank logo. The value -1 means there is no logo, and
    * onViewCreated hides the image instead of setting it.
    */
   public final int bankLogoRes;
   /**
    * Top-up amount as decimal digits. onViewCreated parses it with Integer.parseInt, so it must
    * fit in an int. For example "50000" works, but a blank or non-numeric value throws
    * NumberFormatException when the view is created.
    */
   public final String nominal;
   /**
    * Holds the views from a successful onCreateView until onDestroyView sets it back to null.
    */
   public AboutBinding binding;

   static {
      CLASS_ID = 0;
   }

   public TopUpBankConfirmFragment(TopUpBankResponse response, int bankLogoRes, String nominal) {
      this.response = response;
      this.bankLogoRes = bankLogoRes;
      this.nominal = nominal;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes. It is set in onCreate
      // so that it is in place before the dialog and its view are created.
      this.setStyle(0, StyleIds.customBottomSheet);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // The container is passed only for layout parameters. Passing false for attachToRoot returns
      // the inflated root itself, which the fragment attaches.
      View view = inflater.inflate(LayoutIds.fragment_top_up_bank_confirm, container, false);
      // Look up each required child view; the first missing one is reported by its resource name.
      int id = ViewIds.btnClose;
      AppCompatButton btnClose = (AppCompatButton) ViewBindings.findChildViewById(view, id);
      if (btnClose != null) {
         id = ViewIds.btn_copy_norek;
         ImageView btnCopyNorek = (ImageView) ViewBindings.findChildViewById(view, id);
         if (btnCopyNorek != null) {
            id = ViewIds.btn_copy_total;
            ImageView btnCopyTotal = (ImageView) ViewBindings.findChildViewById(view, id);
            if (btnCopyTotal != null) {
               id = ViewIds.iv_bank;
               ImageView ivBank = (ImageView) ViewBindings.findChildViewById(view, id);
               if (ivBank != null) {
                  id = ViewIds.label_an;
                  // label_an, label_unix and txtNominal must exist in the layout, but they are
                  // only checked, not kept in the binding.
                  if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                     id = ViewIds.label_transfer;
                     TextView labelTransfer = (TextView) ViewBindings.findChildViewById(view, id);
                     if (labelTransfer != null) {
                        id = ViewIds.label_tv_total;
                        TextView labelTvTotal = (TextView) ViewBindings.findChildViewById(view, id);
                        if (labelTvTotal != null) {
                           id = ViewIds.label_unix;
                           if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                              id = ViewIds.lineClose;
                              View lineClose = ViewBindings.findChildViewById(view, id);
                              if (lineClose != null) {
                                 id = ViewIds.lineDotted;
                                 ImageView lineDotted = (ImageView) ViewBindings.findChildViewById(view, id);
                                 if (lineDotted != null) {
                                    id = ViewIds.tv_label_bank_name;
                                    TextView tvLabelBankName = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvLabelBankName != null) {
                                       id = ViewIds.tv_name_an;
                                       TextView tvNameAn = (TextView) ViewBindings.findChildViewById(view, id);
                                       if (tvNameAn != null) {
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
                                                      if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                         id = ViewIds.txtTitle;
                                                         TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                         if (txtTitle != null) {
                                                            // Reached only when every lookup succeeded. The
                                                            // binding is built from the root and the found
                                                            // views, stored in binding, and its root is returned
                                                            // as the fragment's view. The cast requires the
                                                            // layout root to be a ConstraintLayout.
                                                            ConstraintLayout root = (this.binding = new AboutBinding((ConstraintLayout) view,
                                                                  btnClose, btnCopyNorek, btnCopyTotal, ivBank, labelTransfer,
                                                                  labelTvTotal, lineClose, lineDotted, tvLabelBankName, tvNameAn,
                                                                  tvNominalTopUp, tvRek, tvTotalTopup, tvUnixCode, txtTitle))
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
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null, and id still holds that view's id. For example,
      // if txtTitle is absent, the message names txtTitle's resource.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Dropping the binding lets the destroyed view hierarchy be released even though the
      // fragment object may outlive its view.
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Back presses and taps outside the sheet no longer dismiss it.
      this.setCancelable(false);
      AboutBinding binding = this.binding;
      // Throws if onViewCreated runs without a binding from onCreateView.
      Intrinsics.checkNotNull(binding);
      ImageView ivBank = (ImageView) binding.buttonIcon;
      int logoRes = this.bankLogoRes;
      // With the -1 sentinel, the image is set to GONE (8) so it takes no space in the layout. Any
      // other value is used as a drawable id.
      if (logoRes == -1) {
         Intrinsics.checkNotNullExpressionValue(ivBank, "ivBank");
         ivBank.setVisibility(8);
      } else {
         ivBank.setImageResource(logoRes);
      }

      TextView tvNominal = (TextView) binding.footerLayout;
      // The nominal must parse as an int. For example "50000" is shown as "Rp. 50000", with no
      // grouping separators.
      Integer nominalValue = Integer.parseInt(this.nominal);
      tvNominal.setText(nominalValue == null ? "" : new StringBuilder("Rp. ").append(nominalValue).toString());
      TextView tvUniqueId = (TextView) binding.relativeLayout;
      TopUpBankResponse response = this.response;
      tvUniqueId.setText(response.getUniqueId());
      TextView tvAmount = (TextView) binding.titleLayout;
      // The response amount is formatted the same way, so "50123" becomes "Rp. 50123". A
      // non-numeric amount, or one outside the int range, throws NumberFormatException.
      Integer amountValue = Integer.parseInt(response.getAmount());
      tvAmount.setText(amountValue != null ? new StringBuilder("Rp. ").append(amountValue).toString() : "");
      // Bank name, account number and account holder name are copied from the response unchanged.
      binding.title3.setText(response.getBank());
      ((TextView) binding.guideline).setText(response.getBankAccNum());
      binding.title4.setText(response.getBankAccName());
      ((ImageView) binding.denyButton).setOnClickListener(new CopyClickListener(this, 0));
      CopyClickListener copyTotalListener = new CopyClickListener(this, 1);
      binding.closeImage.setOnClickListener(copyTotalListener);
      ((AppCompatButton) binding.agreeButton).setOnClickListener(new CopyClickListener(this, 2));
   }
}
