/*
 * Runs a stored callback when a text view reports editor action id 6, the IME done action, and
 * ignores every other action id. The two kind branches run identical code, so kind does not change
 * the behaviour.
 */
package app.cart.handlers;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.welretix.ui.main.online_store.checkout.CheckoutDirectlyActivity;

import kotlin.jvm.functions.Function0;

public final class CheckoutEditorActionListener implements TextView.OnEditorActionListener {

    public final int kind;
    public final Function0 callback;

    public CheckoutEditorActionListener(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (kind) {
            case 0:
                // The callback is checked before the action id, so a null callback throws on any
                // editor action, not only on done.
                Intrinsics.checkNotNullParameter(callback, "$callback");
                if (actionId != 6) return false;
                callback.invoke();
                // Returning false leaves the action unconsumed, so the text view's own handling of
                // done still runs after the callback.
                return false;
            default:
                int initialZero = CheckoutDirectlyActivity.INITIAL_ZERO;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                if (actionId != 6) return false;
                callback.invoke();
                return false;
        }
    }
}
