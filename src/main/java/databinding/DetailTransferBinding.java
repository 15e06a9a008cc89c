package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The bank transfer detail screen (activity_detail_transfer) as its click listener and result
 * observer see it: the two buttons, the loading cover, the balance before and after the transfer.
 * detailText is the remaining-balance text, empty until the balance has been checked.
 */
public class DetailTransferBinding {

    private final ConstraintLayout root;
    public final View btnBack;
    public final View btnTransfer;
    public final View wrapperLoading;
    public final TextView tvBalance;
    public final TextView tvRemainingBalance;
    public final TextView detailText;

    protected DetailTransferBinding(ConstraintLayout root, View btnBack, View btnTransfer, View wrapperLoading, TextView tvBalance, TextView tvRemainingBalance) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnTransfer = btnTransfer;
        this.wrapperLoading = wrapperLoading;
        this.tvBalance = tvBalance;
        this.tvRemainingBalance = tvRemainingBalance;
        this.detailText = tvRemainingBalance;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
