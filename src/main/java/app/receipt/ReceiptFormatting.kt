@file:JvmName("ReceiptFormatting")

package app.receipt

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * The receipt the server sends, as the print preview shows it: its escaped line breaks ("\n"
 * written as two characters) become real ones.
 */
fun formatReceipt(receipt: String): String = receipt.replace("\\n", "\n")

/** Whether every one of permissions is granted to this context. */
fun Context.hasAllPermissions(permissions: Array<String>): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
