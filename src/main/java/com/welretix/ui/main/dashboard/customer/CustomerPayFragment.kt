/*
 * Shows a full-screen dialog that asks to pay one customer credit entry and sends the payment
 * through CustomerViewModel. onCreateView inflates the layout and builds a DialogBinding by hand,
 * failing fast if a required view is absent. onViewCreated then reads the session token and user
 * id, takes the credit item from the arguments, and wires the buttons: one calls paymentCredit,
 * the other dismisses. paymentCreditResult is observed for the view's lifetime.
 */
package com.welretix.ui.main.dashboard.customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import app.addressbook.databinding.DialogBinding
import app.listeners.ResultObserver2
import app.res.LayoutIds
import app.res.StyleIds
import app.res.ViewIds
import app.session.SessionManager
import com.welretix.model.request.customer.CustomerPayCreditRequest
import com.welretix.model.response.customer.CustomerCreditListDataItem
import com.welretix.utils.attachLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CustomerPayFragment : Hilt_CustomerPayFragment() {

    /**
     * Filled in onCreateView before onViewCreated reads it; the ?.apply there skips wiring if it
     * is still null.
     */
    var binding: DialogBinding? = null
    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    private var savedToken: String? = null
    private var savedUserId: String? = null
    private var creditPayItem: CustomerCreditListDataItem? = null
    private val viewModel: CustomerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created, for the full-screen theme to
        // apply.
        setStyle(STYLE_NORMAL, StyleIds.FullScreenDialogNoClose)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutIds.fragment_customer_pay, container, false)
        // id is set before each lookup, so the exception names the first view that failed; e.g. if
        // btnYes is missing, the message reports the resource name of ViewIds.btnYes.
        var id = ViewIds.btnCancel
        val btnCancel = view.findViewById<AppCompatButton>(id)
        if (btnCancel != null) {
            id = ViewIds.btnYes
            val btnYes = view.findViewById<AppCompatButton>(id)
            if (btnYes != null) {
                id = ViewIds.ivWarning
                // ivWarning must exist but is not passed into the binding.
                if (view.findViewById<ImageView>(id) != null) {
                    id = ViewIds.txtLabel
                    val txtLabel = view.findViewById<TextView>(id)
                    if (txtLabel != null) {
                        id = ViewIds.txtWarning
                        val txtWarning = view.findViewById<TextView>(id)
                        if (txtWarning != null) {
                            // The root is cast to CardView, so a layout with another root type
                            // throws ClassCastException here.
                            binding = DialogBinding(
                                view as CardView,
                                btnCancel,
                                btnYes,
                                txtLabel,
                                txtWarning,
                                2
                            )
                            return view
                        }
                    }
                }
            }
        }
        // A required view is missing from the inflated layout
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        savedToken = sharedPrefDataSource.accessToken
        savedUserId = sharedPrefDataSource.getUuid()
        // If the argument is absent, the item is null and the request goes out with a null id.
        creditPayItem = arguments?.getParcelable("credit_pay_key")
        binding?.apply {
            positiveButton.attachLifecycle(viewLifecycleOwner)
            negativeButton.setOnClickListener {
                // A missing token is sent as an empty string rather than blocking the call.
                viewModel.paymentCredit(
                    CustomerPayCreditRequest(
                        idUser = savedUserId,
                        id = creditPayItem?.trxId
                    ), savedToken ?: ""
                )
            }
            positiveButton.setOnClickListener { dismiss() }
        }
        // Tying the observer to viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.paymentCreditResult.observe(viewLifecycleOwner, ResultObserver2(20, this))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
