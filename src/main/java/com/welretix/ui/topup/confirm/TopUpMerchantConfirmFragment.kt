package com.welretix.ui.topup.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.observer.ResourceObserver
import app.receipt.ActivityInputIdBinding
import app.res.LayoutIds
import app.res.ViewIds
import com.welretix.model.request.TopUpEWalletRequest
import com.welretix.ui.topup.TopUpActivity
import com.welretix.ui.topup.TopUpViewModel

/**
 * Bottom sheet confirming a top-up paid at a merchant or by e-wallet: the amount, the fee the
 * server quoted and their sum. Confirm registers the payment (nicepay/cvs_ewallet/registration);
 * for a merchant ResourceObserver 22 then opens the result with the merchant's logo and the pay
 * number, for an e-wallet the wait sheet (ExpiredOvoFragment) follows the registration.
 *
 * [adminFee] and [price] are whole numbers as text; [merchantType] is the merchant's logo (a
 * drawable); [phone] is the e-wallet's number, null for a merchant.
 */
class TopUpMerchantConfirmFragment(
    @JvmField val adminFee: String?,
    @JvmField val price: String?,
    @JvmField val bankCode: String?,
    @JvmField val payMethod: String?,
    @JvmField val merchantType: Int,
    @JvmField val phone: String?
) : Hilt_TopUpMerchantConfirmFragment() {

    @JvmField
    var binding: ActivityInputIdBinding? = null

    val viewModel: TopUpViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutIds.fragment_top_up_merchant_confirm, container, false)
        val button = ViewBindings.findChildViewById<AppCompatButton>(view, ViewIds.btnConfirm)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.btnConfirm)
            )
        val binding = ActivityInputIdBinding(view as ConstraintLayout, button)
        this.binding = binding

        view.findViewById<ImageView>(ViewIds.iv_merchant)?.setImageResource(merchantType)
        view.findViewById<TextView>(ViewIds.tv_nominal)?.text = price
        view.findViewById<TextView>(ViewIds.tv_admin_cost)?.text = adminFee
        // A fee or amount that is not a whole number leaves the total empty.
        val total = price?.toIntOrNull()?.let { amount -> adminFee?.toIntOrNull()?.let { amount + it } }
        view.findViewById<TextView>(ViewIds.tv_total)?.text = total?.toString() ?: ""
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The registration's answer: TopUpStateCollector 3 posts it to topUpBankState.
        viewModel.topUpBankState.observe(viewLifecycleOwner, ResourceObserver(22, this))

        binding?.btnConfirm?.setOnClickListener {
            // Both callers show this sheet over the top-up screen, which holds the session.
            val session = (requireActivity() as TopUpActivity).sharedPrefDataSource
            val request = TopUpEWalletRequest(session.getUuid(), bankCode, payMethod, price, phone)
            if (phone == null) {
                viewModel.topUpEWalletRequest(request, session.getAccessToken() ?: "")
            } else {
                // An e-wallet: the payment is approved in the wallet's app. The wait sheet observes
                // the registration on the top-up screen's view model (ResourceObserver 20).
                val host = requireActivity() as TopUpActivity
                host.viewModel.topUpEWalletRequest(request, session.getAccessToken() ?: "")
                ExpiredOvoFragment(merchantType, price.orEmpty()).show(host.supportFragmentManager, "E-Wallet")
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
