package com.welretix.ui.injectvoucher

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.addressbook.databinding.AddEditAddressBookBinding
import app.listeners.ResultObserver2
import app.receipt.ReceiptUtils
import app.res.InjectableActivityBase
import app.session.SessionManager
import app.spinner.InputTextWatcher
import app.spinner.SpinnerSelectionHandler
import com.welretix.R
import com.welretix.model.request.ProfileRequest
import com.welretix.model.request.SendBulk
import com.welretix.model.response.ProductsResponse
import inputcontent.CallbackDispatcher
import java.math.BigInteger
import javax.inject.Inject

/**
 * Checkout of an injected-voucher purchase. Holds the state its helpers read and write: the
 * text watchers (app.spinner.InputTextWatcher kind 0) set the code flags, the voucher-type
 * spinner (SpinnerSelectionHandler kind 0) sets selectedVoucherType, the balance observer
 * (ResultObserver2 case 13) stores balance, the scan result handler (CallbackDispatcher case 7)
 * fills the inputs of binding, and the detail sheet's result observer (ResultObserver2 case 14)
 * closes checkoutHelper. Id 17 of InjectableActivityBase fills sharedPrefDataSource.
 *
 * Opened from the voucher list with "voucher_response_key" (the voucher to inject) and
 * "product_response_key" (the provider). The user picks the voucher type, types or scans
 * (ScanBarcodeActivity, "dest_scan" 1, 11 or 22) one code or the first and last code of a range,
 * and Next opens the detail sheet (VoucherInjectDetailFragment) with the voucher, the balance and
 * one serial number per voucher.
 */
class VoucherInjectCheckoutActivity : InjectableActivityBase(17) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    val viewModel: InjectVoucherViewModel by viewModels()

    @JvmField
    var binding: AddEditAddressBookBinding? = null

    /** The PIN sheet of the purchase being paid; it registers itself here when attached. */
    lateinit var checkoutHelper: VoucherInjectFormPinFragment

    /** Balance of the user, from the balance check; null until it answers. */
    @JvmField
    var balance: Double? = null

    /** Voucher type the screen was opened with; 1 is a single barcode voucher. */
    @JvmField
    var voucherType: Int = DEFAULT_FLAG

    /** Position picked in the voucher-type spinner (1 barcode, otherwise a start/end range). */
    @JvmField
    var selectedVoucherType: Int = DEFAULT_FLAG

    /** Set when purchase is allowed whatever the inputs' validity. */
    @JvmField
    var buttonAlwaysEnabled: Boolean = false

    @JvmField
    var firstCodeValid: Boolean = false
    @JvmField
    var secondCodeValid: Boolean = false
    @JvmField
    var thirdCodeValid: Boolean = false
    @JvmField
    var barcodeValid: Boolean = false
    @JvmField
    var rangeStartValid: Boolean = false
    @JvmField
    var rangeEndValid: Boolean = false

    /** Set once a scan has filled the first, second or third code input. */
    @JvmField
    var firstScanned: Boolean = false
    @JvmField
    var secondScanned: Boolean = false
    @JvmField
    var thirdScanned: Boolean = false

    /** The voucher being injected. */
    @JvmField
    var voucher: ProductsResponse? = null

    /** The scanner's answer goes to the input it was opened for (CallbackDispatcher 7). */
    @Suppress("UNCHECKED_CAST")
    val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        CallbackDispatcher(7, this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val b = AddEditAddressBookBinding.inflateVoucherInject(layoutInflater)
        binding = b
        setContentView(b.root)
        voucher = intent.getParcelableExtra("voucher_response_key")
        b.btnBack.setOnClickListener { finish() }
        b.root.findViewById<TextView>(R.id.tvNameVoucher).text = voucher?.description
        b.root.findViewById<TextView>(R.id.tvPriceVoucher).text =
            voucher?.price?.toIntOrNull()?.let { ReceiptUtils.formatRupiahInteger(it) }

        // The type handler shows the barcode or the range inputs; the code watchers read the type
        // as voucherType and the handler the codes' validity under its own names.
        val typeHandler = SpinnerSelectionHandler(this, 0, b)
        val spinner = b.root.findViewById<Spinner>(R.id.spinner_print_type)
        spinner.adapter = ArrayAdapter.createFromResource(this, R.array.inject_voucher_print_type,
            R.layout.support_simple_spinner_dropdown_item)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                barcodeValid = firstCodeValid
                rangeStartValid = secondCodeValid
                rangeEndValid = thirdCodeValid
                typeHandler.onItemSelected(parent, view, position, id)
                voucherType = selectedVoucherType
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = typeHandler.onNothingSelected(parent)
        }
        for ((dest, input, scan) in listOf(Triple("1", b.firstInput, b.firstButton),
                Triple("11", b.secondInput, b.secondButton), Triple("22", b.thirdInput, b.thirdButton))) {
            (input as EditText).addTextChangedListener(InputTextWatcher(dest, this, input, 0))
            scan.setOnClickListener {
                scanLauncher.launch(Intent(this, ScanBarcodeActivity::class.java).putExtra("dest_scan", dest))
            }
        }
        b.btnPurchase.setOnClickListener { showDetail(b) }

        viewModel.balance.observe(this, ResultObserver2(13, this))
        viewModel.checkBalance(ProfileRequest(sharedPrefDataSource.getUuid().orEmpty()), sharedPrefDataSource.getAccessToken().orEmpty())
    }

    /** One serial per voucher: the one code, or every number from the range's first to its last. */
    private fun showDetail(b: AddEditAddressBookBinding) {
        val codes = if (selectedVoucherType == 1) listOf((b.firstInput as EditText).text.toString())
        else {
            val first = BigInteger((b.secondInput as EditText).text.toString())
            val last = BigInteger((b.thirdInput as EditText).text.toString())
            generateSequence(first) { it + BigInteger.ONE }.takeWhile { it <= last }
                .map { it.toString().padStart((b.secondInput as EditText).length(), '0') }.toList()
        }
        val serials = ArrayList(codes.map { SendBulk(it, ReceiptUtils.buildDeviceTimestampId() + it) })
        VoucherInjectDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable("product_response_key", voucher)
                putDouble("balance_currently_key", balance ?: 0.0)
                putParcelableArrayList("serials_number_key", serials)
            }
        }.show(supportFragmentManager, "detail voucher inject")
    }
}
