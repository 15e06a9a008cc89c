package textinput

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Readies a screen's text field for typing: setup() focuses it and opens the soft keyboard on it,
 * so a search screen can be typed into as soon as it shows.
 */
class EditTextHelper(private val activity: Activity, private val editText: EditText) {
    fun setup() {
        editText.requestFocus()
        editText.post {
            val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
