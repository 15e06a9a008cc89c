package helper

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.mukesh.OtpView

/**
 * Readies a PIN field for typing: setUp focuses it and brings up the soft keyboard, hideKeyboard
 * puts the keyboard away once the PIN is complete.
 */
class OtpViewHelper(private val context: Context, private val otpView: OtpView) {

    fun setUp() {
        otpView.setText("")
        otpView.requestFocus()
        // The keyboard is asked for once the field is laid out, when it can take the input.
        otpView.post {
            inputMethodManager()?.showSoftInput(otpView, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun hideKeyboard() {
        inputMethodManager()?.hideSoftInputFromWindow(otpView.windowToken, 0)
    }

    private fun inputMethodManager() =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
}
