package app.addressbook.databinding;

import android.widget.TextView;

public final class TextPairBinding {
  public final TextView primaryText;

  public final TextView secondaryText;

  /**
   * Stores only the two text views, as given; nothing here checks them for null.
   */
  public TextPairBinding(TextView primaryText, TextView secondaryText, int kind) {
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
