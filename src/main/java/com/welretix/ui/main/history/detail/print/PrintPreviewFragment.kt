/*
 * A fullscreen dialog that shows a receipt text in a read-only field, decides whether the
 * transaction is a digital product, and hands its three tap targets to PrintPreviewClickListener.
 * onCreateView looks up each required child view and builds the binding. onViewCreated then reads
 * that binding, so it depends on onCreateView having succeeded, and onDestroyView clears it again.
 * The tap targets are told apart only by the integer passed with this fragment: detailView gets 0,
 * footerView gets 1 and header gets 2.
 */
package com.welretix.ui.main.history.detail.print

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.click.PrintPreviewClickListener
import app.click.ReceiptTextListener
import com.welretix.R
import com.welretix.model.response.TransactionItem
import app.addressbook.databinding.MultiLayoutBinding2

/**
 * Dialog fullscreen untuk menampilkan preview struk.
 */
class PrintPreviewFragment(
    @JvmField val resultPreview: String = "",
    @JvmField val callback: ReceiptTextListener? = null,
    @JvmField val transactionItem: TransactionItem? = null,
    @JvmField val adjustPrice: String? = null,
    @JvmField val trxId: String? = null,
    @JvmField val productCode: String? = null
) : DialogFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so the non-null assertions in onViewCreated
     * hold only while the view exists.
     */
    @JvmField var binding: MultiLayoutBinding2? = null

    /**
     * The main screen's preview of a receipt the server sent for a transaction, without its
     * history item.
     */
    constructor(resultPreview: String, callback: ReceiptTextListener?, productCode: String?, trxId: String?) :
        this(resultPreview, callback, null, null, trxId, productCode)

    companion object {
        // Click code given to the detailView listener, next to the literal codes 1 and 2 used for
        // the other targets.
        private const val DEFAULT_INT = 0
    }

    /**
     * Stays null until onViewCreated sets it to true or false from the transaction item's category
     * and product code.
     */
    @JvmField var isDigitalProduct: Boolean? = null

    /** The ids the main screen passed, read by the edit step when there is no transaction item. */
    @JvmField val trxIdFromMain: String? = trxId

    /**
     * Kept as a separate field with the same value as the productCode constructor argument.
     */
    @JvmField val productCodeFromMain: String? = productCode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so that the fullscreen theme applies to
        // it.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_print_preview, container, false)
        // The first child view that cannot be found is reported by its resource name
        var id = R.id.btnEdit
        // Before each lookup, id is set to the view being searched for. When a lookup fails, id
        // still names that view, so if btnSubmit is absent the error reports R.id.btnSubmit.
        val btnEdit = ViewBindings.findChildViewById<AppCompatButton>(view, id)
        if (btnEdit != null) {
            id = R.id.btnSubmit
            val btnSubmit = ViewBindings.findChildViewById<AppCompatButton>(view, id)
            if (btnSubmit != null) {
                id = R.id.edt_preview
                val edtPreview = ViewBindings.findChildViewById<EditText>(view, id)
                if (edtPreview != null) {
                    id = R.id.line_dotted
                    val lineDotted = ViewBindings.findChildViewById<View>(view, id)
                    if (lineDotted != null) {
                        id = R.id.logo
                        val logo = ViewBindings.findChildViewById<ImageView>(view, id)
                        if (logo != null) {
                            id = R.id.tv_preview
                            val tvPreview = ViewBindings.findChildViewById<ImageView>(view, id)
                            if (tvPreview != null) {
                                id = R.id.txtExplainNote
                                val txtExplainNote = ViewBindings.findChildViewById<TextView>(view, id)
                                if (txtExplainNote != null) {
                                    id = R.id.txtNote
                                    val txtNote = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (txtNote != null) {
                                        // The root is cast to CardView, so a layout whose root is
                                        // a different type throws ClassCastException here.
                                        binding = MultiLayoutBinding2(
                                            view as CardView, btnEdit, btnSubmit, edtPreview, lineDotted,
                                            logo, tvPreview, txtExplainNote, txtNote
                                        )
                                        // This screen's own slot: the preview text is the EditText.
                                        binding!!.panelView = edtPreview
                                        return binding!!.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and id holds the first missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tutup keyboard
        val imm = requireActivity()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        binding!!.detailView.setOnClickListener(PrintPreviewClickListener(this, DEFAULT_INT))

        // Fill preview text
        (binding!!.panelView as EditText).apply {
            setText(resultPreview)
            Log.d("devtag", "onViewCreated: $resultPreview")
            // Turning off both focus modes makes the text view-only, so it cannot be edited.
            isFocusable = false
            isFocusableInTouchMode = false
            // Posted so that it runs after the view is attached and has a window token to pass to
            // the keyboard service.
            post { imm.hideSoftInputFromWindow(windowToken, 0) }
        }

        Log.d("kimak", "onViewCreated: $productCode")
        // Deteksi produk digital
        val category = transactionItem?.category
        // The match ignores case, so a category such as "Tagihan #pembayaran" counts.
        val isCategoryPembayaran = category != null &&
                category.contains("#PEMBAYARAN", true)
        val isCategoryPascabayar = category != null &&
                category.contains("#PASCABAYAR", true)
        // Six codes must match exactly. The nine names in the list only need to appear inside the
        // code, with case significant, so "XOVOUNIT1" is digital but "ovounit1" is not. A null
        // item or product code falls through to false by way of the elvis operator.
        isDigitalProduct = isCategoryPembayaran || isCategoryPascabayar ||
                transactionItem?.productCode?.let { pc ->
                    pc == "BANKUNIT1"
                            || pc == "PAYDIGIPOS"
                            || pc == "PAYTELKOM"
                            || pc == "PAYISIMPEL"
                            || pc == "PAYDOMPUL"
                            || pc == "PAYRITA"
                            || listOf(
                        "DANAUNIT1", "DOKUUNIT1", "GOPAYCUSTUNIT1", "GOPAYDRIVEUNIT1",
                        "ISAKUUNIT1", "MOTIONPAYUNIT1", "OTTOCASHUNIT1", "OVOUNIT1", "SHOPEEUNIT1"
                    ).any { free -> pc.contains(free, false) }
                } ?: false

        // Click code 1 identifies the footer tap.
        binding!!.footerView.setOnClickListener(PrintPreviewClickListener(this, 1))

        // Click code 2 identifies the header tap.
        binding!!.header.setOnClickListener(PrintPreviewClickListener(this, 2))
    }

}
