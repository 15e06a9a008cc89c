package app.addressbook.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FormBinding3 {
  /*
   * The views under the names the checkout screens use. Every screen passes them in the same
   * order: the next button, the number field, the back icon, the operator icon, then the
   * description, price and short description labels.
   */
  public final Button button;

  public final Button btnNextToPayment;

  public final EditText editText;

  public final ImageView iconStart;

  public final ImageView imgBack;

  public final ImageView iconEnd;

  public final ImageView ivOperator;

  public final TextView labelOne;

  public final TextView tvDesc;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView tvShortDesc;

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
    this.button = actionButton;
    this.btnNextToPayment = actionButton;
    this.editText = actionInput;
    this.iconStart = iconFirst;
    this.imgBack = iconFirst;
    this.iconEnd = iconSecond;
    this.ivOperator = iconSecond;
    this.labelOne = tvFirst;
    this.tvDesc = tvFirst;
    this.labelTwo = tvSecond;
    this.labelThree = tvThird;
    this.tvShortDesc = tvThird;
    this.actionButton = actionButton;
    this.actionInput = actionInput;
    this.input = actionInput;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.root = rootView;
  }

  /** The layout's root view (set by every constructor call). */
  public ConstraintLayout root;

  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates the quota-check number form (activity_quota_check_input_id, the one caller of this
   * form): next button, number field, back and operator images, description, price and short
   * description.
   */
  public static FormBinding3 inflate(android.view.LayoutInflater inflater) {
    android.view.View view = inflater.inflate(app.res.LayoutIds.activity_quota_check_input_id, null, false);
    int[] ids = {app.res.ViewIds.btn_next_to_payment, app.res.ViewIds.edt_phone_number, app.res.ViewIds.imgBack,
        app.res.ViewIds.iv_operator, app.res.ViewIds.tv_desc, app.res.ViewIds.tv_price, app.res.ViewIds.tv_short_desc};
    android.view.View[] views = new android.view.View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = androidx.viewbinding.ViewBindings.findChildViewById(view, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
      }
    }
    return new FormBinding3((ConstraintLayout) view, (Button) views[0], (EditText) views[1], (ImageView) views[2],
        (ImageView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6], 0);
  }
}
