/*
 * Lets the user enter a destination phone number, or pick one from contacts, and choose a category
 * from a spinner, then opens TelkomselSelsarixCategoryActivity with both values. onCreate reads
 * the uuid and access token from SessionManager, asks the ViewModel for the category list, and
 * observes categoryList, which fills the spinner on success. Touching the field's right edge
 * requests READ_CONTACTS, and a grant opens the contact picker, whose result is written into the
 * field. Writing the field fires the text watcher, which enables the check button only while the
 * number is not blank. The binding lives from onCreate to onDestroy, and the callbacks reach it
 * through safe calls.
 */
package com.welretix.ui.products.selsarix

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import base.BaseService
import com.welretix.databinding.ActivityTelkomselSelsarixBinding
import com.welretix.model.request.ProfileRequest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.session.SessionManager

/** SelsarixActivity handle product Selsarix by Telkomsel */
@AndroidEntryPoint
class TelkomselSelsarixActivity : BaseService(23) {

    /**
     * DEFAULT_VALUE is an alias of DEFAULT_CODE, so both are 0.
     */
    companion object {
        const val DEFAULT_CODE = 0
        const val DEFAULT_VALUE = DEFAULT_CODE
    }

    /**
     * Nullable so it can be dropped in onDestroy; any callback that runs after that finds null and
     * does nothing.
     */
    var binding: ActivityTelkomselSelsarixBinding? = null
    private val viewModel: TelkomselSelsarixViewModel by viewModels()

    /** The screen's ViewModel for the number field's text watcher (SwitchTextWatcher kind 10). */
    fun inputViewModel(): TelkomselSelsarixViewModel = viewModel

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    /**
     * Both are read once in onCreate, and a missing value becomes an empty string in the request.
     */
    private var uuid: String? = null
    private var accessToken: String? = null

    // Puts the number picked from the contacts into the phone field
    val contactLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val phoneUri = result.data?.data ?: return@registerForActivityResult
            // The projection holds only the NUMBER column, so getString(0) below reads that
            // number; a null cursor is skipped, and use closes the cursor.
            contentResolver.query(
                phoneUri,
                arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                null,
                null,
                null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // setText triggers afterTextChanged, so a picked number also enables the check
                    // button.
                    binding?.edtPhoneNumber?.setText(cursor.getString(0))
                }
            }
        }

    // Opens the contact picker once reading contacts is allowed
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Runs only on a grant; a denial leaves the field as it was.
                contactLauncher.launch(
                    Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                )
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflatedBinding = ActivityTelkomselSelsarixBinding.inflate(layoutInflater)
        binding = inflatedBinding
        setContentView(inflatedBinding.root)

        uuid = sharedPrefDataSource.getUuid()

        accessToken = sharedPrefDataSource.getAccessToken()

        val profileRequest: ProfileRequest = ProfileRequest(uuid.orEmpty())
        val tokenString: String = accessToken.orEmpty()

        // Runs on every onCreate, so recreating the activity calls it again on the same ViewModel.
        viewModel.getCategoryList(profileRequest, tokenString)

        binding?.apply {

            btnBack.setOnClickListener {
                finish()
            }

            edtPhoneNumber.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    if (event?.action == MotionEvent.ACTION_UP) {
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        // The x where the right compound padding starts: with width 600 and
                        // compoundPaddingRight 80, a release at x 520 or more counts as a tap on
                        // the icon.
                        val drawableRight = edtPhoneNumber.width - edtPhoneNumber.compoundPaddingRight
                        if (x >= drawableRight && y >= 0 && y <= edtPhoneNumber.height) {
                            permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                            // Returning true consumes this ACTION_UP, so the EditText does not
                            // also handle the release.
                            return true
                        }
                    }
                    // Every other touch goes to the field's default handling, so focus and typing
                    // still work.
                    return false
                }
            })

            edtPhoneNumber.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // Not used.
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Not used.
                }

                override fun afterTextChanged(s: Editable?) {
                    // Text of only spaces counts as blank and keeps the button disabled.
                    binding?.btnCheckCategory?.isEnabled = !s.isNullOrBlank()
                }
            })

            btnCheckCategory.setOnClickListener {
                // Checks the text again instead of relying on the button's enabled state.
                if (edtPhoneNumber.text.isNullOrBlank().not()) {
                    intentToPackageSelsarix()
                }
            }
        }

        viewModel.categoryList.observe(this) {
            // Error and Loading do nothing, so the spinner keeps its old adapter or has none.
            when (it) {
                is NetworkResult.Error -> {
                }

                is NetworkResult.Loading -> {
                }

                is NetworkResult.Success -> {
                    // This is a hard cast, so null data or data of any other type throws here.
                    categoryList(it.data as SelsarixCategoryDataListResponse)
                }
            }
        }
    }

    private fun intentToPackageSelsarix() {
        binding?.apply {
            val intentToSelsarix =
                Intent(this@TelkomselSelsarixActivity, TelkomselSelsarixCategoryActivity::class.java)
            // Sends the text as it is at the moment of the click.
            intentToSelsarix.putExtra("phone_dest_key", edtPhoneNumber.text.toString())
            // This is null when the spinner has no selection or its item is not a
            // SelsarixCategoryDataResponse. Both keys must match what
            // TelkomselSelsarixCategoryActivity reads.
            intentToSelsarix.putExtra(
                "category_selsarix_key",
                (categoryListSpinner.selectedItem as? SelsarixCategoryDataResponse)?.category
            )
            startActivity(intentToSelsarix)
        }
    }

    private fun categoryList(berita: SelsarixCategoryDataListResponse?) {
        binding?.apply {
            // A new adapter is built on each success, which replaces the spinner's current
            // selection.
            val adapter = CategoryListAdapter(this@TelkomselSelsarixActivity, berita)

            categoryListSpinner.adapter = adapter
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
