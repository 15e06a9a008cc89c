/*
 * Forwards each MainResponse emitted by a flow into a LiveData of TransferDownlineViewModel chosen
 * by kind. Kind 0 posts to mutableDownlineList and any other value posts to mutableTransferResult.
 * Both outer branches run the same inner switch, so only kind decides the target.
 */
package app.transfer;

import com.welretix.ui.main.profile.keagenan.transfer.TransferDownlineViewModel;

import app.response.MainResponse;

public final class TransferDownlineCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final TransferDownlineViewModel viewModel;

    public TransferDownlineCollector(TransferDownlineViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        TransferDownlineViewModel viewModel = this.viewModel;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // Any value that is not a MainResponse throws ClassCastException here.
                MainResponse response = (MainResponse) value;
                // postValue hands the value to the main thread, so a later post can replace one
                // not yet delivered to observers.
                switch (kind) {
                    case 0:
                        viewModel.mutableDownlineList.postValue(response);
                        break;
                    default:
                        viewModel.mutableTransferResult.postValue(response);
                        break;
                }
                // Returns Unit at once, so this collector never suspends.
                return unit;
            }
            default: {
                MainResponse response = (MainResponse) value;
                switch (kind) {
                    case 0:
                        viewModel.mutableDownlineList.postValue(response);
                        break;
                    default:
                        viewModel.mutableTransferResult.postValue(response);
                        break;
                }
                return unit;
            }
        }
    }
}
