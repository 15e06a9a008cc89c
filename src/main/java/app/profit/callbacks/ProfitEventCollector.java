/*
 * Forwards each value collected from a coroutine Flow into one of two LiveData events on the
 * profit view model, chosen by the type given at construction: 0 feeds the summary event and any
 * other value feeds the per-product event.
 */
package app.profit.callbacks;

import com.welretix.ui.main.dashboard.profit.ProfitViewModel;

import app.response.MainResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ProfitEventCollector implements FlowCollector {
    public final ProfitViewModel model;
    public final int type;

    public ProfitEventCollector(ProfitViewModel model, int type) {
        this.type = type;
        this.model = model;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        MainResponse mainResponse = (MainResponse) obj;
        Unit unit = Unit.INSTANCE;
        ProfitViewModel profitViewModel = model;
        switch (type) {
            case 0:
                // postValue may be called off the main thread; observers get the value later on
                // the main thread, and quick successive posts can collapse into the last one.
                profitViewModel.profitSummaryEvent.postValue(mainResponse);
                break;
            default:
                profitViewModel.profitByProductEvent.postValue(mainResponse);
                break;
        }
        // Returning Unit completes emit at once, so the flow never suspends here.
        return unit;
    }
}
