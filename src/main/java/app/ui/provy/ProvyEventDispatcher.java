/*
 * Routes each MainResponse from a Kotlin flow into one of four ProvyViewModel fields, chosen by
 * the fixed classId. Id 0 feeds pulsa products, 1 SMS products and 2 phone products; any other id
 * feeds the error field. Each stream needs its own instance carrying its own id.
 */
package app.ui.provy;

import com.welretix.ui.products.provy.ProvyViewModel;

import app.response.MainResponse;

public final class ProvyEventDispatcher implements kotlinx.coroutines.flow.FlowCollector {
    // Selects which view model stream this shared collector feeds.
    public final int classId;
    public final ProvyViewModel model;

    public ProvyEventDispatcher(ProvyViewModel provyViewModel, int classId) {
        this.classId = classId;
        this.model = provyViewModel;
    }

    public final kotlin.Unit emitEvent(MainResponse mainResponse) {
        ProvyViewModel provyViewModel = model;
        switch (classId) {
            case 0:
                provyViewModel.mutablePulsaProducts.postValue(mainResponse);
                break;
            case 1:
                provyViewModel.mutableSmsProducts.postValue(mainResponse);
                break;
            case 2:
                provyViewModel.mutablePhoneProducts.postValue(mainResponse);
                break;
            // Any id other than 0, 1 or 2 lands here and posts to mutableErrors.
            default:
                provyViewModel.mutableErrors.postValue(mainResponse);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // Every branch casts the value to MainResponse, so another type throws ClassCastException,
        // and forwards it to emitEvent. The continuation is unused, and Unit is returned without
        // suspending.
        switch (classId) {
            case 0:
                emitEvent((MainResponse) obj);
                break;
            case 1:
                emitEvent((MainResponse) obj);
                break;
            case 2:
                emitEvent((MainResponse) obj);
                break;
            default:
                emitEvent((MainResponse) obj);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
