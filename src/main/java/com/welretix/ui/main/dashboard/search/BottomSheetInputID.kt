/*
 * A sheet asks for a customer id for the one product passed in through the constructor. onCreate
 * applies a custom sheet style, onCreateView inflates the layout and checks five required child
 * views before wrapping them in the binding, and onViewCreated attaches two click listeners that
 * get that binding and this fragment. The binding lives only from onCreateView to onDestroyView,
 * so onViewCreated relies on onCreateView having stored it. The payment view model belongs to the
 * host activity rather than to the sheet.
 */
package com.welretix.ui.main.dashboard.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.v_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import com.welretix.R
import com.welretix.model.response.ProductsResponse
import com.welretix.ui.products.payment.PaymentViewModel
import app.search.InputIdClickListener

class BottomSheetInputID(private val response: ProductsResponse) : Hilt_BottomSheetInputID() {
    /**
     * Null outside the view's lifetime: set in onCreateView and cleared in onDestroyView.
     */
    private var binding: v_2? = null
    /**
     * activityViewModels returns the host activity's instance, so it outlives this sheet and is
     * the same object other fragments of that activity get for this type.
     */
    private val viewModel: PaymentViewModel by activityViewModels()

    // The view model and product under public names, for the sheet's click handler
    val paymentViewModel: PaymentViewModel
        get() = viewModel
    val product: ProductsResponse
        get() = response

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, which is why it is called in onCreate; 0
        // equals the platform's normal dialog style value.
        setStyle(DEFAULT_STYLE, R.style.customBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned view to its
        // container.
        val view = inflater.inflate(R.layout.fragment_bottom_sheet_input_i_d, container, false)
        // The id of the last view looked up is reported when it is missing
        var id = R.id.btn_next
        // Each lookup runs only when the one before it succeeded, so the first missing view ends
        // the nesting and falls through to the throw.
        val btnNext = ViewBindings.findChildViewById(view, id) as AppCompatButton?
        if (btnNext != null) {
            id = R.id.btnUseBarcode
            val btnUseBarcode = ViewBindings.findChildViewById(view, id) as TextView?
            if (btnUseBarcode != null) {
                id = R.id.edt_customer_id
                val edtCustomerId = ViewBindings.findChildViewById(view, id) as EditText?
                if (edtCustomerId != null) {
                    id = R.id.lineClose
                    val lineClose: View? = ViewBindings.findChildViewById(view, id)
                    if (lineClose != null) {
                        id = R.id.txtInputIdCustomer
                        val txtInputIdCustomer = ViewBindings.findChildViewById(view, id) as TextView?
                        if (txtInputIdCustomer != null) {
                            // The root cast fails with a ClassCastException if the layout's root
                            // is not a ConstraintLayout.
                            val newBinding = v_2(
                                view as ConstraintLayout,
                                btnNext,
                                btnUseBarcode,
                                edtCustomerId,
                                lineClose,
                                txtInputIdCustomer,
                                7
                            )
                            binding = newBinding
                            return newBinding.d()
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if edt_customer_id is missing, id
        // already holds that id, so the message shows its full resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Never null here, because onCreateView either stored a binding or threw.
        val currentBinding = binding!!
        (currentBinding.c as AppCompatButton).setOnClickListener(InputIdClickListener(currentBinding, this))
        (currentBinding.d as TextView).setOnClickListener(InputIdClickListener(this, currentBinding))
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
