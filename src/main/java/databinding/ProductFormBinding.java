/*
 * Holds no lookup or inflate logic: whatever views the fragment passes in are stored as given, so
 * which of the two layouts they came from is known only through layoutType.
 */
package databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the bill-payment product forms (layout/fragment_telkom, layout/fragment_tv): the
 * fragment looks the views up and passes them in; layoutType tells the two layouts apart.
 */
public final class ProductFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton checkButton;

  @NonNull
  public final EditText numberInput;

  @NonNull
  public final RelativeLayout loadingIndicator;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final LinearLayout wrapperEmptyState;

  @NonNull
  public final ConstraintLayout wrapperField;

  public final int layoutType;

  public ProductFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton checkButton, @NonNull EditText numberInput,
      @NonNull RelativeLayout loadingIndicator, @NonNull Spinner spinner,
      @NonNull LinearLayout wrapperEmptyState, @NonNull ConstraintLayout wrapperField,
      int layoutType) {
    this.rootView = rootView;
    this.checkButton = checkButton;
    this.numberInput = numberInput;
    this.loadingIndicator = loadingIndicator;
    this.spinner = spinner;
    this.wrapperEmptyState = wrapperEmptyState;
    this.wrapperField = wrapperField;
    this.layoutType = layoutType;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
