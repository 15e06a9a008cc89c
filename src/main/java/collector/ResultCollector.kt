package collector

import com.welretix.ui.creditnote.CreditNoteViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a credit-note request's results into the view model's streams; id picks the stream:
 * 0 the status change, 1 the debts (hutang), 2 the receivables (piutang), 3 the receipt upload.
 * Collection runs off the main thread, so every value is posted.
 */
class ResultCollector(
    private val viewModel: CreditNoteViewModel,
    private val id: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (id) {
            0 -> viewModel.changeStatusMutable.postValue(value)
            1 -> viewModel.hutangMutable.postValue(value)
            2 -> viewModel.piutangMutable.postValue(value)
            else -> viewModel.uploadReceiptMutable.postValue(value)
        }
    }
}
