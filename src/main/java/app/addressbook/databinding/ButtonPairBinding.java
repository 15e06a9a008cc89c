/*
 * Holds the two buttons of a card layout as primaryButton and secondaryButton. The constructor
 * only copies the views it is given and looks nothing up itself.
 */
package app.addressbook.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

public final class ButtonPairBinding {
    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public ButtonPairBinding(CardView card, AppCompatButton primaryButton, AppCompatButton secondaryButton,
            int layoutType) {
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
