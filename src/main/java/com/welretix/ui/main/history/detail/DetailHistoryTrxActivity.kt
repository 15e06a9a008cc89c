/*
 * Shows one transaction from the history list and offers printing, copying, sharing and a
 * store-detail screen for it. onCreate reads the TransactionItem from the intent and fills the
 * views. It picks one of three layouts from the shape of the item's SN: a field list when the SN
 * holds "||", a token card for one product-code family, or a plain serial-number view. Printing
 * starts either at the print button, through printReceipt and a Bluetooth permission check, or at
 * onPrintReceipt, through printer selection; both end in a PrintPreviewFragment.
 * PrintStateObserver reads the public accessors and outletPrice, and its observers are attached
 * last in onCreate, after the fields they read are set.
 */
package com.welretix.ui.main.history.detail

import app.checkout.adapter.BillPaymentAdapter
import android.bluetooth.BluetoothManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.InjectableActivityBase
import app.res.PrinterDialogClickListener
import com.welretix.R
import com.welretix.model.response.TransactionItem
import com.welretix.ui.main.history.detail.print.PrintPreviewFragment
import com.welretix.utils.helper.CustomDialogFragment
import com.welretix.utils.helper.NotifType
import dagger.hilt.android.AndroidEntryPoint
import databinding.DetailHistoryTrxBinding
import app.normefen.DateAndBitmapUtils
import app.ui.common.GridSpacingItemDecoration
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale
import javax.inject.Inject
import app.checkout.adapter.ItemClickListener
import app.provider.ValueProvider
import app.printer.PrinterScanner
import app.session.SessionManager
import util.formatReceipt
import extensions.formatRupiahInteger
import util.hasAllPermissions
import util.isPayPrefix
import util.isPembayaranPrefix
import util.isSuccessCode
import extensions.toTitleCase

/**
 * Hilt fills sharedPrefDataSource during super.onCreate, so onCreate reads it only after that
 * call.
 */
