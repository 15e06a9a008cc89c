/*
 * Shows a bottom sheet for an expired e-wallet top-up, with an icon set from the given resource
 * and an expiry timer that runs while the sheet is open. The top-up view model is shared with the
 * host activity. Its topUpBankState is observed through a ResourceObserver that is given this
 * fragment, so it can read amount and call Z() to close the sheet. The views are bound in
 * onCreateView and used in onViewCreated, and the timer is created and started there. Dismissing
 * the sheet cancels the timer and drops the binding.
 */
package com.welretix.ui.topup.confirm

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.v_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import app.listeners.ExpiryTimer
import app.observer.ResourceObserver
import app.res.LayoutIds
import app.res.StyleIds
import app.res.ViewIds
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welretix.ui.topup.TopUpViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExpiredOvoFragment(private val iconRes: Int, private val nominal: String) : Hilt_ExpiredOvoFragment() {

    /**
     * Set only in onCreateView and cleared in both onDestroyView and onDismiss, so the !! in
     * onViewCreated holds only after onCreateView has returned.
     */
    private var binding: v_2? = null
    /**
     * Scoped to the activity, so this sheet sees the same topUpBankState as other screens of that
     * activity rather than a fresh instance.
     */
    private val viewModel: TopUpViewModel by activityViewModels()
    /**
     * Built anew with each view in onViewCreated, and cancelled only in onDismiss.
     */
    private var countDownTimer: ExpiryTimer? = null

    /** The top-up amount, as the result observer formats it into the success message. */
    @JvmField
    val amount: String = nominal

    /** Closes the sheet (dismiss, under the name the result observer calls). */
    fun Z() = dismiss()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for the custom
        // bottom-sheet theme to apply.
        setStyle(STYLE_NORMAL, StyleIds.customBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutIds.fragment_expired_ovo, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = ViewIds.iv_eWallet
        val ivEWallet: ImageView? = ViewBindings.findChildViewById(view, id)
        if (ivEWallet != null) {
            id = ViewIds.lineClose
            val lineClose: View? = ViewBindings.findChildViewById(view, id)
            if (lineClose != null) {
                id = ViewIds.tv_second_of_time
                val tvSecondOfTime: TextView? = ViewBindings.findChildViewById(view, id)
                if (tvSecondOfTime != null) {
                    id = ViewIds.txt_need_open_ovo
                    val txtNeedOpenOvo: TextView? = ViewBindings.findChildViewById(view, id)
                    if (txtNeedOpenOvo != null) {
                        id = ViewIds.txtSecond
                        val txtSecond: TextView? = ViewBindings.findChildViewById(view, id)
                        if (txtSecond != null) {
                            binding = v_2(view as ConstraintLayout, ivEWallet, lineClose, tvSecondOfTime, txtNeedOpenOvo, txtSecond, 8)
                            return binding!!.d()
                        }
                    }
                }
            }
        }
        // Here id holds the first lookup that returned null, so the message names that view, for
        // example the line-close id when only the icon was found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Given this fragment so it can act on the sheet.
        countDownTimer = ExpiryTimer(this)
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and are not
        // delivered to a stale binding.
        viewModel.topUpBankState.observe(viewLifecycleOwner, ResourceObserver(20, this))
        (binding!!.c as ImageView).setImageResource(iconRes)
        // Started last, after the observer and icon are in place.
        countDownTimer?.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cancelled before super.onDismiss so the timer does not keep running after the sheet is
        // gone.
        countDownTimer?.cancel()
        super.onDismiss(dialog)
        binding = null
    }

    companion object {
        const val REQUEST_CODE  = 0

        /** The class-initialisation marker the result observer reads. */
        const val INITIAL_VALUE = 0

    }

}
