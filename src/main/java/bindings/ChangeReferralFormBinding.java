/*
 * Inflates or binds the referral-change form and exposes its save button, referral input and
 * label. inflate never lets the inflater attach the root; it adds the root to the parent itself
 * when asked, then hands it to bind, which finds each child by id.
 */
package bindings;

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

/** View binding of layout/fragment_change_referral: its root and the views its screen reads, looked up by id as generated view binding does. */
public final class ChangeReferralFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveChange;

  @NonNull
  public final EditText edtReferral;

  @NonNull
  public final TextView tvReferral;

  private ChangeReferralFormBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSaveChange, @NonNull EditText edtReferral, @NonNull TextView tvReferral) {
    this.rootView = rootView;
    this.btnSaveChange = btnSaveChange;
    this.edtReferral = edtReferral;
    this.tvReferral = tvReferral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The root view, as the item holders that wrap this binding read it. */
  public ConstraintLayout t() {
    return rootView;
  }

  @NonNull
  public static ChangeReferralFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeReferralFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root; true would return the
    // parent, which bind could not treat as the form's root.
    View root = inflater.inflate(R.layout.fragment_change_referral, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ChangeReferralFormBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // searched for, which the code after the block reports.
    missingId: {
      id = R.id.btn_save_change;
      AppCompatButton btnSaveChange = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChange == null) {
        break missingId;
      }

      id = R.id.edt_referral;
      EditText edtReferral = ViewBindings.findChildViewById(rootView, id);
      if (edtReferral == null) {
        break missingId;
      }

      id = R.id.tv_referral;
      TextView tvReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvReferral == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new ChangeReferralFormBinding((ConstraintLayout) rootView, btnSaveChange, edtReferral, tvReferral);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
