package app.onlinestore.binding;

import app.response.MainResponse;

import com.welretix.ui.main.online_store.OnlineStoreViewModel;

/**
 * With id 0 each emitted MainResponse goes to mutableCartItems; with any other id it goes to
 * mutableMessage.
 */
public final class OnlineStoreEventCollector implements hc.d_2 {
    public final int id;
    public final OnlineStoreViewModel viewModel;

    public OnlineStoreEventCollector(OnlineStoreViewModel onlineStoreViewModel, int i) {
        this.id = i;
        this.viewModel = onlineStoreViewModel;
    }

    @Override
    public final Object f(Object obj, qb.c_2 continuation) {
        nb.c_2 unit = nb.c_2.a;
        int i = this.id;
        OnlineStoreViewModel onlineStoreViewModel = this.viewModel;
        MainResponse mainResponse = (MainResponse) obj;
        switch (i) {
            case 0:
                onlineStoreViewModel.mutableCartItems.h(mainResponse);
                break;
            default:
                onlineStoreViewModel.mutableMessage.h(mainResponse);
                break;
        }
        return unit;
    }
}
