/*
 * Routes clicks from several screens through one View.OnClickListener. The constructor stores
 * three untyped slots and a position, and onClick casts the slots to the types that position
 * expects, so a mismatch throws ClassCastException at click time. Position 0 copies a cart
 * checkbox into the saved cart, and positions 1, 4 and 5 ask a checkout view model for a balance
 * check. Position 2 applies the profit date filter and refetches both profit reports, and position
 * 3 builds and shares a plain-text receipt. Any other position either checks the balance for a
 * product detail fragment or sends the user to the OTP login.
 */
package app.cart.handlers

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import app.addressbook.databinding.DateFilterBinding
import bindings.CartItemBinding
import app.injection.ProductStateObserver
import app.listeners.SwitchTextWatcher
import app.profit.callbacks.ProfitDataObserver
import app.receipt.isBankCode
import app.receipt.isPayPrefix
import app.receipt.isPembayaranPrefix
import app.res.StringIds
import com.welretix.model.request.ProfileRequest
import com.welretix.model.request.profit.ProfitByProductRequest
import com.welretix.model.request.profit.ProfitSummaryRequest
import com.welretix.model.response.ItemProductStore
import com.welretix.model.response.TransactionItem
import com.welretix.ui.auth.LoginByOtpActivity
import com.welretix.ui.cart.CartActivity
import com.welretix.ui.cart.CartAdapter
import com.welretix.ui.checkout.BillPaymentFragment
import com.welretix.ui.main.dashboard.profit.DateObjectClass
import com.welretix.ui.main.dashboard.profit.ProfitActivity
import com.welretix.ui.main.dashboard.profit.ProfitFilterDateFragment
import com.welretix.ui.main.history.detail.DetailHistoryTrxActivity
import com.welretix.ui.products.garvorix.GarvoRixCheckoutFragment
import com.welretix.ui.products.pln.checkoutPLN.CheckoutPLNFragment
import com.welretix.ui.products.pln.detail.DetailNormeFenFragment
import java.text.SimpleDateFormat
import java.util.Locale

// Shared click listener; position selects which screen's action runs.
class ClickHandler(val context: Any?, val context2: Any?, val context3 : Any?, val position : Int) : View.OnClickListener {

    /** The pay button of GarvoRixCheckoutFragment (position 4): a balance check with the user's id and token. */
    constructor(fragment: GarvoRixCheckoutFragment, userPhone: String?, authToken: String?) :
        this(fragment, userPhone, authToken, 4)

