/*
 * Holds a reference to the package list activity, given once at construction and kept in a final
 * field.
 */
package app.selsarix.ui;

import com.welretix.ui.selsarix.list_package.ListPackageActivity;

public final class ListPackageHolder {
    public final ListPackageActivity activity;

    public ListPackageHolder(ListPackageActivity listPackageActivity) {
        this.activity = listPackageActivity;
    }
}
