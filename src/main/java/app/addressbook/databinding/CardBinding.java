/*
 * Holds the views of a card layout: a button, an icon, a RecyclerView list and two text views. The
 * constructor copies each view it is handed into the field of the same name. Finding those views
 * in the inflated layout is left to the caller.
 */
package app.addressbook.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class CardBinding {
    public final AppCompatButton button;

    public final ImageView icon;

    public final RecyclerView list;

    public final TextView titleText;

    public final TextView subtitleText;

    public CardBinding(ConstraintLayout layout,
            AppCompatButton button,
            ImageView icon,
            RecyclerView list,
            TextView titleText,
            TextView subtitleText,
            int layoutType) {
        this.button = button;
        this.icon = icon;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
