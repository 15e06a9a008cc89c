/*
 * Shows a bottom sheet that either creates a price plan or edits an existing one. It is in edit
 * mode when both the mark-up code and description arguments are non-empty: the name is locked, the
 * fields are prefilled and save uses click code 1. Otherwise save uses code 2. The session comes
 * from the hosting PricePlanActivity, and when it is missing the user is sent to
 * LoginByOtpActivity. The sheet shares the activity-scoped PricePlanViewModel: it requests
 * products on open, clears the earlier save answer and receives results through
 * ObserverDispatcher(14).
 */
package com.welretix.ui.main.profile.keagenan.downline.priceplan

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welretix.R
import com.welretix.databinding.FragmentCreatePricePlanBinding
import com.welretix.model.request.downline.GetPricePlanProductRequest
import com.welretix.ui.auth.LoginByOtpActivity
import com.welretix.utils.bindProgressButton
import dagger.hilt.android.AndroidEntryPoint
import app.checkout.ui.ObserverDispatcher
import app.priceplan.CreatePricePlanClickListener

@AndroidEntryPoint
class CreatePricePlanFragment : Hilt_CreatePricePlanFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, for it to take
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.customBottomSheet)
    }

    var binding: FragmentCreatePricePlanBinding? = null

    @JvmField var sessionToken: String? = null
    @JvmField var sessionSecret: String? = null
    private var markUpCode: String? = null
    private var markUpDesc: String? = null

    companion object {
        /** The zero default the Java click handler reads before opening this sheet again. */
        const val DEFAULT_ZERO = 0
    }

    /**
     * This instance is scoped to the activity, so its LiveData is shared with the host and
     * outlives this sheet.
     */
    val pricePlanViewModel: PricePlanViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // From API 30 the window draws behind the system insets. On older versions the window
        // resizes when the keyboard opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dialog.window?.setDecorFitsSystemWindows(false)
        } else {
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        // Together with the expanded state, this makes the sheet open fully, and dragging it down
        // dismisses it instead of stopping half-open.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentCreatePricePlanBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This cast throws if the fragment is hosted by any activity other than PricePlanActivity.
        sessionToken = (activity as PricePlanActivity).sharedPrefDataSource.getUuid()
        sessionSecret = (activity as PricePlanActivity).sharedPrefDataSource.getAccessToken()

        markUpCode = arguments?.getString("mark_up_code_key")
        markUpDesc = arguments?.getString("mark_up_desc_key")

        binding?.apply {
            iconClose.setOnClickListener(CreatePricePlanClickListener(this@CreatePricePlanFragment, 0))
            // Names are capped at 20 characters and descriptions at 50.
            edtNamePricePlan.filters = arrayOf(InputFilter.LengthFilter(20))
            edtDescriptionPricePlan.filters = arrayOf(InputFilter.LengthFilter(50))
            // If only one of code and description is set, the note stays hidden and the name is
            // still locked, while save takes the create path below.
            txtNamePriceCannotChanged.isVisible = !markUpCode.isNullOrEmpty() && !markUpDesc.isNullOrEmpty()
            edtNamePricePlan.isEnabled = markUpCode.isNullOrEmpty() && markUpDesc.isNullOrEmpty()

            // This redirect happens only when both the uuid and the token are null or empty.
            if (sessionToken.isNullOrEmpty() && sessionSecret.isNullOrEmpty()) {
                startActivity(Intent(requireContext(), LoginByOtpActivity::class.java))
                // This finishes the host activity too, not just this sheet.
                activity?.finish()
            } else {
                if (!markUpCode.isNullOrEmpty() && !markUpDesc.isNullOrEmpty()) {
                    txtPricePlan.text = getString(R.string.change_price_plan)
                    edtNamePricePlan.setText(markUpCode)
                    edtDescriptionPricePlan.setText(markUpDesc)

                    btnSave.bindProgressButton(viewLifecycleOwner)
                    btnSave.setOnClickListener(CreatePricePlanClickListener(this@CreatePricePlanFragment, 1))
                } else {
                    txtPricePlan.text = getString(R.string.create_price_plan)

                    btnSave.bindProgressButton(viewLifecycleOwner)
                    btnSave.setOnClickListener(CreatePricePlanClickListener(this@CreatePricePlanFragment, 2))
                }
            }
        }

        pricePlanViewModel.apply {
            // The product request runs whichever branch was taken above. In create mode the
            // mark-up code is null.
            getPricePlanProduct(GetPricePlanProductRequest(sessionToken.orEmpty(), markUpCode), sessionSecret.orEmpty())
            // The answer of an earlier save in this visit is dropped: this sheet waits for its own.
            createReplaceMutableLiveData.value = null
            applyResultLiveData.observe(this@CreatePricePlanFragment, ObserverDispatcher(14, this@CreatePricePlanFragment))
        }
    }
}
