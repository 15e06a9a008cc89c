/*
 * One TextWatcher class serves three unrelated input fields, and kind picks the behaviour. Kind 0
 * validates a product search field and toggles a button, and kind 1 filters a voucher game list
 * and shows a close icon. Any other kind reformats an amount and passes it to the top-up nominal
 * adapter as its selected value. The target and owner objects are cast differently for each kind,
 * so the constructor arguments must match the kind given. Android calls onTextChanged before
 * afterTextChanged, and kind 0 relies on this so that hasSearched is updated before the button
 * reads it.
 */
package app.priceplan2;

import android.support.v4.media.c_2;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import app.addressbook.databinding.SearchListBinding;
import app.receipt.ReceiptUtils;
import app.res.DrawableIds;
import app.res.StringIds;
import app.topup.ui.NominalListAdapter;
import app.product.listeners.VoucherGameAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.SearchProductFragment;
import com.welretix.ui.products.voucherGame.VoucherGameActivity;
import com.welretix.ui.topup.TopUpActivity;

import kotlin.text.StringsKt;

public final class FieldTextWatcher implements TextWatcher {

    /**
     * Chooses the branch in every callback: 0 and 1 have fixed meanings, and any other value takes
     * the amount-formatting path.
     */
    public final int kind;

    /**
     * Cast per kind: a c_2 for 0, a VoucherGameActivity for 1, otherwise the EditText being
     * edited.
     */
    public final Object target;

    /**
     * Cast per kind: SearchProductFragment for 0, SearchListBinding for 1, TopUpActivity
     * otherwise.
     */
    public final Object owner;

    public FieldTextWatcher(Object obj, int i, Object owner) {
        this.kind = i;
        this.target = obj;
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int i = this.kind;
        Object owner = this.owner;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Button) ((c_2) obj).c).setEnabled(((SearchProductFragment) owner).hasSearched);
                break;
            case 1:
                break;
            default:
                Intrinsics.checkNotNullParameter(editable, "s");
                EditText s = (EditText) obj;
                try {
                    // The listener is detached while it rewrites the text, otherwise each setText
                    // below would call back into this method and recurse.
                    s.removeTextChangedListener(this);
                    String text = s.getText().toString();
                    if (!Intrinsics.areEqual(text, "")) {
                        // A leading dot gets a zero in front, so "." becomes "0.".
                        if (StringsKt.startsWith(text, ".", false)) {
                            s.setText("0.");
                        }
                        // A leading zero that does not start a decimal, as in "07", empties the
                        // field, while "0.5" is kept.
                        if (StringsKt.startsWith(text, "0", false) && !StringsKt.startsWith(text, "0.", false)) {
                            s.setText("");
                        }
                        // Reads the field again after the two rewrites above and strips commas, so
                        // "1,250" becomes "1250" before it is formatted again.
                        String strReplace = StringsKt.replace(s.getText().toString(), ",", "", false);
                        // Tests the text read before the rewrites, so the formatted value is
                        // written even when the field was just emptied.
                        if (!Intrinsics.areEqual(text, "")) {
                            s.setText(ReceiptUtils.formatAmount(strReplace));
                        }
                        // Moves the caret to the end of the rewritten text.
                        s.setSelection(s.getText().toString().length());
                        // The adapter's selected value is set to the same formatted amount, and
                        // the list is redrawn against it.
                        NominalListAdapter nominalListAdapter = ((TopUpActivity) owner).getNominalListAdapter();
                        if (nominalListAdapter != null) {
                            String position = ReceiptUtils.formatAmount(strReplace);
                            Intrinsics.checkNotNullParameter(position, "position");
                            nominalListAdapter.selected = position;
                            nominalListAdapter.notifyDataSetChanged();
                        } else {
                            // This throws inside the try, so the catch below still re-attaches the
                            // listener.
                            Intrinsics.throwUninitializedPropertyAccessException("nominalAdapter");
                            throw null;
                        }
                    }
                    s.addTextChangedListener(this);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    s.addTextChangedListener(this);
                    break;
                }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.kind;
        switch (i4) {
            case 0:
            case 1:
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.kind;
        Object obj = this.target;
        Object owner = this.owner;
        switch (i4) {
            case 0:
                // Empty text puts the required-input error on the EditText taken from the c_2 and
                // clears hasSearched, while any text removes the error.
                if (String.valueOf(charSequence).length() == 0) {
                    ((EditText) ((c_2) obj).d).setError(((SearchProductFragment) owner).getString(StringIds.input_required));
                    ((SearchProductFragment) owner).hasSearched = false;
                } else {
                    ((SearchProductFragment) owner).hasSearched = true;
                    ((EditText) ((c_2) obj).d).setError(null);
                }
                break;
            case 1:
                VoucherGameActivity voucherGameActivity = (VoucherGameActivity) obj;
                VoucherGameAdapter voucherGameAdapter = voucherGameActivity.voucherGameAdapter;
                if (voucherGameAdapter != null) {
                    // Filtering is skipped while the adapter is unset, but the icon step below
                    // still runs.
                    voucherGameAdapter.getFilter().filter(String.valueOf(charSequence));
                }
                // z is true for null or empty text, and this branch only adds the close icon for
                // non-empty text.
                boolean z = true;
                if (charSequence != null && charSequence.length() != 0) {
                    z = false;
                }
                if (!z) {
                    voucherGameActivity.clearIconShown = true;
                    ((SearchListBinding) owner).searchInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_baseline_close, 0);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
        }
    }
}
