package com.welretix.ui.main.profile

import android.app.Activity
import android.content.Intent
import buttons.hideProgress

/** The screen logout lands on: the app's sign-in entry, the one the splash opens without a session. */
typealias LoginSplashActivity = com.welretix.ui.auth.LoginByOtpActivity

/**
 * Starts the given activity from this one; with currentFinish this activity is finished as well,
 * so back does not return to it.
 */
fun Activity.launchActivities(target: Class<*>, currentFinish: Boolean = false) {
    startActivity(Intent(this, target))
    if (currentFinish) {
        finish()
    }
}

/** The profile's photo address. */
val com.welretix.model.response.ProfileResponse.photoURL: String?
    get() = img_url

/** The account's login name: its first phone number (the msisdn). */
val com.welretix.model.response.ProfileResponse.username: String?
    get() = phones.firstOrNull()?.phone

/** The profile keeps one full name; it is the first name, with no middle or last name apart. */
val com.welretix.model.response.ProfileResponse.firstName: String?
    get() = full_name

val com.welretix.model.response.ProfileResponse.middleName: String?
    get() = null

val com.welretix.model.response.ProfileResponse.lastName: String?
    get() = null

val com.welretix.model.response.ProfileResponse.ownerName: String?
    get() = owner

val com.welretix.model.response.ProfileResponse.referralCode: String?
    get() = referral_code

/** Loads the image at url into this view; an empty url leaves the view as it is. */
fun android.widget.ImageView.loadImageUrlNewVersion(url: String) {
    if (url.isNotEmpty()) {
        com.bumptech.glide.Glide.with(this).load(url).into(this)
    }
}

/** Shows the button's progress state (the label is kept to be put back by hideLoading). */
fun android.widget.Button.setLoading() {
    setTag(com.welretix.R.id.btnLogout, text?.toString())
    com.welretix.utils.ProgressButtonHelper.showLoading(this)
}

/** Ends the progress state setLoading started and puts the button's label back. */
fun android.widget.Button.hideLoading() {
    val label = getTag(com.welretix.R.id.btnLogout) as? String ?: text?.toString()
    hideProgress(label)
}

/** Hides the soft keyboard that is open for view's window. */
fun androidx.fragment.app.Fragment.hideKeyboard(view: android.view.View) {
    val manager = view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE)
        as android.view.inputmethod.InputMethodManager
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Whether a required field has a value: an empty one shows message in errorView and gives false,
 * a filled one hides errorView and gives true.
 */
fun validateEmptyInput(value: String, errorView: android.widget.TextView, message: String): Boolean {
    return if (value.isEmpty()) {
        errorView.text = message
        errorView.visibility = android.view.View.VISIBLE
        false
    } else {
        errorView.visibility = android.view.View.GONE
        true
    }
}

/**
 * Whether a request result succeeded. A failed one shows its message in an error dialog; loading
 * (or anything that is not a result) gives false without showing anything.
 */
fun androidx.fragment.app.Fragment.ifErrorHandlerExist(result: Any?): Boolean {
    val response = result as? app.response.MainResponse ?: return false
    return when (response.status) {
        com.welretix.utils.Status.SUCCESS -> true
        com.welretix.utils.Status.ERROR -> {
            val dialog = com.welretix.utils.helper.CustomDialogFragment(
                response.message, com.welretix.utils.helper.NotifType.NOTIF_ERROR
            )
            dialog.show(childFragmentManager, dialog.tag)
            false
        }
        else -> false
    }
}

/** Shows message in a short toast. */
fun androidx.fragment.app.Fragment.showToast(message: String) {
    android.widget.Toast.makeText(requireContext(), message, android.widget.Toast.LENGTH_SHORT).show()
}
