/*
 * Holds an icon and two text views of a card inside a ConstraintLayout root, all set by its
 * constructors.
 */
package app.addressbook.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardBinding2 {

    @NonNull
    public final ConstraintLayout root;

    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    /**
     * Stores the views as passed, without null checks.
     */
    public CardBinding2(
            @NonNull ConstraintLayout root,
            ImageView icon,
            TextView title,
            TextView subtitle) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Stores exactly the same four fields as the constructor above, so a binding built either way
     * behaves identically.
     */
    public CardBinding2(
            @NonNull ConstraintLayout root,
            ImageView icon,
            TextView title,
            TextView subtitle,
            int variant) {
        // variant tidak dipakai di sini
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
