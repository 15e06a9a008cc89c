/*
 * Wraps the product detail activity; the slider's click handler uses it as the Context that starts
 * the image detail screen.
 */
package app.onlinestore.binding;

import com.welretix.ui.main.online_store.DetailProductOnlineStoreActivity;

public final class DetailActivityHolder {
    public final DetailProductOnlineStoreActivity activity;

    public DetailActivityHolder(DetailProductOnlineStoreActivity detailProductOnlineStoreActivity) {
        this.activity = detailProductOnlineStoreActivity;
    }
}
