/*
 * Feeds values collected from a flow into one of three SelsarixViewModel states, picked by the
 * type code: 0 for the transaction, 1 for the balance and anything else for the product list. Each
 * emit casts the value to the type that state expects and returns Unit at once without suspending.
 */
package app.selsarix;

import app.response.MainResponse;
import app.response.SingleUseValue;

import com.welretix.ui.selsarix.SelsarixViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SelsarixFlowCollector implements FlowCollector {
    // Selects which view model state receives the collected value.
    public final int type;
    public final SelsarixViewModel viewModel;

    public SelsarixFlowCollector(SelsarixViewModel selsarixViewModel, int type) {
        this.type = type;
        this.viewModel = selsarixViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        SelsarixViewModel selsarixViewModel = this.viewModel;
        switch (type) {
            case 0:
                // If the flow emits a value of the wrong type for this collector's code, the cast
                // fails with ClassCastException.
                MainResponse mainResponse = (MainResponse) obj;
                selsarixViewModel.mutableTransaction.setValue(mainResponse);
                break;
            case 1:
                MainResponse mainResponse2 = (MainResponse) obj;
                selsarixViewModel.mutableBalance.setValue(mainResponse2);
                break;
            default:
                SingleUseValue singleUseValue = (SingleUseValue) obj;
                selsarixViewModel.mutableProducts.setValue(singleUseValue);
                break;
        }
        return unit;
    }
}
