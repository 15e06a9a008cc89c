package com.welretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/** View binding of layout/activity_verify: its root and the views its screen reads, looked up by id as generated view binding does. */
public final class ActivityVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CardView cvViaEmail;

  @NonNull
  public final CardView cvViaWhatsapp;

  private ActivityVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull CardView cvViaEmail, @NonNull CardView cvViaWhatsapp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cvViaEmail = cvViaEmail;
    this.cvViaWhatsapp = cvViaWhatsapp;
    this.panel = rootView.findViewById(R.id.layoutLoading);
    this.logo = btnBack;
    this.footer = rootView.findViewById(R.id.ll_button);
    this.header = footer;
  }

  /** The loading overlay (layoutLoading), shown while a request runs. */
  public final View panel;

  /** The back button, disabled while a request runs. */
  public final ImageView logo;

  /** The row of channel choices (ll_button), disabled while a request runs. */
  public final View footer;

  /** The same row, as the registration and login flows disable it. */
  public final View header;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cv_via_email;
      CardView cvViaEmail = ViewBindings.findChildViewById(rootView, id);
      if (cvViaEmail == null) {
        break missingId;
      }

      id = R.id.cv_via_whatsapp;
      CardView cvViaWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (cvViaWhatsapp == null) {
        break missingId;
      }

      return new ActivityVerifyBinding((ConstraintLayout) rootView, btnBack, cvViaEmail, cvViaWhatsapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