    /**
     * The handler keeps no state of its own between clicks; each call re-reads the three slots, so
     * the same instance can fire repeatedly.
     */
    override fun onClick(view: View?) {
        when(position){

            0 -> {
                // For position 0 the slots are the adapter, the row's product and the row binding.
                val mAdapter = context as CartAdapter
                val item = context2 as ItemProductStore
                val binding = context3 as CartItemBinding
                (binding.cbItemProduct as android.widget.CheckBox).apply {
                    // single() throws unless exactly one list entry has this product_id; the entry
                    // from currentList is updated and saved, not the bound item itself.
                    val data = mAdapter.currentList.single {it -> it.product_id == item.product_id}
                    data.isChecked = this.isChecked
                    (mAdapter.cartEvent as CartActivity).saveCartItem(data)
                }
            }
            1 -> {
                val context = context as BillPaymentFragment
                // Slot two goes into ProfileRequest and slot three is passed as checkBalance's
                // second argument; positions 4 and 5 use the same slot layout.
                val accessToken = context2 as String
                val userId = context3 as String
                context.viewModel.checkBalance(ProfileRequest(accessToken), userId)
            }
            2 -> {



                // For position 2 the slots are the dialog's binding, the filter fragment and the
                // previous DateObjectClass, which may be null.
                val binding = context as DateFilterBinding
                val context = context2 as ProfitFilterDateFragment
                val default = context3 as DateObjectClass?
                var startD = binding.startDateEdit.text.toString()
                var endD = binding.endDateEdit.text.toString()

                // With the custom box checked, both dates are read from the edit fields in the
                // fragment's display format and reformatted for the API; parse(...)!! means the
                // text must parse, so an empty field throws. With it unchecked, the fragment's
                // default range is sent even when a preset box is checked.
                val checkBox = binding.customCheck
// Untuk API
                val apiStart =
                    if (checkBox.isChecked) {
                        context.sdfForApi.format(context.sdfForShow.parse(startD)!!)
                    } else {
                        context.startDefault
                    }

                val apiEnd =
                    if (checkBox.isChecked) {
                        context.sdfForApi.format(context.sdfForShow.parse(endD)!!)
                    } else {
                        context.endDefault
                    }

// Untuk Display → dd MMM
                val labelDisplay =
                    when {
                        // Branch order decides the label: the last-week box wins over the 14-day
                        // box, which wins over the custom range. With none checked the previous
                        // label is reused, and a null previous filter yields the text "null"
                        // through toString on null.
                        binding.lastWeekCheck.isChecked -> context.getString(StringIds.last_week).lowercase()
                        binding.last14Check.isChecked -> context.getString(StringIds.last_14_days).lowercase()
                        checkBox.isChecked -> {
                            // Equal start and end texts show the start text alone. Otherwise only
                            // the start is reformatted to "dd MMM" and the end text stays in the
                            // display format, so the label pairs a short start with a full end.
                            if (startD == endD) {
                                startD
                            } else {
                                val displayFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
                                val startDate = context.sdfForShow.parse(startD)
                                "${displayFormat.format(startDate)} — $endD"
                            }
                        }

                        else -> default?.label.toString()
                    }

                val newDate =
                    DateObjectClass(
                        apiStart,
                        apiEnd,
                        labelDisplay,
                    )
                // componentContext must be the ProfitActivity hosting this dialog.
                val profitActivity = context.componentContext as ProfitActivity
// 🔹 Cek apakah tanggal sama dengan sebelumnya
                if (profitActivity.dateFilter?.dateStart == apiStart && profitActivity.dateFilter?.dateEnd == apiEnd) {
                    // When the API range equals the stored filter, a toast is shown and the dialog
                    // closes, and nothing is stored or refetched.
                    Toast.makeText(profitActivity, "Silahkan Ubah Range Tanggal", Toast.LENGTH_SHORT).show()
                    context.dismissDialog()
                    return
                }

                // The emailRow text is cleared before the new filter is stored and the reports are
                // requested.
                profitActivity
                    .binding
                    ?.emailRow
                    ?.text
                    ?.clear()
                // Only the label is taken from newDate; the stored filter is rebuilt from the same
                // API strings.
                profitActivity.dateFilter = DateObjectClass(apiStart, apiEnd, newDate.label)

                // Both requests read their dates back from the filter just stored. A null userId
                // or accessToken is sent as an empty string rather than skipping the call.
                profitActivity.viewModel.fetchSummary(
                    ProfitSummaryRequest(
                        userId = profitActivity.userId ?: "",
                        dateStart = profitActivity.dateFilter?.dateStart,
                        dateEnd = profitActivity.dateFilter?.dateEnd,
                    ),
                    profitActivity.accessToken ?: "",
                )
                // The by-product request always passes "1" for includeOffiline and an empty client
                // filter.
                profitActivity.viewModel.fetchByProduct(
                    ProfitByProductRequest(
                        userId = profitActivity.userId ?: "",
                        dateStart = profitActivity.dateFilter?.dateStart,
                        dateEnd = profitActivity.dateFilter?.dateEnd,
                        includeOffiline = "1",
                        clientFilter = "",
                    ),
                    profitActivity.accessToken ?: "",
                )

                // The subtitle shows the stored label, or an empty argument when that label is
                // null.
                profitActivity.binding?.subtitleText?.text = profitActivity.getString(StringIds.filter_desc,profitActivity.dateFilter?.label?:"")
                // ProfitActivity.onCreate attaches these observers and the SwitchTextWatcher; an
                // apply attaches them only while the summary has no observer.
                if (!profitActivity.viewModel.summaryLiveData.hasObservers()) {
                // Index 0 observes the summary and index 1 the per-product list, both tied to the
                // activity's lifecycle. Only the summary's observer state is checked, so the
                // product observer and the watcher are attached or skipped together with it.
                profitActivity.viewModel.summaryLiveData.observe(
                    profitActivity,
                    ProfitDataObserver(profitActivity, 0),
                )
                profitActivity.viewModel.productLiveData.observe(
                    profitActivity,
                    ProfitDataObserver(profitActivity, 1),
                )
                // Being inside the same guard, repeated applies do not stack another watcher on
                // emailRow.
                profitActivity
                    .binding
                    ?.emailRow
                    ?.addTextChangedListener(SwitchTextWatcher(3, profitActivity))
                }

                // The dialog closes only after both fetches are requested; the early-exit path
                // above closes it too.
                context.dismissDialog()
            }
            3 -> {
                val context = context as DetailHistoryTrxActivity
                val item = context2 as TransactionItem
                // Slot three is a list whose last element feeds the payment-prefix test below. It
                // is separate from item.sn, which holds the text each branch parses.
                val sn = context3 as List<String>?
                val sendIntent = Intent()
                // The first branch whose product-code test matches builds EXTRA_TEXT. Only the
                // first test ignores case, so the later ones need the exact-case fragment.
                // productCode!! requires a non-null code, and the later branches rely on that
                // check.
                sendIntent.apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TITLE, context.getString(StringIds.share_transaction_detail))
                    val productCode = item.productCode
                    if (productCode!!.contains("plnb", true)){
                        // sn is split on "/": piece 0 is shown as TOKEN, piece 1 as NAMA and piece
                        // 4 as JML KWH. A non-null sn therefore needs at least five pieces, and a
                        // null sn prints "null" for all three.
                        val parts2 = item.sn?.split("/")

                        val name = parts2?.get(1)
                        val kwh = parts2?.get(4)
                        val token = parts2?.get(0)

                        val shareText = """
                            ${item.trxFinish}

                            KODE PRODUK: ${item.productCode}
                            TUJUAN (ID/HP): ${item.noHp}
                            NAMA: $name
                            JML KWH: $kwh
                            HARGA: Rp. ${item.value}

                            TOKEN: $token
                        """.trimIndent()
                        putExtra(Intent.EXTRA_TEXT, shareText)
                    }else if (item.productCode!!.contains("PAYPLN",false)){




                        // The text after the first "||" is split on "|" and must give nine fields,
                        // indices 0 to 8, each printed on its own line in order. A non-null sn
                        // must contain "||"; a null sn prints nine "null" lines.
                        val partsMain = item.sn?.split("||")
                        val partsDetail = partsMain?.get(1)?.split("|")

                        val noMeter = partsDetail?.get(0)
                        val nama = partsDetail?.get(1)
                        val daya = partsDetail?.get(2)
                        val tarif = partsDetail?.get(3)
                        val totalTagihan = partsDetail?.get(4)
                        val jumlahBayar = partsDetail?.get(5)
                        val biayaLayanan = partsDetail?.get(6)
                        val rincian = partsDetail?.get(7)
                        val token = partsDetail?.get(8)

                        val shareText = """
                             ${item.trxFinish}

                             $noMeter
                             $nama
                             $daya
                             $tarif
                             $totalTagihan
                             $jumlahBayar
                             $biayaLayanan
                             $rincian
                             $token
                        """.trimIndent()
                        putExtra(Intent.EXTRA_TEXT, shareText)
                    }else if (item.productCode.contains("PAYBANK", false)){
                        Log.d("assd", "onCreate: paybank")
                        // sn!! and [1] require a non-null sn containing "||"; the text after it is
                        // split on "|".
                        val parts = item.sn!!.split("||")[1].split("|")
                        // An sn containing "berita" in any case has its fields at indices 1 to 6,
                        // skipping index 0, and index 2 is printed before index 1. Otherwise
                        // indices 0 to 3 are printed in order.
                        if (item.sn.contains("berita", true)){
                            val noTrx = parts[1]
                            val namaPengirim = parts[2]
                            val noRek = parts[3]
                            val bank = parts[4]
                            val nominal = parts[5]
                            val berita = parts[6]

                            val shareText = """
                                ${item.trxFinish}

                                $namaPengirim
                                $noTrx
                                $noRek
                                $bank
                                $nominal
                                $berita
                    """.trimIndent()

                            putExtra(Intent.EXTRA_TEXT, shareText)
                        } else {
                            val noRek = parts[0]
                            val namaPengirim = parts[1]
                            val noTrx = parts[2]
                            val nominal = parts[3]

                            val shareText = """
                                ${item.trxFinish}

                                $noRek
                                $namaPengirim
                                $noTrx
                                $nominal
                            """.trimIndent()

                            putExtra(Intent.EXTRA_TEXT, shareText)
                        }
                    } else if (item.productCode.isBankCode()){
                        // For TBRI and TMANDIRI codes the recipient is the second ":"-piece of the
                        // third "."-piece of sn, so "A.B.C:D" gives "D", and a null sn gives an
                        // empty name. Other bank codes show the whole sn, or an empty name when it
                        // is null.
                        val bankCode = item.sn ?: ""
                        val bankName = when {
                            item.productCode.contains("TBRI", ignoreCase = true) -> {
                                item.sn?.split(".").let { part1 ->
                                    part1?.get(2)?.split(":").let { it?.get(1) ?: "" }
                                }
                            }
                            item.productCode.contains("TMANDIRI", ignoreCase = true) -> {
                                item.sn?.split(".").let { part1 ->
                                    part1?.get(2)?.split(":").let { it?.get(1) ?: "" }
                                }
                            }
                            else -> bankCode
                        }
                        val accountNumber = item.noHp
                        val amount = item.value

                        val shareText = """
                            ${item.trxFinish}

                            TRX ID: ${item.trxId}
                            KODE PRODUK: ${item.productCode}
                            PENERIMA: $bankName
                            NO. REK: $accountNumber
                            JUMLAH: Rp. $amount
                    """.trimIndent()
                        putExtra(Intent.EXTRA_TEXT, shareText)

                        // This branch sets the type and starts the share itself. Because apply is
                        // inline, the return exits onClick, which skips the shared type and
                        // startActivity at the end so the intent is not started twice.
                        type = "text/plain"
                        context.startActivity(sendIntent)
                        return
                    } else if (item.productCode.contains("SELSARIX", false) || item.productCode.contains("ISIMPEL", false)){
                        // A non-null sn containing "||" is required, with five "|" fields after
                        // it; the owner name is printed before the account number.
                        val parts = item.sn!!.split("||")[1].split("|")
                        val nomorRekening = parts[0]
                        val namaPemilik = parts[1]
                        val tanggal = parts[2]
                        val status = parts[3]
                        val waktuPemrosesan = parts[4]

                        val shareText = """
                                ${item.trxFinish}
    
                                $namaPemilik
                                $nomorRekening
                                $tanggal
                                $status
                                $waktuPemrosesan
                            """.trimIndent()
                        putExtra(Intent.EXTRA_TEXT, shareText)
                    } else if (item.productCode.contains("VALLEVO", false)){
                        // noHp!! must be non-null. Only its text before the first "-" is shown as
                        // NO TUJUAN, and HARGA carries item.value.
                        val code = item.noHp!!.split("-")[0]
                        val nama = item.shortDsc
                        val noTujuan = item.value

                        val shareText = """
                    ${item.trxFinish}
                
                    NO TUJUAN: $code
                    KODE PRODUK: ${item.productCode}
                    NAMA PAKET: $nama
                    HARGA: $noTujuan
                """.trimIndent()
                        putExtra(Intent.EXTRA_TEXT, shareText)
                    } else if (item.productCode.contains("BANKUNIT1", false)){
                        // noHp is split on "-": the first piece is printed under BANK, the second
                        // under REK TUJUAN, and sn as the name. A non-null noHp must contain a
                        // "-".
                        val metaArray = item.noHp?.split("-")
                        val bankCode = metaArray?.get(1)
                        val bankAccount = metaArray?.get(0)

                        val shareText = """
                    ${item.trxFinish}
                    
                    KODE PRODUK: ${item.productCode}
                    BANK: $bankAccount
                    NAMA : ${item.sn}
                    REK TUJUAN: $bankCode
                    HARGA: Rp.${item.value}
                """.trimIndent()
                        putExtra(Intent.EXTRA_TEXT, shareText)
                    } else if (item.productCode.isPayPrefix() || (sn?.lastOrNull() ?: "").isPembayaranPrefix()){

                        // Reached when the product code has a pay prefix, or when the last entry
                        // of slot three has a payment prefix; an empty string stands in when that
                        // list is null or empty. Each of the seven fields after "||" has every run
                        // of whitespace collapsed to one space, so "A  \n B" becomes "A B".
                        val parts = item.sn!!.split("||")[1].split("|")
                        val nomorBG = parts[0].replace("\\s+".toRegex(), " ")
                        val idPelanggan = parts[1].replace("\\s+".toRegex(), " ")
                        val namaPelanggan = parts[2].replace("\\s+".toRegex(), " ")
                        val tagihan = parts[3].replace("\\s+".toRegex(), " ")
                        val totalBayar = parts[4].replace("\\s+".toRegex(), " ")
                        val admin = parts[5].replace("\\s+".toRegex(), " ")
                        val slRek = parts[6].replace("\\s+".toRegex(), " ")

                        val shareText = """
                             ${item.trxFinish}

                             KODE PRODUK: ${item.productCode}
                             $nomorBG
                             $idPelanggan
                             $namaPelanggan
                             $tagihan
                             $totalBayar
                             $admin
                             $slRek
                        """.trimIndent()

                        putExtra(Intent.EXTRA_TEXT, shareText)
                    } else {
                        // Codes that match no branch share a generic receipt with the raw sn,
                        // code, destination and price.
                        putExtra(
                            Intent.EXTRA_TEXT, """
                  ${item.trxFinish}
            
                  SN: ${item.sn}
                  KODE PRODUK: ${item.productCode}
                  TUJUAN (ID/HP): ${item.noHp}
                  HARGA: Rp. ${item.value}
              """.trimIndent()
                        )
                    }
                    // Set after EXTRA_TEXT for every branch except the bank-code one, which has
                    // already returned.
                    type = "text/plain"
                }
                context.startActivity(sendIntent)
            }
            4 -> {
                // Position 4 calls checkoutViewModel, whereas position 1 calls viewModel. The
                // secondary constructor fills slot two with the phone and slot three with the
                // token.
                val context = context as GarvoRixCheckoutFragment
                val accessToken = context2 as String
                val userId = context3 as String
                context.checkoutViewModel.checkBalance(ProfileRequest(accessToken), userId)
            }
            5 -> {
                val context = context as CheckoutPLNFragment
                val accessToken = context2 as String
                val userId = context3 as String
                context.checkoutViewModel.checkBalance(ProfileRequest(accessToken), userId)
            }
            else -> {
                // Every position outside 0 to 5 lands here, with the first two slots as nullable
                // strings and the fragment in slot three.
                val accuNumber = context as String?
                val accessToken = context2 as String?
                val context = context3 as DetailNormeFenFragment
                // Both strings must be non-empty. The first goes into ProfileRequest and the
                // second is passed as checkBalance's second argument.
                if (!accuNumber.isNullOrEmpty() && !accessToken.isNullOrEmpty()) {
                    context.checkoutViewModel.checkBalance(ProfileRequest(accuNumber), accessToken)

                    // A balance observer is added on the first click for each view lifecycle of
                    // the fragment.
                    if (!context.checkoutViewModel.balanceResult.hasObservers()) {
                    context.checkoutViewModel.balanceResult.observe(
                        context.viewLifecycleOwner,
                        ProductStateObserver(20, context),
                    )
                    }
                } else {
                    // With either string missing, the activity and those below it in its task are
                    // finished, and the OTP login is launched from that same activity reference.
                    // If the fragment has no activity, neither call does anything.
                    context.activity?.finishAffinity()
                    context.activity?.startActivity(Intent(context.activity, LoginByOtpActivity::class.java))
                }
            }

        }
    }
}
