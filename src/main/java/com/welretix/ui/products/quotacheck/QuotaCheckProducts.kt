package com.welretix.ui.products.quotacheck

import app.response.ResponseValue
import com.welretix.model.response.ProductResultResponse
import com.welretix.model.response.ProductsResponse

/**
 * The products of a product/list result (VoucherViewModel.productList posts MainResponse, whose
 * data is the answer). A result without an answer (loading, error) has none.
 */
internal val Any?.listProducts: List<ProductsResponse>?
    get() = when (this) {
        is ProductResultResponse -> this.data
        is ResponseValue -> (this as ResponseValue).data.listProducts
        else -> null
    }

/** The product's code (codeProduct), under the name the number form sends it by. */
internal val ProductsResponse.code: String?
    get() = codeProduct
