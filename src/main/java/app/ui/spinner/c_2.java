package app.ui.spinner;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * One binding class for several layouts. Variant 29: fragment_summary_add_product, with o the root, p
 * rv_summary_product and q txtSummary; the screen looks the views up itself.
 */
public final class c_2 {

    public final Object o;
    public final Object p;
    public final Object q;
    public final int r;

    public c_2(ConstraintLayout root, View p, View q, int variant) {
        this.o = root;
        this.p = p;
        this.q = q;
        this.r = variant;
    }

    public ConstraintLayout getRoot() {
        return (ConstraintLayout) o;
    }
}
