package referral;

import android.view.View;
import android.view.ViewGroup;

/**
 * Merged view binding of the receipt rows: item_digital_receipt (RelativeLayout root; colon, tvLabel, tvValue;
 * kind 20) and item_preview (ConstraintLayout root; tv_label, tv_value, txt_colon; kind 21). The callers pass
 * the views in those orders, so the slots hold different views per kind.
 */
public final class ChangeReferralFormBinding {
    public final int kind;
    public final ViewGroup rootView;
    public final View colon;
    public final View tvLabel;
    public final View tvValue;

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

    /** getRoot(), under its merged name. */
    public final ViewGroup t() {
        return rootView;
    }
}
