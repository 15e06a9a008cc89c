/*
 * Wraps the online store fragment; the category observer sets one on the category adapter as its
 * click listener.
 */
package app.onlinestore.binding;

import com.welretix.ui.main.online_store.OnlineStoreFragment;

public final class OnlineStoreFragmentHolder {
    public final OnlineStoreFragment fragment;

    public OnlineStoreFragmentHolder(OnlineStoreFragment onlineStoreFragment) {
        this.fragment = onlineStoreFragment;
    }
}
