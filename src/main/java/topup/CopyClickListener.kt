/*
 * Click handler for the bank top-up confirmation fragment. Depending on i, it copies the payment
 * amount or the bank account number from the fragment's response to the clipboard and shows a
 * toast, or it dismisses the fragment.
 */
package topup

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast

import com.welretix.ui.topup.confirm.TopUpBankConfirmFragment

class CopyClickListener(
    val fragment: TopUpBankConfirmFragment,
    val i: Int
): View.OnClickListener{
    override fun onClick(v: View?) {
        // An i of 0 copies the amount and 1 copies the account number; any other value dismisses
        // the fragment.
        when(this.i){
            // If the fragment has no context, the null service cannot be cast to ClipboardManager
            // and the cast throws.
            0 -> {
                (this.fragment.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText("Copied Text", this.fragment.response.amount)
                )
                Toast.makeText(this.fragment.context, "Total Pembayaran berhasil disalin", Toast.LENGTH_SHORT).show()
            }
            1 -> {
                (this.fragment.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText("Copied Text", this.fragment.response.bank_acc_num)
                )
                Toast.makeText(this.fragment.context, "Nomor Rekening berhasil disalin", Toast.LENGTH_SHORT).show()
            }
            else -> {
                this.fragment.dismiss()
            }
        }
    }
}
