/*
 * Holds the views of an item_credit row: inflate inflates the layout and looks up its logo image
 * and name text by id, building the binding only when both are present; the public constructor
 * also lets a binding be built from views already at hand.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.welretix.R;

/** Category row: item_credit, its logo as icon and its name as label. */
public final class ProfileBinding {
    private final CardView root;
    public final ImageView icon;
    public final TextView label;

    public ProfileBinding(CardView root, ImageView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    public CardView getRoot() {
        return root;
    }

    /** Inflates item_credit without attaching it to parent. */
    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_credit, parent, false);
        // id follows the current lookup so that the thrown message names the missing view, for
        // example R.id.tv_name when only the label is absent.
        int id = R.id.iv_logo;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.tv_name;
            TextView label = ViewBindings.findChildViewById(view, id);
            if (label != null) {
                return new ProfileBinding((CardView) view, icon, label);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
