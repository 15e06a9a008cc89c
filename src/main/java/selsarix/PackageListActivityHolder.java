/*
 * Wraps one package list activity in an immutable field, so that activity can be passed along and
 * read back as a single object.
 */
package selsarix;

import com.welretix.ui.products.selsarix.TelkomselSelsarixPackageListActivity;

public final class PackageListActivityHolder {
    public final TelkomselSelsarixPackageListActivity activity;

    public PackageListActivityHolder(TelkomselSelsarixPackageListActivity telkomselSelsarixPackageListActivity) {
        this.activity = telkomselSelsarixPackageListActivity;
    }
}
