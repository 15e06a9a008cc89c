/*
 * Keeps the VallevoPackageListActivity passed at construction in a final field and has no behavior
 * of its own.
 */
package vallevo;

import com.welretix.ui.products.vallevo.VallevoPackageListActivity;

public final class VallevoPackageListHolder {
    public final VallevoPackageListActivity activity;

    public VallevoPackageListHolder(VallevoPackageListActivity vallevoPackageListActivity) {
        this.activity = vallevoPackageListActivity;
    }
}
