/*
 * Holds the views of a search bar layout: an icon, back and menu image buttons, an action button,
 * the search field, a card, a result list, and title and empty-state texts. The constructor only
 * stores the views it receives; looking them up is the caller's job.
 */
package app.addressbook.databinding;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchBarBinding {
    public final ImageView icon;

    public final ImageButton backButton;

    public final ImageButton menuButton;

    public final AppCompatButton actionButton;

    public final EditText searchInput;

    public final CardView card;

    public final RecyclerView list;

    public final TextView titleText;

    public final TextView emptyText;

    /**
     * Both ImageButtons share a type, so a call that swaps backButton and menuButton still
     * compiles; position alone decides which field gets which view.
     */
    public SearchBarBinding(
            ConstraintLayout layout,
            ImageView icon,
            ImageButton backButton,
            ImageButton menuButton,
            AppCompatButton actionButton,
            EditText searchInput,
            CardView card,
            RecyclerView list,
            TextView titleText,
            TextView emptyText,
            int layoutType) {
        this.icon = icon;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.actionButton = actionButton;
        this.searchInput = searchInput;
        this.card = card;
        this.list = list;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }
}
