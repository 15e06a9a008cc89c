/*
 * A full-screen dialog takes one markup value for a single downline and submits it as a request of
 * type "all", then refreshes the hosting list and closes itself. onViewCreated fills in the
 * session values and arguments first, and the submit path, whether through the button or through
 * submitForm, reads them afterwards. Input is checked only for being blank. The outcome arrives
 * through the view model's setMarkup LiveData. Its observer casts the host to DownlineActivity, so
 * this dialog must be shown from that activity.
 */
package com.welretix.ui.main.profile.keagenan.downline

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.welretix.R
import com.welretix.databinding.FragmentSetAllMarkupBinding
import android.support.v4.media.getTrimmedText
import com.welretix.model.request.downline.SetAllMarkupRequest
import com.welretix.ui.main.profile.keagenan.downline.others.checkmutation.CheckDownlineMutationActivity.Companion.DOWNLINE_PHONE_NUMBER_KEY
import com.welretix.utils.attachLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.session.SessionManager

@AndroidEntryPoint
class SetAllMarkupFragment : Hilt_SetAllMarkupFragment() {

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    /**
     * Set in onCreateView and cleared in onDestroyView, so the dialog keeps no view references
     * after its view is destroyed.
     */
    var binding: FragmentSetAllMarkupBinding? = null
    private val viewModel: DownlineViewModel by viewModels()
    /**
     * These fields stay null until onViewCreated. The request turns any missing value into an
     * empty string.
     */
    private var userPhone: String? = null
    private var token: String? = null
    private var downlinePhoneNumber: String? = null
    private var downlineName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, to take effect.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root =
            inflater.inflate(R.layout.fragment_set_all_markup, container, false)

        binding = FragmentSetAllMarkupBinding.bind(root)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        userPhone = sharedPrefDataSource.getUuid()
        token = sharedPrefDataSource.accessToken

        // The phone argument uses the key defined by CheckDownlineMutationActivity, so callers
        // must use that constant when they build the arguments.
        downlinePhoneNumber = arguments?.getString(DOWNLINE_PHONE_NUMBER_KEY)
        downlineName = arguments?.getString(DOWNLINE_NAME_KEY)
        val currentMarkUp = arguments?.getString(CURRENT_MARK_UP_KEY)

        binding?.apply {
            tvDesc.text = getString(R.string.set_all_markup_notif, downlineName)
            // Signed whole numbers only
            edtNewMarkupValue.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            // The length limit counts the minus sign, so the accepted range is -999 to 9999.
            edtNewMarkupValue.filters = arrayOf(InputFilter.LengthFilter(4))
            // A missing current markup passes null, which leaves the field empty.
            edtNewMarkupValue.setText(currentMarkUp)
            btnSubmit.attachLifecycle(viewLifecycleOwner)
            btnSubmit.setOnClickListener {
                val markUp = edtNewMarkupValue.getTrimmedText()

                // Blank input only shows a toast; nothing is sent to the view model.
                if (markUp.isEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.input_required),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    viewModel.setAllMarkup(
                        SetAllMarkupRequest(
                            phoneNumber = userPhone.orEmpty(),
                            phoneNumberDownline = downlinePhoneNumber.orEmpty(),
                            markup = markUp,
                            type = "all"
                        ), token.orEmpty()
                    )
                }
            }
        }

        // The answer (not the loading state, which would close the dialog and cancel the call)
        // refreshes the parent list and closes this dialog.
        viewModel.setMarkup.observe(viewLifecycleOwner) {
            // Any status other than LOADING, including an error, leads to the refresh and
            // dismissal below.
            if ((it as app.response.MainResponse).status == com.welretix.utils.Status.LOADING) return@observe
            (requireActivity() as DownlineActivity).refreshDownlines()
            // The parent list is refreshed before the dialog closes, while requireActivity is
            // still valid.
            dismiss()
        }
    }

    companion object {
        const val DOWNLINE_NAME_KEY = "name_key"
        const val CURRENT_MARK_UP_KEY = "current_mark_up_key"
        const val DEFAULT_INDEX = 0

        /**
         * The submit button's action, for the row click router: blank input shows a toast,
         * anything else is sent as the markup of all the downline's products.
         */
        @JvmStatic
        fun submitForm(binding: FragmentSetAllMarkupBinding, fragment: SetAllMarkupFragment) {
            // with gives this companion function access to the fragment's private fields and view
            // model. It should run only after onViewCreated; earlier, the phone and token are
            // still null and would be sent as empty strings.
            with(fragment) {
                val markUp = binding.edtNewMarkupValue.getTrimmedText()
                if (markUp.isEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.input_required),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    viewModel.setAllMarkup(
                        SetAllMarkupRequest(
                            phoneNumber = userPhone.orEmpty(),
                            phoneNumberDownline = downlinePhoneNumber.orEmpty(),
                            markup = markUp,
                            type = "all"
                        ), token.orEmpty()
                    )
                }
            }
        }
    }
}
