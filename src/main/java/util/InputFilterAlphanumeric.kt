package util

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps only letters and digits of what is typed or pasted into a customer-number field (bill
 * numbers are alphanumeric); input that is already clean is accepted as it is.
 */
object InputFilterAlphanumeric : InputFilter {
    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val part = source.subSequence(start, end)
        if (part.all { it.isLetterOrDigit() }) return null
        return part.filter { it.isLetterOrDigit() }
    }
}
