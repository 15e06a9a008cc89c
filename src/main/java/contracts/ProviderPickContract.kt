package contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import androidx.activity.result.contract.ActivityResultContract

/**
 * Picks a phone number from the contacts provider. The numbers of the picked entry are read back
 * through the context the picker was started from, digits only, a leading 62 turned into 0 when
 * [kind] is 0 (the local form the bill fields take).
 */
class ProviderPickContract(private val kind: Int) : ActivityResultContract<Void?, ScanResult>() {

    private companion object {
        private var context: Context? = null
    }

    override fun createIntent(context: Context, input: Void?): Intent {
        ProviderPickContract.context = context.applicationContext
        return Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ScanResult {
        val uri = intent?.data
        val resolver = context?.contentResolver
        if (resultCode != Activity.RESULT_OK || uri == null || resolver == null) return ScanResult(null)
        val numbers = ArrayList<String>()
        resolver.query(uri, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                var number = cursor.getString(0)?.filter { it.isDigit() } ?: continue
                if (kind == 0 && number.startsWith("62")) number = "0" + number.substring(2)
                numbers.add(number)
            }
        }
        return ScanResult(numbers)
    }
}
