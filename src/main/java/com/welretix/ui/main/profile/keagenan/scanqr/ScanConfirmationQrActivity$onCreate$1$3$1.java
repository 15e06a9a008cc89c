package com.welretix.ui.main.profile.keagenan.scanqr;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The PIN callback of the confirmation screen's pay button, under the name the Kotlin compiler
 * gives that lambda (the click listener builds it by this name): the completed PIN pays the
 * scanned request.
 */
final class ScanConfirmationQrActivity$onCreate$1$3$1 implements Function1<String, Unit> {
    private final ScanConfirmationQrActivity activity;

    ScanConfirmationQrActivity$onCreate$1$3$1(ScanConfirmationQrActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(String pin) {
        activity.payQr(pin);
        return Unit.INSTANCE;
    }
}
