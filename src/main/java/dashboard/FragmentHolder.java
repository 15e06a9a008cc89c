/*
 * Keeps a final reference to one DashboardFragment for code that needs it later.
 */
package dashboard;

import com.welretix.ui.main.dashboard.DashboardFragment;

public final class FragmentHolder {
    public final DashboardFragment fragment;

    public FragmentHolder(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }
}
