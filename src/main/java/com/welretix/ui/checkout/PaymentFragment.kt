/*
 * Shows a bottom-sheet summary of one product purchase and starts the balance check that leads to
 * payment. The product, customer number and payment type come in through the constructor, and
 * onViewCreated fills the provider image, customer number, description, price, admin cost and
 * total from that product. It then wires the pay button. Tapping it reads the stored uuid and
 * access token: if either is missing, the task is closed and OTP login opens; otherwise the sheet
 * is locked and the view model's balance check runs, and the observer registered last in
 * onViewCreated handles the result.
 */
package com.welretix.ui.checkout

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welretix.R
import com.welretix.databinding.FragmentPaymentBinding
import com.welretix.model.response.ProductsResponse
import com.welretix.utils.attachLifecycle
import dagger.hilt.android.AndroidEntryPoint
import extensions.formatRupiahInteger
import extensions.toTitleCase
import app.session.SessionManager
import app.listeners.ResultObserver2
import com.welretix.model.request.ProfileRequest
import com.welretix.ui.auth.LoginByOtpActivity
import javax.inject.Inject

@AndroidEntryPoint
class PaymentFragment(
    val productsResponse: ProductsResponse,
    val customerNumber: String?,
    private val paymentType: Int
) : Hilt_PaymentFragment() {

    companion object {
        /**
         * Passed to setStyle, where 0 is DialogFragment.STYLE_NORMAL, and also used as the value
         * an admin cost must equal to be shown as free.
         */
        const val ZERO = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only non-null while the view
     * exists.
     */
    var binding: FragmentPaymentBinding? = null
    /**
     * Source of the uuid and access token that the pay button needs before the balance check may
     * run.
     */
    @Inject lateinit var analytics: SessionManager
    private val viewModel: CheckoutViewModel by viewModels()

    /** show under the name the click listeners use. */
    fun g0(manager: androidx.fragment.app.FragmentManager, tag: String?) = show(manager, tag)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Normal dialog style with the app's bottom-sheet theme applied on top.
        setStyle(ZERO, R.style.customBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPaymentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding!!) {
            // A shopping voucher bought with payment type -1 has no provider or customer to show,
            // so that whole block is hidden. The category match ignores case.
            if (paymentType == -1 && productsResponse.category.equals("VOUCHER_BELANJA", true)) {
                layoutProvider.visibility = View.GONE
            } else {
                // Games differ only in relabelling the number field as a customer ID; the image
                // and number are filled the same way in both branches.
                if (productsResponse.category.equals("#GAMES", true)) {
                    txtNumberCustomer.text = getString(R.string.id_customer)
                    tvNumberCustomer.text = customerNumber
                    ivProductProvider.run {
                        // With no image URL, an avatar URL is built from the provider code,
                        // underscores turned into spaces. A null code gives an empty name.
                        val imgURL = productsResponse.imgUrl.orEmpty().ifEmpty {
                            val code = productsResponse.providerCode.orEmpty()
                            "https://ui-avatars.com/api/?name=" + code.replace("_", " ") + "&rounded=true&background=1D9BF9&color=FFFFFF&size=300"
                        }
                        Glide.with(root.context)
                            .load(imgURL)
                            .into(this)
                    }
                } else {
                    ivProductProvider.run {
                        val imgURL = productsResponse.imgUrl.orEmpty().ifEmpty {
                            val code = productsResponse.providerCode.orEmpty()
                            "https://ui-avatars.com/api/?name=" + code.replace("_", " ") + "&rounded=true&background=1D9BF9&color=FFFFFF&size=300"
                        }
                        Glide.with(root.context)
                            .load(imgURL)
                            .into(this)
                    }
                    tvNumberCustomer.text = customerNumber

                }
            }

            // For e-money, " SALDO " is cut out before title-casing; for example "DANA SALDO
            // 50000" becomes "DANA 50000". Other categories pass the description through
            // unchanged.
            tvDscProduct.text = toTitleCase(
                if (productsResponse.category.equals(
                        "#EMONEY",
                        true
                    )
                )
                    productsResponse.description.orEmpty().split(" SALDO ").joinToString(" ")
                else productsResponse.description
            )

            // A null or empty price counts as "0"; any other non-numeric text makes toInt throw.
            tvPriceProduct.text = productsResponse.price.orEmpty().ifEmpty { "0" }.toInt().formatRupiahInteger()

            // An admin cost that is null, empty or zero shows the "free" string; any other value
            // is formatted as rupiah.
            tvAdminCost.text =
                if (productsResponse.adminCost.orEmpty().ifEmpty { "0" }.toInt() == ZERO) getString(R.string.free) else productsResponse.adminCost.orEmpty()
                    .ifEmpty { "0" }.toInt().formatRupiahInteger()

            // Price plus admin cost, with empties read as 0; for example "10000" and "" give
            // 10000.
            tvTotalPayment.text =
                (productsResponse.price.orEmpty().ifEmpty { "0" }.toInt().plus(productsResponse.adminCost.orEmpty().ifEmpty { "0" }.toInt()))
                    .formatRupiahInteger()

            btnPayment.attachLifecycle(viewLifecycleOwner)
            btnPayment.setOnClickListener {
                val uuid = analytics.getUuid()
                val accessToken = analytics.getAccessToken()
                if (uuid.isNullOrEmpty() || accessToken.isNullOrEmpty()) {
                    // Without a stored session the user must log in again.
                    dismiss()
                    // Closes every activity in this task before login opens, so back cannot return
                    // to checkout.
                    activity?.finishAffinity()
                    startActivity(Intent(activity, LoginByOtpActivity::class.java))
                } else {
                    // Held until the balance check answers (resetPaymentState releases both).
                    isCancelable = false
                    btnPayment.isEnabled = false
                    viewModel.checkBalance(ProfileRequest(uuid), accessToken)
                }
            }
            // The balance decides: PIN entry when it covers the total, "saldo not enough" if not.
            viewModel.checkBalance.observe(viewLifecycleOwner, ResultObserver2(4, this@PaymentFragment))
        }
    }
}
