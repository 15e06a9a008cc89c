/*
 * Binds layout fragment_create_price_plan, holding the root with the save button, close icon, the
 * name and description inputs of a price plan and two text views. Both inflate overloads build the
 * tree without attaching it through the inflater and pass it to bind. bind looks up six ids one
 * after another and returns a binding only if all are present; otherwise it throws
 * NullPointerException with the resource name of the first missing one.
 */
package com.welretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/** View binding of layout/fragment_create_price_plan: its root and the views its screen reads, looked up by id as generated view binding does. */
public final class FragmentCreatePricePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText edtDescriptionPricePlan;

  @NonNull
  public final EditText edtNamePricePlan;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView txtNamePriceCannotChanged;

  @NonNull
  public final TextView txtPricePlan;

  /**
   * Private, so instances come only from bind, whose checks make every argument non-null.
   */
  private FragmentCreatePricePlanBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSave, @NonNull EditText edtDescriptionPricePlan, @NonNull EditText edtNamePricePlan, @NonNull ImageView iconClose, @NonNull TextView txtNamePriceCannotChanged, @NonNull TextView txtPricePlan) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtDescriptionPricePlan = edtDescriptionPricePlan;
    this.edtNamePricePlan = edtNamePricePlan;
    this.iconClose = iconClose;
    this.txtNamePriceCannotChanged = txtNamePriceCannotChanged;
    this.txtPricePlan = txtPricePlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePricePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePricePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for layout params; attaching happens through addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_price_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static FragmentCreatePricePlanBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, and a null result leaves this block at once, so later
    // ids are not looked up; with only txtPricePlan missing, id ends at R.id.txtPricePlan and that
    // name goes into the message.
    missingId: {
      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_description_price_plan;
      EditText edtDescriptionPricePlan = ViewBindings.findChildViewById(rootView, id);
      if (edtDescriptionPricePlan == null) {
        break missingId;
      }

      id = R.id.edt_name_price_plan;
      EditText edtNamePricePlan = ViewBindings.findChildViewById(rootView, id);
      if (edtNamePricePlan == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.txtNamePriceCannotChanged;
      TextView txtNamePriceCannotChanged = ViewBindings.findChildViewById(rootView, id);
      if (txtNamePriceCannotChanged == null) {
        break missingId;
      }

      id = R.id.txtPricePlan;
      TextView txtPricePlan = ViewBindings.findChildViewById(rootView, id);
      if (txtPricePlan == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentCreatePricePlanBinding((ConstraintLayout) rootView, btnSave, edtDescriptionPricePlan, edtNamePricePlan, iconClose, txtNamePriceCannotChanged, txtPricePlan);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
