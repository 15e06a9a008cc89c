package transferlistener

import android.view.View
import com.welretix.ui.main.profile.keagenan.downline.others.checkmutation.Navigator
import com.welretix.ui.main.profile.keagenan.downline.others.summarytransfer.SummaryTransferActivity

/**
 * The transfer summary screen's buttons, by action: 0 back, 1 the end date picker (tag 0, stored
 * as dateTo), 2 the start date picker (tag 1, stored as dateFrom), 3 check: loads the summary.
 */
class SummaryClickListener(private val activity: SummaryTransferActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> activity.finish()
            1 -> Navigator.toDatePickerDialog(activity, activity, 0)
            2 -> Navigator.toDatePickerDialog(activity, activity, 1)
            else -> activity.checkSummary()
        }
    }
}
