/*
 * Pairs one PhotoView page with its ConstraintLayout root and a layout type number, all final.
 * Implementing getRoot lets code that takes any ViewBinding reach the page's top view.
 */
package bindings;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.github.chrisbanes.photoview.PhotoView;

/** Binding of layout/item_image_photo_view: one zoomable photo page. */
public final class MergedViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public final int layoutType;

  @NonNull
  public final PhotoView photoView;

  public MergedViewBinding(@NonNull ConstraintLayout rootView, int layoutType,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.layoutType = layoutType;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
