package com.welretix.ui.main.profile

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import app.checkout.ui.BaseActivity
import app.checkout.ui.ObserverDispatcher
import app.receipt.ActivityInputIdBinding
import app.res.LayoutIds
import app.res.ViewIds
import app.resetpin.ChangePinClickListener
import app.response.MainResponse
import app.session.SessionManager
import com.welretix.model.response.UserModel
import com.welretix.ui.auth.AuthViewModel
import com.welretix.utils.Status
import com.welretix.utils.helper.CustomDialogFragment
import com.welretix.utils.helper.NotifType
import javax.inject.Inject

/**
 * Change PIN from the profile: the current PIN, a new 6-digit PIN and its confirmation.
 * ChangePinClickListener checks the fields and sends users/change_pin (AuthViewModel.changePin);
 * "forgot PIN" opens ResetPINActivity. The result comes back through the view model's otpResult
 * to handleChangePinResult.
 */
class ChangePINActivity : BaseActivity(SCREEN_ID) {

    companion object {
        /** This screen's id in BaseActivity's injection switch. */
        const val SCREEN_ID = 3

        /** Loading shows the overlay; success and error hide it and show the server's message. */
        @JvmStatic
        fun handleChangePinResult(activity: ChangePINActivity, result: MainResponse) {
            when (result.status) {
                Status.LOADING -> activity.layoutLoading?.visibility = View.VISIBLE
                Status.SUCCESS -> {
                    activity.layoutLoading?.visibility = View.GONE
                    val data = result.data as UserModel?
                    val dialog = CustomDialogFragment(data?.msg, NotifType.NOTIF_SUCCESS, null, null, null, false, 124)
                    dialog.show(activity.supportFragmentManager, dialog.tag)
                }
                Status.ERROR -> {
                    activity.layoutLoading?.visibility = View.GONE
                    val dialog = CustomDialogFragment(result.message, NotifType.NOTIF_ERROR, null, null, null, false, 124)
                    dialog.show(activity.supportFragmentManager, dialog.tag)
                }
                else -> {}
            }
        }
    }

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    /** Back, the three PIN fields and the save button (variant 11). */
    lateinit var binding: ActivityInputIdBinding

    @JvmField
    val viewModel: Lazy<AuthViewModel> = viewModels()

    /** The account the PIN belongs to: the session's uuid (the request's first field). */
    @JvmField
    var token: String? = null

    /** The session's access token, sent as the request header. */
    @JvmField
    var userId: String? = null

    private var layoutLoading: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(LayoutIds.activity_change_pin, null, false) as ConstraintLayout
        binding = ActivityInputIdBinding(
            root,
            root.findViewById(ViewIds.btnBack),
            root.findViewById(ViewIds.edt_prev_pin),
            root.findViewById(ViewIds.edt_new_pin),
            root.findViewById(ViewIds.edt_confirm_new_pin),
            root.findViewById(ViewIds.btn_save_pin),
            null, null, null, null, null, null,
            11
        )
        setContentView(root)
        layoutLoading = root.findViewById(ViewIds.layout_loading)

        token = sharedPrefDataSource.getUuid()
        userId = sharedPrefDataSource.getAccessToken()

        root.findViewById<View>(ViewIds.tv_forgot_pin).setOnClickListener(ChangePinClickListener(this, 0))
        binding.btnBack.setOnClickListener(ChangePinClickListener(this, 1))
        binding.btnConfirm.setOnClickListener(ChangePinClickListener(this, 2))

        viewModel.value.otpResult.observe(this, ObserverDispatcher(2, this))
    }
}
