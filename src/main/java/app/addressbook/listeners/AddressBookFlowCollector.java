/*
 * Forwards values from a Kotlin flow into one LiveData of AddressBookViewModel, chosen by the
 * target fixed at construction. Targets 0 and 1 expect SingleUseValue events and post them to
 * createUpdateResult; 2 to 5 expect MainResponse values and post them to allAddresses,
 * mainAddress, shipmentCities and shipmentDistricts in turn; any other target posts to
 * shipmentProvinces. Posting goes through postValue, so emit can run on any thread, and it returns
 * Unit without suspending.
 */
package app.addressbook.listeners;

import android.util.Log;

import com.welretix.ui.addressBook.AddressBookViewModel;

import app.response.MainResponse;
import app.response.SingleUseValue;

/**
 * Collects flow values of the address book view model into the live data picked by {@code target}.
 */
public final class AddressBookFlowCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int target;
    public final AddressBookViewModel viewModel;

    public AddressBookFlowCollector(AddressBookViewModel viewModel, int target) {
        this.target = target;
        this.viewModel = viewModel;
    }

    /**
     * Both branches post to the same LiveData; target 0 also writes the event to the debug log.
     */
    public final Object collectEvent(SingleUseValue event) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int target = this.target;
        AddressBookViewModel viewModel = this.viewModel;
        switch (target) {
            case 0:
                viewModel.getCreateUpdateResult().postValue(event);
                Log.d("asd", "address: " + event);
                return unit;
            default:
                viewModel.getCreateUpdateResult().postValue(event);
                return unit;
        }
    }

    /**
     * Example: target 5 posts to shipmentDistricts, and a target of 6 or more, or a negative one,
     * falls to the default case and posts to shipmentProvinces.
     */
    public final kotlin.Unit collectResult(MainResponse result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int target = this.target;
        AddressBookViewModel viewModel = this.viewModel;
        switch (target) {
            case 2:
                viewModel.getAllAddresses().postValue(result);
                return unit;
            case 3:
                viewModel.getMainAddress().postValue(result);
                return unit;
            case 4:
                viewModel.getShipmentCities().postValue(result);
                return unit;
            case 5:
                viewModel.getShipmentDistricts().postValue(result);
                return unit;
            default:
                viewModel.getShipmentProvinces().postValue(result);
                return unit;
        }
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        int target = this.target;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (target) {
            case 0:
                collectEvent((SingleUseValue) value);
                return unit;
            case 1:
                collectEvent((SingleUseValue) value);
                return unit;
            case 2:
                collectResult((MainResponse) value);
                return unit;
            case 3:
                collectResult((MainResponse) value);
                return unit;
            case 4:
                collectResult((MainResponse) value);
                return unit;
            case 5:
                collectResult((MainResponse) value);
                return unit;
            default:
                collectResult((MainResponse) value);
                return unit;
        }
    }
}
