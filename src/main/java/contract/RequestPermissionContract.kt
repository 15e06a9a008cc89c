package contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Asks for one runtime permission and answers whether it is granted, as
 * ActivityResultContracts.RequestPermission does (an already granted permission answers at once).
 * kind is the id the screen registers it under (RitaActivity: 0).
 */
class RequestPermissionContract(val kind: Int) : ActivityResultContract<String, Boolean>() {

    private val request = ActivityResultContracts.RequestPermission()

    override fun createIntent(context: Context, input: String): Intent = request.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Boolean>? =
        request.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = request.parseResult(resultCode, intent)
}
