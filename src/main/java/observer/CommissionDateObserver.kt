package observer

import androidx.lifecycle.Observer
import app.response.MainResponse
import com.welretix.R
import com.welretix.model.response.downline.CheckRebateResponse
import com.welretix.model.response.downline.RemainingRebateResponse
import com.welretix.ui.main.profile.keagenan.commission.CommissionActivity
import com.welretix.utils.ProgressButtonHelper
import com.welretix.utils.Status
import com.welretix.utils.helper.CustomDialogFragment
import com.welretix.utils.helper.NotifType

/**
 * Shows a commission check's results on CommissionActivity. code REBATE (0) is the commission of
 * the chosen dates: its request runs the check button's progress, and its total is shown when it
 * arrives; REMAINING (1) is the commission still to be paid out, shown the same way. A failure
 * shows its message.
 */
class CommissionDateObserver(private val activity: CommissionActivity, private val code: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val result = value as? MainResponse ?: return
        val button = activity.binding?.btnCek
        when (result.status) {
            Status.LOADING -> if (code == CommissionActivity.REBATE && button != null) {
                ProgressButtonHelper.showLoading(button, true, null)
            }
            Status.SUCCESS -> {
                if (code == CommissionActivity.REBATE && button != null) {
                    ProgressButtonHelper.showLoading(button, false)
                }
                val text = if (code == CommissionActivity.REBATE) {
                    val rebate = result.data as CheckRebateResponse?
                    activity.getString(R.string.total_commission) + ": " + rebate?.total_rebate.orEmpty()
                } else {
                    val remaining = result.data as RemainingRebateResponse?
                    activity.getString(R.string.remaining_commission) + ": " + remaining?.sum_rebate.orEmpty()
                }
                val dialog = CustomDialogFragment(text, NotifType.NOTIF_SUCCESS)
                dialog.show(activity.supportFragmentManager, dialog.tag)
            }
            Status.ERROR -> {
                if (code == CommissionActivity.REBATE && button != null) {
                    ProgressButtonHelper.showLoading(button, false)
                }
                val dialog = CustomDialogFragment(result.message, NotifType.NOTIF_ERROR)
                dialog.show(activity.supportFragmentManager, dialog.tag)
            }
        }
    }
}
