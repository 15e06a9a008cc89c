/*
 * Keeps a dialog card's root, four of its views and a variant number, all set once in the
 * constructor and read through public fields.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

/**
 * fragment_result_point_redeem (variant 5): btn_close, iv_dialog, tvMessage, tvTitle.
 */
public final class HistoryTopUpBinding {
    public final int classId;
    public final CardView root;
    /**
     * These are typed as plain View, so callers cast back to the button, image or text type before
     * using that type's own methods.
     */
    public final View closeButton, dialogImage, infoText, titleText;

    public HistoryTopUpBinding(CardView root, AppCompatButton closeButton, ImageView dialogImage, TextView infoText, TextView titleText, int classId) {
        this.classId = classId;
        this.root = root;
        this.closeButton = closeButton;
        this.dialogImage = dialogImage;
        this.infoText = infoText;
        this.titleText = titleText;
    }

    public CardView getRoot() {
        return root;
    }
}
