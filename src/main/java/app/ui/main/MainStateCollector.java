/*
 * Collects values from a Kotlin flow and pushes each one into a field of MainViewModel, chosen by
 * the mode given at construction. Modes 1, 9 and 11 expect SingleUseValue items and go through
 * emitResult. All other modes expect MainResponse items and go through emitApiResult. Each mode
 * must be paired with a flow of the matching item type, or the cast in emit fails. Every path
 * returns Unit without suspending.
 */
package app.ui.main;

import android.util.Log;

import com.welretix.ui.main.MainViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import app.response.MainResponse;
import app.response.SingleUseValue;

public final class MainStateCollector implements FlowCollector {
    public final int mode;
    public final MainViewModel viewModel;

    public MainStateCollector(MainViewModel mainViewModel, int i) {
        this.mode = i;
        this.viewModel = mainViewModel;
    }

    /**
     * Any mode without a case here, such as 12, falls to the default branch and publishes to
     * currentAppVersionLive.
     */
    public final Unit emitApiResult(MainResponse mainResponse) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        MainViewModel mainViewModel = this.viewModel;
        switch (i) {
            case 0:
                mainViewModel.checkHistoryLive.publish(mainResponse);
                return unit;
            // Besides publishing the profile, mode 2 sets trxHistoryLive to TRUE so its observers
            // are signalled together with the profile update.
            case 2:
                mainViewModel.profileLive.publish(mainResponse);
                mainViewModel.trxHistoryLive.publish(Boolean.TRUE);
                return unit;
            case 3:
                mainViewModel.categoryProductsLive.publish(mainResponse);
                return unit;
            case 4:
                // Unlike the other modes, this one logs the response at debug level and then
                // updates uiStateFlow instead of publishing to a live field.
                Log.d("asdp", "getBannersApi: " + mainResponse);
                mainViewModel.uiStateFlow.update(mainResponse);
                return unit;
            case 5:
                mainViewModel.sellingPriceLive.publish(mainResponse);
                return unit;
            case 6:
                mainViewModel.profileLive.publish(mainResponse);
                return unit;
            case 7:
                mainViewModel.changeReferralLive.publish(mainResponse);
                return unit;
            case 8:
                mainViewModel.uploadImageLive.publish(mainResponse);
                return unit;
            case 10:
                mainViewModel.searchProductLive.publish(mainResponse);
                return unit;
            default:
                mainViewModel.currentAppVersionLive.publish(mainResponse);
                return unit;
        }
    }

    /**
     * Reached only for modes 1, 9 and 11; mode 11 lands in the default branch and publishes to
     * logoutLive.
     */
    public final Object emitResult(SingleUseValue singleUseValue) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        MainViewModel mainViewModel = this.viewModel;
        switch (i) {
            case 1:
                mainViewModel.bannersLive.publish(singleUseValue);
                return unit;
            case 9:
                mainViewModel.receiptEditLive.publish(singleUseValue);
                return unit;
            default:
                mainViewModel.logoutLive.publish(singleUseValue);
                return unit;
        }
    }

    @Override // flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // The continuation is never used, since every branch completes synchronously.
        switch (this.mode) {
            case 1:
                return emitResult((SingleUseValue) obj);
            case 9:
                return emitResult((SingleUseValue) obj);
            case 11:
                return emitResult((SingleUseValue) obj);
            default:
                return emitApiResult((MainResponse) obj);
        }
    }
}
