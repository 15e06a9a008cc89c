package contract

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the contact picker and answers the picked contact's id, or -1 when nothing was picked
 * (cancelled, or no contact in the result).
 */
class PickContactContract : ActivityResultContract<Void?, Long>() {

    override fun createIntent(context: Context, input: Void?): Intent =
        Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)

    override fun parseResult(resultCode: Int, intent: Intent?): Long {
        val uri = intent?.data
        return if (resultCode == Activity.RESULT_OK && uri != null) ContentUris.parseId(uri) else -1L
    }
}
