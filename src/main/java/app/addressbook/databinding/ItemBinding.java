/*
 * Extends the point form binding with a list item's thumbnail, action button, input field and
 * label. The constructor hands the LinearLayout and the action button to the superclass first,
 * then keeps all four views in its own fields.
 */
package app.addressbook.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public final class ItemBinding extends databinding.PointFormBinding {
    public final ImageView thumbnail;

    public final AppCompatButton actionButton;

    public final EditText input;

    public final TextView label;

    public ItemBinding(LinearLayout layout,
            ImageView thumbnail,
            AppCompatButton actionButton,
            EditText input,
            TextView label,
            int layoutType) {
        // The point forms' result observer sees the action button as the submit button.
        super(layout, actionButton);
        this.thumbnail = thumbnail;
        this.actionButton = actionButton;
        this.input = input;
        this.label = label;
    }
}
