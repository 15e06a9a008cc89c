/*
 * Holds the universal activity layout's LinearLayout root and its animation view, with layoutType
 * kept as the constructor received it.
 */
package binding;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/** Binding of layout/activity_universal: its LinearLayout root and the animation view. */
public final class ActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as passed; nothing in this class reads it.
   */
  public final int layoutType;

  @NonNull
  public final LottieAnimationView imageview;

  public ActivityBinding(@NonNull LinearLayout rootView, int layoutType,
      @NonNull LottieAnimationView imageview) {
    this.rootView = rootView;
    this.layoutType = layoutType;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
