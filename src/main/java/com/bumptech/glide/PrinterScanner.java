package com.bumptech.glide;

import android.view.View;

/**
 * The address book's binding (activity_address_book): a j_2 whose slots hold, in order, the add
 * button (c), back button (d), choose button (e), loading panel (f), loading animation (g),
 * address list (h), its shimmer (i), top bar (j) and header title (k). AddressBookObserver and
 * AddressAdapter read the slots; the screen reads them by name.
 */
public final class PrinterScanner extends j_2 {

    public PrinterScanner(View root, View btnAddAddressBook, View btnBack, View btnChooseAddress, View layoutLoading,
            View loadingIndicator, View rvAddressBook, View rvAddressShimmer, View topBar, View tvHeaderTitle, int classId) {
        super(root, btnAddAddressBook, btnBack, btnChooseAddress, layoutLoading, loadingIndicator, rvAddressBook,
                rvAddressShimmer, topBar, tvHeaderTitle, classId);
    }

    public View getBtnAddAddressBook() {
        return c;
    }

    public View getBtnBack() {
        return d;
    }

    public View getBtnChooseAddress() {
        return e;
    }

    public View getRvAddressBook() {
        return h;
    }
}
