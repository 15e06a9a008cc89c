/*
 * Routes each MainResponse emitted by a Kotlin flow into one of eleven mutable fields of
 * DownlineViewModel. The field is chosen by the classId fixed at construction. Instances differ
 * only by that id, so each stream needs its own instance carrying the right id. emit hands every
 * value to emitEvent, which does the routing, and neither method suspends.
 */
package app.downline.click;

import com.welretix.ui.main.profile.keagenan.downline.DownlineViewModel;

import app.response.MainResponse;

public final class DownlineEventDispatcher implements kotlinx.coroutines.flow.FlowCollector {
    // Selects which view model stream this shared collector feeds.
    public final int classId;
    /**
     * Target view model; every emitted value is written into one of its fields.
     */
    public final DownlineViewModel model;

    public DownlineEventDispatcher(DownlineViewModel downlineViewModel, int classId) {
        this.classId = classId;
        this.model = downlineViewModel;
    }

    /**
     * Picks the field by classId and calls that field's h method with the response, then returns
     * Unit. Ids 0 to 9 each map to one field; for example, 3 feeds mutableSummaryTransfer and 8
     * feeds mutableDownlineList.
     */
    public final kotlin.Unit emitEvent(MainResponse mainResponse) {
        DownlineViewModel downlineViewModel = model;
        switch (classId) {
            case 0:
                downlineViewModel.mutableSetMarkup.h(mainResponse);
                break;
            case 1:
                downlineViewModel.mutableRegisterDownline.h(mainResponse);
                break;
            case 2:
                downlineViewModel.mutableDownlineMutation.h(mainResponse);
                break;
            case 3:
                downlineViewModel.mutableSummaryTransfer.h(mainResponse);
                break;
            case 4:
                downlineViewModel.mutableTrxSuccessDownline.h(mainResponse);
                break;
            case 5:
                downlineViewModel.mutableQrCode.h(mainResponse);
                break;
            case 6:
                downlineViewModel.mutableResetMarkup.h(mainResponse);
                break;
            case 7:
                downlineViewModel.mutableDetailTransfer.h(mainResponse);
                break;
            case 8:
                downlineViewModel.mutableDownlineList.h(mainResponse);
                break;
            case 9:
                downlineViewModel.mutableSubDownline.h(mainResponse);
                break;
            // Any id outside 0 to 9, such as 10 or -1, lands here and feeds mutableSummaryDownline
            // instead of failing.
            default:
                downlineViewModel.mutableSummaryDownline.h(mainResponse);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (classId) {
            case 0:
                emitEvent((MainResponse) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                emitEvent((MainResponse) obj);
                return kotlin.Unit.INSTANCE;
            case 2:
                emitEvent((MainResponse) obj);
                return kotlin.Unit.INSTANCE;
            case 3:
                emitEvent((MainResponse) obj);
                return kotlin.Unit.INSTANCE;
            case 4:
                emitEvent((MainResponse) obj);
                return kotlin.Unit.INSTANCE;
            case 5:
                emitEvent((MainResponse) obj);
                return kotlin.Unit.INSTANCE;
            case 6:
                emitEvent((MainResponse) obj);
                return kotlin.Unit.INSTANCE;
            case 7:
                emitEvent((MainResponse) obj);
                return kotlin.Unit.INSTANCE;
            case 8:
                emitEvent((MainResponse) obj);
                return kotlin.Unit.INSTANCE;
            case 9:
                emitEvent((MainResponse) obj);
                return kotlin.Unit.INSTANCE;
            default:
                emitEvent((MainResponse) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
