/*
 * Validates voucher-code fields and starts product searches as the user types, with kind choosing
 * between two separate uses of the same watcher. For kind 0 the target is a
 * VoucherInjectCheckoutActivity and the view is the watched EditText. onTextChanged sets one of
 * the activity's three code-valid flags, picked by prefix, and sets or clears the field's error.
 * afterTextChanged then reads those flags to enable or disable the submit button. Any other kind
 * treats target as a token string and view as a SearchActivity, and each non-empty change either
 * starts a product search or sends the user to log in again.
 */
package app.spinner;

import app.addressbook.databinding.AddEditAddressBookBinding;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.welretix.model.request.ProductRequest;
import com.welretix.ui.auth.LoginByOtpActivity;
import com.welretix.ui.injectvoucher.VoucherInjectCheckoutActivity;
import com.welretix.ui.main.MainViewModel;
import com.welretix.ui.main.dashboard.search.SearchActivity;

import app.res.StringIds;

import databinding.VoucherCheckoutBinding;

import java.util.regex.Pattern;

public final class InputTextWatcher implements TextWatcher {
    /**
     * Selects the behaviour of both callbacks: 0 for voucher-code validation, any other value for
     * search.
     */
    public final int kind;
    /**
     * For kind 0, the values "1", "11" and "22" select the first, second and third valid flag, and
     * any other value changes no flag. For search it becomes the first ProductRequest argument and
     * must be non-empty.
     */
    public final String prefix;
    /**
     * Holds a VoucherInjectCheckoutActivity when kind is 0, otherwise the token passed to
     * searchProducts. It is cast on every change, so a mismatched type throws ClassCastException.
     */
    public final Object target;
    /**
     * Holds the watched EditText when kind is 0, otherwise the SearchActivity that runs the search
     * or restarts login.
     */
    public final KeyEvent.Callback view;

    public InputTextWatcher(String str, Object obj, KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.prefix = str;
        this.target = obj;
        this.view = callback;
    }

    /**
     * Android calls this after onTextChanged for the same edit, so the button state reflects the
     * flags just written there.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        int i = kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                VoucherInjectCheckoutActivity voucherInjectCheckoutActivity = (VoucherInjectCheckoutActivity) obj;
                AddEditAddressBookBinding binding = voucherInjectCheckoutActivity.binding;
                // Without a binding the button is left unchanged, although the flags were already
                // updated.
                if (binding != null) {
                    View button = binding.buttonSubmit;
                    if (button != null) {
                        // Evaluates as (voucherType == 1 && firstCodeValid) || (secondCodeValid &&
                        // thirdCodeValid). A type-1 voucher needs only the first code, and a valid
                        // second and third code enable the button whatever the type. Example: type
                        // 2 with the second and third codes valid enables it.
                        button.setEnabled(voucherInjectCheckoutActivity.voucherType == 1 && voucherInjectCheckoutActivity.firstCodeValid || (voucherInjectCheckoutActivity.secondCodeValid && voucherInjectCheckoutActivity.thirdCodeValid));
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Android passes the field's full current text in s, not just the changed part.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int i, int before, int count) {
        int kind = this.kind;
        Object obj = this.target;
        KeyEvent.Callback callback = this.view;
        String str = this.prefix;
        switch (kind) {
            case 0:
                String text = String.valueOf(s);
                EditText editText;
                Context context;
                int messageId;
                String error;
                // Empty input clears the selected flag and shows the empty-voucher message.
                if (text.length() == 0) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(str, "1")) {
                        ((VoucherInjectCheckoutActivity) obj).firstCodeValid = false;
                    }
                    if (kotlin.jvm.internal.Intrinsics.areEqual(str, "11")) {
                        ((VoucherInjectCheckoutActivity) obj).secondCodeValid = false;
                    }
                    if (kotlin.jvm.internal.Intrinsics.areEqual(str, "22")) {
                        ((VoucherInjectCheckoutActivity) obj).thirdCodeValid = false;
                    }
                    editText = (EditText) callback;
                    context = editText.getContext();
                    messageId = StringIds.voucher_number_empty;
                    error = context.getString(messageId);
                } else {
                    // codes shorter than four characters are invalid but show no error yet
                    if (text.length() > 0 && text.length() < 4) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(str, "1")) {
                            ((VoucherInjectCheckoutActivity) obj).firstCodeValid = false;
                        }
                        if (kotlin.jvm.internal.Intrinsics.areEqual(str, "11")) {
                            ((VoucherInjectCheckoutActivity) obj).secondCodeValid = false;
                        }
                        if (kotlin.jvm.internal.Intrinsics.areEqual(str, "22")) {
                            ((VoucherInjectCheckoutActivity) obj).thirdCodeValid = false;
                        }
                        // Returning here skips setError, so any error text the field already shows
                        // stays in place.
                        return;
                    }
                    VoucherInjectCheckoutActivity voucherInjectCheckoutActivity = (VoucherInjectCheckoutActivity) obj;
                    // The whole text must be digits: "1234" passes, while "12a4" or "12 34" gets
                    // the digits-only message.
                    if (Pattern.matches("\\d+", text)) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(str, "1")) {
                            voucherInjectCheckoutActivity.firstCodeValid = true;
                        }
                        if (kotlin.jvm.internal.Intrinsics.areEqual(str, "11")) {
                            voucherInjectCheckoutActivity.secondCodeValid = true;
                        }
                        if (kotlin.jvm.internal.Intrinsics.areEqual(str, "22")) {
                            voucherInjectCheckoutActivity.thirdCodeValid = true;
                        }
                        editText = (EditText) callback;
                        // A null error removes any error message and icon from the field.
                        error = null;
                    } else {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(str, "1")) {
                            voucherInjectCheckoutActivity.firstCodeValid = false;
                        }
                        if (kotlin.jvm.internal.Intrinsics.areEqual(str, "11")) {
                            voucherInjectCheckoutActivity.secondCodeValid = false;
                        }
                        if (kotlin.jvm.internal.Intrinsics.areEqual(str, "22")) {
                            voucherInjectCheckoutActivity.thirdCodeValid = false;
                        }
                        editText = (EditText) callback;
                        context = editText.getContext();
                        messageId = StringIds.input_number_number_only;
                        error = context.getString(messageId);
                    }
                }
                // Every kind-0 path reaches this except the short-code return, so empty, numeric
                // and non-numeric input each update the error.
                editText.setError(error);

                return;
            default:
                // Empty text does nothing for search: no request is sent and no login redirect
                // happens.
                if (s != null && s.length() != 0) {
                    if (str != null && str.length() != 0) {
                        String token = (String) obj;
                        if (token != null && token.length() != 0) {
                            // Only the prefix and the typed text vary between requests; the other
                            // arguments are fixed.
                            ProductRequest request = new ProductRequest(this.prefix, "", "", null, "", null, null, null,
                                    s.toString(), "100", "1", null, 2280, null);
                            // The search runs through the activity's MainViewModel, using the
                            // token held in target.
                            SearchActivity activity = (SearchActivity) callback;
                            ((MainViewModel) activity.viewModel.getValue()).searchProducts(request, token);
                            return;
                        }
                    }
                    // without the required values the user has to log in again
                    SearchActivity activity = (SearchActivity) callback;
                    // finishAffinity closes this activity and the ones below it in the task that
                    // share its affinity, then the login screen is started.
                    activity.finishAffinity();
                    activity.startActivity(new Intent(activity, LoginByOtpActivity.class));
                }
                return;
        }
    }
}
