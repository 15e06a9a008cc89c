package app.ui.provy;

import com.welretix.ui.products.provy.ProvyViewModel;

import app.response.MainResponse;

/**
 * classId 0 feeds pulsa products, 1 SMS products and 2 phone products. Any other value feeds
 * mutableErrors.
 */
public final class ProvyEventDispatcher implements hc.d_2 {
    // Selects which view model stream this shared collector feeds.
    public final int classId;
    public final ProvyViewModel model;

    public ProvyEventDispatcher(ProvyViewModel provyViewModel, int classId) {
        this.classId = classId;
        this.model = provyViewModel;
    }

    public final nb.c_2 emitEvent(MainResponse mainResponse) {
        ProvyViewModel provyViewModel = model;
        switch (classId) {
            case 0:
                provyViewModel.mutablePulsaProducts.h(mainResponse);
                break;
            case 1:
                provyViewModel.mutableSmsProducts.h(mainResponse);
                break;
            case 2:
                provyViewModel.mutablePhoneProducts.h(mainResponse);
                break;
            // An unlisted classId is routed to the errors stream rather than being rejected.
            default:
                provyViewModel.mutableErrors.h(mainResponse);
                break;
        }
        return nb.c_2.a;
    }

    @Override
    public final Object f(Object obj, qb.c_2 continuation) {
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
        return nb.c_2.a;
    }
}
