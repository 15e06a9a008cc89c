/*
 * Eight notification kinds; CustomDialogFragment.onViewCreated switches on them to pick the
 * picture, title and buttons.
 */
package com.welretix.utils.helper;

public enum NotifType {
    NOTIF_SUCCESS,
    NOTIF_ERROR,
    NOTIF_TRX_FAILED,
    NOTIF_TRX_SUCCESS,
    NOTIF_PENDING_OR_PROCESS,
    NOTIF_COMING_SOON,
    NOTIF_TRX_HAS_BEEN_COMPLETED,
    NOTIF_TRX_HAS_BEEN_COMPLETED_POST_PAID
}
