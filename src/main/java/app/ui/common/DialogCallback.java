package app.ui.common;

/**
 * A screen that a result dialog's primary button calls back (the login screens). The button runs
 * onConfirm, which is the screen's openResetPassword.
 */
public interface DialogCallback {
    void openResetPassword();

    default void onConfirm() {
        openResetPassword();
    }
}
