/*
 * Forwards each MainResponse emitted by a flow into one of two LiveData of RedeemPointViewModel,
 * chosen by kind. Kind 0 posts to the calculation result and any other kind posts to the redeem
 * result. The outer and inner switches pick the same target either way.
 */
package app.redeem;

import com.welretix.ui.redeempoint.RedeemPointViewModel;

import app.response.MainResponse;

public final class RedeemPointCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final RedeemPointViewModel viewModel;

    public RedeemPointCollector(RedeemPointViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        RedeemPointViewModel viewModel = this.viewModel;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // A value of any other type fails here with ClassCastException.
                MainResponse response = (MainResponse) value;
                // postValue may be called off the main thread. If several values are posted before
                // the main thread runs, observers receive only the latest one.
                switch (kind) {
                    case 0:
                        ((androidx.lifecycle.MutableLiveData) viewModel.getCalcResult()).postValue(response);
                        break;
                    default:
                        ((androidx.lifecycle.MutableLiveData) viewModel.getRedeemResult()).postValue(response);
                        break;
                }
                // Returns Unit directly, so emitting never suspends on this collector.
                return unit;
            }
            default: {
                MainResponse response = (MainResponse) value;
                switch (kind) {
                    case 0:
                        ((androidx.lifecycle.MutableLiveData) viewModel.getCalcResult()).postValue(response);
                        break;
                    default:
                        ((androidx.lifecycle.MutableLiveData) viewModel.getRedeemResult()).postValue(response);
                        break;
                }
                return unit;
            }
        }
    }
}
