package app.transfer;

import com.welretix.ui.main.profile.keagenan.transfer.TransferDownlineViewModel;

import app.response.MainResponse;

/**
 * kind 0 publishes each response to the downline list. Any other kind publishes it to the transfer
 * result.
 */
public final class TransferDownlineCollector implements hc.d_2 {
    public final int kind;
    public final TransferDownlineViewModel viewModel;

    public TransferDownlineCollector(TransferDownlineViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(Object value, qb.c_2 continuation) {
        nb.c_2 unit = nb.c_2.a;
        TransferDownlineViewModel viewModel = this.viewModel;
        int kind = this.kind;
        // Both outer branches act the same. Only the inner switch picks the target.
        switch (kind) {
            case 0: {
                MainResponse response = (MainResponse) value;
                switch (kind) {
                    case 0:
                        viewModel.mutableDownlineList.h(response);
                        break;
                    default:
                        viewModel.mutableTransferResult.h(response);
                        break;
                }
                return unit;
            }
            default: {
                MainResponse response = (MainResponse) value;
                switch (kind) {
                    case 0:
                        viewModel.mutableDownlineList.h(response);
                        break;
                    default:
                        viewModel.mutableTransferResult.h(response);
                        break;
                }
                return unit;
            }
        }
    }
}
