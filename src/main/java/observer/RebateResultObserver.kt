package observer

import com.welretix.ui.main.profile.keagenan.commission.CommissionViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Posts each value of a rebate flow to CommissionViewModel: code 0 (REBATE) to its rebate holder,
 * any other code (REMAINING) to its remaining-rebate holder.
 */
class RebateResultObserver(private val viewModel: CommissionViewModel, private val code: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (code) {
            0 -> viewModel._rebate.postValue(value)
            else -> viewModel._remainingRebate.postValue(value)
        }
    }
}
