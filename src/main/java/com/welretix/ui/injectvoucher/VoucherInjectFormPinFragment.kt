package com.welretix.ui.injectvoucher

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * PIN sheet of an injected-voucher purchase, opened by VoucherInjectDetailFragment with the
 * product, the current balance and the serial numbers. While attached it is the checkout
 * screen's checkoutHelper, which the transaction observer marks processing and dismisses.
 */
class VoucherInjectFormPinFragment : BottomSheetDialogFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? VoucherInjectCheckoutActivity)?.checkoutHelper = this
    }

    /** While a request runs the sheet can't be cancelled. */
    fun setProcessing(processing: Boolean) {
        isCancelable = !processing
    }
}
