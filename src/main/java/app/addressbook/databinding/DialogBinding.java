package app.addressbook.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

public final class DialogBinding {
    public final AppCompatButton positiveButton;

    public final AppCompatButton negativeButton;

    public final TextView titleText;

    public final TextView messageText;

    /**
     * Keeps the two buttons and the title and message texts. The card itself and layoutType are
     * not stored.
     */
    public DialogBinding(CardView card,
            AppCompatButton positiveButton,
            AppCompatButton negativeButton,
            TextView titleText,
            TextView messageText,
            int layoutType) {
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
