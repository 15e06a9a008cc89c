package com.welretix.ui.products.eWallet

import app.response.ResponseValue
import com.welretix.model.response.ProductResultResponse
import com.welretix.model.response.ProductsResponse

/**
 * The products of a product/list result (VoucherViewModel.productList posts MainResponse): the
 * result's data is the answer, whose list these screens show. Anything else has none.
 */
internal val Any?.data: ArrayList<ProductsResponse>?
    get() = when (this) {
        is ProductResultResponse -> this.data?.let { ArrayList(it) }
        is ResponseValue -> (this as ResponseValue).data.data
        else -> null
    }

/** The scanner the e-wallet screen opens for the customer id (the one EWalletClickListener opens too). */
typealias QRCodeActivity = com.welretix.ui.main.scanQR.ZBarScannerActivity
