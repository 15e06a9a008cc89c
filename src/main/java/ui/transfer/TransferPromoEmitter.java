/*
 * A flow collector that posts each emitted MainResponse to a LiveData of the view model. Type 0
 * posts to responseState, and any other type posts to resultState. emit never suspends and returns
 * Unit at once.
 */
package ui.transfer;

import com.welretix.ui.products.transfer.TransferPromoViewModel;

import app.response.MainResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransferPromoEmitter implements FlowCollector {
    public final int type;
    public final TransferPromoViewModel viewModel;

    public TransferPromoEmitter(TransferPromoViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        TransferPromoViewModel viewModel = this.viewModel;
        switch (this.type) {
            case 0: {
                // The cast throws ClassCastException if the flow emits anything other than a
                // MainResponse.
                MainResponse mainResponse = (MainResponse) obj;
                switch (this.type) {
                    case 0:
                        // postValue may be called from a background coroutine and hands the value
                        // to the main thread. If several posts arrive before that runs, observers
                        // see only the last one.
                        viewModel.responseState.postValue(mainResponse);
                        break;
                    default:
                        viewModel.resultState.postValue(mainResponse);
                        break;
                }
                return unit;
            }
            default: {
                MainResponse mainResponse2 = (MainResponse) obj;
                switch (this.type) {
                    case 0:
                        viewModel.responseState.postValue(mainResponse2);
                        break;
                    default:
                        viewModel.resultState.postValue(mainResponse2);
                        break;
                }
                return unit;
            }
        }
    }
}
