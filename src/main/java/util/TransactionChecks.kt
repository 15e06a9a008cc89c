@file:JvmName("TransactionChecks")

package util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Whether a transaction status code means success: 200, 601 and 901 (the codes the transaction
 * history list shows as success; 1200 is pending, anything else failed).
 */
fun isSuccessCode(transStat: String?): Boolean = transStat == "200" || transStat == "601" || transStat == "901"

/** Whether a product code is a bill payment's ("PAY" and the product, as the checkouts build it). */
fun isPayPrefix(productCode: String?): Boolean = productCode?.startsWith("PAY") == true

/** Whether a receipt field opens with "PEMBAYARAN" (a bill payment's receipt), in any case. */
fun isPembayaranPrefix(text: String?): Boolean = text?.trimStart()?.startsWith("PEMBAYARAN", ignoreCase = true) == true

/** Whether every one of permissions is granted to context. */
fun hasAllPermissions(context: Context, permissions: Array<String>): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

/**
 * A transaction's receipt, one line each as the server's receipts read (the time alone, then
 * "label : value" lines): its time, id, product, destination number, serial number and the price
 * the outlet sells it for (price when that is a number, as an edited receipt passes it; else the
 * transaction's outlet price). No transaction gives an empty receipt.
 */
fun formatReceipt(price: String, item: com.welretix.model.response.TransactionItem?): String {
    if (item == null) return ""
    val amount = price.toLongOrNull() ?: item.outletPrice?.toLongOrNull() ?: item.value?.toLongOrNull() ?: 0L
    return "${item.trxStart.orEmpty()}\n" +
        "TRX ID : ${item.trxId.orEmpty()}\n" +
        "PRODUK : ${item.dsc.orEmpty()}\n" +
        "TUJUAN (ID/HP) : ${item.noHp.orEmpty()}\n" +
        "SN : ${item.sn.orEmpty()}\n" +
        "HARGA : Rp $amount"
}
