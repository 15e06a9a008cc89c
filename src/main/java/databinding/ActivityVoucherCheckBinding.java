package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_voucher_check. The screen looks its views up itself and passes the ones it
 * keeps (btn_back, layoutLoading, rv_provider) with its variant (5).
 */
public final class ActivityVoucherCheckBinding {

    private final ConstraintLayout root;
    public final ImageView btnBack;
    public final RelativeLayout layoutLoading;
    public final RecyclerView rvProvider;

    public ActivityVoucherCheckBinding(ConstraintLayout root, ImageView btnBack, RelativeLayout layoutLoading,
            RecyclerView rvProvider, int variant) {
        this.root = root;
        this.btnBack = btnBack;
        this.layoutLoading = layoutLoading;
        this.rvProvider = rvProvider;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
