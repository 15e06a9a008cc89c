/*
 * Turns layout/fragment_kartu_kredit into a typed holder. inflate creates the view tree and hands
 * it to bind, which looks up four views by id under the root and returns a binding only if every
 * one is found. The fields are final, so a binding keeps the views it found when it was bound.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/** View binding of layout/fragment_kartu_kredit: its root and the views its screen reads, looked up by id as generated view binding does. */
public final class CartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText amountEdit;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final Spinner spinner;

  /**
   * Private, so a binding exists only through bind, which passes only views it has found.
   */
  private CartItemBinding(@NonNull ConstraintLayout rootView, @NonNull EditText amountEdit, @NonNull AppCompatButton button, @NonNull EditText phoneEdit, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.amountEdit = amountEdit;
    this.button = button;
    this.phoneEdit = phoneEdit;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is never attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kartu_kredit, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static CartItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.edt_input_nominal;
      EditText amountEdit = ViewBindings.findChildViewById(rootView, id);
      if (amountEdit == null) {
        break missingId;
      }

      id = R.id.btn_check_credit;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.edt_credit_number;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.credit_list_spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException.
      return new CartItemBinding((ConstraintLayout) rootView, amountEdit, button, phoneEdit, spinner);
    }
    // getResourceName gives the full resource name (package, type and entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
