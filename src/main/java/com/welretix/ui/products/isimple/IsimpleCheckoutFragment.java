/*
 * Shows a bottom-sheet checkout summary for one IsimpleDataItem and a destination string taken
 * from the fragment arguments. onCreateView inflates the layout, confirms each required child view
 * exists and builds a VoucherBinding from the kept ones; onViewCreated then reads the arguments
 * and fills that binding with a duration word cut from the item name, the name itself, the
 * destination and the formatted amount. The buy button gets an ActionClickListener built with this
 * fragment.
 */
package com.welretix.ui.products.isimple;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import app.ui.clicks.ActionClickListener;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welretix.model.response.IsimpleDataItem;

import app.addressbook.databinding.VoucherBinding;

import java.util.List;

import app.receipt.ReceiptUtils;

import kotlin.text.StringsKt;

public final class IsimpleCheckoutFragment extends BottomSheetDialogFragment {
  /**
   * Fixed at 0 by the static initializer.
   */
  public static final int Companion;

  /**
   * Set only in onCreateView; onViewCreated fills nothing when it is null.
   */
  public VoucherBinding binding;

  /**
   * Re-read from the arguments on each onViewCreated; null when there are no arguments.
   */
  public IsimpleDataItem item;

  public String destination;

  static {
    Companion = 0;
  }

  @Override
  public final void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    // Style 0 is DialogFragment.STYLE_NORMAL; setting it in onCreate puts the custom theme in
    // place before the dialog is built.
    setStyle(0, StyleIds.customBottomSheet);
  }

  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
    Intrinsics.checkNotNullParameter(paramLayoutInflater, "inflater");
    View view = paramLayoutInflater.inflate(LayoutIds.fragment_isimple_checkout, paramViewGroup, false);
    // i always holds the id being looked up, so when a lookup fails the exception at the end names
    // exactly that view.
    int i = ViewIds.btn_buy;
    AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, i);
    if (button != null) {
      i = ViewIds.iv_product;
      ImageView imgProduct = (ImageView) ViewBindings.findChildViewById(view, i);
      if (imgProduct != null) {
        i = ViewIds.lineClose;
        // Some views are only checked for presence and not kept in the binding, yet the layout
        // must still contain them.
        if (ViewBindings.findChildViewById(view, i) != null) {
          i = ViewIds.line_dotted;
          if (ViewBindings.findChildViewById(view, i) != null) {
            i = ViewIds.tv_duration;
            TextView textId1 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textId1 != null) {
              i = ViewIds.tv_phone_number;
              TextView textId2 = (TextView) ViewBindings.findChildViewById(view, i);
              if (textId2 != null) {
                i = ViewIds.tv_price;
                TextView textId3 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textId3 != null) {
                  i = ViewIds.tv_quota;
                  TextView textId4 = (TextView) ViewBindings.findChildViewById(view, i);
                  if (textId4 != null) {
                    i = ViewIds.tv_total;
                    TextView textId5 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textId5 != null) {
                      i = ViewIds.txt_detail_product;
                      if ((TextView) ViewBindings.findChildViewById(view, i) != null) {
                        i = ViewIds.txt_duration;
                        if ((TextView) ViewBindings.findChildViewById(view, i) != null) {
                          i = ViewIds.txt_phone_number;
                          if ((TextView) ViewBindings.findChildViewById(view, i) != null) {
                            i = ViewIds.txt_price;
                            if ((TextView) ViewBindings.findChildViewById(view, i) != null) {
                              i = ViewIds.txt_quota;
                              if ((TextView) ViewBindings.findChildViewById(view, i) != null) {
                                i = ViewIds.txt_total;
                                if ((TextView) ViewBindings.findChildViewById(view, i) != null) {
                                  i = ViewIds.wrapper_content;
                                  if ((RelativeLayout) ViewBindings.findChildViewById(view, i) != null) {
                                    this.binding = new VoucherBinding((ConstraintLayout) view, button, imgProduct, textId1, textId2, textId3, textId4, textId5, 1);
                                    return view;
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
    // Reached when any lookup returns null; for a layout lacking tv_price, the message ends with
    // that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  @Override
  public final void onViewCreated(View paramView, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(paramView, "view");
    Bundle bundle = getArguments();
    // Read under "list_response_key"; the destination comes from "dest_key".
    this.item = bundle != null ? (IsimpleDataItem) bundle.getParcelable("list_response_key") : null;
    bundle = getArguments();
    this.destination = bundle != null ? bundle.getString("dest_key") : null;
    VoucherBinding binding = this.binding;
    if (binding != null) {
      IsimpleDataItem data = this.item;
      String name;
      // Splits on single spaces with no limit, case-sensitively; for example "Paket 7hr 2GB" gives
      // ["Paket", "7hr", "2GB"].
      List list = (data == null || (name = data.getName()) == null) ? null : kotlin.text.StringsKt.split(name, new String[] {" "}, false, 0);
      data = this.item;
      String itemName = data != null ? data.getName() : null;
      // Throws when the item or its name is null, so despite the null-tolerant split above, a
      // named item is required here.
      Intrinsics.checkNotNull(itemName);
      // Names containing "nelp" have the duration one word further on.
      int index = 1;
      // The match ignores case, so "NELP" also moves the index to 2.
      if (kotlin.text.StringsKt.contains(itemName, "nelp", true))
        index = 2;
      String str2;
      String part;
      // The word is read only when list has more than index words; otherwise no duration is shown.
      if (list != null && list.size() > index && (part = (String) list.get(index)) != null) {
        // Case-sensitive replace, so "7hr" becomes "7 Hari" while "7HR" is left as is.
        str2 = StringsKt.replace(part, "hr", " Hari", false);
      } else {
        str2 = null;
      }
      // A null duration clears the text.
      binding.titleText.setText(str2);
      IsimpleDataItem data2 = this.item;
      binding.statusText.setText(data2 != null ? data2.getName() : null);
      binding.subtitleText.setText(this.destination);
      IsimpleDataItem data1 = this.item;
      String amount;
      String str;
      if (data1 != null && (amount = data1.getAmount()) != null) {
        // Strips commas so "10,000" becomes "10000"; parseDouble below still throws
        // NumberFormatException on any other non-numeric text.
        str = StringsKt.replace(amount, ",", "", false);
      } else {
        str = null;
      }
      // valueText and amountText both get the same formatted amount; a missing amount passes null
      // to the formatter.
      binding.valueText.setText(ReceiptUtils.formatRupiahDouble(str != null ? Double.valueOf(Double.parseDouble(str)) : null));
      binding.amountText.setText(ReceiptUtils.formatRupiahDouble(str != null ? Double.valueOf(Double.parseDouble(str)) : null));
      ActionClickListener listener = new ActionClickListener(0, this);
      binding.button.setOnClickListener(listener);
    }
  }
}
