/*
 * Shows one downline's details on a full screen. onCreate inflates the detail layout, looks up
 * each required child view in turn and throws if one is absent, then wraps them in a
 * ProductMarkupItemBinding and sets the root as content. It then reads the DownlineDataItem passed
 * under the intent extra "downline_item_key" and fills the binding. One of two status labels is
 * shown depending on the active flag, and the name, user, address, formatted balance and markup,
 * and the two counts are written into text views. The binding is held from onCreate until
 * onDestroy clears it.
 */
package com.welretix.ui.main.profile.keagenan.downline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.spinner.Attachable;

import kotlin.jvm.internal.Intrinsics;

import app.checkout.ui.ClickDispatcher;

import androidx.viewbinding.ViewBindings;
import com.welretix.model.response.downline.DownlineDataItem;

import app.addressbook.databinding.ProductMarkupItemBinding;

import app.receipt.ReceiptUtils;

import app.res.LayoutIds;
import app.res.ViewIds;

import numbers.NumberUtils;

public final class DownlineDetailActivity extends Attachable {
  /**
   * Set only once every lookup in onCreate succeeds and cleared in onDestroy, so it is null before
   * setup and after teardown.
   */
  public ProductMarkupItemBinding binding;

  /**
   * Item read from the launching intent. It is null when the extra is absent; the text fields then
   * keep their inflated content and the not-active label is the one shown.
   */
  public DownlineDataItem downlineItem;

