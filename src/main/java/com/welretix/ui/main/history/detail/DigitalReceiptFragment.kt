/*
 * Shows a receipt as a full-screen dialog. onCreateView looks up thirteen required children and
 * builds a CartItemBinding. onViewCreated reads the receipt text and a TransactionItem from the
 * arguments, then either asks for storage permission or goes straight to shareReceipt. After that
 * it splits the receipt text into lines and fills the value, date and token fields and a list
 * adapter. shareReceipt only registers a pre-draw listener on the root view, so that listener's
 * work happens when the next frame is drawn. The close and share buttons get ReceiptClickListener
 * instances, which can reach the binding through receiptBinding.
 */
package com.welretix.ui.main.history.detail

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checkout.adapter.CheckoutItemAdapter
import app.checkout.adapter.ReceiptClickListener
import app.checkout.adapter.ScreenshotPreDrawListener
import androidx.viewbinding.ViewBindings
import com.welretix.model.response.TransactionItem
import databinding.CartItemBinding
import app.res.LayoutIds
import app.res.StyleIds
import app.res.ViewIds

/**
 * Expects its arguments under receipt_key as a String and transaction_item_key as a Parcelable
 * TransactionItem; if either is missing, the field read from it is null in onViewCreated.
 */
class DigitalReceiptFragment :
    DialogFragment() {

    private var binding: CartItemBinding? = null
    private var receipt: String? = null
    private var transactionItem: TransactionItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it is called before the dialog is created, which is why it
        // sits in onCreate rather than in a later callback.
        setStyle(STYLE_NORMAL, StyleIds.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(LayoutIds.fragment_digital_receipt, container, false)
        // Each required child view is looked up in turn; the id of a missing one is reported
        var id = ViewIds.btn_close
        val btnClose = ViewBindings.findChildViewById(rootView, id) as AppCompatButton?
        if (btnClose != null) {
            id = ViewIds.btn_share
            val btnShare = ViewBindings.findChildViewById(rootView, id) as AppCompatButton?
            if (btnShare != null) {
                id = ViewIds.colon
                val colon = ViewBindings.findChildViewById(rootView, id) as TextView?
                if (colon != null) {
                    id = ViewIds.iv_logo
                    val ivLogo = ViewBindings.findChildViewById(rootView, id) as ImageView?
                    if (ivLogo != null) {
                        id = ViewIds.rv_detail_receipt
                        val rvDetailReceipt = ViewBindings.findChildViewById(rootView, id) as RecyclerView?
                        if (rvDetailReceipt != null) {
                            id = ViewIds.tv_date
                            val tvDate = ViewBindings.findChildViewById(rootView, id) as TextView?
                            if (tvDate != null) {
                                id = ViewIds.tv_line1
                                val tvLine1 = ViewBindings.findChildViewById(rootView, id) as ImageView?
                                if (tvLine1 != null) {
                                    id = ViewIds.tv_line2
                                    val tvLine2 = ViewBindings.findChildViewById(rootView, id) as ImageView?
                                    if (tvLine2 != null) {
                                        id = ViewIds.tv_save_receipt
                                        val tvSaveReceipt = ViewBindings.findChildViewById(rootView, id) as TextView?
                                        if (tvSaveReceipt != null) {
                                            id = ViewIds.tv_token
                                            val tvToken = ViewBindings.findChildViewById(rootView, id) as TextView?
                                            if (tvToken != null) {
                                                id = ViewIds.tv_token_num
                                                val tvTokenNum = ViewBindings.findChildViewById(rootView, id) as TextView?
                                                if (tvTokenNum != null) {
                                                    id = ViewIds.tvValue
                                                    val tvValue = ViewBindings.findChildViewById(rootView, id) as TextView?
                                                    if (tvValue != null) {
                                                        id = ViewIds.wrapper_token_pln
                                                        val wrapperTokenPln = ViewBindings.findChildViewById(rootView, id) as LinearLayout?
                                                        if (wrapperTokenPln != null) {
                                                            // The root must be a LinearLayout; the binding
                                                            // receives the root plus all thirteen children that
                                                            // were found.
                                                            val root = rootView as LinearLayout
                                                            binding = CartItemBinding(
                                                                root, btnClose, btnShare, colon, ivLogo,
                                                                rvDetailReceipt, tvDate, tvLine1, tvLine2,
                                                                tvSaveReceipt, tvToken, tvTokenNum, tvValue,
                                                                wrapperTokenPln, 4
                                                            )
                                                            return root
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first child that was not found, as each step sets it right before its
        // lookup.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }

    /**
     * view is null before onCreateView returns and after the view is destroyed, and then only a
     * short toast appears. Otherwise the listener is invoked on the next pre-draw pass, after
     * layout.
     */
    fun shareReceipt() {
        val rootView = view
        if (rootView != null) {
            // Tambahkan onPreDrawListener ke ViewTreeObserver
            rootView.viewTreeObserver.addOnPreDrawListener(
                ScreenshotPreDrawListener(
                    rootView,
                    this
                )
            )

        } else {
            Toast.makeText(requireContext(), "error", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Code 100 matches the request made in onViewCreated. Only the first result is checked, as
     * exactly one permission is requested. On denial nothing further happens, so the receipt is
     * still shown but shareReceipt is not called.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Handle the permission result
        if (requestCode == 100) {
            // Check if the permission is granted
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted
                shareReceipt()
            }
        }
    }

    /**
     * Permission handling comes before parsing. Even when shareReceipt is called right away, its
     * pre-draw listener runs at the first draw, after the fields below have been filled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        receipt = arguments?.getString("receipt_key")
        transactionItem = arguments?.getParcelable("transaction_item_key")

        // Request the WRITE_EXTERNAL_STORAGE permission if not granted
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The answer arrives later, in onRequestPermissionsResult, with request code 100.
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                100
            )
        } else {
            // Permission already granted
            shareReceipt()
        }

        Log.d("tavin", "onViewCreated - ti: $transactionItem")

        // Matching ignores case, so "TOKEN" also selects the token layout; a null receipt takes
        // the else branch.
        val successTitle = receipt != null && receipt!!.contains("token", true)

        if (successTitle == true) {
            // Only the [C] and [R] markers are removed here; [L] stays, while the else branch
            // removes it too.
            val successReceipt = receipt?.replace("[C]", "")?.replace("[R]", "")
            val lines = successReceipt?.lines()
            val lineToken = lines?.filter { it.contains(":") }
            // matches needs the whole line to fit, so only a line that is nothing but a dd/dd/dddd
            // dd:dd:dd timestamp is dropped; lines that merely contain one are kept.
            val lineTk = lineToken?.filter { !it.matches("\\d{2}/\\d{2}/\\d{4} \\d{2}:\\d{2}:\\d{2}".toRegex()) }
            // lineTc also drops LOKET lines and feeds the list, but sn below is read from lineTk,
            // where a LOKET line is still present.
            val lineTc = lineTk?.filter { !it.matches("LOKET\\s*:\\s*(.*?)$".toRegex()) }
            binding?.let { b ->
                val sn = lineTk?.get(0)?.split(":")?.get(1)
                // Values longer than 15 characters get an END_OF rule on the colon view, so the
                // value is laid out after it; the parent of tvValue must be a RelativeLayout for
                // this cast to hold.
                if(sn!!.length > 15) {
                    val param = (b.tvValue as TextView).layoutParams as RelativeLayout.LayoutParams
                    param.addRule(RelativeLayout.END_OF, (b.colon as TextView).id)
                    (b.tvValue as TextView).layoutParams = param
                }
                (b.tvValue as TextView).text = sn
                (b.tvDate as TextView).text = transactionItem?.trxFinish
                (b.wrapperTokenPln as LinearLayout).visibility = View.VISIBLE
                // The token number is the TransactionItem's sn up to its first slash;
                // "1111-2222/ABC" gives "1111-2222", and a value without a slash is shown whole.
                val snSplit = transactionItem?.sn?.split("/")?.get(0)
                (b.tvTokenNum as TextView).text = snSplit
            }
            binding?.let { b ->
                (b.rvDetailReceipt as RecyclerView?)?.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    adapter = lineTc?.let { CheckoutItemAdapter(0, it) }
                }
            }
        } else {
            val successReceipt =receipt?.replace("[C]", "")?.replace("[R]", "")?.replace("[L]", "")
            val lines = successReceipt?.lines()
            val lineToken = lines?.filter { it.contains(":") }
            val lineTk = lineToken?.filter { !it.matches("\\d{2}/\\d{2}/\\d{4} \\d{2}:\\d{2}:\\d{2}".toRegex()) }
            // Removes a line that is exactly the font-tagged "SN:" label, so it does not appear as
            // a list row.
            val lineSn = lineTk?.filter {!it.matches("""<font\s+size='wide'>SN:</font>""".toRegex())}
            val lineSl = lineSn?.filter { !it.matches("LOKET\\s*:\\s*(.*?)$".toRegex()) }
            Log.d("tavin", "onViewCreated - sn: $lineSl")
            binding?.let { b ->
                val sn = lineTk?.get(0)?.split(":")?.get(1)
                // Unlike the token branch, a null sn here just skips the layout change, and the
                // value view is then set to null text.
                if(sn != null && sn.length > 15) {
                    val param = (b.tvValue as TextView).layoutParams as RelativeLayout.LayoutParams
                    param.addRule(RelativeLayout.END_OF, (b.colon as TextView).id)
                    (b.tvValue as TextView).layoutParams = param
                }
                (b.tvValue as TextView).text = sn
                (b.tvDate as TextView).text = transactionItem?.trxFinish
                (b.wrapperTokenPln as LinearLayout).visibility = View.GONE
            }
            // If receipt is null, lineSl is null and the list gets a null adapter, so it shows no
            // rows.
            binding?.let { b ->
                (b.rvDetailReceipt as RecyclerView?)?.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    adapter = lineSl?.let { CheckoutItemAdapter(0, it) }
                }
            }
        }

        (binding?.btnClose as AppCompatButton?)?.setOnClickListener(ReceiptClickListener(this, DEFAULT_INDEX))
        (binding?.btnShare as AppCompatButton?)?.setOnClickListener(ReceiptClickListener(this, DEFAULT_INDEX + 1))

    }

    /** The view binding, for the receipt's click listener (null outside the view's lifetime). */
    val receiptBinding: CartItemBinding?
        get() = binding

    companion object {
        /**
         * The close button passes DEFAULT_INDEX and the share button passes DEFAULT_INDEX + 1 to
         * ReceiptClickListener, so changing this value shifts both.
         */
        const val DEFAULT_INDEX = 0
    }
}
