/*
 * Collects MainResponse values from a Kotlin flow and hands each one to one of three
 * InjectVoucherViewModel holders chosen by kind: 0 for vouchers, 1 for balance, and any other
 * value for the transaction result. emit forwards straight to handleEvent and returns Unit without
 * suspending.
 */
package app.spinner;

import app.response.MainResponse;

import com.welretix.ui.injectvoucher.InjectVoucherViewModel;

public final class VoucherInjectListener implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final InjectVoucherViewModel viewModel;

    public VoucherInjectListener(InjectVoucherViewModel injectVoucherViewModel, int i) {
        this.kind = i;
        this.viewModel = injectVoucherViewModel;
    }

    /**
     * Every kind takes the same path here. The value is cast to MainResponse, so any other emitted
     * type throws ClassCastException.
     */
    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        int i = kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                handleEvent((MainResponse) obj);
                return unit;
            case 1:
                handleEvent((MainResponse) obj);
                return unit;
            default:
                handleEvent((MainResponse) obj);
                return unit;
        }
    }

    public final kotlin.Unit handleEvent(MainResponse response) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                this.viewModel.mutableVouchers.h(response);
                return unit;
            case 1:
                this.viewModel.mutableBalance.h(response);
                return unit;
            default:
                this.viewModel.mutableTransactionResult.h(response);
                return unit;
        }
    }
}
