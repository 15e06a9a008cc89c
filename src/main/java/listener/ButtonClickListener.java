package listener;

/**
 * The screen a terms-and-conditions dialog reports back to (the registration screen, whose terms
 * check box the dialog's accept button ticks).
 */
public interface ButtonClickListener {
}
