/*
 * Gives a sub-downline screen typed access to its back button, empty-data label, list, filter
 * label and parent-name label. inflate creates the layout and delegates to bind. bind checks the
 * five children in order and either constructs the holder or throws for the first absent id. The
 * references never change after construction.
 */
package com.welretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/** View binding of layout/activity_check_sub_downline: its root and the views its screen reads, looked up by id as generated view binding does. */
public final class ActivityCheckSubDownlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView emptyData;

  @NonNull
  public final RecyclerView rvSubdownline;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvNameParent;

  /**
   * Private; bind calls it only after all five lookups succeed, so every field is non-null.
   */
  private ActivityCheckSubDownlineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull TextView emptyData, @NonNull RecyclerView rvSubdownline, @NonNull TextView tvFilter, @NonNull TextView tvNameParent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.emptyData = emptyData;
    this.rvSubdownline = rvSubdownline;
    this.tvFilter = tvFilter;
    this.tvNameParent = tvNameParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckSubDownlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckSubDownlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the view; with attachToParent true, the root is added
    // explicitly below, which needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_check_sub_downline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ActivityCheckSubDownlineBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so a break leaves id holding the one that failed. For
    // example, a layout without tv_filter is reported as tv_filter even if tv_name_parent is also
    // absent.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.empty_data;
      TextView emptyData = ViewBindings.findChildViewById(rootView, id);
      if (emptyData == null) {
        break missingId;
      }

      id = R.id.rv_subdownline;
      RecyclerView rvSubdownline = ViewBindings.findChildViewById(rootView, id);
      if (rvSubdownline == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_name_parent;
      TextView tvNameParent = ViewBindings.findChildViewById(rootView, id);
      if (tvNameParent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ActivityCheckSubDownlineBinding((ConstraintLayout) rootView, btnBack, emptyData, rvSubdownline, tvFilter, tvNameParent);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
