package com.welretix.ui.main.profile

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.addressbook.databinding.LoginBinding
import app.res.LayoutIds
import app.res.ViewIds
import app.checkout.ui.BaseActivity
import app.resetpin.ResetPinClickListener
import app.session.SessionManager
import com.welretix.model.request.ResetPINRequest
import javax.inject.Inject

/**
 * Forgot PIN: the user types a new 6-digit PIN twice; ResetPinClickListener checks them, builds a
 * ResetPINRequest for this account (resetKey, the session's uuid) and opens VerifyActivity with it
 * ("reset_pin_code"), which sends users/reset_pin and then asks for the OTP (users/reset_pin_otp).
 * Reached from the profile's change-PIN screen.
 */
class ResetPINActivity : BaseActivity(SCREEN_ID) {

    companion object {
        /** This screen's id in BaseActivity's injection switch. */
        const val SCREEN_ID = 6
    }

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    /** The back button, the reset button, and the new PIN and its confirmation (layout type 1). */
    lateinit var binding: LoginBinding

    /** The account whose PIN is reset: the session's uuid. */
    @JvmField
    var resetKey: String? = null

    lateinit var resetPINRequest: ResetPINRequest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(LayoutIds.activity_reset_pin, null, false) as ConstraintLayout
        binding = LoginBinding(
            root,
            root.findViewById<ImageView>(ViewIds.btnBack),
            root.findViewById<AppCompatButton>(ViewIds.btn_reset_pin),
            root.findViewById<EditText>(ViewIds.edt_new_pin),
            root.findViewById<EditText>(ViewIds.edt_confirm_new_pin),
            1
        )
        setContentView(root)
        resetKey = sharedPrefDataSource.getUuid()
        binding.image.setOnClickListener(ResetPinClickListener(this, 0))
        binding.button.setOnClickListener(ResetPinClickListener(this, 1))
    }
}
