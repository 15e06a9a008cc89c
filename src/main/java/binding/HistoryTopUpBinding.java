package binding;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a price-plan summary row (product code, category, markup), as the checkout item
 * adapter builds it from the views it looks up; PriceListViewHolder wraps it.
 */
public final class HistoryTopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineCenter;

  @NonNull
  public final TextView tvMarkupValue;

  @NonNull
  public final TextView tvProductCategory;

  @NonNull
  public final TextView tvProductCode;

  public final int layoutType;

  public HistoryTopUpBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLineCenter,
      @NonNull TextView tvMarkupValue, @NonNull TextView tvProductCategory,
      @NonNull TextView tvProductCode, int layoutType) {
    this.rootView = rootView;
    this.guideLineCenter = guideLineCenter;
    this.tvMarkupValue = tvMarkupValue;
    this.tvProductCategory = tvProductCategory;
    this.tvProductCode = tvProductCode;
    this.layoutType = layoutType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
