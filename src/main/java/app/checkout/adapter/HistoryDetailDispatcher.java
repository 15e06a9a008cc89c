/*
 * Collects MainResponse values from a coroutine flow and stores each one in one of five mutable
 * fields of a HistoryDetailViewModel. The field is chosen by the target index fixed at
 * construction. emit casts the value, hands it to dispatch and returns Unit at once without
 * suspending.
 */
package app.checkout.adapter;

import app.response.MainResponse;
import com.welretix.ui.main.history.detail.HistoryDetailViewModel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HistoryDetailDispatcher implements FlowCollector {
    public final int target;
    public final HistoryDetailViewModel viewModel;

    public HistoryDetailDispatcher(HistoryDetailViewModel historyDetailViewModel, int target) {
        this.target = target;
        this.viewModel = historyDetailViewModel;
    }

    // Forwards the collected response to the view model field picked by target.
    public final Unit dispatch(MainResponse mainResponse) {
        Unit unit = Unit.INSTANCE;
        HistoryDetailViewModel historyDetailViewModel = this.viewModel;
        // Targets 0 to 3 select the history detail, complain, print receipt edit and cancel
        // transaction fields. Any other value, including a negative one, falls to
        // printReceiptMutable.
        switch (this.target) {
            case 0:
                historyDetailViewModel.historyDetailMutable.setValue(mainResponse);
                return unit;
            case 1:
                historyDetailViewModel.complainMutable.setValue(mainResponse);
                return unit;
            case 2:
                historyDetailViewModel.printReceiptEditMutable.setValue(mainResponse);
                return unit;
            case 3:
                historyDetailViewModel.cancelTransactionMutable.setValue(mainResponse);
                return unit;
            default:
                historyDetailViewModel.printReceiptMutable.setValue(mainResponse);
                return unit;
        }
    }

    @Override // hc.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // A value that is not a MainResponse makes this cast throw ClassCastException before
        // anything is stored.
        dispatch((MainResponse) value);
        return Unit.INSTANCE;
    }
}
