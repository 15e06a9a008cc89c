/*
 * A full-screen dialog fragment where a payment method is picked for a piutang item from a fixed
 * spinner list and then submitted. The style is set in onCreate, before the dialog exists.
 * onViewCreated then reads the "data_key" argument and session values and fills the spinner. It
 * passes the view and fragment to the pay button's ClickDispatcher and observes
 * changeStatusResult.
 */
package com.welretix.ui.creditnote.crediter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.viewModels
import com.welretix.model.response.creditnote.PiutangDataItem
import com.welretix.ui.creditnote.CreditNoteViewModel
import app.adapter.ClickDispatcher
import app.listeners.ResultObserver2
import app.res.LayoutIds
import app.res.StyleIds
import app.res.ViewIds
import app.session.SessionManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreditPaymentMethodFragment : Hilt_CreditPaymentMethodFragment() {

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    var piutangData: PiutangDataItem? = null
    var userToken: String? = null
    var userId: String? = null
    private val viewModel: CreditNoteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called here
        // and not in onViewCreated.
        setStyle(STYLE_NORMAL, StyleIds.FullScreenDialogNoClose)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutIds.fragment_credit_payment_method, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Null when the fragment has no arguments or no "data_key" entry.
        piutangData = arguments?.getParcelable("data_key")
        userToken = sharedPrefDataSource?.uuid
        userId = sharedPrefDataSource?.accessToken
        view.findViewById<Spinner>(ViewIds.list_spinner).apply {
            prompt = "Pilih Metode Pembayaran"
            // List order fixes the positions, from BANK_BCA at 0 to TUNAI at 4. A spinner selects
            // position 0 by default, so BANK_BCA starts selected.
            var items = listOf("BANK_BCA", "BANK_BNI", "BANK_BRI", "BANK_MANDIRI", "TUNAI")

            // Set adapter untuk Spinner (tanpa mereferensi namanya)
            val adapter = ArrayAdapter(requireContext(), LayoutIds.item_spinner_small_selected, items)
            // The closed spinner uses the selected-item layout, and the open list uses this
            // smaller one.
            adapter.setDropDownViewResource(LayoutIds.item_spinner_small)
            this.adapter = adapter
        }

        view.findViewById<AppCompatButton>(ViewIds.btn_set_pay)
            .setOnClickListener(ClickDispatcher(view, 12, this))

        observeResult()
    }

    private fun observeResult() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed, and a
        // recreated view does not stack observers.
        viewModel.changeStatusResult.observe(viewLifecycleOwner, ResultObserver2(8, this))
    }




}
