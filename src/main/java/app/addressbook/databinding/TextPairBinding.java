/*
 * Holds two text views of one row, the first and second text, as final fields.
 */
package app.addressbook.databinding;

import android.widget.TextView;

public final class TextPairBinding {
  public final TextView firstText;

  public final TextView secondText;

  public TextPairBinding(TextView primaryText, TextView secondaryText, int kind) {
    this.firstText = primaryText;
    this.secondText = secondaryText;
  }
}
