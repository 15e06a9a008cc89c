@file:JvmName("ProductCodeChecks")

package app.receipt

/**
 * The product-code rules the receipt sharing reads, as receiver extensions over the app's rules in
 * util.TransactionChecks.
 */

/** The banks the app transfers to (its payment method list: BANK_BCA, BANK_BNI, BANK_BRI, BANK_MANDIRI). */
private val TRANSFER_BANKS = listOf("BCA", "BNI", "BRI", "MANDIRI")

/**
 * Whether a product code is a bank transfer's: "T" and the bank's name (TBCA, TBNI, TBRI,
 * TMANDIRI), in any case.
 */
fun String?.isBankCode(): Boolean =
    this != null && TRANSFER_BANKS.any { startsWith("T$it", ignoreCase = true) }

/** Whether a product code is a bill payment's ("PAY" and the product). */
fun String?.isPayPrefix(): Boolean = util.isPayPrefix(this)

/** Whether a receipt field opens with "PEMBAYARAN" (a bill payment's receipt). */
fun String?.isPembayaranPrefix(): Boolean = util.isPembayaranPrefix(this)
