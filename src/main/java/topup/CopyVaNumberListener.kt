/*
 * Click handler for the virtual account confirmation fragment. An i of 0 copies payInfo.VANumber
 * to the clipboard and shows a toast; any other value dismisses the fragment.
 */
package topup

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast

import com.welretix.ui.topup.confirm.TopUpVAConfirmFragment

class CopyVaNumberListener(
    val fragment: TopUpVAConfirmFragment,
    val i: Int
): View.OnClickListener{
    override fun onClick(v: View?) {
        when(this.i){
            // Without a context, the null service fails the cast to ClipboardManager and throws.
            0 -> {
                (this.fragment.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText("Copied Text", (this.fragment).payInfo.VANumber)
                )
                Toast.makeText(this.fragment.context, "No. Virtual Account berhasil disalin", Toast.LENGTH_SHORT).show()
            }
            else -> {
                this.fragment.dismiss()
            }
        }
    }
}
