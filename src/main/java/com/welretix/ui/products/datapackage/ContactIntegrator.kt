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

    /**
     * Passes the picked contact's first phone number to [onNumber], digits only and a leading 62
     * turned into 0, as the other number fields take a picked contact; a contact without a number
     * passes nothing.
     */
    fun number(uri: Uri, context: Context, onNumber: (String) -> Unit) {
        val resolver = context.contentResolver
        val id = resolver.query(uri, arrayOf(ContactsContract.Contacts._ID), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: return
        resolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
            "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?", arrayOf(id), null
        )?.use { cursor ->
            val number = if (cursor.moveToFirst()) cursor.getString(0)?.filter { it.isDigit() } else null
            if (!number.isNullOrEmpty()) onNumber(if (number.startsWith("62")) "0" + number.substring(2) else number)
        }
    }
}
