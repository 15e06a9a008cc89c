/*
 * Shows a full-screen dialog form for changing the referral code. onCreateView inflates the
 * binding, and onViewCreated reads two session values, wires the save button and observes the view
 * model's changeReferral result. A result for which ifErrorHandlerExist returns true shows a toast
 * and closes the dialog.
 */
package com.welretix.ui.main.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import bindings.ChangeReferralFormBinding
import android.support.v4.media.getTrimmedText
import com.welretix.model.request.ChangeReferralRequest
import com.welretix.R
import com.welretix.ui.main.MainViewModel
import com.welretix.utils.attachLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.session.SessionManager

@AndroidEntryPoint
class ChangeReferralFragment : Hilt_ChangeReferralFragment() {

    var binding: ChangeReferralFormBinding? = null

    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    var cachedUserId: String? = null
    var cachedReferralCode: String? = null

    /**
     * Scoped to this fragment by viewModels(), so the request and its result live in this dialog's
     * own MainViewModel.
     */
    private val viewModel: MainViewModel by viewModels()

    /** The view model under the name the form's click router reads. */
    val mainViewModel: MainViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        cachedUserId = sharedPrefDataSource.getUuid()
        // The second value is passed to changeReferral as its second argument, as an empty string
        // when null.
        cachedReferralCode = sharedPrefDataSource.getAccessToken()

        binding?.apply {
            btnSaveChange.attachLifecycle(viewLifecycleOwner)

            btnSaveChange.setOnClickListener {
                // Sanitize UI
                root.requestFocus()
                hideKeyboard(view)

                // Nothing is sent unless validateEmptyInput returns true for the trimmed text,
                // which is trimmed again to build the request.
                if (validateEmptyInput(edtReferral.getTrimmedText(), tvReferral, getString(R.string.field_invalid_value))) {
                    viewModel.changeReferral(ChangeReferralRequest(edtReferral.getTrimmedText()), cachedReferralCode.orEmpty())
                }
            }
        }

        // Observing with viewLifecycleOwner ties the observer to the view, so a recreated view
        // does not stack observers.
        viewModel.changeReferral.observe(viewLifecycleOwner) {
            if (ifErrorHandlerExist(it)) {
                showToast("Perubahan Kode Referral Berhasil")
                dismiss()
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // onCreateView runs before onViewCreated, so the field is set when the apply block reads
        // it; a null field would skip that block silently.
        val binding = ChangeReferralFormBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

}
