/*
 * InputFilter that removes every non-digit from inserted text, so typing or pasting 12-34 leaves
 * 1234 in the field.
 */
package app.response;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.Regex;

public final class DigitsOnlyFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(charSequence, "source");
        return new Regex("\\D").replace(charSequence, "");
    }
}
