/*
 * Supplies pages to a ViewPager2 and picks one of four fixed page sets from the type given at
 * construction. Type 0 gives the favorite, top-up, PPOB and others menus, and type 1 gives the
 * transaction and top-up histories. Type 2 gives the all, daily, weekly and monthly data-package
 * lists, and any other value gives the pulsa, data-package, telefon and SMS provider pages.
 * getItemCount and createFragment both switch on the same type, so a page set and its count must
 * be changed together.
 */
package dashboard;

import androidx.lifecycle.Lifecycle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import com.welretix.ui.main.dashboard.menu.FavoriteMenuFragment;
import com.welretix.ui.main.dashboard.menu.OthersMenuFragment;
import com.welretix.ui.main.dashboard.menu.PPOBFragment;
import com.welretix.ui.main.dashboard.menu.TopUpFragment;
import com.welretix.ui.main.history.HistoryTopUpFragment;
import com.welretix.ui.main.history.HistoryTrxFragment;
import com.welretix.ui.products.datapackage.DataPackageAllFragment;
import com.welretix.ui.products.datapackage.DataPackageDailyFragment;
import com.welretix.ui.products.datapackage.DataPackageMonthlyFragment;
import com.welretix.ui.products.datapackage.DataPackageWeeklyFragment;
import com.welretix.ui.products.provy.DataPackageProviderFragment;
import com.welretix.ui.products.provy.PulsaProviderFragment;
import com.welretix.ui.products.provy.SmsProviderFragment;
import com.welretix.ui.products.provy.TelefonProviderFragment;

public final class DashboardPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    /**
     * Chooses the page set. Only 1 has two pages; every other value has four.
     */
    public final int type;

    /**
     * Uses the given fragment manager and lifecycle instead of taking them from an activity.
     */
    public DashboardPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, Lifecycle lifecycle, int i) {
        super(fragmentManager, lifecycle);
        this.type = i;
    }

    /**
     * Must match the positions createFragment handles. For type 1 the pager asks only for
     * positions 0 and 1.
     */
    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 1:
                return 2;
            default:
                return 4;
        }
    }

    /**
     * Builds a new fragment on every call, as FragmentStateAdapter expects. A position outside the
     * set, such as 4 for type 0, yields an empty plain Fragment instead of throwing.
     */
    @Override
    public final Fragment createFragment(int i) {
        switch (this.type) {
            case 0:
                if (i == 0) {
                    return new FavoriteMenuFragment();
                }
                if (i == 1) {
                    return new TopUpFragment();
                }
                if (i == 2) {
                    return new PPOBFragment();
                }
                if (i != 3) {
                    return new Fragment();
                }
                return new OthersMenuFragment();
            case 1:
                if (i == 0) {
                    return new HistoryTrxFragment();
                }
                if (i != 1) {
                    return new Fragment();
                }
                return new HistoryTopUpFragment();
            case 2:
                if (i == 0) {
                    return new DataPackageAllFragment();
                }
                if (i == 1) {
                    return new DataPackageDailyFragment();
                }
                if (i == 2) {
                    return new DataPackageWeeklyFragment();
                }
                if (i != 3) {
                    return new Fragment();
                }
                return new DataPackageMonthlyFragment();
            default:
                if (i == 0) {
                    return new PulsaProviderFragment();
                }
                if (i == 1) {
                    return new DataPackageProviderFragment();
                }
                if (i == 2) {
                    return new TelefonProviderFragment();
                }
                if (i != 3) {
                    return new Fragment();
                }
                return new SmsProviderFragment();
        }
    }

    /**
     * The base adapter takes its fragment manager and lifecycle from the given activity.
     */
    public DashboardPagerAdapter(FragmentActivity fragmentActivity, int i) {
        super(fragmentActivity);
        this.type = i;
    }
}