@AndroidEntryPoint
class DetailHistoryTrxActivity : InjectableActivityBase(24), ItemClickListener {
    companion object {

        /**
         * Used as an offset: DEFAULT_INDEX + 1, + 2 and so on pick the second and later fields of
         * the splits below.
         */
        const val DEFAULT_INDEX = 0
        /** Class marker the printer dialog's listener reads, as MainActivity.DEFAULT_FLAG. */
        const val DEFAULT_FLAG = 0
        /** Class marker PrintStateObserver reads. */
        const val REQUEST_CODE = 0

        /** Splits "date time" into a list of [time, long formatted date]. */
        fun parseDateParts(timestamp: String?): List<String?> {
            // The timestamp must contain a space: without one the split gives a single element,
            // and reading index 1 throws IndexOutOfBoundsException.
            val parts = timestamp?.split(" ")
            val date = timestamp?.split(" ")?.get(DEFAULT_INDEX)
            val clock = parts?.get(DEFAULT_INDEX + 1)

            // java.time needs API 26. Older devices parse a fixed dd/MM/yyyy input and print
            // weekday, day, month name and year in the default locale. Either way the clock part
            // is returned untouched, first in the list.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val isoDate = LocalDate.parse(date, DateAndBitmapUtils.defaultDateFormatter())
                val formattedDate = DateAndBitmapUtils.longDateFormatter(Locale.getDefault()).format(isoDate)
                listOf(clock, formattedDate)
            } else {
                val inputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val outputFormat = SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault())
                val parsedDate = inputFormat.parse(date)
                val formattedDate = outputFormat.format(parsedDate)
                listOf(clock, formattedDate)
            }
        }
    }

    private val viewModel: HistoryDetailViewModel by viewModels()

    private lateinit var binding: DetailHistoryTrxBinding

    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    /**
     * This random string is only a starting value; onCreate replaces it with the item's trxId when
     * an item arrived.
     */
    private var trxId: String? = Math.random().toString()
    private var noHp: String = ""

    /**
     * uuid and accessToken are assigned only when the intent carried an item, so the accessors
     * below check isInitialized and return null instead of throwing.
     */
    private lateinit var uuid: String
    private lateinit var accessToken: String
    /**
     * Null until onCreate reads the "detail_trx_code" extra, and it stays null if the extra is
     * missing.
     */
    private var transactionItem: TransactionItem? = null

    // Members PrintStateObserver reads when a selling price or an edited receipt comes back.

    /** The selling price the receipt edit is sent with; the selling-price answer sets it. */
    @JvmField
    var outletPrice: String? = null

    fun historyViewModel(): HistoryDetailViewModel = viewModel

    fun currentTransactionItem(): TransactionItem? = transactionItem

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate inflates the binding.
     */
    fun screenBinding(): DetailHistoryTrxBinding = binding

    /** The user id the receipt edit is sent under (the stored uuid). */
    fun editUserName(): String? = if (this::uuid.isInitialized) uuid else null

    /** The token the receipt edit is sent with. */
    fun editToken(): String? = if (this::accessToken.isInitialized) accessToken else null

    /** Opens the print preview over the receipt text the server sent back for [item]. */
    fun openPrintPreview(receipt: String, item: TransactionItem?) {
        // The item must be non-null; the !! throws NullPointerException otherwise.
        PrintPreviewFragment(receipt, this, item!!, noHp, null, null).show(supportFragmentManager, null)
    }


    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity is STARTED. The preview opens only when every requested permission comes back
     * granted; an empty result map also counts as granted, since all over no entries is true.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        val allGranted = permissions.all { it.value }
        if (allGranted) {
            val receiptText = formatReceipt(noHp, transactionItem)

            PrintPreviewFragment(
                receiptText,
                this,
                transactionItem!!,
                noHp,
                null,
                null
            ).show(this.supportFragmentManager, null)
        } else {
            Toast.makeText(this@DetailHistoryTrxActivity, "Izin diperlukan untuk cetak", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The callback ignores the result code, so the preview opens after the enable-Bluetooth screen
     * closes, whatever the user chose there.
     */
    private val enableBluetoothLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val receiptText = formatReceipt(noHp, transactionItem)

        PrintPreviewFragment(
            receiptText,
            this,
            transactionItem!!,
            noHp,
            null,
            null
        ).show(this.supportFragmentManager, null)
    }

    fun showPrinterSelection(receipt: String) {

        // A non-null scan result, even an empty one, leads to the selection dialog. A null result
        // falls through to the Bluetooth adapter checks.
        val printers = PrinterScanner(10).scan()
        var i = 0
        if (printers != null) {
            // The list gets one extra slot so "Default printer" sits at index 0 and the device
            // names follow. With two printers found, the array is ["Default printer", name1,
            // name2].
            val printersLength = printers.size + 1
            val array1 = arrayOfNulls<String>(printersLength)
            array1[i] = "Default printer"
            for (printer in printers) {
                i++
                array1[i] = printer.device.getName()
            }

            val addressChannelBuilder = AlertDialog.Builder(this)
            with(addressChannelBuilder) {
                setTitle("Bluetooth Printer Selection")
                // The String array can be cast to Array<CharSequence?> because JVM arrays are
                // covariant and String implements CharSequence. PrinterDialogClickListener gets
                // both the raw printer list and the receipt to act on the tapped row.
                setItems(
                    array1 as Array<CharSequence?>,
                    PrinterDialogClickListener(this@DetailHistoryTrxActivity, printers, receipt)
                )
            }
            addressChannelBuilder.create().run {
                // The dialog only closes through a row tap or the back key, not through a tap
                // outside it.
                this.setCanceledOnTouchOutside(false)
                this.show()
            }


        } else {
            // A null adapter means the device has no Bluetooth, which is reported in an error
            // dialog.
            val bluetoothManager = getSystemService("bluetooth") as BluetoothManager
            val adapter = bluetoothManager.adapter
            if (adapter == null) {
                val dialog = CustomDialogFragment(
                    getString(R.string.bluetooth_not_supported),
                    NotifType.NOTIF_ERROR
                )
                dialog.show(supportFragmentManager, dialog.tag)
            } else {
                if (!adapter.isEnabled) {
                    // This is the string value of BluetoothAdapter.ACTION_REQUEST_ENABLE. Its
                    // result is handled by enableBluetoothLauncher, which then opens the preview.
                    val i = Intent("android.bluetooth.adapter.action.REQUEST_ENABLE")
                    enableBluetoothLauncher.launch(i)
                }
            }

        }
    }

    fun printReceipt(receipt: String, item: TransactionItem?) {
        // A permission request is made only when neither the legacy pair nor the API 31 pair is
        // fully granted. A device holding either complete pair goes straight to the preview.
        if (!hasAllPermissions(
                this,
                arrayOf("android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN")
            ) && !hasAllPermissions(
                this,
                arrayOf("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN")
            )
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissionLauncher.launch(arrayOf("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"))
            } else {
                permissionLauncher.launch(arrayOf("android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN"))
            }
        } else {
            // The preview text is built by formatReceipt from noHp and the item, not from the
            // receipt argument. The item must be non-null because of the !!.
            val receiptText = formatReceipt(noHp, item)
            PrintPreviewFragment(receiptText, this, item!!, noHp, null, null).show(supportFragmentManager, null)
        }
    }

    /**
     * ItemClickListener callback: a receipt chosen elsewhere goes to printer selection rather than
     * the preview.
     */
    override fun onPrintReceipt(receipt: String) {
        showPrinterSelection(receipt)
    }

    /** The receipt as the server sent it back after PrintReceiptEditFragment's edit: previewed again. */
    fun updateReceipt(receipt: String) {
        // This is the one-argument formatReceipt from app.receipt, not the
        // util.formatReceipt(noHp, item) used elsewhere in this class. It reformats the server's
        // text before the preview is shown again.
        openPrintPreview(app.receipt.formatReceipt(receipt), transactionItem)
    }

    override fun onBackPressed() {
        // With exactly one fragment on the back stack, the activity closes instead of popping that
        // entry. Otherwise the dispatcher handles back, which lets the fragment manager pop when
        // more entries exist.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DetailHistoryTrxBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // API 33 has a type-safe getParcelableExtra. Earlier versions need the deprecated untyped
        // overload.
        transactionItem =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("detail_trx_code", TransactionItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("detail_trx_code")
            }

        if (transactionItem != null) {
            uuid = sharedPrefDataSource.getUuid()
            accessToken = sharedPrefDataSource.getAccessToken()
            binding.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

            uuid = sharedPrefDataSource.getUuid()
            accessToken = sharedPrefDataSource.getAccessToken()
            val item = transactionItem
            if (item != null) {
                trxId = item.trxId
                binding.tvCategoryTrx.text = item.category

                val transStat = item.transStat
                // The success check comes before the "1200" test, so a code that isSuccessCode
                // accepts is shown as success even if it equals "1200". The same three-way order
                // decides the text, badge and color, so the three stay consistent.
                val status = when {
                    isSuccessCode(transStat) -> getString(R.string.success)
                    transStat == "1200" -> getString(R.string.pending)
                    else -> getString(R.string.failed)
                }
                binding.tvStatusTrx.text = status
                binding.tvStatusTrx.setBackgroundResource(
                    when {
                        isSuccessCode(transStat) -> R.drawable.badge_green
                        transStat == "1200" -> R.drawable.badge_yellow
                        else -> R.drawable.badge_red
                    }
                )
                binding.tvStatusTrx.setTextColor(
                    ContextCompat.getColor(
                        this, when {
                            isSuccessCode(transStat) -> R.color.green_success
                            transStat == "1200" -> R.color.yellow_warning
                            else -> R.color.red_error
                        }
                    )
                )

                // A null dsc becomes an empty string before toTitleCase is applied.
                val desc = item.dsc ?: ""
                binding.tvDescDetailTrx.text = toTitleCase(desc)

                val topupPrice = item.value
                binding.tvPriceDetailTrx.text = formatRupiahInteger(topupPrice?.toInt())


                val endingBal = item.endingBalance
                binding.tvEndingBalance.text = formatRupiahInteger(endingBal?.toInt())

                formatRupiahInteger(item.value?.toInt())
                formatRupiahInteger(item.endingBalance?.toInt())

                // SN shapes: "||" separates a header from pipe-delimited fields, and "/" separates
                // the token fields. toke is used only to check that sn is non-null.
                val dataModel = item.sn?.split("||")
                val toke = item.sn?.split("//")

                Log.d("nonot", "onCreate - data : $item")
                Log.d("assd", "onCreate - data sn : ${item.sn}")
                // parseDateParts returns [clock, date], so index 1 is the long date and index 0
                // the time.
                val timestamp = parseDateParts(item.trxStart).get(DEFAULT_INDEX + 1)
                val clock = parseDateParts(item.trxStart).get(DEFAULT_INDEX)

                // Size above 1 means the SN contains at least one "||". For example, "H||a|b"
                // splits into ["H", "a|b"].
                if (!dataModel.isNullOrEmpty() && dataModel.size > DEFAULT_INDEX + 1) {

                    binding.wrapperDetailWithSn.visibility = View.GONE
                    binding.rvDetailHistory.visibility = View.VISIBLE
                    val token = dataModel.first()
                    binding.txtDetailTransaction.text = token
                    // The product code decides how many "|" fields after the first "||" are shown:
                    // five for SELSARIX, ISIMPEL or VALLEVO, four for PAYBANK and seven for pay
                    // prefixes. With sn "H||a|b|c|d|e", data is [a, b, c, d, e], and each field
                    // the code reads must be there.
                    val data = if (item.productCode!!.contains("SELSARIX") || item.productCode!!.contains(
                            "ISIMPEL") || item.productCode!!.contains("VALLEVO")) {
                        // These branches read only dataGet[1], the segment between the first and
                        // second "||". The final else branch joins every segment after the first,
                        // so "H||a|b||c" becomes "a|b|c" there.
                        val dataGet = item.sn!!.split("||")
                        val data = dataGet[1].split("|")
                        "ID TRANSAKSI : ${trxId}|TANGGAL : $timestamp |JAM: $clock|${data[0]} |${data[DEFAULT_INDEX + 1]} |${data[DEFAULT_INDEX + 2]} |${data[DEFAULT_INDEX + 3]} |${data[DEFAULT_INDEX + 4]}"
                    } else if (item.productCode!!.contains("PAYBANK")) {
                        val dataGet = item.sn!!.split("||")
                        val data = dataGet[1].split("|")
                        "ID TRANSAKSI : ${trxId}|TANGGAL : $timestamp |JAM: $clock|${data[0]} |${data[DEFAULT_INDEX + 1]} |${data[DEFAULT_INDEX + 2]} |${data[DEFAULT_INDEX + 3]}"
                    } else if (isPayPrefix(item.productCode) || isPembayaranPrefix(dataModel.first())) {
                        val dataGet = item.sn!!.split("||")
                        val data = dataGet[1].split("|")
                        "ID TRANSAKSI : ${trxId}|TANGGAL : $timestamp |JAM: $clock|${data[0]}|${data[DEFAULT_INDEX + 1]}|${data[DEFAULT_INDEX + 2]}|${data[DEFAULT_INDEX + 3]}|${data[DEFAULT_INDEX + 4]}|${data[DEFAULT_INDEX + 5]}|${data[DEFAULT_INDEX + 6]}"
                    } else {
                        "ID TRANSAKSI : ${trxId}|TANGGAL : $timestamp |JAM: $clock|${dataModel.drop(DEFAULT_INDEX + 1).joinToString("|")}"
                    }
                    Log.d("nonot", "onCreate: $dataModel")
                    binding.rvDetailHistory.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                    // Each "|" field becomes one adapter row. The three header fields plus five
                    // data fields give 8 rows; PAYBANK gives 7 and pay prefixes give 10.
                    binding.rvDetailHistory.adapter = BillPaymentAdapter(data.split("|"))
                    binding.rvDetailHistory.addItemDecoration(GridSpacingItemDecoration(24))


                } else {
                    // This runs only when the SN has no "||". split always returns at least one
                    // element, so the first test only rules out a null SN. An SN with fewer than
                    // five "/" segments is shown in the plain view.
                    if (!toke.isNullOrEmpty() && item.productCode!!.contains("PLNB") && item.sn!!.split("/").size > DEFAULT_INDEX + 4) {
                        binding.wrapperDetailWithSn.visibility = View.GONE
                        binding.wrapperTokenPln.visibility = View.VISIBLE
                        binding.rvDetailHistory.visibility = View.VISIBLE
                        // The SN is split on a single "/", so "//" produces empty segments. From
                        // "T/N/x/y/K" the token is T, the name N and the kWh K. The trailing "|"
                        // in data leaves an empty last entry in the split list.
                        val token = item.sn!!.split("/")

                        val data = "ID TRANSAKSI : ${item.trxId}|ID PELANGGAN : ${item.noHp}|NAMA : ${token[1]}|Jumlah KWH:${token[4]}|TANGGAL : $timestamp |JAM: $clock|"
                        val tok = token[0]
                        binding.rvDetailHistory.layoutManager = LinearLayoutManager(this)
                        binding.rvDetailHistory.adapter = BillPaymentAdapter(data.split("|"))

                        binding.tvToken.text = tok

                        // The listener captures tok, so the copied text is the token shown in
                        // tvToken.
                        binding.btnCopyToken.setOnClickListener {
                            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText("token", tok))
                        }
                    } else {
                        // The plain view shows the SN exactly as received, with no splitting.
                        binding.tvSerialNumber.text = item.sn
                        binding.tvId.text = item.trxId
                        binding.tvTo.text = item.noHp
                        binding.tvDate.text = timestamp
                        binding.tvClock.text = clock
                    }
                }

                // For any status other than success, print, copy-SN and share are hidden.
                // Successful transactions keep the layout's own visibility.
                if (!isSuccessCode(item.transStat)) {
                    binding.btnPrint.visibility = View.GONE
                    binding.btnDuplicateSn.visibility = View.GONE
                    binding.btnReceiptShare.visibility = View.GONE
                }


                // Listeners
                binding.btnPrint.setOnClickListener {
                    // printReceipt builds its preview text from the transaction, so this string
                    // doesn't reach the preview.
                    printReceipt("None", transactionItem)
                }

                binding.btnDuplicateSn.setOnClickListener {
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    // Copies the raw SN, whichever layout was chosen above.
                    clipboard.setPrimaryClip(ClipData.newPlainText("sn", item.sn))
                }

                binding.btnReceiptShare.setOnClickListener {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    // The shared text uses the same formatReceipt(noHp, item) as the print
                    // preview. createChooser gets a null title.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, formatReceipt(noHp, item))
                    startActivity(Intent.createChooser(shareIntent, null))
                }


                val productCode = item.productCode
                // The test is case-insensitive through uppercase(Locale.ROOT), so "xToOrder1"
                // matches. A null productCode makes the comparison false and hides the button.
                binding.btnDetailProduct.visibility = if (
                    productCode
                        ?.uppercase(Locale.ROOT)
                        ?.contains("TOORDER") == true
                ) {
                    View.VISIBLE
                } else View.GONE

                binding.btnDetailProduct.setOnClickListener {
                    val storeDetailIntent = Intent(this, OnlineStoreDetailActivity::class.java)
                    // OnlineStoreDetailActivity receives the trxId under "trx_id_code".
                    storeDetailIntent.putExtra("trx_id_code", item.trxId)
                    startActivity(storeDetailIntent)
                }
            }
        }

        // These observers are attached even when no item arrived. Using this activity as owner
        // ties them to its lifecycle, and the second argument tells PrintStateObserver which
        // stream it is handling.
        viewModel.trackingOnlineStore.observe(this, PrintStateObserver(this, 0))
        viewModel.printReceiptEdit.observe(this, PrintStateObserver(this, 1))
    }

}
