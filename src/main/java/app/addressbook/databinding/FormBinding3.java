package app.addressbook.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FormBinding3 {
  public final Button actionButton;

  public final EditText actionInput;

  /** actionInput under the name the voucher checkout's click listener reads. */
  public final EditText input;

  public final ImageView iconFirst;

  public final ImageView iconSecond;

  public final TextView tvFirst;

  public final TextView tvSecond;

  public final TextView tvThird;

  /**
   * Stores the button, input, two icons and three text views as given. None is checked for null,
   * so a missing view shows only on use.
   */
  public FormBinding3(ConstraintLayout rootView, Button actionButton,
      EditText actionInput, ImageView iconFirst, ImageView iconSecond,
      TextView tvFirst, TextView tvSecond, TextView tvThird, int kind) {
    this.actionButton = actionButton;
    this.actionInput = actionInput;
    this.input = actionInput;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }
}
