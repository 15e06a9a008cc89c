package databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Binding of layout/item_all_banners (a banner card): the adapter looks the views up and passes
 * them in; a() is the card, the item's view.
 */
public final class HistoryTopUpBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView readMoreView;

  public final int layoutType;

  public HistoryTopUpBinding(@NonNull CardView rootView, @NonNull TextView descView,
      @NonNull ImageView imageView, @NonNull TextView titleView, @NonNull TextView readMoreView,
      int layoutType) {
    this.rootView = rootView;
    this.descView = descView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.readMoreView = readMoreView;
    this.layoutType = layoutType;
  }

  @NonNull
  public CardView a() {
    return rootView;
  }
}
