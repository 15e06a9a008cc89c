package app.ui.clickactions;

import app.response.MainResponse;

import com.welretix.ui.products.payment.PaymentViewModel;

/**
 * One class serves many result streams. kind picks which PaymentViewModel field receives each
 * response.
 */
@SuppressWarnings("ALL")
public final class PaymentEventCallback implements hc.d_2 {
    public final int kind;
    public final PaymentViewModel viewModel;

    public PaymentEventCallback(PaymentViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(Object obj, qb.c_2 continuation) {
        int i = this.kind;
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
     * kind numbers: 0 samsat, 1 credit card, 2 pertamina, 3 telkom, 4 pascabayar, 5 multifinance,
     * 6 bpjs, 7 asuransi, 8 tv, 9 pdam, 10 pbb, 11 gas negara, 12 token PLN, and any other value
     * numOnlyResult. These differ from the page positions in PaymentPagerAdapter.
     */
    public final nb.c_2 publish(MainResponse mainResponse) {
        nb.c_2 unit = nb.c_2.a;
        int i = this.kind;
        PaymentViewModel paymentViewModel = this.viewModel;
        switch (i) {
            case 0:
                paymentViewModel.samsatBillResult.h(mainResponse);
                return unit;
            case 1:
                paymentViewModel.creditCardBillResult.h(mainResponse);
                return unit;
            case 2:
                paymentViewModel.pertaminaBillResult.h(mainResponse);
                return unit;
            case 3:
                paymentViewModel.telkomBillResult.h(mainResponse);
                return unit;
            case 4:
                paymentViewModel.pascaBayarResult.h(mainResponse);
                return unit;
            case 5:
                paymentViewModel.multiFinanceBillResult.h(mainResponse);
                return unit;
            case 6:
                paymentViewModel.bpjsResult.h(mainResponse);
                return unit;
            case 7:
                paymentViewModel.asuransiBillResult.h(mainResponse);
                return unit;
            case 8:
                paymentViewModel.tvBillResult.h(mainResponse);
                return unit;
            case 9:
                paymentViewModel.pdamBillResult.h(mainResponse);
                return unit;
            case 10:
                paymentViewModel.pbbBillResult.h(mainResponse);
                return unit;
            case 11:
                paymentViewModel.gasNegaraBillResult.h(mainResponse);
                return unit;
            case 12:
                paymentViewModel.tokenPlnResult.h(mainResponse);
                return unit;
            default:
                paymentViewModel.numOnlyResult.h(mainResponse);
                return unit;
        }
    }
}
