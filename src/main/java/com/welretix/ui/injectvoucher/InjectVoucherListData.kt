package com.welretix.ui.injectvoucher

import app.response.ResponseValue
import com.welretix.model.response.ProductResultResponse
import com.welretix.model.response.ProductsResponse

/**
 * The products of a product/list answer, as the inject-voucher screens read them: the answer
 * (ProductResultResponse, the value of a successful result) gives its list; a result is read
 * through its data. Anything else has none.
 */
internal val Any?.data: List<ProductsResponse>?
    get() = when (this) {
        is ProductResultResponse -> this.data
        is ResponseValue -> (this as ResponseValue).data.data
        else -> null
    }
