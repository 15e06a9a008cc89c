package com.welretix.ui.selsarix.list_package

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welretix.R
import com.welretix.databinding.FragmentCheckOutSelsarixBinding
import com.welretix.model.response.TransactionResponse
import com.welretix.ui.selsarix.SelsarixViewModel
import com.welretix.utils.ProgressButtonHelper
import dagger.hilt.android.AndroidEntryPoint
import app.selsarix.ui.CheckOutSelsarixObserver
import app.receipt.ReceiptUtils

@AndroidEntryPoint
class CheckOutSelsarixFragment(
    @JvmField val transactionResponse: TransactionResponse?,
    private val productName: String?,
    private val productCode: String?,
    private val feeCost: String?
    ) : Hilt_CheckOutSelsarixFragment() {

    /**
     * Nulled in onDestroyView because the dialog outlives its view. Reading binding after that
     * throws.
     */
    private var _binding: FragmentCheckOutSelsarixBinding? = null
    private val binding: FragmentCheckOutSelsarixBinding
        get() = _binding!!

    private var totalPrice: Int? = -1
    private var token: String? = null
    private var phoneNumber: String? = null

    private val viewModel: SelsarixViewModel by viewModels()

    /*
     * The values the screen's observer (CheckOutSelsarixObserver) reads: the account id and
     * session token of the session, the total to pay, and the destination number and id the
     * fragment was opened with.
     */
    @JvmField
    var accountId: String? = null
    @JvmField
    var sessionToken: String? = null
    @JvmField
    var price: Int? = null
    @JvmField
    val targetNumber: String? = productName
    @JvmField
    val targetId: String? = productCode

    /** The binding while the view exists, null after onDestroyView. */
    fun getCheckoutBinding(): FragmentCheckOutSelsarixBinding? = _binding

    fun getSelsarixViewModel(): SelsarixViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, so it is set here rather than in
        // onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.customBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCheckOutSelsarixBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Only works when hosted by ListPackageActivity. Any other host throws ClassCastException.
        token = (activity as ListPackageActivity).sharedPrefDataSource.uuid
        phoneNumber = (activity as ListPackageActivity).sharedPrefDataSource.accessToken
        accountId = token
        sessionToken = phoneNumber

        // When tagihan is null, totalPrice becomes null. Example: tagihan "50000", admin "2500",
        // passed fee "1000" gives 53500.
        val total = transactionResponse?.billData?.tagihan?.toInt()
        Log.d("selsarix", "onViewCreated - harga: $total")

        // An admin of "0" maps to 0. A null admin counts as 0 in the totalPrice sum, and a
        // non-numeric value throws NumberFormatException.
        val adminCost = if(transactionResponse?.billData?.admin != "0") transactionResponse?.billData?.admin?.toInt() else 0
        val feeCost = if(transactionResponse?.fee_cost != "0") transactionResponse?.fee_cost?.toInt() else 0
        Log.d("selsarix", "onViewCreated - harga: $feeCost")

        // The total uses the fee passed to the fragment, not the one from the response
        totalPrice = if(total != null) (adminCost ?: 0) + total + this.feeCost!!.toInt() else null
        price = totalPrice

        // Removes every case-sensitive "TAG" from the product code, not just a prefix.
        binding.tvCode.text = transactionResponse?.product_code?.replace("TAG", "", false)
        binding.tvPhoneNumber.text = productName
        binding.tvPrice.text = ReceiptUtils.formatRupiahInteger(total)
        binding.tvAdminCost.text = if(adminCost != 0) ReceiptUtils.formatRupiahInteger(adminCost) else getString(R.string.free)
        binding.tvFeeCost.text = if (this.feeCost?.toInt() != 0) ReceiptUtils.formatRupiahInteger(this.feeCost?.toInt()) else getString(R.string.free)
        binding.tvTotal.text = ReceiptUtils.formatRupiahInteger(totalPrice)

         val btnBuy = binding.btnBuy
        ProgressButtonHelper.attach(btnBuy, viewLifecycleOwner)
        btnBuy.setOnClickListener {
            // Buy checks the balance first; enough of it sends the purchase (the balance observer).
            viewModel.checkBalance(com.welretix.model.request.ProfileRequest(accountId.orEmpty()), sessionToken)
        }
        viewModel.balance.observe(viewLifecycleOwner, CheckOutSelsarixObserver(this, 1))

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not register a second one.
        viewModel.transaction.observe(viewLifecycleOwner, CheckOutSelsarixObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
