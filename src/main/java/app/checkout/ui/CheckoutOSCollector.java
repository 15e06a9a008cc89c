/*
 * Bridges a Kotlin flow into LiveData by posting each collected MainResponse to one of the view
 * model's results, chosen by kind: 0 for the order result and any other value for the transaction
 * result. The outer and inner switches test the same kind, so both outer branches post the same
 * way.
 */
package app.checkout.ui;

import app.response.MainResponse;

import com.welretix.ui.main.online_store.checkout.CheckoutOSViewModel;

/**
 * Forwards collected results to the view model: {@code kind} 0 posts to the order result,
 * any other value to the transaction result.
 */
public final class CheckoutOSCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final CheckoutOSViewModel model;

    public CheckoutOSCollector(CheckoutOSViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    /**
     * Casts each value to MainResponse, which throws ClassCastException for any other type, and
     * returns Unit without suspending, so the flow resumes at once. postValue hands the value to
     * the main thread, and if several values arrive before it runs, observers see only the latest.
     */
    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit;
        kotlin.Unit unit2;
        unit = kotlin.Unit.INSTANCE;
        CheckoutOSViewModel model = this.model;
        int kind = this.kind;
        switch(kind) {
            case 0:
                MainResponse response = (MainResponse)value;
                switch(kind) {
                    case 0:
                        ((androidx.lifecycle.MutableLiveData) model.getOrderResultView()).postValue(response);
                        break;
                    default:
                        ((androidx.lifecycle.MutableLiveData) model.getTransactionResultView()).postValue(response);
                        break;
                }

                unit2 = unit;
                break;
            default:
                response = (MainResponse)value;
                switch(kind) {
                    case 0:
                        ((androidx.lifecycle.MutableLiveData) model.getOrderResultView()).postValue(response);
                        break;
                    default:
                        ((androidx.lifecycle.MutableLiveData) model.getTransactionResultView()).postValue(response);
                        break;
                }

                unit2 = unit;
        }

        return unit2;
    }
}
