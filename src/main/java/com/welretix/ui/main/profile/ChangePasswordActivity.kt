package com.welretix.ui.main.profile

import android.os.Bundle
import androidx.activity.viewModels
import app.addressbook.databinding.PanelBinding
import app.checkout.ui.BaseActivity
import app.checkout.ui.ClickDispatcher
import app.click.ClickRouter
import app.session.SessionManager
import com.welretix.databinding.ActivityChangePasswordBinding
import com.welretix.model.request.ChangePasswordRequest
import com.welretix.ui.auth.AuthViewModel
import javax.inject.Inject

/**
 * Change password from the profile: the old password, the new one and its confirmation. The save
 * button's ClickRouter (selector 9) checks them and sends users/change_pass; ObserverDispatcher
 * (kind 3) shows the loading overlay and the result.
 */
class ChangePasswordActivity : BaseActivity(SCREEN_ID) {

    companion object {
        /** This screen's id in BaseActivity's injection switch. */
        const val SCREEN_ID = 4

        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    lateinit var binding: ActivityChangePasswordBinding

    val authViewModel: AuthViewModel by viewModels()

    /** The session's uuid, the request's account. */
    var userId: String? = null

    /** The session's access token, sent as the request header. */
    var token: String? = null

    lateinit var changePasswordRequest: ChangePasswordRequest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        userId = sharedPrefDataSource.getUuid()
        token = sharedPrefDataSource.getAccessToken()

        // The form as ClickRouter reads it: old password in animation, new in banner, the
        // confirmation in footer.
        val form = PanelBinding(
            binding.root,
            binding.btnBack,
            binding.btnSavePw,
            binding.edtPasswordConfimation,
            binding.edtNewPassword,
            binding.edtOldPass,
            binding.layoutLoading,
            null, null, null,
            binding.layoutLoading
        )
        binding.btnBack.setOnClickListener(ClickDispatcher(6, this))
        binding.btnSavePw.setOnClickListener(ClickRouter(this, 9, form))
    }
}
