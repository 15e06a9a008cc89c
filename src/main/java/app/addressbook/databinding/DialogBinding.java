/*
 * Binds a delete-confirmation dialog laid out in a CardView: two buttons, a title text and a
 * message text. The constructor stores the views it is given. inflate loads the layout, finds each
 * required child in a fixed order and passes them on, throwing when one is absent. getRoot and the
 * root field return the same card.
 */
package app.addressbook.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

public final class DialogBinding {
    public final AppCompatButton positiveButton;

    public final AppCompatButton negativeButton;

    public final TextView titleText;

    public final TextView messageText;

    /** The dialog's card. */
    public final CardView root;

    public DialogBinding(CardView card,
            AppCompatButton positiveButton,
            AppCompatButton negativeButton,
            TextView titleText,
            TextView messageText,
            int layoutType) {
        this.root = card;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public CardView getRoot() {
        return root;
    }

    /**
     * Inflates the customer delete dialog (fragment_customer_delete) the way CreditStatusFragment
     * binds the same layout: positiveButton is btnCancel, negativeButton btnYes; ivWarning must
     * exist but is not kept. A missing view throws with its resource name.
     */
    public static DialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout params, and
        // attaching is done separately with addView, so parent must not be null when
        // attachToParent is true.
        android.view.View root = inflater.inflate(app.res.LayoutIds.fragment_customer_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is updated before each lookup, so when a view is missing id still holds that view's
        // id and the thrown message names it; e.g. if btnCancel is found but btnYes is absent, the
        // message names btnYes.
        int id = app.res.ViewIds.btnCancel;
        AppCompatButton btnCancel = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (btnCancel != null) {
            id = app.res.ViewIds.btnYes;
            AppCompatButton btnYes = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (btnYes != null) {
                id = app.res.ViewIds.ivWarning;
                if (androidx.viewbinding.ViewBindings.findChildViewById(root, id) != null) {
                    id = app.res.ViewIds.txtLabel;
                    TextView txtLabel = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                    if (txtLabel != null) {
                        id = app.res.ViewIds.txtWarning;
                        TextView txtWarning = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                        if (txtWarning != null) {
                            // The root cast requires the layout's top element to be a CardView,
                            // else a ClassCastException is thrown.
                            return new DialogBinding((CardView) root, btnCancel, btnYes, txtLabel, txtWarning, 0);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
