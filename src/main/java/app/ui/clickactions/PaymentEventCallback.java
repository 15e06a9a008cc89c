/*
 * Collects MainResponse values from a Kotlin flow and posts each one to a single LiveData in
 * PaymentViewModel, chosen by the kind fixed at construction. emit only casts the value and
 * delegates to publish. publish does the routing and returns Unit at once, so collection never
 * suspends here. Because kind is final, routing a different bill result needs its own collector
 * instance.
 */
package app.ui.clickactions;

import app.response.MainResponse;

import com.welretix.ui.products.payment.PaymentViewModel;

@SuppressWarnings("ALL")
public final class PaymentEventCallback implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final PaymentViewModel viewModel;

    public PaymentEventCallback(PaymentViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        int i = this.kind;
        // Every branch is the same cast and call; a value that isn't a MainResponse throws
        // ClassCastException out of the collector.
        switch (i) {
            case 0:
                return publish((MainResponse) obj);
            case 1:
                return publish((MainResponse) obj);
            case 2:
                return publish((MainResponse) obj);
            case 3:
                return publish((MainResponse) obj);
            case 4:
                return publish((MainResponse) obj);
            case 5:
                return publish((MainResponse) obj);
            case 6:
                return publish((MainResponse) obj);
            case 7:
                return publish((MainResponse) obj);
            case 8:
                return publish((MainResponse) obj);
            case 9:
                return publish((MainResponse) obj);
            case 10:
                return publish((MainResponse) obj);
            case 11:
                return publish((MainResponse) obj);
            case 12:
                return publish((MainResponse) obj);
            default:
                return publish((MainResponse) obj);
        }
    }

    /**
     * Returns Unit.INSTANCE after posting, so emit can hand it straight back as the collector's
     * result.
     */
    public final kotlin.Unit publish(MainResponse mainResponse) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        PaymentViewModel paymentViewModel = this.viewModel;
        // Kinds 0 to 12 each post to their own result LiveData, for example 4 to pascaBayarResult
        // and 12 to tokenPlnResult. Any other value, negatives included, goes to numOnlyResult.
        // postValue lets the flow run off the main thread; if several values are posted before the
        // main thread runs, only the last one is delivered.
        switch (i) {
            case 0:
                paymentViewModel.samsatBillResult.postValue(mainResponse);
                return unit;
            case 1:
                paymentViewModel.creditCardBillResult.postValue(mainResponse);
                return unit;
            case 2:
                paymentViewModel.pertaminaBillResult.postValue(mainResponse);
                return unit;
            case 3:
                paymentViewModel.telkomBillResult.postValue(mainResponse);
                return unit;
            case 4:
                paymentViewModel.pascaBayarResult.postValue(mainResponse);
                return unit;
            case 5:
                paymentViewModel.multiFinanceBillResult.postValue(mainResponse);
                return unit;
            case 6:
                paymentViewModel.bpjsResult.postValue(mainResponse);
                return unit;
            case 7:
                paymentViewModel.asuransiBillResult.postValue(mainResponse);
                return unit;
            case 8:
                paymentViewModel.tvBillResult.postValue(mainResponse);
                return unit;
            case 9:
                paymentViewModel.pdamBillResult.postValue(mainResponse);
                return unit;
            case 10:
                paymentViewModel.pbbBillResult.postValue(mainResponse);
                return unit;
            case 11:
                paymentViewModel.gasNegaraBillResult.postValue(mainResponse);
                return unit;
            case 12:
                paymentViewModel.tokenPlnResult.postValue(mainResponse);
                return unit;
            default:
                paymentViewModel.numOnlyResult.postValue(mainResponse);
                return unit;
        }
    }
}
