/*
 * Lets the user type or pick a destination phone number, then opens VallevoPackageListActivity
 * with it. Picking is a chain: tapping the field's end drawable asks for READ_CONTACTS, a grant
 * opens the contact picker, and the chosen contact's first phone number is written into the field.
 * Typed or picked text passes through one text watcher, which keeps the button enabled only while
 * the field is not blank. The button sends the trimmed number as an intent extra. Both launchers
 * and the watcher reach views through the nullable binding field, which is cleared in onDestroy.
 */
package com.welretix.ui.products.vallevo

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import app.addressbook.databinding.InputBinding
import androidx.activity.result.contract.ActivityResultContracts

@AndroidEntryPoint
class VallevoActivity : app.checkout.ui.GeneratedActivityBase(26) {

    private var binding: InputBinding? = null
    private val viewModel: VallevoViewModel by viewModels()

    /** The screen's ViewModel for the number field's text watcher (SwitchTextWatcher kind 11). */
    fun inputViewModel(): VallevoViewModel = viewModel

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. If permission is denied, nothing happens.
     */
    val firstResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // PickContact takes no input, hence null.
                secondResultLauncher.launch(null)
            }
        }

    val secondResultLauncher =
        registerForActivityResult(ActivityResultContracts.PickContact()) { uri ->
            uri?.let {
                val resolver = contentResolver
                // The picked URI is first resolved to the contact's _ID. If the query fails or
                // returns no rows, the let block returns and the field is left unchanged.
                val contactId = resolver.query(it, arrayOf(ContactsContract.Contacts._ID), null, null, null)
                    ?.use { c -> if (c.moveToFirst()) c.getString(0) else null } ?: return@let
                val cursor = resolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?", arrayOf(contactId), null
                )
                cursor?.use { cursor ->
                    val phoneNumberIndex =
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    // Only the contact's first phone row is used. A getColumnIndex result of -1
                    // means the column is missing, and the row is skipped.
                    if (phoneNumberIndex >= 0 && cursor.moveToFirst()) {
                        val phone = cursor.getString(phoneNumberIndex)
                        // setText fires the text watcher, so a picked number also enables the
                        // button.
                        binding?.input?.setText(phone)
                    }
                }
            }
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Kept in a field as well as the local value, because the launcher callbacks and the
        // watcher run after onCreate returns.
        val binding = InputBinding.inflate(layoutInflater, app.res.LayoutIds.activity_vallevo).also { this.binding = it }

        setContentView(binding.root)

        binding.icon.setOnClickListener {
            onBackPressed()
        }

        // A tap on the end drawable of the phone field opens the contact picker
        binding.input.setOnTouchListener { _, event ->
            val drawableEnd = binding.input.compoundDrawables[2]
            // compoundDrawables index 2 is the end (right) drawable. A release counts as a tap on
            // it when its x is within the drawable's width of the field's right edge. For example,
            // right 1000 and width 48 give x of 952 or more.
            if (event.action == MotionEvent.ACTION_UP && drawableEnd != null &&
                event.rawX >= binding.input.right - drawableEnd.bounds.width()
            ) {
                firstResultLauncher.launch(Manifest.permission.READ_CONTACTS)
                true
            } else {
                // Returning false leaves every other touch to the EditText, for cursor placement
                // and the keyboard.
                false
            }
        }

        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Blank input such as "   " also disables the button, so only a number with
                // visible characters can be sent.
                this@VallevoActivity.binding?.button?.isEnabled = !s.isNullOrBlank()
            }
        })

        binding.button.setOnClickListener {
            val intent = Intent(this, VallevoPackageListActivity::class.java)
            // Trimmed so spaces around a typed or picked number are not sent. The key must match
            // the one VallevoPackageListActivity reads.
            intent.putExtra("phone_dest_key", binding.input.text.toString().trim())
            startActivity(intent)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The callbacks use binding?., so they do nothing once the binding is cleared.
        binding = null
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

}
