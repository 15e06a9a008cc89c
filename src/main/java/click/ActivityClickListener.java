package click;

import android.view.View;

import com.welretix.ui.products.voucherGame.VoucherGameActivity;

/**
 * Click listener shared by several screens; id selects the screen target is and what a click
 * does. 9: the voucher game list's back icon closes the screen.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public ActivityClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 9:
                ((VoucherGameActivity) target).finish();
                return;
            default:
                return;
        }
    }
}
