/*
 * Forwards values collected from a coroutine flow into one result stream of the checkout view
 * model, picked by the fixed index given at construction. emit casts each value according to the
 * index. Index 4 expects a SingleUseValue and posts it to pinResult. Every other index casts to
 * MainResponse and goes through forwardEvent, which maps the index to its result field.
 */
package app.checkout.observers;

import com.welretix.ui.checkout.CheckoutViewModel;

import app.response.MainResponse;
import app.response.SingleUseValue;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CheckoutEventForwarder implements FlowCollector {
    // selects which view model stream receives the collected values
    public final int index;
    public final CheckoutViewModel viewModel;

    public CheckoutEventForwarder(CheckoutViewModel checkoutViewModel, int index) {
        this.index = index;
        this.viewModel = checkoutViewModel;
    }

    /**
     * Maps the index to a result field: 0 balance check, 1 transaction, 2 customer, 3 bank list
     * and 5 postpaid. Any other value, such as 6, goes to prePaidResult. emit never routes index 4
     * here, so 4 would also land in prePaidResult only if this were called directly.
     */
    public final Unit forwardEvent(MainResponse mainResponse) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        CheckoutViewModel checkoutViewModel = this.viewModel;
        switch (index) {
            case 0:
                checkoutViewModel.checkBalanceResult.postValue(mainResponse);
                return unit;
            case 1:
                checkoutViewModel.transactionResult.postValue(mainResponse);
                return unit;
            case 2:
                checkoutViewModel.customerResult.postValue(mainResponse);
                return unit;
            case 3:
                checkoutViewModel.bankListResult.postValue(mainResponse);
                return unit;
            case 5:
                checkoutViewModel.postPaidResult.postValue(mainResponse);
                return unit;
            default:
                checkoutViewModel.prePaidResult.postValue(mainResponse);
                return unit;
        }
    }

    /**
     * Returns Unit without suspending, so the continuation is never used. A value whose runtime
     * type does not match the index throws ClassCastException at the cast.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                forwardEvent((MainResponse) obj);
                break;
            case 1:
                forwardEvent((MainResponse) obj);
                break;
            case 2:
                forwardEvent((MainResponse) obj);
                break;
            case 3:
                forwardEvent((MainResponse) obj);
                break;
            case 4:
                SingleUseValue singleUseValue = (SingleUseValue) obj;
                this.viewModel.pinResult.postValue(singleUseValue);
                break;
            case 5:
                forwardEvent((MainResponse) obj);
                break;
            default:
                forwardEvent((MainResponse) obj);
                break;
        }
        return unit;
    }
}
