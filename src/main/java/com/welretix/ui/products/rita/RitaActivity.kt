/*
 * Lets the user type a phone number and go on to a category check. onCreate inflates the layout,
 * checks that each required view exists, and builds an InputBinding. It then attaches the back
 * handler, a touch listener on the number field, a text watcher and the button's click action. Two
 * result launchers are chained: the permission request launches the contact picker only when
 * granted, and the picker reports the chosen contact id in a toast.
 */
package com.welretix.ui.products.rita

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.injection.HiltBaseActivity as BaseActivity
import app.ui.clickactions.ClickActionListener
import contract.PickContactContract
import contract.RequestPermissionContract
import dagger.hilt.android.AndroidEntryPoint
import app.addressbook.databinding.InputBinding
import app.listeners.DrawableTouchListener
import app.listeners.SwitchTextWatcher
import app.res.LayoutIds
import app.res.ViewIds

@AndroidEntryPoint
class RitaActivity : BaseActivity(22) {
    /**
     * Null before onCreate builds it and after onDestroy.
     */
    private var binding: InputBinding? = null
    private val viewModel: RitaViewModel by viewModels()

    /** The screen's ViewModel for the number field's text watcher (SwitchTextWatcher kind 16). */
    fun inputViewModel(): RitaViewModel = viewModel
    /**
     * Registered in a property initializer so it exists before the activity starts, which the
     * Activity Result API requires.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(RequestPermissionContract(0)) { isGranted ->
        if (isGranted) {
            // contactLauncher is declared below, but this callback runs only after construction,
            // when it is already set.
            contactLauncher.launch(null)
        } else {
            Toast.makeText(this, "Please grant READ_CONTACTS permission from Settings", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * A contact id of -1 stands for no pick, per the branch below; any other value is shown to the
     * user.
     */
    val contactLauncher: ActivityResultLauncher<Void?> = registerForActivityResult(PickContactContract()) { contactId: Long ->
        if (contactId != -1L) {
            Toast.makeText(this, "Contact ID: $contactId", Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(this, "No contact selected", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val itemView = layoutInflater.inflate(
            LayoutIds.activity_rita,
            null, false
        ) as ConstraintLayout

        // the first missing view aborts with its resource name
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: " + itemView.resources.getResourceName(id)
        )

        // view component
        val icon = itemView.findViewById<ImageView?>(ViewIds.btn_back)
            ?: throw missingView(ViewIds.btn_back)
        val button = itemView.findViewById<AppCompatButton?>(ViewIds.btn_check_category)
            ?: throw missingView(ViewIds.btn_check_category)
        val input = itemView.findViewById<EditText?>(ViewIds.edt_phone_number)
            ?: throw missingView(ViewIds.edt_phone_number)
        // These views are checked for presence only and not kept.
        itemView.findViewById<RelativeLayout?>(ViewIds.loadingIndicator)
            ?: throw missingView(ViewIds.loadingIndicator)
        itemView.findViewById<RelativeLayout?>(ViewIds.topBar)
            ?: throw missingView(ViewIds.topBar)
        itemView.findViewById<TextView?>(ViewIds.tv_number_pembayaran)
            ?: throw missingView(ViewIds.tv_number_pembayaran)
        itemView.findViewById<TextView?>(ViewIds.txtNoPhone)
            ?: throw missingView(ViewIds.txtNoPhone)

        //binding
        binding = InputBinding(itemView, icon, button, input, 2)

        //set content view;
        setContentView(itemView)

        // binding was assigned just above, so this block always runs.
        binding?.let {
            it.icon.setOnClickListener { finish() }
            it.input.setOnTouchListener(DrawableTouchListener(it, 9, this))
            it.input.addTextChangedListener(SwitchTextWatcher(16, this))
            it.button.setOnClickListener(
                ClickActionListener(it, 8, this))
        }

    }
    override fun onDestroy() {
        super.onDestroy()
        // Releases the view references held by the binding.
        binding = null
    }
}
