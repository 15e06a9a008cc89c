package com.welretix.ui.main.profile.keagenan.transfer

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.SpinnerAdapter
import android.widget.TextView
import android.widget.Toast
import com.welretix.model.response.downline.DownlineDataItem

/*
 * The transfer form's views as the transfer screen uses them. Its binding (MultiLayoutBinding,
 * layoutType 4) types every shared field View; in this form extraView is the payment method Spinner
 * and secondaryInput / primaryInput are EditTexts, so these calls reach them as such.
 */

/** The Spinner's prompt (extraView, the payment method). */
fun View.setPrompt(prompt: CharSequence) {
    (this as Spinner).prompt = prompt
}

/** The Spinner's adapter (extraView, the payment method). */
var View.adapter: SpinnerAdapter?
    get() = (this as Spinner).adapter
    set(value) {
        (this as Spinner).adapter = value
    }

/** Selects the Spinner's entry at position. */
fun View.setSelection(position: Int) {
    (this as Spinner).setSelection(position)
}

/** An input's text. */
fun View.setText(text: CharSequence?) {
    (this as TextView).text = text
}

/** An input's typed text. */
val View.text: Editable
    get() = (this as EditText).text

fun View.setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
    (this as TextView).setOnEditorActionListener(listener)
}

fun View.addTextChangedListener(watcher: TextWatcher) {
    (this as TextView).addTextChangedListener(watcher)
}

/** A short toast with message; type ("error", ...) names its kind. */
fun Activity.showToast(message: String, type: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** A downline's agent code: its user (the number the transfer is sent to). */
val DownlineDataItem.agentCode: String?
    get() = user

/** Values the transfer form sends. */
object Constant {
    /**
     * The platform of the transfer request; DownlineTopUpRequest's form has no field for it and
     * sends none.
     */
    val PLATFORM_ID: Any? = null
}
