/*
 * Collects the destination number for a voucher check and sends it to the server. onCreate checks
 * the views, builds the binding, reads the uuid and token, and fills the header image and texts
 * from the product extra. Tapping next validates and normalises the number, then calls
 * CheckoutViewModel.customers. The answer arrives on customersCheck, whose observer either opens
 * CheckoutActivity or shows a dialog. The back image returns to VoucherCheckCategoryActivity the
 * same way that screen returns to the provider list.
 */
package com.welretix.ui.products.vouchercheck

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.InjectableActivity
import com.bumptech.glide.Glide
import androidx.viewbinding.ViewBindings
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welretix.model.request.CustomersRequest
import com.welretix.model.response.ProductsResponse
import com.welretix.ui.checkout.CheckoutActivity
import com.welretix.ui.checkout.CheckoutViewModel
import databinding.ActivityVoucherCheckInputIdBinding
import javax.inject.Inject
import prefs.SharedPrefDataSource
import app.res.LayoutIds
import app.res.ViewIds
import app.observer.ResourceObserver

class VoucherCheckInputIdActivity : InjectableActivity(7) {
    companion object {
        /** Always 0; read by the shared resource observer. */
        const val INITIAL_VALUE = 0
    }

    @JvmField
    var binding: ActivityVoucherCheckInputIdBinding? = null
    var productResponse: ProductsResponse? = null
    @Inject
    lateinit var sharedPrefDataSource: SharedPrefDataSource
    var uuid: String? = null
    var accessToken: String? = null
    private val checkoutViewModel: CheckoutViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(LayoutIds.activity_voucher_check_input_id, null, false)
        // Every view of the layout must be present, as in generated view binding code
        fun requireChild(id: Int): View = ViewBindings.findChildViewById(view, id) as View?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val nextButton = requireChild(ViewIds.btn_next_to_payment) as Button
        requireChild(ViewIds.constraintLayout2)
        val phoneNumberInput = requireChild(ViewIds.edt_phone_number) as EditText
        val backImage = requireChild(ViewIds.imgBack) as ImageView
        val operatorImage = requireChild(ViewIds.iv_operator) as ImageView
        requireChild(ViewIds.linearLayout)
        requireChild(ViewIds.statusBar)
        requireChild(ViewIds.title)
        val descText = requireChild(ViewIds.tv_desc) as TextView
        val priceText = requireChild(ViewIds.tv_price) as TextView
        val shortDescText = requireChild(ViewIds.tv_short_desc) as TextView
        requireChild(ViewIds.txtPhoneNumber)
        requireChild(ViewIds.view)
        requireChild(ViewIds.wrapper_back)
        requireChild(ViewIds.wrapper_phone_number)
        requireChild(ViewIds.wrapper_voucher_choose)
        val root = view as ConstraintLayout
        binding = ActivityVoucherCheckInputIdBinding(
            root, nextButton, phoneNumberInput, backImage, operatorImage,
            descText, priceText, shortDescText, 5
        )
        setContentView(root)
        uuid = sharedPrefDataSource.getUuid()
        accessToken = sharedPrefDataSource.getAccessToken()
        // Read before the binding block below, which uses it for the image and texts; if the extra
        // is absent, null is passed to Glide and to the text views.
        productResponse = intent.getParcelableExtra("product_response_key")
        binding?.run {
            Glide.with(this@VoucherCheckInputIdActivity).load(productResponse?.imgUrl).into(ivOperator)
            tvShortDesc.text = productResponse?.shortDsc
            tvDesc.text = productResponse?.description
        }
        binding?.imgBack?.setOnClickListener { imgBackClickedBehavior() }
        binding?.btnNextToPayment?.setOnClickListener { btnNextToPaymentClickBehavior() }
        // A dest of 1 opens checkout with the customer response and the same product under their
        // keys. Any other value keeps the user here and shows the returned title and message in a
        // dismissable dialog.
        // The check's answer: the result sheet, or the server's message (ResourceObserver 16).
        checkoutViewModel.transaction.observe(this, ResourceObserver(16, this))
        checkoutViewModel.customersCheck.observe(this) {
            if (it.dest == 1) {
                val bundle = Bundle().apply {
                    putParcelable("customers_response", it)
                    putParcelable("product_response_key", productResponse)
                }
                val intent = Intent(this@VoucherCheckInputIdActivity, CheckoutActivity::class.java).apply {
                    putExtras(bundle)
                }
                // This screen is not finished, so backing out of checkout returns here.
                startActivity(intent)
            } else {
                MaterialAlertDialogBuilder(this@VoucherCheckInputIdActivity)
                    .setTitle(it.title)
                    .setCancelable(true)
                    .setMessage(it.message)
                    .show()
            }
        }
    }

    /**
     * Returns with CLEAR_TOP and SINGLE_TOP, so an existing category screen in the task is reused
     * with its loaded list; if none exists, a new one is created from an intent without the
     * product extra.
     */
    private fun imgBackClickedBehavior() {
        val intent = Intent(this@VoucherCheckInputIdActivity, VoucherCheckCategoryActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        finish()
    }

    private fun btnNextToPaymentClickBehavior() {
        // A null binding means the activity has been destroyed, and the tap is ignored.
        val edtPhoneNumber = binding?.edtPhoneNumber ?: return
        // isEmpty only rejects an empty field; a field of spaces passes and is sent as typed.
        if (TextUtils.isEmpty(edtPhoneNumber.text)) {
            Toast.makeText(this, "Destination tidak boleh kosong", Toast.LENGTH_SHORT).show()
            return
        }
        // A missing or empty provider code is sent as the literal text "null": "" becomes "null",
        // while "ABC" stays "ABC".
        val providerCode = productResponse?.providerCode?.takeIf { it.isNotEmpty() } ?: "null"
        // type arrives as a string and is parsed: "3" gives 3, while null or non-numeric text such
        // as "x" gives 0. cust_id is always 0 and pinCek null for this check.
        val body = CustomersRequest(
            id = equalizeDest(edtPhoneNumber.text.toString()),
            uuid = uuid ?: "",
            provider = providerCode,
            type = productResponse?.type?.toIntOrNull() ?: 0,
            cust_id = 0,
            pinCek = null,
            `var` = "#VOUCHERNONPIN"
        )
        // The result is not read here; it comes back through the customersCheck observer set up in
        // onCreate, so each tap sends another request.
        checkoutViewModel.customers(accessToken ?: "", body)
    }

    /**
     * Replaces a leading 0 with 62 and prefixes anything else: "08123" gives "628123", and "8123"
     * also gives "628123". Only the first character is dropped, so "00812" gives "620812".
     */
    private fun equalizeDest(dest: String): String {
        if (dest.startsWith("0")) {
            return "62${dest.drop(1)}"
        } else {
            return "62$dest"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding makes btnNextToPaymentClickBehavior return at its first line.
        binding = null
    }
}
