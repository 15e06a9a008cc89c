package app.creditnote.credit;

import com.welretix.ui.creditnote.credit.CreditActivity;

/**
 * Wraps CreditActivity so the credit list's row listeners can reach the screen (the adapter keeps
 * it in filteredItems).
 */
public final class CreditItemListener {
    public final CreditActivity activity;

    public CreditItemListener(CreditActivity creditActivity) {
        this.activity = creditActivity;
    }
}
