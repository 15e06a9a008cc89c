/*
 * Collects MainResponse values from a flow and posts each one to a LiveData of the view model.
 * Kind 0 posts to getCategoryList and any other kind posts to getPackageList. Both outer branches
 * repeat the same inner switch on kind, so the outer branch does not change the result. postValue
 * allows emission from a background thread, and emit returns Unit without suspending.
 */
package selsarix;

import com.welretix.ui.products.selsarix.TelkomselSelsarixViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.response.MainResponse;

public final class ViewModelEventCollector implements FlowCollector {
    /**
     * Chooses the target LiveData and is fixed at construction.
     */
    public final int kind;
    public final TelkomselSelsarixViewModel viewModel;

    public ViewModelEventCollector(TelkomselSelsarixViewModel telkomselSelsarixViewModel, int kind) {
        this.kind = kind;
        this.viewModel = telkomselSelsarixViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        TelkomselSelsarixViewModel telkomselSelsarixViewModel = this.viewModel;
        switch (kind) {
            case 0:
                // A value that is not a MainResponse makes this cast throw ClassCastException.
                MainResponse mainResponse = (MainResponse) value;
                switch (kind) {
                    case 0:
                        ((androidx.lifecycle.MutableLiveData) telkomselSelsarixViewModel.getCategoryList()).postValue(mainResponse);
                        return unit;
                    default:
                        telkomselSelsarixViewModel.getPackageList().postValue(mainResponse);
                        return unit;
                }
            default:
                MainResponse otherResponse = (MainResponse) value;
                switch (kind) {
                    case 0:
                        ((androidx.lifecycle.MutableLiveData) telkomselSelsarixViewModel.getCategoryList()).postValue(otherResponse);
                        return unit;
                    default:
                        telkomselSelsarixViewModel.getPackageList().postValue(otherResponse);
                        return unit;
                }
        }
    }
}
