package app.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.welretix.ui.products.pln.NormeFenActivity

/**
 * The PLN screen's scanner result: a scanned customer number (the returned intent's data string)
 * goes into the customer id field; a cancelled scan changes nothing.
 */
fun ResultCallback(activity: NormeFenActivity): ResultCallback<ActivityResult> =
    object : ResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                activity.plnBinding.edtCustomerId.setText(result.data?.dataString)
            }
        }
    }
