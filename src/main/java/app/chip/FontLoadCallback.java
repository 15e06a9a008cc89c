/*
 * Receives the outcome of an asynchronous font load. Mode 0 refreshes a Chip when the typeface
 * arrives and ignores failures. Other modes mark a TextSizeHelper's width as dirty and notify its
 * listener. They do this both on failure and on retrieval, unless the retrieval's boolean argument
 * is true.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import fonts.FontCallback;

import textsize.TextSizeHelper;
import textsize.TextSizeListener;

public final class FontLoadCallback extends FontCallback {
    public final int mode;
    public final Object target;

    public FontLoadCallback(int i, Object obj) {
        super(4);
        this.mode = i;
        this.target = obj;
    }

    @Override // fonts.FontCallback
    public final void onFontRetrievalFailed(int i) {
        switch (this.mode) {
            case 0:
                return;
            default:
                TextSizeHelper helper = (TextSizeHelper) this.target;
                helper.widthDirty = true;
                // The reference may yield null, in which case only the dirty flag is set.
                TextSizeListener listener = (TextSizeListener) helper.listenerRef.get();
                if (listener != null) {
                    listener.onTextSizeChanged();
                    return;
                }
                return;
        }
    }

    @Override // fonts.FontCallback
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        Chip chip;
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                chip = (Chip) obj;
                ChipDrawable chipDrawable = chip.r;
                // The text is reassigned, taken from the drawable's R when its Q0 flag is set and
                // otherwise from the chip's current text. A layout request and redraw follow so
                // that the size picks up the new font.
                chip.setText(chipDrawable.Q0 ? chipDrawable.R : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // When z is true, the helper is left untouched.
                if (z) {
                    return;
                }
                TextSizeHelper helper = (TextSizeHelper) obj;
                helper.widthDirty = true;
                TextSizeListener listener = (TextSizeListener) helper.listenerRef.get();
                if (listener != null) {
                    listener.onTextSizeChanged();
                    return;
                }
                return;
        }
    }
}
