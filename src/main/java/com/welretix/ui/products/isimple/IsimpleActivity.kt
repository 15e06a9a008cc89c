/*
 * Lets the user enter a destination number by typing it or by picking a phone contact, and hands
 * view events to separate listener and router objects wired up in onCreate. Picking runs in two
 * steps: once the permission request reports granted, gotoContact starts the system picker. Its
 * result is then read back through the content resolver into the input field.
 */
package com.welretix.ui.products.isimple

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.addressbook.databinding.InputBinding
import app.click.ClickRouter
import app.checkout.ui.ClickDispatcher
import app.injection.HiltBaseActivity
import app.listeners.DrawableTouchListener
import app.listeners.SwitchTextWatcher

class IsimpleActivity : HiltBaseActivity(4) {

    var _binding: InputBinding? = null
    private val binding: InputBinding get() = _binding!!
    val viewModel: IsimpleViewModel by viewModels()

    /**
     * A denied request does nothing, so the picker only opens after a grant.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { result ->
        if (result) {
            gotoContact()
         }
    }

    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            data?.data?.let { uri ->
                val proj = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
                val cursor: Cursor? = contentResolver.query(uri, proj, null, null, null)
                cursor?.let {
                    // Every returned row overwrites the input, so the last number read wins; for
                    // example "+62 811 000" becomes "+62811000" and then "811000".
                    while (it.moveToNext()) {
                        // DEFAULT_VALUE is 0, so this looks up the column of the only projected
                        // field, the phone number.
                        val column: Int = it.getColumnIndex(proj[DEFAULT_VALUE])
                        var number = it.getString(column)
                        // Strip whitespace and the +62 country prefix
                        number = number.replace("\\s".toRegex(), "")
                        binding.input.setText(number.replace("[+]\\s*62".toRegex(), ""))
                    }
                    it.close()
                }
            }
         }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = InputBinding.inflate(layoutInflater, app.res.LayoutIds.activity_isimple)
        setContentView(binding.root)
        binding.icon.setOnClickListener(ClickDispatcher(this))
        binding.input.setOnTouchListener(
            DrawableTouchListener(binding,this)
        )
        binding.input.addTextChangedListener(SwitchTextWatcher(this))
        binding.button.setOnClickListener(
            ClickRouter(binding, this)
        )
    }

    fun gotoContact() {
        val i = Intent(
            Intent.ACTION_PICK,
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
        )
        activityLauncher.launch(i)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, any access through binding throws, because its getter asserts the backing
        // field is non-null.
        _binding = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
