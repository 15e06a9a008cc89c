/*
 * Inflates or binds the set-all-markup layout and holds its ConstraintLayout root, a submit
 * button, a markup value field and a description text. Both inflate overloads pass the new root to
 * bind. bind checks the three ids in order and breaks out of its labeled block on the first null,
 * so the exception can name that id.
 */
package com.welretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/** View binding of layout/fragment_set_all_markup: its root and the views its screen reads, looked up by id as generated view binding does. */
public final class FragmentSetAllMarkupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText edtNewMarkupValue;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private, so only bind creates instances, and only after all three lookups succeed.
   */
  private FragmentSetAllMarkupBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSubmit, @NonNull EditText edtNewMarkupValue, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtNewMarkupValue = edtNewMarkupValue;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetAllMarkupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetAllMarkupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so bind gets the layout's own root; with attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_set_all_markup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static FragmentSetAllMarkupBinding bind(@NonNull View rootView) {
    // Declared outside the block so the throw below can read the last id tried.
    int id;
    missingId: {
      // Order matters only for reporting: with several views absent, the first one in this
      // sequence is named.
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_new_markup_value;
      EditText edtNewMarkupValue = ViewBindings.findChildViewById(rootView, id);
      if (edtNewMarkupValue == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of fragment_set_all_markup.
      return new FragmentSetAllMarkupBinding((ConstraintLayout) rootView, btnSubmit, edtNewMarkupValue, tvDesc);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
