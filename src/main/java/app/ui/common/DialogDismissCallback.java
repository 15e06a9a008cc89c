package app.ui.common;

/** The screen a result dialog hands its secondary action to (MainActivity, which the action casts it to). */
public interface DialogDismissCallback {
}
