/*
 * Handles taps on a registration form. With mode 0 it opens the terms fragment if the box is
 * unchecked, or unchecks it. Any other mode reads and trims the fields, writes msidn, password and
 * uuid onto the activity, and runs its checks in a fixed order. The first failing check shows
 * tvErrorReg, and the tap ends with a scroll to the top. If every check passes, it stores a
 * RegisterRequest on the activity, starts VerifyActivity and returns.
 */
package app.listeners

import android.content.Context
import android.content.Intent
import android.support.v4.media.getTrimmedText
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.welretix.model.request.RegisterRequest
import com.welretix.ui.auth.RegisterActivity
import com.welretix.ui.auth.VerifyActivity
import app.addressbook.databinding.ChangeProfileBinding
import app.receipt.ReceiptUtils
import app.res.StringIds

class RegisterClickHandler(
    @JvmField val binding: ChangeProfileBinding,
    @JvmField val activity: RegisterActivity,
    @JvmField val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(mode){
            0-> {
                val data = binding
                // An unchecked box is never checked here; the fragment is shown and the box is
                // left as it is.
                if (!data.termCheckBox.isChecked) {
                    val fragment = activity.termConditionFragment
                    fragment.show(activity.supportFragmentManager, activity.termConditionFragment.tag)
                } else {
                    // This branch runs only when the box is checked, so the negation always sets
                    // it to false.
                    binding.termCheckBox.isChecked = !data.termCheckBox.isChecked
                }
            }
            else->{
                val name = binding.nameInput.getTrimmedText()
                val username = binding.usernameInput.getTrimmedText()
                activity.msidn = binding.msidnInput.getTrimmedText()
                val email = binding.emailInput.getTrimmedText()
                // The password comes from fullNameInput, and confirmation is compared against it
                // below.
                activity.password = binding.fullNameInput.getTrimmedText()
                val confirmPassword = binding.confirmPasswordInput.getTrimmedText()
                val referral = binding.referralInput.getTrimmedText()

                // A new id is built on every submit tap, before any validation, so failed attempts
                // also replace activity.uuid.
                activity.uuid = ReceiptUtils.buildDeviceTimestampId()
                // Referral is optional. This check makes the error visible without setting its
                // text, so the view shows whatever message it last held.
                if (name.isEmpty() || username.isEmpty() || activity.msidn.isEmpty() || activity.password.isEmpty() || confirmPassword.isEmpty() || email.isEmpty()) {
                    binding.tvErrorReg.visibility = View.VISIBLE
                } else {
                    if (!binding.termCheckBox.isChecked) {
                        binding.tvErrorReg.visibility = View.VISIBLE
                        binding.tvErrorReg.text = activity.getString(StringIds.term_condition_required)
                    } else {
                        // Since email is already non-empty, this reduces to rejecting any email
                        // that does not fully match Patterns.EMAIL_ADDRESS.
                        if (email.isNotEmpty() && !(!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
                            binding.tvErrorReg.visibility = View.VISIBLE
                            binding.tvErrorReg.text = activity.getString(StringIds.email_not_valid)
                        } else {
                            // For example, "abc12" (5 characters) is rejected and "abc123" (6)
                            // passes.
                            if (activity.password.length < 6) {
                                binding.tvErrorReg.visibility = View.VISIBLE
                                binding.tvErrorReg.text = activity.getString(StringIds.password_char_required)
                            } else {
                                // The match is exact and case-sensitive on the trimmed values.
                                if (activity.password == confirmPassword) {
                                    @Suppress("SENSELESS_COMPARISON")
                                    if (activity.uuid != null) {
                                        // The keyboard is hidden using the focused view's window
                                        // token, which is null if nothing has focus.
                                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                        imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
                                        binding.tvErrorReg.visibility = View.GONE
                                        activity.registerRequest = RegisterRequest(
                                            activity.uuid,
                                            activity.msidn,
                                            name,
                                            activity.password,
                                            email,
                                            username,
                                            "",
                                            referral
                                        )
                                        val intent = Intent(activity, VerifyActivity::class.java)
                                        // The request object is passed under the "verify_code"
                                        // key.
                                        intent.putExtra("verify_code", activity.registerRequest)
                                        // Replace a leading 0 with the 62 country code
                                        intent.putExtra(
                                            "key_phone_number_msidn",
                                            if (activity.msidn.first().toString() == "0") {
                                                // For example, "08123" becomes "628123", and "8123"
                                                // is passed unchanged. msidn is known to be
                                                // non-empty here, so first() has a character to
                                                // read.
                                                activity.msidn.replaceRange(0, 1, "62").toString()
                                            } else activity.msidn)
                                        intent.putExtra("key_email", email)
                                        activity.startActivity(intent)
                                    }
                                    // Returning here skips the scroll, so only failed submissions
                                    // reach the scroll below.
                                    return
                                } else {
                                    binding.tvErrorReg.visibility = View.VISIBLE
                                    binding.tvErrorReg.text = activity.getString(StringIds.password_confirmation_not_same)
                                }
                            }
                        }
                    }
                }
                // Every failing branch ends here, scrolling up so tvErrorReg is in view.
                binding.scrollView.smoothScrollTo(0, 0)
            }
        }
    }
}
