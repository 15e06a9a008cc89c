package observers

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import app.addressbook.databinding.MultiLayoutBinding2
import com.mukesh.OnOtpCompletionListener
import com.welretix.model.request.TransactionRequest
import com.welretix.ui.checkout.EnterPINActivity
import com.welretix.ui.checkout.hutang.CustomerOptionListFragment
import helper.OtpViewHelper

/**
 * Sends the checkout once the PIN is complete. The request carries the session's uuid, the
 * product code, the destination, the PIN and the quantity, and goes out with the session's access
 * token: a Selsarix package lookup as a plain transaction (its result opens the package list), a
 * post-paid bill as a post-paid transaction, anything else as a pre-paid transaction. The screen
 * observes each result (PinEntryObserver 1, 0 and 2). In debt mode the customer list opens first
 * (CustomerOptionListFragment), and the customer picked there sends the request.
 */
class PinCompletionListener(
    val activity: EnterPINActivity,
    val isSelsarix: Boolean,
    val isPostPaid: Boolean,
    val otpHelper: OtpViewHelper,
    val binding: MultiLayoutBinding2
) : OnOtpCompletionListener {

    override fun onOtpCompleted(otp: String) {
        activity.lastPINEntered = otp
        otpHelper.hideKeyboard()
        val uuid = activity.pinSalt
        val token = activity.pinHash
        // Without a session or a product there is nothing to send.
        if (uuid == null || token == null) return
        val product = activity.product ?: return
        val request = TransactionRequest(
            uuid = uuid,
            codeProduct = product.codeProduct.orEmpty(),
            dest = activity.destination.orEmpty(),
            pin = otp,
            reqId = activity.trxId,
            qty = activity.quantity
        )
        // In debt mode (the profile's switch) a sale is first given to a customer, who owes it.
        if (!isSelsarix && activity.sharedPrefDataSource.getDebtMode() == "set bos") {
            CustomerOptionListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("data_key", request)
                    putBoolean("post_key", isPostPaid)
                }
            }.show(activity.supportFragmentManager, null)
            return
        }
        (binding.viewContainer as ProgressBar).visibility = View.VISIBLE
        val viewModel = activity.viewModel
        when {
            isSelsarix -> viewModel.reqTransaction(request, token)
            isPostPaid -> viewModel.reqTransactionPostPaid(request, token)
            else -> viewModel.reqTransactionPrePaid(request, token)
        }
    }
}
