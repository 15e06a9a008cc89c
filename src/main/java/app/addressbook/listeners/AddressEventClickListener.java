package app.addressbook.listeners;

/**
 * The screen that hosts an {@link AddressAdapter}. The adapter's row listeners cast it back to
 * the address book activity that opens the edit screen or the delete dialog.
 */
public interface AddressEventClickListener {
}
