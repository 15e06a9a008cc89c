/*
 * Shows a bill as a bottom sheet, with the customer name, the total and detail rows taken from a
 * transaction, and wires up a pay button. onCreateView inflates the layout, throws if any expected
 * view is absent and packs the kept views into a CardBinding. onViewCreated then reads the
 * session's uuid and access token. When everything is present it fills the views, attaches the
 * click handler and observes the view model's balance check. Otherwise it dismisses itself and
 * either sends the user to OTP login or shows an error dialog. The binding only exists between
 * onCreateView and onDestroyView.
 */
package com.welretix.ui.checkout

import app.checkout.adapter.BillPaymentAdapter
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welretix.model.response.TransactionResponse
import com.welretix.ui.auth.LoginByOtpActivity
import com.welretix.utils.ProgressButtonHelper
import com.welretix.utils.helper.CustomDialogFragment
import com.welretix.utils.helper.NotifType
import app.addressbook.databinding.CardBinding
import javax.inject.Inject
import app.cart.handlers.ClickHandler
import observer.ResultObserver
import app.receipt.ReceiptUtils
import app.res.LayoutIds
import app.res.StringIds
import app.res.StyleIds
import app.res.ViewIds
import app.session.SessionManager

/**
 * An imageResId of -1 means there is no local image; imageUrl, when set, is loaded on top of it.
 */
class BillPaymentFragment(
    val billId: String?,
    val transaction: TransactionResponse?,
    private val imageUrl: String?,
    private val imageResId: Int,
) : Hilt_BillPaymentFragment() {

    /**
     * Scoped to this fragment; its checkBalance result is observed only while the view exists.
     */
    val viewModel: CheckoutViewModel by viewModels()
    var binding: CardBinding? = null

    /**
     * Filled by Hilt injection and read in onViewCreated for the session values.
     */
    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sheet's style must be set here, before the dialog and its view are created.
        setStyle(STYLE_NORMAL, StyleIds.customBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(LayoutIds.fragment_bill_payment, container, false)

        // Every view of the layout is required, even those the binding does not keep
        val button = root.findViewById<AppCompatButton>(ViewIds.btn_pay)
            ?: throw missingView(root, ViewIds.btn_pay)

        val icon = root.findViewById<ImageView>(ViewIds.ivProductProvider)
            ?: throw missingView(root, ViewIds.ivProductProvider)

        root.findViewById<LinearLayout>(ViewIds.layoutProvider)
            ?: throw missingView(root, ViewIds.layoutProvider)

        root.findViewById<View>(ViewIds.lineClose)
            ?: throw missingView(root, ViewIds.lineClose)

        val list = root.findViewById<RecyclerView>(ViewIds.rvDetailPayment)
            ?: throw missingView(root, ViewIds.rvDetailPayment)

        val titleText = root.findViewById<TextView>(ViewIds.tvNameCustomer)
            ?: throw missingView(root, ViewIds.tvNameCustomer)

        val subtitleText = root.findViewById<TextView>(ViewIds.tvTotalPayment)
            ?: throw missingView(root, ViewIds.tvTotalPayment)

        root.findViewById<TextView>(ViewIds.txtDetailPayment)
            ?: throw missingView(root, ViewIds.txtDetailPayment)

        root.findViewById<TextView>(ViewIds.txtNameCustomer)
            ?: throw missingView(root, ViewIds.txtNameCustomer)

        root.findViewById<TextView>(ViewIds.txtTotalPayment)
            ?: throw missingView(root, ViewIds.txtTotalPayment)

        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        val layout = root as ConstraintLayout

        binding = CardBinding(layout, button, icon, list, titleText, subtitleText, 0)

        return layout
    }

    /**
     * Returns the exception rather than throwing it, so each lookup can use it after an elvis
     * operator; getResourceName itself throws if the id is unknown.
     */
    private fun missingView(view: View, id: Int): NullPointerException {
        val resourceName = view.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the views are not held after the view is destroyed; the binding!! below
        // relies on onViewCreated running before this.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val uuid = sharedPrefDataSource.getUuid()

        val accessToken = sharedPrefDataSource.getAccessToken()

        if (transaction != null && billId != null) {
            if (uuid != null && accessToken != null) {
                // originInfo wins over info. Only the text after the last "||" becomes rows:
                // "A||x|y|z" gives ["x","y","z"], and text without "||" is split on "|" as a
                // whole.
                val info = transaction.billData.originInfo ?: transaction.billData.info

                val list = info.orEmpty().split("||").last().split("|").toMutableList()

                val currentBinding = binding!!

                val payButton = currentBinding.button

                ProgressButtonHelper.attachLifecycle(payButton, viewLifecycleOwner)

                val icon = currentBinding.icon

                // If both an image resource and an image URL are given, the Glide load replaces
                // the resource image once it finishes.
                if (imageResId != -1) {
                    icon.setImageResource(imageResId)
                }

                if (imageUrl != null) {
                    val context = requireContext()

                    Glide.with(context).load(imageUrl).into(icon)
                }

                val customerName = ReceiptUtils.toTitleCase(transaction.billData.nama)

                val titleText = currentBinding.titleText

                titleText.text = customerName

                // The total is parsed as a decimal and truncated, so "15000.75" shows as 15000; a
                // null or unparsable total shows as 0.
                val totalPayment = ReceiptUtils.formatRupiahInteger((transaction.billData.total?.toDoubleOrNull() ?: 0.0).toInt())

                val subtitleText = currentBinding.subtitleText

                subtitleText.text = totalPayment

                val linearLayoutManager = LinearLayoutManager(requireContext())

                val recyclerView = currentBinding.list

                recyclerView.layoutManager = linearLayoutManager

                recyclerView.adapter = BillPaymentAdapter(list)

                payButton.setOnClickListener(
                    ClickHandler(this, uuid, accessToken, 1)
                )

                val checkBalance = viewModel.checkBalance

                // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed
                // and does not touch a cleared binding.
                checkBalance.observe(viewLifecycleOwner, ResultObserver(3, this))
            } else {
                // Without a session, the whole task is closed before the login screen is started.
                dismiss()

                activity?.finishAffinity()

                startActivity(Intent(activity, LoginByOtpActivity::class.java))
            }
        } else {
            // Reached when the transaction or billId is null; the error dialog goes on the
            // parent's fragment manager because this sheet is being dismissed.
            dismiss()

            val message = getString(StringIds.exception_gson)

            val dialog = CustomDialogFragment(message, NotifType.NOTIF_ERROR)

            dialog.show(parentFragmentManager, dialog.tag)
        }
    }

    /**
     * The pay button's balance check: while it runs (false) the sheet can't be dismissed, so the
     * payment is not dropped half way; once it ends (true) it can be again.
     */
    fun setPayLoading(done: Boolean) {
        isCancelable = done
    }

    /** After a failed check: the sheet can be dismissed and the pay button pressed again. */
    fun resetPaymentState() {
        setPayLoading(true)
        // The safe calls make this a no-op once the view is gone.
        binding?.button?.isEnabled = true
    }

    companion object {
        const val STYLE_NORMAL = 0
    }
}
