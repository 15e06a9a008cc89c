/*
 * Collects MainResponse values from a coroutine flow and forwards each one to one of the
 * PricePlanViewModel's mutable LiveData holders, chosen by kind. emit casts the value and calls
 * publish, which posts it and returns Unit without suspending.
 */
package app.priceplan;

import app.response.MainResponse;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class PricePlanViewModelHandler implements FlowCollector {
    // Selects which of the view model's result holders receives the collected values
    public final int kind;
    public final PricePlanViewModel viewModel;

    public PricePlanViewModelHandler(PricePlanViewModel pricePlanViewModel, int i) {
        this.kind = i;
        this.viewModel = pricePlanViewModel;
    }

    /**
     * postValue may be called from any thread and delivers on the main thread; if several values
     * are posted before it runs, observers see only the latest.
     */
    public final Unit publish(MainResponse mainResponse) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        PricePlanViewModel pricePlanViewModel = this.viewModel;
        switch (i) {
            // Kinds 0 through 5 map to update markup, create or replace, apply, price plan list,
            // delete result and product list; kind 0 and any unknown kind both feed
            // updateMarkupMutableLiveData.
            case 0:
                pricePlanViewModel.updateMarkupMutableLiveData.postValue(mainResponse);
                return unit;
            case 1:
                pricePlanViewModel.createReplaceMutableLiveData.postValue(mainResponse);
                return unit;
            case 2:
                pricePlanViewModel.applyPricePlanMutableLiveData.postValue(mainResponse);
                return unit;
            case 3:
                pricePlanViewModel.pricePlanListMutableLiveData.postValue(mainResponse);
                return unit;
            case 4:
                pricePlanViewModel.deleteResultMutableLiveData.postValue(mainResponse);
                return unit;
            case 5:
                pricePlanViewModel.productListMutableLiveData.postValue(mainResponse);
                return unit;
            default:
                pricePlanViewModel.updateMarkupMutableLiveData.postValue(mainResponse);
                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                publish((MainResponse) obj);
                return unit;
            case 1:
                publish((MainResponse) obj);
                return unit;
            case 2:
                publish((MainResponse) obj);
                return unit;
            case 3:
                publish((MainResponse) obj);
                return unit;
            case 4:
                publish((MainResponse) obj);
                return unit;
            case 5:
                publish((MainResponse) obj);
                return unit;
            default:
                publish((MainResponse) obj);
                return unit;
        }
    }
}
