package app.payment

import app.res.DrawableIds

/**
 * The payment options the top-up screen lists under each of its method names: the option's logo,
 * the method name the pay handler routes by, the bank or merchant code the payment is registered
 * with, the gateway's pay method (02 virtual account, 03 convenience store, 05 e-wallet, 08 QRIS)
 * and the option's name. A bank transfer goes to the bank's own account, with no gateway.
 */
fun paymentOptions(methodName: String): List<ItemPaymentMethod> = when (methodName) {
    "Bank Transfer" -> listOf(
        ItemPaymentMethod(0, DrawableIds.ic_bank_bca, methodName, "BCA", null, "BCA", 0),
        ItemPaymentMethod(1, DrawableIds.ic_bank_bri, methodName, "BRI", null, "BRI", 0),
        ItemPaymentMethod(2, DrawableIds.ic_bank_mandiri, methodName, "MANDIRI", null, "Mandiri", 0),
    )
    "Virtual Account" -> listOf(
        ItemPaymentMethod(0, DrawableIds.ic_bank_bca, methodName, "BCA", "02", "BCA Virtual Account", 0),
        ItemPaymentMethod(1, DrawableIds.ic_bank_bri, methodName, "BRI", "02", "BRI Virtual Account", 0),
        ItemPaymentMethod(2, DrawableIds.ic_bank_mandiri, methodName, "MANDIRI", "02", "Mandiri Virtual Account", 0),
        ItemPaymentMethod(3, DrawableIds.ic_bank_bni, methodName, "BNI", "02", "BNI Virtual Account", 0),
    )
    "Merchant" -> listOf(ItemPaymentMethod(0, DrawableIds.ic_merchan_alfamart, methodName, "ALMA", "03", "Alfamart", 0))
    "E-Wallet" -> listOf(ItemPaymentMethod(0, DrawableIds.ic_ovo, methodName, "OVOE", "05", "OVO", 0))
    "Lainnya" -> listOf(ItemPaymentMethod(0, DrawableIds.ic_qris, methodName, "QRIS", "08", "QRIS", 0))
    else -> emptyList()
}
