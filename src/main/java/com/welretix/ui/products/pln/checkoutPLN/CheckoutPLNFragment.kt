/*
 * Shows a checkout sheet for one product transaction and leads on to PIN entry once the balance
 * covers the cost. The view is inflated and wrapped in a CardBinding in onCreateView, then filled
 * in onViewCreated. Filling it first needs a customer number, the transaction, and a stored PIN
 * and transaction id. It then splits the transaction's bill info into a title and detail rows and
 * shows price plus admin cost. The submit button asks the view model to check the balance, and the
 * observed result goes to onBalance, which opens the PIN screen, reports a short balance or lets
 * the observer show an error.
 */
package com.welretix.ui.products.pln.checkoutPLN

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checkout.adapter.BillPaymentAdapter
import com.bumptech.glide.Glide
import com.welretix.R
import com.welretix.model.response.ProductsResponse
import com.welretix.model.response.TransactionResponse
import com.welretix.ui.auth.LoginActivity
import com.welretix.ui.checkout.CheckoutViewModel
import com.welretix.ui.products.pln.NormeFenActivity
import com.welretix.utils.attachLifecycle
import com.welretix.utils.doToggleLoading
import com.welretix.utils.helper.CustomDialogFragment
import com.welretix.utils.helper.NotifType
import app.addressbook.databinding.CardBinding
import extensions.formatRupiahInteger
import extensions.toTitleCase

/**
 * Constructor values are kept as fields and read only in onViewCreated and onBalance. An iconRes
 * of -1 means no local icon.
 */
