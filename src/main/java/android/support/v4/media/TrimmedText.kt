@file:JvmName("TrimmedText")

package android.support.v4.media

import android.widget.EditText

/** The field's text without leading and trailing blanks (the same as MediaUtils.getTrimmedText). */
fun EditText.getTrimmedText(): String = text.toString().trim()
