/*
 * Shows a bottom sheet that confirms a QRIS top-up. It keeps an admin cost, a logo resource and a
 * nominal, and onCreateView binds the inflated layout into an ActivityInputIdBinding held in
 * binding. onViewCreated parses both amounts as ints and adds them into a total. It then displays
 * the nominal, admin cost and total through ReceiptUtils.formatRupiahInteger. The generate
 * button's click handler receives that same total.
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
import app.res.StyleIds;
import app.res.ViewIds;

import app.receipt.ReceiptUtils;
import app.receipt.ActivityInputIdBinding;

import app.onlinestore.binding.ClickDispatcher;

public final class TopUpQrisConfirmFragment extends BottomSheetDialogFragment {
   public static final int CLASS_ID;
   /**
    * Admin fee as decimal digits. It cannot be null after construction, and onViewCreated adds it
    * to the nominal.
    */
   public final String adminCost;
   public final int qrisLogoRes;
   /**
    * Top-up amount as decimal digits. It must parse as an int in onViewCreated.
    */
   public final String nominal;
   public ActivityInputIdBinding binding;

   static {
      CLASS_ID = 0;
   }

   public TopUpQrisConfirmFragment(String adminCost, int qrisLogoRes, String nominal, String title, String description) {
      super();
      // Both amount strings are rejected at construction if null.
      Intrinsics.checkNotNullParameter(adminCost, "adminCost");
      Intrinsics.checkNotNullParameter(nominal, "nominal");
      this.adminCost = adminCost;
      this.qrisLogoRes = qrisLogoRes;
      this.nominal = nominal;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Style 0 is DialogFragment.STYLE_NORMAL, and only the theme is replaced.
      this.setStyle(0, StyleIds.customBottomSheet);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(LayoutIds.fragment_top_up_qris_confirm, container, false);
      // Look up each required child view; the first missing one is reported by its resource name.
      int id = ViewIds.btnGenerate;
      AppCompatButton btnGenerate = (AppCompatButton) ViewBindings.findChildViewById(view, id);
      if (btnGenerate != null) {
         id = ViewIds.iv_logo;
         ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(view, id);
         if (ivLogo != null) {
            id = ViewIds.lineClose;
            View lineClose = ViewBindings.findChildViewById(view, id);
            if (lineClose != null) {
               id = ViewIds.line_dotted;
               View lineDotted = ViewBindings.findChildViewById(view, id);
               if (lineDotted != null) {
                  id = ViewIds.tv_admin_cost;
                  TextView tvAdminCost = (TextView) ViewBindings.findChildViewById(view, id);
                  if (tvAdminCost != null) {
                     id = ViewIds.tv_nominal;
                     TextView tvNominal = (TextView) ViewBindings.findChildViewById(view, id);
                     if (tvNominal != null) {
                        id = ViewIds.tv_pay_total;
                        TextView tvPayTotal = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvPayTotal != null) {
                           id = ViewIds.txtAdminCost;
                           TextView txtAdminCost = (TextView) ViewBindings.findChildViewById(view, id);
                           if (txtAdminCost != null) {
                              id = ViewIds.txtDetailTopUp;
                              TextView txtDetailTopUp = (TextView) ViewBindings.findChildViewById(view, id);
                              if (txtDetailTopUp != null) {
                                 id = ViewIds.txtNominal;
                                 TextView txtNominal = (TextView) ViewBindings.findChildViewById(view, id);
                                 if (txtNominal != null) {
                                    id = ViewIds.txtPayTotal;
                                    TextView txtPayTotal = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (txtPayTotal != null) {
                                       // All eleven required views were found. The binding is
                                       // built from them plus the trailing int 9, stored in
                                       // binding, and its root is returned as the fragment's view.
                                       return (this.binding = new ActivityInputIdBinding((ConstraintLayout) view, btnGenerate,
                                             ivLogo, lineClose, lineDotted, tvAdminCost, tvNominal, tvPayTotal, txtAdminCost,
                                             txtDetailTopUp, txtNominal, txtPayTotal, 9))
                                             .getRoot();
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
      // id still names the first view whose lookup returned null.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      String nominal = this.nominal;
      // Both strings must parse as ints. For example, nominal "100000" and adminCost "2500" give
      // totalCost 102500. The sum is int arithmetic and wraps past 2147483647.
      int nominalValue = Integer.parseInt(nominal);
      String adminCost = this.adminCost;
      int totalCost = (adminCost != null ? Integer.parseInt(adminCost) : 0) + nominalValue;
      ActivityInputIdBinding binding = this.binding;
      // If binding is null, the views keep their inflated content and no click handler is
      // attached.
      if (binding != null) {
         ((ImageView) binding.componentOperatorLayout).setImageResource(this.qrisLogoRes);
         ((TextView) binding.componentOperatorLayout2).setText(ReceiptUtils.formatRupiahInteger(Integer.valueOf(Integer.parseInt(nominal))));
         ((TextView) binding.componentPriceTitleText).setText(ReceiptUtils.formatRupiahInteger(adminCost != null ? Integer.valueOf(Integer.parseInt(adminCost)) : null));
         ((TextView) binding.componentPriceTitleText3).setText(ReceiptUtils.formatRupiahInteger(Integer.valueOf(totalCost)));
         ((AppCompatButton) binding.componentPriceValueLayout2).setOnClickListener(new ClickDispatcher(totalCost, 1, this));
      }
   }
}
