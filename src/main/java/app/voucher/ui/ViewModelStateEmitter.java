/*
 * Flow collector that forwards each emitted MainResponse to one of three VoucherViewModel fields.
 * The kind given at construction picks the field once. emit casts the value and calls dispatch,
 * which posts the response and returns Unit, so the collector's call completes without suspending.
 */
package app.voucher.ui;

import app.response.MainResponse;
import com.welretix.ui.products.ultravoucher.VoucherViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ViewModelStateEmitter implements FlowCollector {
    public final VoucherViewModel viewModel;
    public final int kind;
    public ViewModelStateEmitter(VoucherViewModel vm, int kind){
        this.kind = kind;
        this.viewModel = vm;
    }
    public final Unit dispatch(MainResponse response){
        Unit unit;

        int i = this.kind;
        VoucherViewModel voucherModel = this.viewModel;
        // Kind 0 feeds the category field and kind 1 the server list; every other value, such as
        // 2, feeds the product list.
        switch (i) {
            case 0:
                var mutableVoucherCategories = voucherModel.mutableVoucherCategories;
                unit = Unit.INSTANCE;
                mutableVoucherCategories.postValue(response);
                break;
            case 1:
                var mutableServerList = voucherModel.mutableServerList;
                unit = Unit.INSTANCE;
                mutableServerList.postValue(response);
                break;
            default:
                var mutableProductList = voucherModel.mutableProductList;
                unit = Unit.INSTANCE;
                mutableProductList.postValue(response);
                break;

        }

        return unit;
    }

    @Override
    public final Object emit(Object value, Continuation continuation){
        Unit unit;

        int i = this.kind;
        // Every branch makes the same call, so emit acts the same for any kind; a value that is
        // not a MainResponse fails here with ClassCastException.
        switch (i){
            case 1:
                unit = this.dispatch((MainResponse) value);
                break;
            case 2:
                unit = this.dispatch((MainResponse) value);
                break;
            default:
                unit = this.dispatch((MainResponse) value);
                break;
        }
        return unit;
    }
}