class CheckoutPLNFragment(
    private val customerNumber: String?,
    private val transaction: TransactionResponse?,
    private val iconRes: Int,
    private val iconUrl: String?,
    private val product: ProductsResponse
) : Hilt_CheckoutPLNFragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView. Callbacks that can run later
     * reach it through this.binding?. so a destroyed view is skipped.
     */
    private var binding: CardBinding? = null
    val viewModel: CheckoutViewModel by viewModels()

    /** The view model under a public name, for the click handler that checks the balance. */
    val checkoutViewModel: CheckoutViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the custom theme to apply.
        setStyle(STYLE_NORMAL, R.style.customBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_checkout_p_l_n, container, false)
        // Each required view is looked up by id. A missing one aborts inflation with an exception
        // naming the resource.
        val btnSubmit = view.findViewById<AppCompatButton>(R.id.btn_submit)
            ?: throw missingView(view, R.id.btn_submit)
        val ivProductProvider = view.findViewById<ImageView>(R.id.ivProductProvider)
            ?: throw missingView(view, R.id.ivProductProvider)
        val layoutProvide = view.findViewById<LinearLayout>(R.id.layoutProvider)
            ?: throw missingView(view, R.id.layoutProvider)
        val lineClose = view.findViewById<View>(R.id.lineClose)
            ?: throw missingView(view, R.id.lineClose)
        val rvDetailPayment = view.findViewById<RecyclerView>(R.id.rvDetailPayment)
            ?: throw missingView(view, R.id.rvDetailPayment)
        val tvNameCustomer = view.findViewById<TextView>(R.id.tvNameCustomer)
            ?: throw missingView(view, R.id.tvNameCustomer)
        val tvTotalPayment = view.findViewById<TextView>(R.id.tvTotalPayment)
            ?: throw missingView(view, R.id.tvTotalPayment)
        val txtDetailPayment = view.findViewById<TextView>(R.id.txtDetailPayment)
            ?: throw missingView(view, R.id.txtDetailPayment)
        val txtNameCustomer = view.findViewById<TextView>(R.id.txtNameCustomer)
            ?: throw missingView(view, R.id.txtNameCustomer)
        val txtTotalPayment = view.findViewById<TextView>(R.id.txtTotalPayment)
            ?: throw missingView(view, R.id.txtTotalPayment)

        binding = CardBinding(
            view as ConstraintLayout,
            btnSubmit,
            ivProductProvider,
            rvDetailPayment,
            tvNameCustomer,
            tvTotalPayment,
            1
        )

        return view
    }

    /**
     * Builds the exception text from the resource's full name rather than its raw integer id.
     */
    private fun missingView(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host must be NormeFenActivity, or this cast throws.
        val pin = (activity as NormeFenActivity).sharedPrefDataSource.getValue()
        val transactionId =
            (activity as NormeFenActivity).sharedPrefDataSource.getTransactionId()

        // The sheet is dismissed first, so the error dialog is shown through the activity's
        // fragment manager, which outlives this fragment.
        if (customerNumber.isNullOrEmpty() || transaction == null) {
            dismiss()
            val alertDialog =
                CustomDialogFragment(
                    getString(R.string.exception_gson),
                    NotifType.NOTIF_ERROR
                )
            alertDialog.show(requireActivity().supportFragmentManager, alertDialog.tag)
            return
        }

        // Without a stored PIN or transaction id, finishAffinity clears the task and the login
        // screen is started in its place.
        if (pin.isNullOrEmpty() || transactionId.isNullOrEmpty()) {
            dismiss()
            activity?.finishAffinity()
            startActivity(Intent(activity, LoginActivity::class.java))
            return
        }

        // Bill info holds sections separated by "||" and fields separated by "|"
        val dataPostpaid = transaction.billData.originInfo ?: transaction.billData.info!!
        val dataList = dataPostpaid.split("||")
        // Only the second "||" section is used, so bill info with fewer than two sections throws
        // here. For "A||Label: value|Other: x" the fields are "Label: value" and "Other: x".
        val words = dataList[1].split("|").toMutableList()

        val binding = binding!!
        val layoutBtn = binding.button
        layoutBtn.attachLifecycle(viewLifecycleOwner)
        // If both a resource and a URL are given, the Glide load below replaces the resource image
        // once it completes.
        iconRes.takeIf { it != -1 }?.let {
            binding.icon.setImageResource(it)
        }

        iconUrl?.let {
            Glide.with(requireContext())
                .load(it)
                .into(binding.icon)
        }

        val titleText =
            words.first().split(": ")[1].toTitleCase()
        binding.titleText.text = titleText

        val layoutManager = LinearLayoutManager(requireContext())
        binding.list.layoutManager = layoutManager


        // The adapter receives every field of the section, including the first one already used as
        // the title.
        val adapter = BillPaymentAdapter(dataList[1].split("|"))
        binding.list.adapter = adapter

        // For a price of 20000 and an admin cost of 2500, this shows 22500 formatted as rupiah.
        val price = product.price.toInt() + product.adminCost.toInt()
        val priceText = price.formatRupiahInteger()

        binding.subtitleText.text = priceText

        layoutBtn.setOnClickListener {
            this.binding?.button?.doToggleLoading(true)
            // The result arrives through the observed checkBalance LiveData below, not as a return
            // value.
            viewModel.checkBalance(transactionId, pin)
        }

        viewModel.checkBalance.observe(
            viewLifecycleOwner,
            Observer {
                // Loading stops on every emission. onBalance turns it back on for a LOADING
                // status.
                this.binding?.button?.doToggleLoading(false)
                if (onBalance(it)) return@Observer
                val alertDialog = CustomDialogFragment(it.message, NotifType.NOTIF_ERROR)
                alertDialog.show(requireActivity().supportFragmentManager, alertDialog.tag)
            }
        )
    }

    /**
     * The balance check's answer: while it runs the button keeps loading; with the balance the
     * token's price (and admin) is paid on the PIN screen, as a prepaid purchase of the token
     * product for the customer number, unless the balance is short. False for an error, whose
     * message the dialog shows.
     */
    private fun onBalance(result: app.response.MainResponse): Boolean {
        when (result.status) {
            com.welretix.utils.Status.LOADING -> binding?.button?.doToggleLoading(true)
            com.welretix.utils.Status.SUCCESS -> {
                // A SUCCESS whose data is not a BalanceResponse, or has no balance, is treated as
                // handled and shows nothing.
                val balance = (result.data as? com.welretix.model.response.BalanceResponse)?.balance ?: return true
                // The same sum as the displayed total, compared as doubles. A balance of 22000
                // against 20000 plus 2500 shows the short-balance dialog.
                if (balance < product.price.toDouble() + product.adminCost.toDouble()) {
                    val dialog = CustomDialogFragment(getString(R.string.saldo_not_enough), NotifType.NOTIF_TRX_FAILED)
                    dialog.show(requireActivity().supportFragmentManager, dialog.tag)
                } else {
                    startActivity(
                        Intent(requireContext(), com.welretix.ui.checkout.EnterPINActivity::class.java)
                            .putExtra("KEY_PRODUCT_TRANSACTION", product)
                            .putExtra("KEY_DEST_TRANSACTION", customerNumber)
                    )
                    // Dismissed only after the PIN screen is started. On a short balance the sheet
                    // stays open for another try.
                    dismiss()
                }
            }
            else -> return false
        }
        return true
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
