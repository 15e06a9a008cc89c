package com.welretix.utils.helper

import app.ui.common.DialogCallback
import app.ui.common.DialogDismissCallback
import com.welretix.ui.checkout.EnterPINActivity

/**
 * The Kotlin callers' form of CustomDialogFragment's constructor: positional (message, type ...)
 * and named arguments with their defaults. A missing message falls back to "Terjadi kesalahan,
 * Coba lagi nanti"; isPdfExpandable is accepted but, as in the Java constructor, not kept.
 * dismissOnPositiveAction is the dialog's dismissible flag.
 */
fun CustomDialogFragment(
    message: String? = "Terjadi kesalahan, Coba lagi nanti",
    statusType: NotifType,
    primaryCallback: DialogCallback? = null,
    activity: EnterPINActivity? = null,
    onDismissInterface: DialogDismissCallback? = null,
    isPdfExpandable: Boolean = true,
    dismissOnPositiveAction: Boolean = false
): CustomDialogFragment = CustomDialogFragment(
    message, statusType, primaryCallback, activity, onDismissInterface, dismissOnPositiveAction, 0
)
