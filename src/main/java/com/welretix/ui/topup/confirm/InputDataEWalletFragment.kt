/*
 * Shows a bottom sheet where the user enters e-wallet details, holding the top-up request, phone,
 * icon resource and nominal passed in. Unlike the expired sheet, it uses a view model scoped to
 * this fragment alone. The next button is wired to a ClickActionListener that gets the binding and
 * this fragment, so the listener reads the inputs and drives what follows. On failure, showError
 * closes the sheet and raises an error dialog in its place.
 */
package com.welretix.ui.topup.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.v_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.res.LayoutIds
import app.res.StyleIds
import app.res.ViewIds
import app.ui.clickactions.ClickActionListener
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welretix.model.request.TopUpVirtualAccountRequest
import com.welretix.ui.topup.TopUpViewModel
import com.welretix.utils.attachLifecycle
import com.welretix.utils.helper.CustomDialogFragment
import com.welretix.utils.helper.NotifType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InputDataEWalletFragment(
    val request: TopUpVirtualAccountRequest?,
    val phone: String?,
    val iconRes: Int,
    val nominal: String
) : Hilt_InputDataEWalletFragment() {

    /**
     * Same lifetime rules as in the expired sheet: valid only from onCreateView until
     * onDestroyView.
     */
    var binding: v_2? = null
    /**
     * Scoped to this fragment, so its state is not shared with the activity or with the
     * expired-OVO sheet's instance.
     */
    val viewModel: TopUpViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds.customBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutIds.fragment_input_data_e_wallet, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = ViewIds.btn_next
        val btnNext: AppCompatButton? = ViewBindings.findChildViewById(view, id)
        if (btnNext != null) {
            id = ViewIds.edt_num_phone
            val edtNumPhone: EditText? = ViewBindings.findChildViewById(view, id)
            if (edtNumPhone != null) {
                id = ViewIds.iv_merchant
                val ivMerchant: ImageView? = ViewBindings.findChildViewById(view, id)
                if (ivMerchant != null) {
                    id = ViewIds.lineClose
                    val lineClose: View? = ViewBindings.findChildViewById(view, id)
                    if (lineClose != null) {
                        id = ViewIds.txtPhone
                        val txtPhone: TextView? = ViewBindings.findChildViewById(view, id)
                        if (txtPhone != null) {
                            binding = v_2(view as ConstraintLayout, btnNext, edtNumPhone, ivMerchant, lineClose, txtPhone, 9)
                            return binding!!.d()
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, and reports that view's resource name, for example
        // the phone field when only the next button was found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The local copy shadows the field, so each later line uses one non-null reference, and
        // the method fails at once if the view was not bound.
        val binding = binding!!
        val btnNext = binding.c as AppCompatButton
        // Given the view's lifecycle owner rather than the fragment's, so the button follows the
        // shorter view lifetime.
        btnNext.attachLifecycle(viewLifecycleOwner)

        (binding.e as ImageView).setImageResource(iconRes)

        // Handed the whole binding and this fragment, so the click handler can read the entered
        // fields and call back into the sheet.
        btnNext.setOnClickListener(ClickActionListener(binding, 20, this))
    }

    fun showError(message: String?) {
        // The sheet is closed first, so the error dialog is not layered over it.
        dismiss()
        val fragment = CustomDialogFragment(message, NotifType.NOTIF_ERROR)
        // Shown through the activity's fragment manager, not this sheet's, so the dialog outlives
        // the dismissed sheet.
        fragment.show(requireActivity().supportFragmentManager, fragment.tag)
    }

    companion object {
        const val REQUEST_CODE  = 0
    }

}
