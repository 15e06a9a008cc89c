/*
 * Builds the BPJS payment form. onCreateView inflates the layout, checks that each required child
 * view exists and packs them into a SpinnerFormBinding; if one is missing it throws with that
 * view's resource name. onViewCreated reads the user id and token from the hosting
 * PaymentActivity, sends a check request through PaymentViewModel and fills the period spinner
 * with twelve month options. Without credentials it clears the task and opens LoginActivity
 * instead. Results from the view model's check LiveData go to showBillers, and the product codes
 * it returns are kept in periodList. binding is valid only between onCreateView and onDestroyView.
 */
package com.welretix.ui.products.payment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.welretix.model.request.ProductRequest
import com.welretix.ui.auth.LoginActivity
import app.addressbook.databinding.SpinnerFormBinding
import app.res.LayoutIds
import app.res.ViewIds

class BPJSFragment : Hilt_BPJSFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the
     * fragment's view exists; code that can run after the view is gone must check it rather than
     * use !!.
     */
    @JvmField var binding: SpinnerFormBinding? = null
    private val viewModel: PaymentViewModel by viewModels()
    /**
     * Product codes from the latest check result, replaced in full on each emission. Entries with
     * a null codeProduct are dropped, and the list stays empty until the first result arrives.
     */
    @JvmField val periodList: ArrayList<Any> = arrayListOf()

    companion object {
        const val defaultState = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        val view = inflater.inflate(LayoutIds.fragment_b_p_j_s, container, false)
        // Every required child view must exist before the binding is built
        var id = ViewIds.btn_check_bpjs
        val checkButton = ViewBindings.findChildViewById(view, id) as AppCompatButton?
        if (checkButton != null) {
            id = ViewIds.edt_nomer_bpjs
            val numberInput = ViewBindings.findChildViewById(view, id) as EditText?
            if (numberInput != null) {
                id = ViewIds.iv_no_service
                // This view and the text views checked further down are only checked for presence;
                // none of them is passed into the binding.
                if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
                    id = ViewIds.loadingIndicator
                    val loadingIndicator = ViewBindings.findChildViewById(view, id) as RelativeLayout?
                    if (loadingIndicator != null) {
                        id = ViewIds.periodebpjs_list_spinner
                        val periodSpinner = ViewBindings.findChildViewById(view, id) as Spinner?
                        if (periodSpinner != null) {
                            id = ViewIds.tv_not_available
                            if ((ViewBindings.findChildViewById(view, id) as TextView?) != null) {
                                id = ViewIds.txtNoBpjs
                                if ((ViewBindings.findChildViewById(view, id) as TextView?) != null) {
                                    id = ViewIds.txtTotalPayment
                                    if ((ViewBindings.findChildViewById(view, id) as TextView?) != null) {
                                        id = ViewIds.wrapper_empty_state
                                        val emptyState = ViewBindings.findChildViewById(view, id) as LinearLayout?
                                        if (emptyState != null) {
                                            id = ViewIds.wrapper_field
                                            val fieldWrapper = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
                                            if (fieldWrapper != null) {
                                                // The cast assumes the layout's root is a
                                                // ConstraintLayout; any other root type throws
                                                // ClassCastException here.
                                                val root = view as ConstraintLayout
                                                binding = SpinnerFormBinding(
                                                    root,
                                                    checkButton,
                                                    numberInput,
                                                    loadingIndicator,
                                                    periodSpinner,
                                                    emptyState,
                                                    fieldWrapper,
                                                    1
                                                )
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if wrapper_field is absent, every earlier check passes and id is still
        // ViewIds.wrapper_field, so the message carries that view's full resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold the destroyed view hierarchy;
        // the check observer reads binding with a null guard for the same reason.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The hosting activity must be a PaymentActivity; the cast throws otherwise, before any
        // request is sent.
        val userId = (activity as PaymentActivity).sharedPrefDataSource.getUserId()
        val token = (activity as PaymentActivity).sharedPrefDataSource.getToken()
        // Both values must be non-null and non-empty; an empty id or token is handled like a
        // missing one.
        if (!userId.isNullOrEmpty() && !token.isNullOrEmpty()) {
            // The request goes out before the spinner and observer are set up, so its result may
            // arrive at any point after; the observer registered below still receives the latest
            // value once it attaches.
            viewModel.checkBPJS(
                ProductRequest(
                    id = userId,
                    flgType = "#PEMBAYARAN",
                    addData = "BPJS",
                    customerId = ""
                ), token
            )
            binding!!.periodebpjsListSpinner.apply {
                prompt = "Pilih Periode"

                // Twelve fixed labels for one to twelve months, so spinner position 0 is "1 Bulan"
                // and position 11 is "12 Bulan".
                val month = listOf(
                    "1 Bulan",
                    "2 Bulan",
                    "3 Bulan",
                    "4 Bulan",
                    "5 Bulan",
                    "6 Bulan",
                    "7 Bulan",
                    "8 Bulan",
                    "9 Bulan",
                    "10 Bulan",
                    "11 Bulan",
                    "12 Bulan"
                )

                val vAdapter = ArrayAdapter(
                    this@BPJSFragment.requireContext(),
                    LayoutIds.item_spinner_small_selected,
                    month
                )
                // The closed spinner shows the selected-item layout given to the constructor,
                // while the open list uses this one.
                vAdapter.setDropDownViewResource(LayoutIds.item_spinner_small)

                adapter = vAdapter
            }

            binding!!.btnCheck.setOnClickListener {
                // A new ActionClickListener is created on every click and given this fragment.
                app.ui.clicks.ActionClickListener(5, this).onClick(it)
            }
            viewModel.check.observe(viewLifecycleOwner) {
                // Skips results that arrive after the view is gone and binding is null.
                val form = binding ?: return@observe
                // No spinner is passed here, only the field wrapper, empty-state wrapper and
                // loading indicator. When showBillers returns null, periodList keeps its previous
                // contents.
                showBillers(it, null, form.wrapperField, form.wrapperEmptyState, form.loadingIndicator)
                    ?.let { products -> periodList.clear(); periodList.addAll(products.mapNotNull { p -> p.codeProduct }) }
            }
        } else {
            // finishAffinity finishes this activity and those below it in the task; LoginActivity
            // is then started from the same finishing activity.
            activity?.finishAffinity()
            activity?.startActivity(Intent(activity, LoginActivity::class.java))
        }
    }

}
