/*
 * Only stores what it is given: there is no inflate or bind, and the NonNull marks are not
 * enforced at runtime, so each argument must already be a found, non-null view. getRoot returns
 * the root passed in.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/activity_voucher_check_input_id. The activity looks every view up itself and
 * passes the ones it keeps; the last argument tells this layout apart among the merged bindings.
 */
public final class ActivityVoucherCheckInputIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextToPayment;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivOperator;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShortDesc;

  /**
   * Public and final, so code holding the binding can read it; this class never reads it.
   */
  public final int layoutType;

  /**
   * Arguments are stored in the order received; the two ImageView parameters, imgBack then
   * ivOperator, share a type, so swapping them at the call site would compile.
   */
  public ActivityVoucherCheckInputIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextToPayment, @NonNull EditText edtPhoneNumber,
      @NonNull ImageView imgBack, @NonNull ImageView ivOperator, @NonNull TextView tvDesc,
      @NonNull TextView tvPrice, @NonNull TextView tvShortDesc, int layoutType) {
    this.rootView = rootView;
    this.btnNextToPayment = btnNextToPayment;
    this.edtPhoneNumber = edtPhoneNumber;
    this.imgBack = imgBack;
    this.ivOperator = ivOperator;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvShortDesc = tvShortDesc;
    this.layoutType = layoutType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
