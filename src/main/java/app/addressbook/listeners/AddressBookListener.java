package app.addressbook.listeners;

/** What the address book activity is to its address list: the host of its row clicks. */
public interface AddressBookListener extends AddressEventClickListener {
}
