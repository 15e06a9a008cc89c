package app.ui.clickactions

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.addressbook.databinding.ScreenBinding
import app.normefen.NormeFenAdapter
import app.rita.list.RitaPackageListAdapter
import app.voucher.ui.VoucherAdapter
import callbacks.ItemCallback
import com.welretix.model.response.ProductsResponse
import databinding.ActivityProductPlnBinding

// The names ClickActionListener reads, given to the members the adapters, holders and bindings
// keep under other names.

/** The holder of the activity the adapter's rows report to. */
val NormeFenAdapter.onItemClickListener: app.normefen.ActivityHolder
    get() = activityHolder

val RitaPackageListAdapter.onItemClickListener: app.rita.list.RitaActivityHolder
    get() = activityHolder

val ui.transfer.ProductAdapter.onItemClickListener: ui.transfer.TransferPromoBindingHolder
    get() = listener

val VoucherAdapter.onItemClickListener: app.voucher.ui.ActivityHolder
    get() = activityRef

/** Hands the tapped product to the list's callback. */
fun ItemCallback.onProductSelected(item: ProductsResponse) = invoke(item)

/** The account number field of the transfer promo screen (edt_id). */
val ScreenBinding.inputView: TextView
    get() = inputText

/** The text of a binding slot typed View that holds a TextView in the layouts the hub handles. */
internal val View.text: CharSequence
    get() = (this as TextView).text
