/*
 * Picks an action from the code given at construction: 0 calls the fragment's navigateBack, and
 * any other code sends a balance check with the fragment's bank name and bank code.
 */
package com.welretix.ui.products.transfer

import android.view.View
import com.welretix.model.request.ProfileRequest

class BankCheckClickListener(private val instance: CheckIDBankFragment, private val code: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (code) {
            0 -> instance.navigateBack()
            else -> {
                // The fragment must be hosted by TransferPromoActivity for this cast to work; a
                // null bank name or bank code is sent as an empty string.
                val result = (instance.activity as TransferPromoActivity).viewModel
                val request = ProfileRequest(instance.bankName.orEmpty())
                val bankCode = instance.bankCode.orEmpty()
                result.checkBalance(request, bankCode)
            }

        }
    }
}
