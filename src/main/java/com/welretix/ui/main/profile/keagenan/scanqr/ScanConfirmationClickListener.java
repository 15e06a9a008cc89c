/*
 * Handles clicks for two buttons of ScanConfirmationQrActivity with one listener class, choosing
 * the behaviour from the action code given at construction. Action 0 finishes the activity; any
 * other code builds a PIN entry dialog whose callback is bound to that activity, stores it in the
 * activity's enterPinDialog field and shows it.
 */
package com.welretix.ui.main.profile.keagenan.scanqr;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import com.welretix.ui.main.profile.keagenan.transfer.EnterPinDialogFragment;

public final class ScanConfirmationClickListener implements View.OnClickListener {
    public final ScanConfirmationQrActivity activity;
    public final int action;

    public ScanConfirmationClickListener(final ScanConfirmationQrActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // Action 0 closes the screen, any other value asks for the PIN
    @Override
    public final void onClick(View view) {
        if (action == 0) {
            final ScanConfirmationQrActivity owner = activity;
            int zero = ScanConfirmationQrActivity.ZERO;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.finish();
        }
        else {
            final ScanConfirmationQrActivity owner = activity;
            int zero = ScanConfirmationQrActivity.ZERO;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            // Each click creates a fresh dialog and replaces whatever dialog enterPinDialog
            // referenced before.
            owner.enterPinDialog = new EnterPinDialogFragment(new ScanConfirmationQrActivity$onCreate$1$3$1(owner));
            final FragmentManager supportFragmentManager = owner.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            // The tag lets the fragment manager find this dialog again through findFragmentByTag.
            owner.enterPinDialog.show(supportFragmentManager, "Enter Pin Dialog");
        }
    }
}
