/*
 * Wraps a package list activity reference, fixed at construction, for passing as one object.
 */
package app.rita.list;

import com.welretix.ui.products.rita.RitaPackageListActivity;

public final class RitaActivityHolder {
    public final RitaPackageListActivity activity;

    public RitaActivityHolder(RitaPackageListActivity ritaPackageListActivity) {
        this.activity = ritaPackageListActivity;
    }
}
