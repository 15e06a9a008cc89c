/*
 * Shows a bottom-sheet checkout for a bill that has already been looked up, and pays it after a
 * balance check. onViewCreated pulls the customer detail out of the bill text, fills in the prices
 * and keeps the sum in totalPayment. checkBalance is observed with ProductStateObserver, and
 * onBalanceChecked compares a balance answer against totalPayment before it opens the PIN screen.
 * Without a session the user is sent to login; without transaction data an error dialog is shown.
 */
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
    /**
     * Set in onViewCreated and read by onBalanceChecked. It is null when nominalAmount is null.
     */
    private var totalPayment: Int? = null
    private var billDetail: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate, before the dialog is built, so the sheet takes the custom
        // style.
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
                // originInfo is preferred over info. The text needs a part after "||" and a ": "
                // in its last "|" piece, or indexing throws. For example, "A||X|Name: BUDI" gives
                // "X|Name: BUDI", then "Name: BUDI", then "BUDI".
                val billInfo = transaction.billData.originInfo ?: transaction.billData.info
                val billInfoArr = billInfo.orEmpty().split("||")
                val mainBill = billInfoArr[1].split("|")
                val detailBill = mainBill.last()
                val detailFinal = detailBill.split(": ")[1]
                Log.d("OPOP", "onViewCreated: $detailFinal")
                // With isSplit, the detail must contain "/", and its first two pieces are joined:
                // "12/34" becomes "1234", and any further pieces are dropped.
                if (isSplit == true) {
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
                    it.tvPriceProduct.text = ReceiptUtils.formatRupiahInteger(nominalAmount?.toInt())
                    // The admin cost is the transaction fee plus the product's admin cost, which
                    // counts as 0 when missing. It is null when fee_cost is null, and the total
                    // then adds 0. For example, an amount of "50000", a fee of 1500 and an admin
                    // cost of 1000 give 2500 and a total of 52500.
                    val totalAdminCost = transaction.fee_cost?.toInt()?.plus(product?.adminCost?.toInt() ?: 0)
                    it.tvAdminCost.text = ReceiptUtils.formatRupiahInteger(totalAdminCost)
                    totalPayment = nominalAmount?.toInt()?.plus(totalAdminCost?: 0)
                    it.tvTotalPayment.text = ReceiptUtils.formatRupiahInteger(totalPayment)
                    // The handler receives the session values checked above.
                    it.btnPay.setOnClickListener(ClickHandler(this, userPhone, authToken))
                    viewModel.checkBalance.observe(viewLifecycleOwner, ProductStateObserver(this))
                }
            } else {
                // A missing uuid or token closes the task's activities and opens login.
                dismiss()
                activity?.finishAffinity()
                val intent = Intent(activity, LoginActivity::class.java)
                startActivity(intent)
            }
        } else {
            dismiss()
            // Missing transaction code or data shows the parse-error string.
            val dialog = CustomDialogFragment(getString(StringIds.exception_gson), NotifType.NOTIF_ERROR)
            dialog.show(requireActivity().supportFragmentManager, dialog.tag)
        }
    }

    /**
     * The pay button's balance check, as the bill sheet handles its own: a balance below the total
     * shows saldo_not_enough; otherwise the PIN screen pays the checked top-up (the check code
     * with PAY in place of its first three letters) for the number, as a post-paid payment.
     */
    fun onBalanceChecked(result: app.response.MainResponse) {
        // Returns once the view is gone, so a dismissed sheet shows no dialog.
        val button = binding?.btnPay ?: return
        when (result.status) {
            com.welretix.utils.Status.LOADING -> ProgressButtonHelper.showLoading(button)
            com.welretix.utils.Status.ERROR -> {
                ProgressButtonHelper.showLoading(button, false, getString(StringIds.pay))
                val dialog = CustomDialogFragment(result.message, NotifType.NOTIF_ERROR)
                dialog.show(requireActivity().supportFragmentManager, dialog.tag)
            }
            else -> {
                ProgressButtonHelper.showLoading(button, false, getString(StringIds.pay))
                // The button is reset first. An answer without a BalanceResponse or balance stops
                // here with no message.
                val balance = (result.data as? com.welretix.model.response.BalanceResponse)?.balance ?: return
                // A null total counts as 0, so any balance passes this comparison.
                if (balance < (totalPayment ?: 0)) {
                    val dialog = CustomDialogFragment(getString(StringIds.saldo_not_enough), NotifType.NOTIF_TRX_FAILED)
                    dialog.show(requireActivity().supportFragmentManager, dialog.tag)
                    return
                }
                val bill = transaction?.billData
                // The pay code keeps all but its first three characters, so "ABC123" becomes
                // "PAY123". The total is passed as text, and the remaining slots stay empty.
                val payment = ProductsResponse(
                    "", bill?.payCode?.replaceRange(0, 3, "PAY").orEmpty(), "", transaction?.msg.orEmpty(),
                    bill?.info.orEmpty(), "", totalPayment?.toString().orEmpty(), "", bill?.admin.orEmpty(),
                    "", "", "", "", "", "", "", ""
                )
                startActivity(
                    Intent(context, com.welretix.ui.checkout.EnterPINActivity::class.java)
                        .putExtra("KEY_PRODUCT_TRANSACTION", payment)
                        .putExtra("KEY_DEST_TRANSACTION", transactionCode)
                        .putExtra("KEY_IS_POST_PAID", true)
                )
                // The sheet closes only after the PIN screen has been started.
                dismiss()
            }
        }
    }
}
