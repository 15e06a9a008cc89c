/*
 * Pairs a header layout's ConstraintLayout root with its header ImageView; the constructor stores
 * both views as given and looks nothing up.
 */
package app.addressbook.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class HeaderBinding {
    public final ConstraintLayout root;

    public final ImageView headerImage;

    public HeaderBinding(ConstraintLayout root,
            ImageView headerImage,
            int layoutType) {
        this.root = root;
        this.headerImage = headerImage;
    }
}
