/*
 * Holds the views of one receipt row, already found by the caller: a label, a colon and a value,
 * with a kind number. getRoot hands back the root; nothing here looks views up.
 */
package formbinding;

import android.view.View;
import android.view.ViewGroup;

/** Merged view binding of item_digital_receipt (RelativeLayout root; colon, tvLabel, tvValue). */
public final class ChangeReferralFormBinding {
    public final int kind;
    public final ViewGroup rootView;
    public final View colon;
    public final View tvLabel;
    public final View tvValue;

    /**
     * The parameter order differs from the field order: kind comes last.
     */
    public ChangeReferralFormBinding(ViewGroup rootView, View colon, View tvLabel, View tvValue, int kind) {
        this.rootView = rootView;
        this.colon = colon;
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
        this.kind = kind;
    }

    public final ViewGroup getRoot() {
        return rootView;
    }
}
