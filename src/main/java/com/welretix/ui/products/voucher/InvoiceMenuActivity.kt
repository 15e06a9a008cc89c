package com.welretix.ui.products.voucher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.injection.HiltBaseActivity
import com.welretix.model.response.ProductsResponse
import com.welretix.ui.checkout.PaymentFragment

/**
 * The invoice step of the ultra voucher screen: the chosen voucher (its codes, price, admin cost,
 * image and description as getStartIntent packs them) is paid for the user's number through the
 * payment sheet (PaymentFragment, mode -1), as the voucher screen's pay step does. The screen has
 * no view of its own and closes when the sheet goes away.
 */
class InvoiceMenuActivity : HiltBaseActivity() {

    companion object {
        private const val KEY_NUMBER = "invoice_number"
        private const val KEY_PRODUCT_NAME = "invoice_product_name"
        private const val KEY_CATEGORY = "invoice_category"
        private const val KEY_PROVIDER_CODE = "invoice_provider_code"
        private const val KEY_PROVIDER = "invoice_provider"
        private const val KEY_OPERATOR = "invoice_operator"
        private const val KEY_PRICE = "invoice_price"
        private const val KEY_PRODUCT_CODE = "invoice_product_code"
        private const val KEY_CUSTOMER_ID = "invoice_customer_id"
        private const val KEY_NOTE = "invoice_note"
        private const val KEY_ADMIN_COST = "invoice_admin_cost"
        private const val KEY_IMAGE = "invoice_image"
        private const val KEY_DESCRIPTION = "invoice_description"

        /**
         * The number to pay for, the product's name, category code, provider code, provider and
         * operator labels, price, product code, customer id and note (may be empty), admin cost,
         * image and description.
         */
        @JvmStatic
        fun getStartIntent(
            context: Context, number: String, productName: String, category: String,
            providerCode: String, provider: String, operator: String, price: String,
            productCode: String, customerId: String, note: String, adminCost: String,
            image: String, description: String
        ): Intent = Intent(context, InvoiceMenuActivity::class.java)
            .putExtra(KEY_NUMBER, number)
            .putExtra(KEY_PRODUCT_NAME, productName)
            .putExtra(KEY_CATEGORY, category)
            .putExtra(KEY_PROVIDER_CODE, providerCode)
            .putExtra(KEY_PROVIDER, provider)
            .putExtra(KEY_OPERATOR, operator)
            .putExtra(KEY_PRICE, price)
            .putExtra(KEY_PRODUCT_CODE, productCode)
            .putExtra(KEY_CUSTOMER_ID, customerId)
            .putExtra(KEY_NOTE, note)
            .putExtra(KEY_ADMIN_COST, adminCost)
            .putExtra(KEY_IMAGE, image)
            .putExtra(KEY_DESCRIPTION, description)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentDestroyed(fm: androidx.fragment.app.FragmentManager, f: androidx.fragment.app.Fragment) {
                    if (f.tag == "INVOICE" && !isChangingConfigurations) finish()
                }
            }, false
        )
        // After a recreation the sheet is restored by the fragment manager.
        if (savedInstanceState != null) return
        val product = ProductsResponse(
            codeProduct = intent.getStringExtra(KEY_PRODUCT_CODE),
            providerCode = intent.getStringExtra(KEY_PROVIDER_CODE).orEmpty(),
            description = intent.getStringExtra(KEY_DESCRIPTION).orEmpty(),
            shortDsc = intent.getStringExtra(KEY_PRODUCT_NAME),
            category = intent.getStringExtra(KEY_CATEGORY),
            price = intent.getStringExtra(KEY_PRICE).orEmpty(),
            adminCost = intent.getStringExtra(KEY_ADMIN_COST).orEmpty(),
            imgUrl2 = intent.getStringExtra(KEY_IMAGE).orEmpty(),
            oprName = intent.getStringExtra(KEY_OPERATOR).orEmpty()
        )
        val sheet = PaymentFragment(product, intent.getStringExtra(KEY_NUMBER), -1)
        sheet.show(supportFragmentManager, "INVOICE")
    }
}
