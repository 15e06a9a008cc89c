/*
 * Builds the profile screen from the stored session. On view creation it reads the uuid and access
 * token: if both are present it requests the profile, wires the screen's clicks, and observes the
 * view model's profile, logout and upload results; otherwise it closes the activities and opens
 * login. Profile results fill the image and texts, while logout results drive the button's loading
 * state and, on success, show LogOutFragment and clear the stored login. Both photo launchers are
 * registered as properties.
 */
package com.welretix.ui.main.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welretix.R
import com.welretix.model.request.ProfileRequest
import com.welretix.model.response.ProfileResponse
import com.welretix.model.response.UserModel
import com.welretix.ui.auth.LoginActivity
import com.welretix.ui.main.MainViewModel
import com.welretix.utils.ProgressButtonHelper
import dagger.hilt.android.AndroidEntryPoint
import app.addressbook.databinding.ProfileBinding2
import javax.inject.Inject
import app.session.SessionManager
import app.resetpin.ProfileObserver
import inputcontent.CallbackDispatcher

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    /**
     * This is non-null only between onCreateView and onDestroyView, so every later use goes
     * through a safe call and does nothing once the view is gone.
     */
    @JvmField
    var binding: ProfileBinding2? = null

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    /**
     * viewModels() scopes the view model to this fragment, so all observers registered below share
     * its profile, logout and uploadImage streams.
     */
    val mainViewModel: MainViewModel by viewModels()

    lateinit var logOutFragment: LogOutFragment

    /**
     * This is assigned only on a profile Success, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var profileResponse: ProfileResponse

    @JvmField
    var msisdn: String? = null
    @JvmField
    var token: String? = null

    companion object {
        const val REQUEST_CODE_CHANGE_PHOTO = 0
    }

    /**
     * This holds the last image picked through changePhotoLauncher and stays null until a pick
     * returns data.
     */
    @JvmField var photoUri: Uri? = null

    /**
     * The photo picker's launcher (ProfileClickListener): the picked photo goes to users/upload_kyc
     * (CallbackDispatcher 13) and the reply to ProfileObserver 1.
     */
    val chooseImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(13, this)::onActivityResult)

    /**
     * The launcher is registered in a property initializer, which runs during construction and so
     * before the fragment is started, as registerForActivityResult requires. A cancelled pick, or
     * one without data, returns early and leaves photoUri and the image unchanged.
     */
    val changePhotoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val selectedImageUri: Uri = result.data?.data ?: return@registerForActivityResult
            photoUri = selectedImageUri

            // Tampilkan gambar pilihan user
            binding?.ivProfileOther?.setImageURI(selectedImageUri)

        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ProfileBinding2.inflate(inflater, container, false)
        // binding was assigned on the line above, so !! cannot throw here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both values must be non-null for the screen to load; if either is missing, the else
        // branch sends the user to login.
        msisdn = sharedPrefDataSource.uuid
        token = sharedPrefDataSource.accessToken

        if (msisdn != null && token != null) {
            // msisdn and token are mutable properties, so the null check above gives no smart
            // cast, and orEmpty is there only to satisfy the types.
            mainViewModel.getProfile(ProfileRequest(msisdn.orEmpty()), token.orEmpty())
            binding?.run {
                // btnLogout is bound to viewLifecycleOwner rather than the fragment's own
                // lifecycle, so the binding matches the view's lifetime.
                ProgressButtonHelper.attachLifecycle(
                    btnLogout,
                    viewLifecycleOwner,
                )
                // Each ProfileClickListener receives the fragment and an action constant, and
                // which action runs depends only on that constant.
                btnChangePhoto.setOnClickListener(ProfileClickListener(this@ProfileFragment, ProfileClickListener.CHANGE_PHOTO_ACTION))

                tvEditPassword.setOnClickListener(ProfileClickListener(this@ProfileFragment, ProfileClickListener.CHANGE_PASSWORD_ACTION))

                tvEditPin.setOnClickListener(ProfileClickListener(this@ProfileFragment, ProfileClickListener.CHANGE_PIN_ACTION))

                tvCustomer.setOnClickListener(ProfileClickListener(this@ProfileFragment, ProfileClickListener.CUSTOMER_LIST_ACTION))

                // The credit notes (rl_credit_note): the choice between my debts and my receivables.
                view.findViewById<View>(R.id.rl_credit_note).setOnClickListener {
                    // The sheet is shown on the activity's supportFragmentManager with no tag, not
                    // on this fragment's child manager.
                    com.welretix.ui.creditnote.CreditNoteBranchFragment().show(requireActivity().supportFragmentManager, null)
                }

                tvEditEmail.setOnClickListener(ProfileClickListener(this@ProfileFragment, ProfileClickListener.CHANGE_EMAIL_ACTION))

                tvEditAccount.setOnClickListener(ProfileClickListener(this@ProfileFragment, ProfileClickListener.CHANGE_PROFILE_ACTION))

                // The switch is checked only when the stored mode equals "set bos"; any other
                // stored value, including none, shows it unchecked.
                val debt = sharedPrefDataSource.getDebtMode() == "set bos"
                materialSwitch.isChecked = debt
                // The listener is attached after isChecked is set, so that initial assignment
                // writes nothing back. After the first toggle, the stored mode is always one of
                // the two values.
                materialSwitch.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        sharedPrefDataSource.setDebtMode("set bos")
                    } else {
                        sharedPrefDataSource.setDebtMode("set saya")
                    }
                }

                ivEditReferral.setOnClickListener(ProfileClickListener(this@ProfileFragment, ProfileClickListener.CHANGE_REFERRAL_ACTION))

                ivShare.setOnClickListener(ProfileClickListener(this@ProfileFragment, ProfileClickListener.SHARE_LINK_ACTION))

                ivCopy.setOnClickListener(ProfileClickListener(this@ProfileFragment, ProfileClickListener.COPY_MSISDN_ACTION))

                tvLicense.setOnClickListener(ProfileClickListener(this@ProfileFragment, ProfileClickListener.CONTACT_CS_ACTION))

                tvAbout.setOnClickListener(ProfileClickListener(this@ProfileFragment, ProfileClickListener.ABOUT_ACTION))

                // Logout runs only after the positive button is pressed; the negative button and a
                // cancel both just close the dialog.
                btnLogout.setOnClickListener {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(getString(R.string.title_logout))
                        .setMessage(getString(R.string.message_logout))
                        .setCancelable(true)
                        .setPositiveButton(getString(R.string.lanjutkan)) { _, _ ->
                            mainViewModel.logout(msisdn.orEmpty(), token.orEmpty())
                        }
                        .setNegativeButton(getString(R.string.batal)) { _, _ ->

                        }
                        .create()
                        .show()
                }
            }

            // This observer is tied to the view lifecycle, so it stops with the view. Loading
            // leaves layoutLoading as it is, and every other state hides it.
            mainViewModel.profile.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is ResultWrapper.Loading -> {

                    }

                    is ResultWrapper.Success -> {
                        binding?.layoutLoading?.visibility = View.GONE
                        // result.data is cast unchecked, and the cast throws if it is not a
                        // ProfileResponse.
                        profileResponse = result.data as ProfileResponse

                        binding?.run {
                            ivProfileOther.loadImageUrlNewVersion(
                                profileResponse?.photoURL.orEmpty()
                            )
                            tvMsidn.text = profileResponse?.username.orEmpty()
                            // The three name parts are joined with single spaces even when a part
                            // is empty, so first "Ani", no middle name and last "Sari" gives "Ani
                            // Sari" with two spaces.
                            tvNameOther.text =
                                "${profileResponse?.firstName.orEmpty()} ${profileResponse?.middleName.orEmpty()} ${profileResponse?.lastName.orEmpty()}"
                            tvOwnerName.text = profileResponse?.ownerName.orEmpty()
                            tvReferral.text = profileResponse?.referralCode.orEmpty()
                        }
                    }

                    is ResultWrapper.Failed -> {
                        binding?.layoutLoading?.visibility = View.GONE
                    }

                    is ResultWrapper.ServerError -> {
                        binding?.layoutLoading?.visibility = View.GONE
                    }
                }
            }
            mainViewModel.logout.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is ResultWrapper.Loading -> {
                        binding?.btnLogout?.setLoading()
                    }

                    is ResultWrapper.Success -> {
                        binding?.btnLogout?.hideLoading()
                        // The dialog text is the response's msg, or empty when the data is null.
                        logOutFragment = LogOutFragment(getString(R.string.title_logout), (result.data as UserModel?)?.msg.orEmpty())
                        logOutFragment?.show(parentFragmentManager, logOutFragment?.tag)
                        // The stored login is cleared right after the dialog is queued on
                        // parentFragmentManager, whatever the user then does with it.
                        sharedPrefDataSource.clearLogin()
                    }

                    is ResultWrapper.Failed -> {
                        binding?.btnLogout?.hideLoading()

                    }

                    is ResultWrapper.ServerError -> {
                        binding?.btnLogout?.hideLoading()
                    }
                }
            }
            // The app's own handlers of the profile (after the one above, so its texts stand) and of
            // the photo upload.
            mainViewModel.profile.observe(viewLifecycleOwner, ProfileObserver(this, 0))
            mainViewModel.uploadImage.observe(viewLifecycleOwner, ProfileObserver(this, 1))
        } else {
            // finishAffinity closes this activity and those below it with the same affinity, then
            // LoginActivity is started in their place.
            activity?.finishAffinity()
            startActivity(Intent(activity, LoginActivity::class.java))
        }


    }

}
