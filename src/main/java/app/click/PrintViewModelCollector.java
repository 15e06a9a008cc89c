/*
 * Passes each MainResponse emitted by a coroutine flow to a PrintViewModel. For kind 0 the
 * response goes to primaryResponse.h, and for any other kind to secondaryResponse.h. It returns
 * Unit, so the emit finishes without suspending.
 */
package app.click;

import app.response.MainResponse;

import com.welretix.ui.main.history.detail.print.PrintViewModel;

public final class PrintViewModelCollector implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * 0 routes to primaryResponse and any other value routes to secondaryResponse.
     */
    public final int kind;
    public final PrintViewModel viewModel;

    public PrintViewModelCollector(PrintViewModel printViewModel, int kind) {
        this.kind = kind;
        this.viewModel = printViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PrintViewModel printViewModel = this.viewModel;
        int kind = this.kind;
        switch (kind) {
            case 0:
                {
                    // The cast throws ClassCastException if the flow emits anything but a
                    // MainResponse, while a null value passes it.
                    MainResponse response = (MainResponse) obj;
                    switch (kind) {
                        case 0:
                            printViewModel.primaryResponse.h(response);
                            break;
                        default:
                            printViewModel.secondaryResponse.h(response);
                            break;
                    }
                    // Returning Unit rather than a suspension marker tells the caller the emit is
                    // already done.
                    return unit;
                }
            // Same routing as case 0: the inner switch on kind picks the target in both branches.
            default:
                {
                    MainResponse response = (MainResponse) obj;
                    switch (kind) {
                        case 0:
                            printViewModel.primaryResponse.h(response);
                            break;
                        default:
                            printViewModel.secondaryResponse.h(response);
                            break;
                    }
                    return unit;
                }
        }
    }
}
