package app.ui.clicks;

import com.welretix.ui.products.isimple.IsimplePackageListActivity;

/**
 * The row target of the i.simple package list: the screen whose destination number and fragment
 * manager the checkout sheet of a tapped package uses (row click route 26).
 */
public final class PackageClickListener {
    public final IsimplePackageListActivity activity;

    public PackageClickListener(IsimplePackageListActivity activity) {
        this.activity = activity;
    }
}
