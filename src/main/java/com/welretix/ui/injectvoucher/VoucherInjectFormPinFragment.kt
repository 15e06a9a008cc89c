package com.welretix.ui.injectvoucher

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.res.LayoutIds
import app.res.StyleIds
import app.res.ViewIds
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mukesh.OtpView
import com.welretix.model.request.SendBulk
import com.welretix.model.request.TransactionBulkRequest
import com.welretix.model.response.ProductsResponse

/**
 * PIN sheet of an injected-voucher purchase, opened by VoucherInjectDetailFragment with the
 * product, the current balance and the serial numbers. While attached it is the checkout
 * screen's checkoutHelper, which the transaction observer marks processing and dismisses.
 * The PIN, once complete, sends every serial as one bulk transaction of the product (trx/send_bulk)
 * through the checkout's view model, whose result the detail sheet observes.
 */
class VoucherInjectFormPinFragment : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds.customBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutIds.fragment_enter_p_i_n_modal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val product = arguments?.getParcelable<ProductsResponse>("product_response_key")
        val serials = arguments?.getParcelableArrayList<SendBulk>("serials_number_key").orEmpty()
        view.findViewById<OtpView>(ViewIds.input_pin_transaction).setOtpCompletionListener { pin ->
            val checkout = activity as VoucherInjectCheckoutActivity
            val session = checkout.sharedPrefDataSource
            checkout.viewModel.transactionBulk(
                TransactionBulkRequest(session.getUuid(), product?.codeProduct, pin, serials),
                session.getAccessToken().orEmpty()
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? VoucherInjectCheckoutActivity)?.checkoutHelper = this
    }

    /** While a request runs the sheet can't be cancelled. */
    fun setProcessing(processing: Boolean) {
        isCancelable = !processing
    }
}
