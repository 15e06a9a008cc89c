/*
 * Forwards each emitted MainResponse into a LiveData on the view model: id 0 posts to the category
 * data, and any other id posts to the profile data. postValue allows emission from a background
 * coroutine. If several values are posted before the main thread handles them, observers see only
 * the last one. emit never suspends and returns Unit.
 */
package app.onlinestore.binding;

import app.response.MainResponse;

import com.welretix.ui.main.online_store.OnlineStoreViewModel;

public final class OnlineStoreEventCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int id;
    public final OnlineStoreViewModel viewModel;

    public OnlineStoreEventCollector(OnlineStoreViewModel onlineStoreViewModel, int i) {
        this.id = i;
        this.viewModel = onlineStoreViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.id;
        OnlineStoreViewModel onlineStoreViewModel = this.viewModel;
        // A value that is not a MainResponse throws ClassCastException here.
        MainResponse mainResponse = (MainResponse) obj;
        switch (i) {
            case 0:
                onlineStoreViewModel.getMutableDataCategory().postValue(mainResponse);
                break;
            default:
                onlineStoreViewModel.getMutableDataProfile().postValue(mainResponse);
                break;
        }
        return unit;
    }
}
