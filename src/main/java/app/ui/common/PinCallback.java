package app.ui.common;

/** The PIN entry screen a result dialog acts on (EnterPINActivity, which the actions cast it to). */
public interface PinCallback {
}
