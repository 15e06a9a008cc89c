/*
 * Watches an EditText and, depending on kind, either restyles it or rewrites its text as an amount
 * on each edit. For kind 0 the three callbacks only swap backgrounds: beforeTextChanged sets the
 * white stroke, then onTextChanged and afterTextChanged set the primary border. Because Android
 * calls them in that order, the primary border is what remains after an edit. Every other kind
 * reformats the text in afterTextChanged through ReceiptUtils.formatAmount, with the watcher
 * detached around the rewrite.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.receipt.ReceiptUtils;
import app.res.DrawableIds;
import kotlin.text.StringsKt;

public final class FormatTextWatcher implements TextWatcher {
    /**
     * 0 means border restyling only; 1 and any other value run the same amount rewrite in
     * afterTextChanged.
     */
    public final int kind;
    public final EditText view;

    public FormatTextWatcher(EditText view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    /** An amount field (kind 1): the typed nominal is rewritten as a formatted amount. */
    public FormatTextWatcher(EditText view) {
        this(view, 1);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (kind == 0) {
            view.setBackgroundResource(DrawableIds.background_rounded_white_stroke);
            return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (kind == 0) {
            view.setBackgroundResource(DrawableIds.border_rounded_primary);
            return;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (kind == 0) {
            view.setBackgroundResource(DrawableIds.border_rounded_primary);
            return;
        }

        if (kind == 1) {
            // The watcher is detached while the amount is rewritten so setText does not re-enter it
            try {
                view.removeTextChangedListener(this);

                String value = view.getText().toString();
                // An empty field is left as it is, and the cursor is not moved.
                if (!value.equals("")) {
                    // Both checks test value, the text read before any rewrite. ".5" is replaced
                    // by "0." and skips the second check. "05" is cleared, since it starts with 0
                    // but not with "0.".
                    if (StringsKt.startsWith(value, ".", false)) {
                        view.setText("0.");
                    }
                    if (StringsKt.startsWith(value, "0", false) && !StringsKt.startsWith(value, "0.", false)) {
                        view.setText("");
                    }

                    // Commas are stripped from the field's current text, so "1,234" reaches
                    // formatAmount as "1234".
                    String digits = StringsKt.replace(view.getText().toString(), ",", "", false);
                    if (!value.equals("")) {
                        view.setText(ReceiptUtils.formatAmount(digits));
                    }

                    // Puts the cursor after the last character of the rewritten text.
                    view.setSelection(view.getText().toString().length());
                }
                view.addTextChangedListener(this);
            } catch (Exception ex) {
                ex.printStackTrace();
                view.addTextChangedListener(this);
            }

            return;
        }

        // Kinds other than 0 and 1 reach this point and get exactly the same rewrite as kind 1.
        try {
            view.removeTextChangedListener(this);

            String value = view.getText().toString();
            if (!value.equals("")) {
                if (StringsKt.startsWith(value, ".", false)) {
                    view.setText("0.");
                }
                if (StringsKt.startsWith(value, "0", false) && !StringsKt.startsWith(value, "0.", false)) {
                    view.setText("");
                }

                String digits = StringsKt.replace(view.getText().toString(), ",", "", false);
                if (!value.equals("")) {
                    view.setText(ReceiptUtils.formatAmount(digits));
                }

                view.setSelection(view.getText().toString().length());
            }
            view.addTextChangedListener(this);
        } catch (Exception ex) {
            ex.printStackTrace();
            view.addTextChangedListener(this);
        }
    }
}
