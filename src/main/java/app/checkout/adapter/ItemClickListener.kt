package app.checkout.adapter

import app.click.ReceiptTextListener

/**
 * A screen that prints a receipt text it is handed. The print preview hands back its (possibly
 * edited) text through ReceiptTextListener, which for such a screen means: print it.
 */
interface ItemClickListener : ReceiptTextListener {
    fun onPrintReceipt(receipt: String)

    override fun onReceiptTextChanged(text: String) = onPrintReceipt(text)
}
