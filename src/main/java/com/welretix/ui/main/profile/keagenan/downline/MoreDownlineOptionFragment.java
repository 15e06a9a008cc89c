/*
 * Bottom sheet offering actions for one downline. onCreate applies the custom bottom-sheet style,
 * and onCreateView inflates the option layout, checks each of its six required child views and
 * builds an l3_2 binding from them. onViewCreated attaches the click listeners. The close icon
 * gets one whenever the binding exists, while the four option rows get one only when the arguments
 * carry a DownlineDataItem under "KEY_DOWNLINE_ITEM". The binding is cleared again in
 * onDestroyView.
 */
package com.welretix.ui.main.profile.keagenan.downline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.l3_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import app.checkout.ui.ClickDispatcher;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welretix.model.response.downline.DownlineDataItem;

import app.downline.click.DownlineOptionClickListener;

import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

public final class MoreDownlineOptionFragment extends BottomSheetDialogFragment {
  public static final int DEFAULT_VALUE = 0;

  public l3_2 binding;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme is replaced.
    setStyle(0, StyleIds.customBottomSheet);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(LayoutIds.fragment_more_downline_option, container, false);
    // i tracks the ID being checked, so the exception at the end names the first view that was not
    // found.
    int i = ViewIds.button_check_mutation;
    LinearLayout buttonCheckMutation = (LinearLayout) ViewBindings.findChildViewById(view, ViewIds.button_check_mutation);
    if (buttonCheckMutation != null) {
      i = ViewIds.button_check_subdownline;
      LinearLayout buttonCheckSubdownline = (LinearLayout) ViewBindings.findChildViewById(view, ViewIds.button_check_subdownline);
      if (buttonCheckSubdownline != null) {
        i = ViewIds.button_detail_tf;
        LinearLayout buttonDetailTf = (LinearLayout) ViewBindings.findChildViewById(view, ViewIds.button_detail_tf);
        if (buttonDetailTf != null) {
          i = ViewIds.button_smr_tf;
          LinearLayout buttonSmrTf = (LinearLayout) ViewBindings.findChildViewById(view, ViewIds.button_smr_tf);
          if (buttonSmrTf != null) {
            i = ViewIds.icon_close;
            ImageView iconClose = (ImageView) ViewBindings.findChildViewById(view, ViewIds.icon_close);
            if (iconClose != null) {
              i = ViewIds.txtTitle;
              TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, ViewIds.txtTitle);
              if (txtTitle != null) {
                // The inflated root is cast to ConstraintLayout; a layout with another root type
                // would fail here.
                ConstraintLayout constraintLayout = (ConstraintLayout)view;
                // Views are passed by position, so the argument order must match the l3_2
                // constructor.
                l3_2 optionBinding = new l3_2(constraintLayout, buttonCheckMutation, txtTitle, buttonCheckSubdownline, buttonDetailTf, buttonSmrTf, iconClose);
                this.binding = optionBinding;
                return optionBinding.b();
              } 
            } 
          } 
        } 
      } 
    } 
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Drops the view references when the view is destroyed, because the fragment itself can
    // outlive its view.
    this.binding = null;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    l3_2 optionBinding = this.binding;
    // Close handling goes through ClickDispatcher with code 9 and this fragment.
    if (optionBinding != null) {
      ((ImageView)optionBinding.h).setOnClickListener(new ClickDispatcher(9, this));
      Bundle bundle = getArguments();
      // Without arguments, or without the item in them, this code attaches no listener to the four
      // option rows.
      if (bundle != null) {
        DownlineDataItem downlineDataItem = (DownlineDataItem) bundle.getParcelable("KEY_DOWNLINE_ITEM");
        // The four rows each get a DownlineOptionClickListener with the same fragment and item,
        // differing only in the index 0, 1, 2 or 3.
        if (downlineDataItem != null) {
          ((LinearLayout)optionBinding.c).setOnClickListener(new DownlineOptionClickListener(this, downlineDataItem, 0));
          ((LinearLayout)optionBinding.e).setOnClickListener(new DownlineOptionClickListener(this, downlineDataItem, 1));
          ((LinearLayout)optionBinding.g).setOnClickListener(new DownlineOptionClickListener(this, downlineDataItem, 2));
          ((LinearLayout)optionBinding.f_3).setOnClickListener(new DownlineOptionClickListener(this, downlineDataItem, 3));
        } 
      } 
    } 
  }
}
