package com.welretix.ui.products.datapackage

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract

/** Reads what the screens need from a contact the contact picker returned. */
class ContactIntegrator {

    /**
     * Passes the picked contact's display name to [onName]; a contact that cannot be read (no row,
     * no name) passes nothing.
     */
    fun name(uri: Uri, context: Context, onName: (String) -> Unit) {
        context.contentResolver.query(
            uri, arrayOf(ContactsContract.Contacts.DISPLAY_NAME), null, null, null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                cursor.getString(0)?.let(onName)
            }
        }
    }
}
