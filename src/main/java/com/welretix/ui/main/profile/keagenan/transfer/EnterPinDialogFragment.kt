/*
 * Full-screen dialog that collects a PIN through an OTP input and passes the completed value to
 * the callback given in the constructor. The binding exists from onCreateView to onDestroyView and
 * is null outside that span, so every access goes through a safe call. A companion flag shared by
 * all instances blocks a second show until onDismiss clears it. Dismissal also hides the soft
 * keyboard and clears the input.
 */
package com.welretix.ui.main.profile.keagenan.transfer

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.addressbook.databinding.OtpBinding
import app.res.StyleIds

class EnterPinDialogFragment(
    private val onPinComplete: (String) -> Unit
) : DialogFragment() {

    private var _binding: OtpBinding? = null

    companion object {
        /** The class-initialisation marker the PIN callback reads. */
        const val DEFAULT_FLAG = false

        /**
         * Companion state, so a single flag covers every instance: show sets it and onDismiss
         * clears it.
         */
        var isShowing : Boolean = false
    }

    /** Hands a completed PIN to the caller's callback (CallbackDispatcher's default kind). */
    fun completePin(pin: String) = onPinComplete(pin)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds.FullScreenDialogNoClose)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OtpBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener fires once every digit has been entered; this callback does not dismiss the
        // dialog.
        _binding?.otpInput?.setOtpCompletionListener { enteredPin -> onPinComplete(enteredPin) }
    }
    override fun onDestroyView() {
        super.onDestroyView(); _binding = null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (isShowing) {
            return
        }else{
            super.show(manager, tag)
            // The flag is set only after super.show returns, so a show that throws leaves it
            // clear.
            isShowing = true
        }
    }

    fun setLoadingVisible(visible: Boolean) {
        if (isAdded){
            // pakai safe call biar aman
            _binding?.loadingEnterPin?.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The flag is cleared first, so a new show is allowed even if a later step in this method
        // throws.
        isShowing = false
        val context = requireContext()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When nothing in the host activity has focus, view is null and a null token is passed on.
        val view = (context as Activity).currentFocus
        // cari window token dari view fokus aktif
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
        // Skipped when the view is already destroyed, because the binding is then null.
        _binding?.otpInput?.setText(null) // reset input

        super.onDismiss(dialog)
    }
}
