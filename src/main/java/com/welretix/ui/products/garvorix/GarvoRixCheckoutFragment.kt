package com.welretix.ui.products.garvorix

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.cart.handlers.ClickHandler
import app.injection.ProductStateObserver
import app.receipt.ReceiptUtils
import app.res.StringIds
import app.res.StyleIds
import app.session.SessionManager
import com.bumptech.glide.Glide
import com.welretix.databinding.FragmentGarvoRixCheckoutBinding
import com.welretix.model.response.ProductsResponse
import com.welretix.model.response.TransactionResponse
import com.welretix.ui.auth.LoginActivity
import com.welretix.ui.checkout.CheckoutViewModel
import com.welretix.utils.ProgressButtonHelper
import com.welretix.utils.helper.CustomDialogFragment
import com.welretix.utils.helper.NotifType
import javax.inject.Inject

class GarvoRixCheckoutFragment(private val transactionCode: String?, private val transaction: TransactionResponse?, private val providerImageUrl: String?, private val product: ProductsResponse?, private val nominalAmount: String?, private val isSplit: Boolean?) : Hilt_GarvoRixCheckoutFragment() {
    companion object {
        private const val DEFAULT_CODE = 0
    }
    private var binding: FragmentGarvoRixCheckoutBinding? = null
    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    private val viewModel: CheckoutViewModel by viewModels()

    /** The view model under a public name, for the click handler that checks the balance. */
    val checkoutViewModel: CheckoutViewModel
        get() = viewModel
    private var totalPayment: Int? = null
    private var billDetail: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds.customBottomSheet)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGarvoRixCheckoutBinding.inflate(inflater, container, false)
        return binding?.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val userPhone = sharedPrefDataSource.getUuid()
        val authToken = sharedPrefDataSource.getAccessToken()
        if (!transactionCode.isNullOrEmpty() && transaction != null) {
            if (!userPhone.isNullOrEmpty() && !authToken.isNullOrEmpty()) {
                // Prefers originInfo and falls back to info when it is null.
                val billInfo = transaction.billData.originInfo ?: transaction.billData.info
                // Expects "x||y|...|label: value" and takes the text after ": " in the last "|"
                // segment of the second "||" section. For example, "a||b|Name: P/Q" gives "P/Q".
                // If any separator is missing, the index lookup throws.
                val billInfoArr = billInfo.orEmpty().split("||")
                val mainBill = billInfoArr[1].split("|")
                val detailBill = mainBill.last()
                val detailFinal = detailBill.split(": ")[1]
                Log.d("OPOP", "onViewCreated: $detailFinal")
                if (isSplit == true) {
                    // Joins the first two "/" parts without the slash, so "P/Q" becomes "PQ". Any
                    // parts after the second are dropped, and a value with no "/" throws.
                    val splitDetail = detailFinal.split("/")
                    billDetail = splitDetail[0] + splitDetail[1]
                } else {
                    billDetail = detailFinal
                }
                binding?.let {
                    ProgressButtonHelper.attachLifecycle(it.btnPay, viewLifecycleOwner);
                    providerImageUrl?.let { imageUrl ->
                        Glide.with(requireContext())
                            .load(imageUrl)
                            .into(it.ivProductProvider)
                    }
                    it.tvNameCustomer.text = billDetail
                    it.tvDscProduct.text = product?.description
                    // nominalAmount must be a plain integer string, because toInt throws
                    // otherwise.
                    it.tvPriceProduct.text = ReceiptUtils.formatRupiahInteger(nominalAmount?.toInt())
                    // The transaction fee plus the product admin cost, with a missing product cost
                    // counted as 0. A null fee makes the whole sum null. For example, 1000 + 500 =
                    // 1500, and with nominal "10000" the total is 11500.
                    val totalAdminCost = transaction.fee_cost?.toInt()?.plus(product?.adminCost?.toInt() ?: 0)
                    it.tvAdminCost.text = ReceiptUtils.formatRupiahInteger(totalAdminCost)
                    totalPayment = nominalAmount?.toInt()?.plus(totalAdminCost?: 0)
                    it.tvTotalPayment.text = ReceiptUtils.formatRupiahInteger(totalPayment)
                    it.btnPay.setOnClickListener(ClickHandler(this, userPhone, authToken))
                    viewModel.checkBalance.observe(viewLifecycleOwner, ProductStateObserver(this))
                }
            } else {
                // Without a session, closes this sheet and the whole task before opening login, so
                // back cannot return here.
                dismiss()
                activity?.finishAffinity()
                val intent = Intent(activity, LoginActivity::class.java)
                startActivity(intent)
            }
        } else {
            dismiss()
            // Shown on the activity's fragment manager because this sheet has just been dismissed.
            val dialog = CustomDialogFragment(getString(StringIds.exception_gson), NotifType.NOTIF_ERROR)
            dialog.show(requireActivity().supportFragmentManager, dialog.tag)
        }
    }
}
