/*
 * A Hilt-injected fullscreen dialog for editing a receipt's price. When the view is created, it
 * reads the session uuid and token and the launch arguments, fills the price field from them and
 * routes the save button through ClickRouter with code 2. It also watches two PrintViewModel
 * results and passes each to PrintResultObserver, with codes 0 and 1. As a ReceiptTextListener, it
 * forwards any new receipt text to the host activity.
 */
package com.welretix.ui.main.history.detail.print

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.click.ClickRouter
import click.PrintResultObserver
import app.click.ReceiptTextListener
import com.welretix.R
import com.welretix.databinding.FragmentPrintReceiptEditBinding
import com.welretix.model.response.TransactionItem
import com.welretix.ui.main.history.detail.DetailHistoryTrxActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.session.SessionManager

@AndroidEntryPoint
class PrintReceiptEditFragment : Hilt_PrintReceiptEditFragment(), ReceiptTextListener {

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    var binding: FragmentPrintReceiptEditBinding? = null

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    var transactionItem: TransactionItem? = null
    var savedUserName: String? = null
    var savedToken: String? = null
    var receiptText: String? = null
    private var adjustPrice: String? = null
    var trxIdFromMain: String? = null
    var productCodeFromMain: String? = null
    /**
     * When arguments is null, the safe call yields null rather than false, so later checks compare
     * with == true and == false instead of testing the value directly.
     */
    private var isPpob: Boolean? = false
    private var isPrefilled: Boolean? = false

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    val viewModel: PrintViewModel by viewModels()

    companion object {
        private const val DEFAULT_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_print_receipt_edit, container, false)
        binding = FragmentPrintReceiptEditBinding.bind(view)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        savedUserName = sharedPrefDataSource.getUuid()
        savedToken = sharedPrefDataSource.getAccessToken()

        transactionItem = arguments?.getParcelable("transaction_item_key")
        isPpob = arguments?.getBoolean("ppob_key")
        adjustPrice = arguments?.getString("adjust_price_key")
        trxIdFromMain = arguments?.getString("trx_id_from_main_key")
        productCodeFromMain = arguments?.getString("product_code_from_main_key")
        // True only when both the trx id and the product code were passed.
        isPrefilled = trxIdFromMain != null && productCodeFromMain != null

        Log.d("kimak", "onViewCreated - preId: $trxIdFromMain")
        Log.d("kimak", "onViewCreated - prePc: $productCodeFromMain")
        Log.d("kimak", "onViewCreated - preIs: $isPrefilled")

        // Views
        binding?.apply {
            // Only an explicit true counts as PPOB, so null keeps the normal label.
            if (isPpob == true) {
                txtSavePrice.text = this@PrintReceiptEditFragment.getString(R.string.add_price)
            }
            edtPrice.hint =
                this@PrintReceiptEditFragment.getString(if (isPpob == true) R.string.input_ppob_price_hint else R.string.input_price)
            // An empty adjustPrice with isPpob false shows the transaction value. An empty
            // adjustPrice with isPpob true or null leaves the field blank, showing only the hint.
            // Any other adjustPrice, null included, takes the else branch and is set directly.
            if (adjustPrice == "") {
                if (isPpob == false) {
                    // Transaction from normal
                    edtPrice.setText(transactionItem?.value)
                }
            } else {
                edtPrice.setText(adjustPrice)
            }

            btnSaveChange.setOnClickListener(ClickRouter(this@PrintReceiptEditFragment, 2, merged()))
        }

        // Tied to viewLifecycleOwner, so both observers are removed when the view is destroyed;
        // codes 0 and 1 tell them apart.
        viewModel.sellingPriceResult.observe(viewLifecycleOwner, PrintResultObserver(this, 0))
        viewModel.printResult.observe(viewLifecycleOwner, PrintResultObserver(this, 1))
    }

    /**
     * Requires the host activity to be DetailHistoryTrxActivity, since the cast is unchecked.
     */
    override fun onReceiptTextChanged(receipt: String) {
        (activity as DetailHistoryTrxActivity).updateReceipt(receipt)
    }


}
