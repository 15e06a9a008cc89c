package com.welretix.ui.products.payment

import app.response.ResponseValue
import com.welretix.model.response.ProductResultResponse
import com.welretix.model.response.ProductsResponse

/**
 * The billers (products) of a bill group's product/list result, or null while there is no answer
 * (loading, failure), so the tabs keep the last list they had.
 */
internal fun productsOf(result: Any?): List<ProductsResponse>? =
    ((result as? ResponseValue)?.data as? ProductResultResponse)?.data
