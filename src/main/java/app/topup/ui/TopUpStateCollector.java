/*
 * Forwards each value a coroutine flow emits to one of six fields of TopUpViewModel through
 * postValue, with the field chosen by a variant fixed at construction. emit casts the value to
 * SingleUseValue and hands it to dispatchState, and both methods return Unit.
 */
package app.topup.ui;

import app.response.SingleUseValue;

import com.welretix.ui.topup.TopUpViewModel;

import kotlinx.coroutines.flow.FlowCollector;

public final class TopUpStateCollector implements FlowCollector {

    public final int variant;
    public final TopUpViewModel model;

    public TopUpStateCollector(TopUpViewModel model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every case makes the same call, so variant only matters inside dispatchState. A value
        // that is not a SingleUseValue fails the cast.
        switch (variant) {
            case 0:
                dispatchState((SingleUseValue) value);
                return unit;
            case 1:
                dispatchState((SingleUseValue) value);
                return unit;
            case 2:
                dispatchState((SingleUseValue) value);
                return unit;
            case 3:
                dispatchState((SingleUseValue) value);
                return unit;
            case 4:
                dispatchState((SingleUseValue) value);
                return unit;
            default:
                dispatchState((SingleUseValue) value);
                return unit;
        }
    }

    public final Object dispatchState(SingleUseValue singleUse) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int variant = this.variant;
        TopUpViewModel model = this.model;
        // 0 posts to topUpEWalletMutable, 1 to topUpQrisMutable, 2 to billNicePayMutable, 3 to
        // topUpBankMutable and 4 to topUpVAMutable. Any other value posts to billQrisMutable; for
        // example, variant 7 and variant -1 both reach billQrisMutable.
        switch (variant) {
            case 0:
                model.topUpEWalletMutable.postValue(singleUse);
                return unit;
            case 1:
                model.topUpQrisMutable.postValue(singleUse);
                return unit;
            case 2:
                model.billNicePayMutable.postValue(singleUse);
                return unit;
            case 3:
                model.topUpBankMutable.postValue(singleUse);
                return unit;
            case 4:
                model.topUpVAMutable.postValue(singleUse);
                return unit;
            default:
                model.billQrisMutable.postValue(singleUse);
                return unit;
        }
    }
}
