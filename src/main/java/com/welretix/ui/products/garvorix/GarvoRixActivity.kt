/*
 * Shows a product list for a phone number that the user types or picks from contacts. onCreate
 * wires the views, reads the session's uuid and token, asks the view model for products and
 * observes its result; the click, touch and text listeners receive this activity or its binding.
 * Two custom launchers and the contact picker all feed handleActivityResult, which writes a number
 * into the number field. pickerLauncher asks for contacts permission before the picker opens, and
 * binding is null after onDestroy, so later callbacks reach it only through safe calls.
 */
package com.welretix.ui.products.garvorix

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.provider.ContactsContract
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MultiTypeAdapter
import app.contract.ResultContract
import app.contract.ResultContractB
import app.injection.HiltBaseActivity
import app.injection.ProductStateObserver
import app.listeners.DrawableTouchListener
import app.listeners.FormatTextWatcher
import app.listeners.SwitchTextWatcher
import app.nominal.GarvoRixItemClickListener
import app.session.SessionManager
import app.ui.clicks.ActionClickListener
import app.ui.common.GridSpacingItemDecoration
import com.welretix.databinding.ActivityGarvoRixBinding
import com.welretix.model.request.ProductRequest
import javax.inject.Inject

class GarvoRixActivity : HiltBaseActivity(6) {
    companion object {
        private const val DEFAULT_CODE = 0
    }
    private var binding: ActivityGarvoRixBinding? = null
    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    private val viewModel : GarvoRixViewModel by viewModels()

    /** The screen's ViewModel for the number field's text watcher (SwitchTextWatcher kind 13). */
    fun inputViewModel(): GarvoRixViewModel = viewModel
    private lateinit var garvoRixAdapter: MultiTypeAdapter
    private var userPhone : String? = null
    private var authToken : String? = null
    /**
     * Launchers are registered as field initializers because registerForActivityResult must be
     * called before the activity is started. Both custom contracts pass their result straight to
     * handleActivityResult.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ResultContract()
    ) {
            result -> handleActivityResult(result.resultCode, result.data)
    }
    private val launcherB: ActivityResultLauncher<Intent> = registerForActivityResult(
        ResultContractB()
    ) {
            result -> handleActivityResult(result.resultCode, result.data)
    }
    /**
     * Picks a contact for the number field: its first phone number, digits only, a leading 62
     * turned into 0, goes through the same handler as the other launchers. A failure while reading
     * the contact shows its message.
     */
    val activityLauncher: ActivityResultLauncher<Void?> = registerForActivityResult(
        ActivityResultContracts.PickContact()
    ) { uri ->
        if (uri == null) return@registerForActivityResult
        try {
            // An empty cursor, or a contact without a phone number, ends the callback without
            // touching the field.
            contentResolver.query(uri, null, null, null, null)?.use { contact ->
                if (!contact.moveToFirst()) return@use
                val contactId = contact.getString(contact.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
                val hasPhone = contact.getString(contact.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                // HAS_PHONE_NUMBER is read as text and parsed, so text that is not a number throws
                // and ends in the toast below.
                if (hasPhone.toInt() <= 0) return@use
                // Looks up this contact's phone rows by contact_id and uses only the first one.
                contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    "contact_id = ?", arrayOf(contactId), null
                )?.use { phones ->
                    if (phones.moveToFirst()) {
                        // For example, "+62 812-3456" keeps only its digits as "628123456", and
                        // the next line makes it "08123456". A result shorter than two digits
                        // makes substring throw, which ends in the toast.
                        var number = phones.getString(phones.getColumnIndexOrThrow("data1")).trim().filter { it.isDigit() }
                        if (number.substring(0, 2) == "62") number = number.replaceRange(0, 2, "0")
                        // Wraps the number in an Intent so it takes the same path as results from
                        // the two custom launchers.
                        handleActivityResult(RESULT_OK, Intent().putExtra("phoneNumber", number))
                    }
                }
            }
        } catch (e: Exception) {
            Toast.makeText(this, e.message ?: "Unknown Error", Toast.LENGTH_SHORT).show()
        }
    }

    /** Asks for READ_CONTACTS; the contact picker opens only when it is granted. */
    val pickerLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.all { it.value }) {
            activityLauncher.launch(null)
        } else {
            Toast.makeText(this, "Aktifkan izin akses kontak untuk menggunakan fitur ini", Toast.LENGTH_SHORT).show()
        }
    }

    private fun handleActivityResult(resultCode: Int, data: Intent?) {
        // Any other result code, or a missing or empty phoneNumber extra, leaves the field as it
        // is.
        if (resultCode == RESULT_OK) {
            val phoneNumber = data?.getStringExtra("phoneNumber")
            if (!phoneNumber.isNullOrEmpty()) {
                binding?.inputNomerPulsa?.setText(phoneNumber)
                // Focusing the field and then selecting at the text's length places the cursor
                // after the number.
                binding?.inputNomerPulsa?.requestFocus()
                binding?.inputNomerPulsa?.setSelection(binding?.inputNomerPulsa?.length()!!)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any listener below receives it or this activity.
        binding = ActivityGarvoRixBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // These values are read before the request is built; a missing value is replaced by empty
        // text in the request and token.
        userPhone = sharedPrefDataSource.getUuid()
        authToken = sharedPrefDataSource.getAccessToken()
        garvoRixAdapter = MultiTypeAdapter(8)
        binding?.imgBack?.setOnClickListener(ActionClickListener(this))
        binding?.inputNominal?.addTextChangedListener(FormatTextWatcher(binding!!.inputNominal))
        binding?.inputNomerPulsa?.setOnTouchListener(DrawableTouchListener(binding!!, this))
        binding?.inputNomerPulsa?.addTextChangedListener(SwitchTextWatcher(this))
        binding?.rvProduct?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding?.rvProduct?.addItemDecoration(GridSpacingItemDecoration(24, false))
        binding?.rvProduct?.adapter = garvoRixAdapter
        garvoRixAdapter.setOnClick(GarvoRixItemClickListener(binding!!, this))
        val productRequest = ProductRequest(
            sign = userPhone ?: "",
            filter = "#BEBASNOMINAL",
            "",
            paymentMethod = "0"
        )
        viewModel.getProduct(productRequest, authToken ?: "")
        viewModel.result.observe(this, ProductStateObserver(this))
    }
    /** A product/list answer (the #BEBASNOMINAL wallets) fills the list; loading and errors leave it. */
    fun showProducts(result: Any?) = garvoRixAdapter.updateOrRefresh(result)

    override fun onDestroy() {
        super.onDestroy()
        // Releases the views after destruction; the safe-call chains elsewhere then skip their
        // work.
        binding = null
    }
}
