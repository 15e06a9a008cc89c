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
 * A transaction's receipt in the rows the print preview reads ("label : value|" each): its id,
 * finish time, product, destination number (phone when given, else the transaction's own), serial
 * number and price. No transaction gives an empty receipt.
 */
fun formatReceipt(phone: String, item: com.welretix.model.response.TransactionItem?): String {
    if (item == null) return ""
    val number = phone.ifEmpty { item.noHp.orEmpty() }
    return "ID TRANSAKSI : ${item.trxId.orEmpty()}|" +
        "TANGGAL : ${item.trxFinish.orEmpty()}|" +
        "PRODUK : ${item.dsc.orEmpty()}|" +
        "NO TUJUAN : $number|" +
        "SN : ${item.sn.orEmpty()}|" +
        "HARGA : ${item.value.orEmpty()}|"
}
