package binding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Merged view binding of three-view layouts: activity_scan_barcode (ConstraintLayout root; btn_exit, btn_flash,
 * frame_scanner; kind 13) and fragment_receipt_view (CardView root; btn_close, iv_pict, tvTitle; kind 18).
 * The slots are shared: first is also read as button, second as image.
 */
public final class ChangeReferralFormBinding {
    public final int kind;
    public final ViewGroup rootView;
    public final View first;
    public final View second;
    public final View third;
    public final View button;
    public final View image;

    public ChangeReferralFormBinding(ViewGroup rootView, View first, View second, View third, int kind) {
        this.rootView = rootView;
        this.first = first;
        this.second = second;
        this.third = third;
        this.button = first;
        this.image = second;
        this.kind = kind;
    }

    public final ViewGroup getRoot() {
        return rootView;
    }
}
