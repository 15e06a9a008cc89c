/*
 * Dispatches a profile-screen click to one action, picked by the integer code given at
 * construction. Most branches read state held by the fragment: its image-result launcher, its
 * loaded profile response, its session preferences and its logout-dialog field. Each branch either
 * opens a screen or dialog, shares or copies profile data, or opens a WhatsApp link. Branches that
 * read the profile response need it loaded before the click arrives.
 */
package com.welretix.ui.main.profile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.github.dhaval2404.imagepicker.ImagePicker
import com.welretix.R
import com.welretix.ui.main.about.AboutFragment
import com.welretix.ui.main.dashboard.customer.CustomerListActivity

/**
 * One instance is built per view and code, and it keeps the fragment it was given. Most branches
 * call requireContext or requireActivity, which throw if the fragment is no longer attached when
 * the click arrives.
 */
class ProfileClickListener(val fragment: ProfileFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        when (action) {
            CHANGE_PHOTO_ACTION -> {
                // The crop uses a 3 by 3 ratio, so the result is square, and compress caps the
                // file at 1024 KB. The picker first shows a camera-or-gallery dialog and hands
                // back an intent. The fragment's chooseImageLauncher receives the picked image,
                // not this listener.
                ImagePicker.with(fragment)
                    .crop(3f, 3f)       //Crop image(Optional)
                    .compress(1024)
                    .maxResultSize(1080, 1080)    //Final image resolution will be less than 1080 x 1080(Optional)
                    .createIntentFromDialog { launchIntent -> fragment.chooseImageLauncher.launch(launchIntent) }
            }
            CUSTOMER_LIST_ACTION -> {
                fragment.startActivity(Intent(fragment.requireContext(), CustomerListActivity::class.java))
            }
            ABOUT_ACTION -> {
                AboutFragment().show(fragment.requireActivity().supportFragmentManager, null)
            }
            LOGOUT_ACTION -> {
                // Each click builds a new dialog and stores it on the fragment, replacing any
                // earlier reference.
                // The dialog shows its title and message: the logout question, not the session's
                // msisdn and token.
                fragment.logOutFragment = LogOutFragment(fragment.getString(R.string.title_logout), fragment.getString(R.string.message_logout))
                // A fresh instance has no tag before it is shown, so the dialog is added to the
                // child manager without one.
                fragment.logOutFragment.show(
                    fragment.childFragmentManager,
                    fragment.logOutFragment.tag
                )
            }
            SHARE_LINK_ACTION ->  {
                // The subject carries the app name and the body carries the user's referral code.
                // Wrapping the intent in a chooser makes the user pick the target app on every
                // share.
                val txtIntent = Intent(Intent.ACTION_SEND)
                txtIntent.type = "text/plain"
                txtIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    "Ayoo daftar di ${fragment.getString(R.string.app_name)}"
                )
                txtIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Gunakan kode referral ${fragment.profileResponse.my_referral_code} untuk mendaftar menjadi downline"
                )
                fragment.startActivity(Intent.createChooser(txtIntent, "Share"))
            }

            COPY_MSISDN_ACTION -> {
                // Only the first phone is copied, and nothing happens when the phones list is empty.
                val msisdn = fragment.profileResponse.phones.firstOrNull()?.phone ?: return
                val context = fragment.requireContext()
                // The clip label is fixed; only the number itself is what gets pasted.
                val myClipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val myClip = ClipData.newPlainText("Copied Text", msisdn)
                myClipboard.setPrimaryClip(myClip)
                Toast.makeText(
                    context,
                    "$msisdn berhasil di copy",
                    Toast.LENGTH_SHORT
                ).show()
            }

            CHANGE_REFERRAL_ACTION -> {
               ChangeReferralFragment().show(fragment.requireActivity().supportFragmentManager, null)
            }

            CHANGE_PROFILE_ACTION -> {
               Intent(fragment.context, ChangeProfileActivity::class.java).apply {
                   // This putExtra overload accepts the profile response only because its type is
                   // Parcelable or Serializable. The receiving screen reads it under this key.
                   putExtra("key_profile_code", fragment.profileResponse)
                   fragment.startActivity(this)
               }
            }

            CHANGE_PASSWORD_ACTION ->  {
                fragment.startActivity(Intent(fragment.context, ChangePasswordActivity::class.java))
            }

            CHANGE_PIN_ACTION -> {
                fragment.startActivity(Intent(fragment.context, ChangePINActivity::class.java))
            }

            CHANGE_EMAIL_ACTION -> {
                // The current email is passed so the next screen can show it; it may be null if
                // the profile has none.
                fragment.startActivity(Intent(fragment.context, ChangeEmailActivity::class.java).putExtra(
                    "current_email_key", fragment.profileResponse.email))
            }

            AGENCY_HUB_ACTION -> {
                // The agency hub's entry (its screens are attached with the agency's jobs).
            }

            else -> {
                // The number comes from the session preferences, and both a missing key and an
                // empty string use the fallback. For example, a stored empty string still opens
                // the fallback number.
                val storedNumber = fragment.sharedPrefDataSource.preferences.getString("key_cs_whatsapp", null)
                // Fall back to a default CS number when none is stored
                val waNumberCS = if (storedNumber.isNullOrEmpty()) "6280000000000" else storedNumber
                // The text parameter is always empty, so the link only opens a chat with that
                // number. Because the intent is ACTION_VIEW on an https URL, it opens in the
                // WhatsApp app or in a browser.
                fragment.requireContext().startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            String.format(
                                "https://api.whatsapp.com/send?phone=%s&text=%s", waNumberCS,
                                ""
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * Codes 0 to 10 and 12 each have a branch in onClick. Any other value opens customer service.
     */
    companion object {
        const val CHANGE_PHOTO_ACTION = 0
        const val CUSTOMER_LIST_ACTION = 1
        const val ABOUT_ACTION = 2
        const val LOGOUT_ACTION = 3
        const val SHARE_LINK_ACTION = 4
        const val COPY_MSISDN_ACTION = 5
        const val CHANGE_REFERRAL_ACTION = 6
        const val CHANGE_PROFILE_ACTION = 7
        const val CHANGE_PASSWORD_ACTION = 8
        const val CHANGE_PIN_ACTION = 9
        const val CHANGE_EMAIL_ACTION = 10
        /** Customer service on WhatsApp, the default branch. */
        const val CONTACT_CS_ACTION = 11
        const val AGENCY_HUB_ACTION = 12
    }
}
