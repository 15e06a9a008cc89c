/*
 * Supplies the pages of a ViewPager2 for PaymentActivity. The page count comes from the activity's
 * page titles, and each position is turned into a new payment fragment. The titles must follow the
 * same order as the switch in createFragment, or a title would label another position's fragment.
 */
package app.ui.clickactions;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import com.welretix.ui.products.payment.AsuransiFragment;
import com.welretix.ui.products.payment.BPJSFragment;
import com.welretix.ui.products.payment.GasNegaraFragment;
import com.welretix.ui.products.payment.GasPertaminaFragment;
import com.welretix.ui.products.payment.MultiFinanceFragment;
import com.welretix.ui.products.payment.PBBFragment;
import com.welretix.ui.products.payment.PDAMFragment;
import com.welretix.ui.products.payment.PascaBayarFragment;
import com.welretix.ui.products.payment.PaymentActivity;
import com.welretix.ui.products.payment.SamsatFragment;
import com.welretix.ui.products.payment.TelkomFragment;
import com.welretix.ui.products.payment.TvFragment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("ALL")
public final class PaymentPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final PaymentActivity activity;

    public PaymentPagerAdapter(PaymentActivity activity2, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        this.activity = activity2;
    }

    @Override
    public final int getItemCount() {
        List<String> list = this.activity.getPageTitles();
        // A null title list throws UninitializedPropertyAccessException naming "titles" instead of
        // reporting zero pages; the throw null after it is never reached.
        if (list != null) {
            return list.size();
        }
        Intrinsics.throwUninitializedPropertyAccessException("titles");
        throw null;
    }

    @Override
    public final Fragment createFragment(int i) {
        // Positions 0 to 9 each pick a different fragment type. Position 10 and every other value
        // give PascaBayarFragment, so a titles list longer than 11 repeats that page.
        switch (i) {
            case 0:
                return new BPJSFragment();
            case 1:
                return new PDAMFragment();
            case 2:
                return new TelkomFragment();
            case 3:
                return new PBBFragment();
            case 4:
                return new TvFragment();
            case 5:
                return new SamsatFragment();
            case 6:
                return new MultiFinanceFragment();
            case 7:
                return new AsuransiFragment();
            case 8:
                return new GasPertaminaFragment();
            case 9:
                return new GasNegaraFragment();
            case 10:
                return new PascaBayarFragment();
            default:
                return new PascaBayarFragment();
        }
    }
}
