/*
 * Holds the views of one card row: the card, its image and four text views. card, labelText and
 * statusText are second names that the history rows read, for the card, the second text and the
 * third text.
 */
package app.addressbook.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardInfoBinding {
  public final CardView cardView;

  public final ImageView imageView;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  public final TextView titleText;

  /** The card, the second text (the amount) and the third text (the date) under the names the
   * history rows use. */
  public final CardView card;
  public final TextView labelText;
  public final TextView statusText;

  public CardInfoBinding(CardView cardView, ImageView imageView,
      TextView primaryText, TextView secondaryText,
      TextView tertiaryText, TextView titleText, int kind) {
    this.cardView = cardView;
    this.card = cardView;
    // labelText and statusText are the same objects as secondaryText and tertiaryText, so text set
    // through either name lands on one view.
    this.labelText = secondaryText;
    this.statusText = tertiaryText;
    this.imageView = imageView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.titleText = titleText;
  }
}
