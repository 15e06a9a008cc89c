/*
 * Shows a bottom-sheet dialog that resets every markup to one value. When its view is created it
 * reads uuid and token from the host DownlineActivity's session. On tap it sends the typed value
 * to the DownlineViewModel it shares with that activity. The view model's resetMarkup LiveData
 * then drives the button's loading state. Success or error shows a toast and closes the dialog.
 * The host must be a DownlineActivity, or the cast in onViewCreated throws.
 */
package com.welretix.ui.main.profile.keagenan.downline

import android.os.Bundle
import android.support.v4.media.ResetMarkupBinding
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.welretix.R
import com.welretix.utils.ProgressButtonHelper
import com.welretix.model.request.downline.MarkupResetAllRequest
import com.welretix.model.response.downline.MessageResponse

class ResetMarkupFragment : Hilt_ResetMarkupFragment() {

    /**
     * Scoped to the host activity, so resetMarkup outlives this dialog and may still hold an
     * earlier result when it reopens.
     */
    private val viewModel = activityViewModels<DownlineViewModel>()

    var binding : ResetMarkupBinding? = null

    /**
     * Assigned in onViewCreated, before the click listener that reads them is set.
     */
    private lateinit var sharedUserCode: String
    private lateinit var sharedSessionKey: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the custom bottom-sheet style applies.
        setStyle(STYLE_NORMAL, R.style.customBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ResetMarkupBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the binding nulled, the observer's binding?.run blocks do nothing once the view is
        // gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mainActivity = activity as DownlineActivity
        sharedUserCode = mainActivity.sharedPrefDataSource.uuid
        sharedSessionKey = mainActivity.sharedPrefDataSource.accessToken

        binding?.run {
            iconClose.setOnClickListener {
                dismiss()
            }
            edtMarkup.text.clear()
            // Digits with a minus sign, so "-500" can be typed; the text is sent as is, and an
            // empty field sends "".
            edtMarkup.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            ProgressButtonHelper.attachLifecycle(btnReset, viewLifecycleOwner)
            // Tambahkan listener untuk tombol reset
            btnReset.setOnClickListener {
                val markupValue = edtMarkup.text.toString()
                val request = MarkupResetAllRequest(sharedUserCode, markupValue)
                viewModel.value.run {
                    resetAllMarkup(request, sharedSessionKey)
                }
            }

            // Tombol cancel menutup dialog
            btnCancel.setOnClickListener {
                this@ResetMarkupFragment.dismiss()
            }
        }
        // Observing with viewLifecycleOwner drops this observer in onDestroyView, along with the
        // binding.
        // A result already held by the shared LiveData belongs to an earlier reset and is skipped.
        val staleResult = viewModel.value.resetMarkup.value
        viewModel.value.resetMarkup.observe(viewLifecycleOwner) {
            // Example: an earlier reset left Success A in the LiveData; observe delivers A at
            // once, it is the same object as staleResult and is skipped, so the dialog does not
            // close on opening; Loading always passes.
            if (it === staleResult && it !is BaseResult.Loading) return@observe
            when(it) {
                is BaseResult.Loading -> {
                    binding?.run {
                        ProgressButtonHelper.showLoading(btnReset, true, "Reset Markup")
                    }
                }
                is BaseResult.Success -> {
                    binding?.run {
                        ProgressButtonHelper.showLoading(btnReset, false)
                        Toast.makeText(requireContext(),(it.data as MessageResponse?)?.message, Toast.LENGTH_SHORT).show()
                        // dismiss runs inside binding?.run, so it is skipped if the view is
                        // already destroyed.
                        dismiss()
                    }
                }
                is BaseResult.Error -> {
                    binding?.run {
                        ProgressButtonHelper.showLoading(btnReset, false)
                        Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                        // Unlike the registration screen, an error also closes the dialog.
                        dismiss()
                    }
                }
            }
        }
    }
}
