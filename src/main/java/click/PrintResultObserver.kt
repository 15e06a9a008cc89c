package click

import android.widget.Toast
import androidx.lifecycle.Observer
import app.response.ResponseValue
import com.welretix.ui.main.history.detail.print.PrintReceiptEditFragment
import com.welretix.utils.Status

/**
 * The receipt edit dialog's observers: kind 0 the selling-price update, kind 1 the receipt edit.
 * While a request runs the save button is disabled; once the receipt is saved, the receipt the
 * server sends back goes to the host as the new receipt text and the dialog closes; a failure
 * shows the server's message and lets the user save again.
 */
class PrintResultObserver(@JvmField val fragment: PrintReceiptEditFragment, @JvmField val kind: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        val result = value as? ResponseValue ?: return
        val button = fragment.binding?.btnSaveChange
        when (result.status) {
            Status.LOADING -> button?.isEnabled = false
            Status.SUCCESS -> {
                button?.isEnabled = true
                if (kind == 1) {
                    // The receipt the server now prints, with the new price.
                    val reply = (result.data as? app.response.SingleUseValue)?.takeValue()
                    val receipt = (reply as? com.welretix.model.response.PrintOutResponse)?.receipt
                    if (receipt != null) fragment.onReceiptTextChanged(receipt)
                    fragment.dismiss()
                }
            }
            Status.ERROR -> {
                button?.isEnabled = true
                Toast.makeText(fragment.requireContext(), result.message ?: "", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