  public static final int DEFAULT_VALUE = 0;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LayoutInflater layoutInflater = getLayoutInflater();
    // Inflated without a parent, so the layout is attached to the window only through
    // setContentView below.
    View view = layoutInflater.inflate(LayoutIds.activity_downline_detail, null, false);
    // id always holds the ID currently being looked up. If a lookup returns null, control falls
    // out of the nesting to the end of the method with id still naming that view.
    int id = ViewIds.btnBack;
    // Each lookup sits inside the previous null check, so lookups stop at the first missing view.
    // For example, if btnBack and textView11 exist but textView12 does not, none of the later IDs
    // are queried and id ends as textView12.
    ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, id);
    if (btnBack != null) {
      id = ViewIds.textView11;
      TextView textView11 = (TextView) ViewBindings.findChildViewById(view, id);
      if (textView11 != null) {
        id = ViewIds.textView12;
        TextView textView12 = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView12 != null) {
          id = ViewIds.textView14;
          TextView textView14 = (TextView) ViewBindings.findChildViewById(view, id);
          if (textView14 != null) {
            id = ViewIds.textView15;
            TextView textView15 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView15 != null) {
              id = ViewIds.textView16;
              TextView textView16 = (TextView) ViewBindings.findChildViewById(view, id);
              if (textView16 != null) {
                id = ViewIds.textView8;
                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView8 != null) {
                  id = ViewIds.textView9;
                  TextView textView9 = (TextView) ViewBindings.findChildViewById(view, id);
                  if (textView9 != null) {
                    id = ViewIds.topBar;
                    RelativeLayout topBar = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (topBar != null) {
                      id = ViewIds.tv_address;
                      TextView tvAddress = (TextView) ViewBindings.findChildViewById(view, id);
                      if (tvAddress != null) {
                        id = ViewIds.tv_downline_count;
                        TextView tvDownlineCount = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvDownlineCount != null) {
                          id = ViewIds.tv_header_title;
                          TextView tvHeaderTitle = (TextView) ViewBindings.findChildViewById(view, id);
                          if (tvHeaderTitle != null) {
                            id = ViewIds.tv_is_active;
                            TextView tvIsActive = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvIsActive != null) {
                              id = ViewIds.tv_is_not_active;
                              TextView tvIsNotActive = (TextView) ViewBindings.findChildViewById(view, id);
                              if (tvIsNotActive != null) {
                                id = ViewIds.tv_markup_count;
                                TextView tvMarkupCount = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvMarkupCount != null) {
                                  id = ViewIds.tv_name;
                                  TextView tvName = (TextView) ViewBindings.findChildViewById(view, id);
                                  if (tvName != null) {
                                    id = ViewIds.tv_phone;
                                    TextView tvPhone = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvPhone != null) {
                                      id = ViewIds.tv_saldo;
                                      TextView tvSaldo = (TextView) ViewBindings.findChildViewById(view, id);
                                      if (tvSaldo != null) {
                                        id = ViewIds.tv_trx_count;
                                        TextView tvTrxCount = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvTrxCount != null) {
                                          id = ViewIds.wrapper_information;
                                          ConstraintLayout wrapperInformation = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                          if (wrapperInformation != null) {
                                            // The layout root must be a ConstraintLayout; any
                                            // other root type fails this cast with
                                            // ClassCastException.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            // Views are passed by position and must match the
                                            // binding constructor's parameter order. Swapping two
                                            // arguments of the same type would still compile but
                                            // bind the wrong views.
                                            this.binding = new ProductMarkupItemBinding(root, btnBack, textView11, textView12,
                                                textView14, textView15, textView16, textView8, textView9, topBar, tvAddress,
                                                tvDownlineCount, tvHeaderTitle, tvIsActive, tvIsNotActive, tvMarkupCount,
                                                tvName, tvPhone, tvSaldo, tvTrxCount, wrapperInformation);
                                            setContentView(root);
                                            // Read after setContentView. getParcelableExtra
                                            // returns null when nothing was stored under this key.
                                            this.downlineItem = (DownlineDataItem) getIntent().getParcelableExtra("downline_item_key");
                                            ProductMarkupItemBinding productMarkupItemBinding = this.binding;
                                            // Local copy of the field, non-null here because it
                                            // was assigned just above. The click handling set next
                                            // is delegated to ClickDispatcher with code 8 and this
                                            // activity.
                                            if (productMarkupItemBinding != null) {
                                              ((ImageView) productMarkupItemBinding.edtChangeMarkup).setOnClickListener(new ClickDispatcher(8, this));
                                              DownlineDataItem downlineDataItem = this.downlineItem;
                                              // Intrinsics.areEqual is null-safe, so only the
                                              // exact string "1" counts as active. A null item, a
                                              // null flag, or any other value such as "0" or
                                              // "true" takes the not-active branch.
                                              boolean isActive = Intrinsics.areEqual(
                                                  downlineDataItem != null ? downlineDataItem.isActive() : null, "1");
                                              TextView textView = (TextView) productMarkupItemBinding.txtAlreadyAdded;
                                              Intrinsics.checkNotNullExpressionValue(textView, "tvIsActive");
                                              View notActiveView = productMarkupItemBinding.txtCapitalPrice;
                                              // Exactly one of the two status views ends up
                                              // VISIBLE and the other GONE, so the screen never
                                              // shows both or neither.
                                              if (isActive) {
                                                textView.setVisibility(View.VISIBLE);
                                                TextView notActiveText = (TextView) notActiveView;
                                                Intrinsics.checkNotNullExpressionValue(notActiveText, "tvIsNotActive");
                                                notActiveText.setVisibility(View.GONE);
                                              } else {
                                                textView.setVisibility(View.GONE);
                                                TextView notActiveText = (TextView) notActiveView;
                                                Intrinsics.checkNotNullExpressionValue(notActiveText, "tvIsNotActive");
                                                notActiveText.setVisibility(View.VISIBLE);
                                              }
                                              DownlineDataItem item = this.downlineItem;
                                              // Text fields are written only when an item exists;
                                              // otherwise they keep whatever the layout defines.
                                              if (item != null) {
                                                ((TextView) productMarkupItemBinding.txtCodeProvider).setText(item.getFullName());
                                                ((TextView) productMarkupItemBinding.txtMarkup).setText(item.getUser());
                                                // The address is set as given. The next two lines
                                                // first parse the balance and markup strings with
                                                // NumberUtils.parseNumber and then format the result
                                                // with ReceiptUtils.formatRupiahDouble, so the
                                                // reformatted value is shown rather than the raw
                                                // string.
                                                productMarkupItemBinding.tvOutletPrice.setText(item.getAddress());
                                                ((TextView) productMarkupItemBinding.txtOutletPrice).setText(ReceiptUtils.formatRupiahDouble(NumberUtils.parseNumber(item.getBalance())));
                                                ((TextView) productMarkupItemBinding.txtChangeMarkup).setText(ReceiptUtils.formatRupiahDouble(NumberUtils.parseNumber(item.getMarkup())));
                                                // The downline and transaction counts are passed to
                                                // setText exactly as the item returns them, with no
                                                // formatting.
                                                productMarkupItemBinding.tvProductCode.setText(item.getDownlineCount());
                                                ((TextView) productMarkupItemBinding.txtProductCode).setText(item.getTrxCount());
                                              }
                                            }
                                            // Returning here skips the missing-view exception
                                            // below, which is reached only when a lookup failed.
                                            return;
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
      }
    }
    // getResourceName turns the ID left in id into its resource name, so the message names the
    // view that was missing.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Dropping the binding releases the references to this activity's views after destruction. Any
    // later reader of binding must handle null.
    this.binding = null;
  }
}
