@file:JvmName("Formatting")

package extensions

import app.receipt.ReceiptUtils

/** "Rp. " and the grouped amount, or "" for null (see ReceiptUtils.formatRupiahInteger). */
fun formatRupiahInteger(value: Int?): String = ReceiptUtils.formatRupiahInteger(value)

@JvmName("formatRupiahIntegerOf")
fun Int?.formatRupiahInteger(): String = ReceiptUtils.formatRupiahInteger(this)

/** Every word capitalised (see ReceiptUtils.toTitleCase). */
fun toTitleCase(text: String?): String = ReceiptUtils.toTitleCase(text)

@JvmName("toTitleCaseOf")
fun String?.toTitleCase(): String = ReceiptUtils.toTitleCase(this)
