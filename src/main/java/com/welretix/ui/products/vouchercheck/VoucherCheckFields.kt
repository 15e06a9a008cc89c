package com.welretix.ui.products.vouchercheck

import com.welretix.model.response.ProductsResponse

/** The product's package type (package_type), which the status check sends as its type. */
internal val ProductsResponse.type: String?
    get() = package_type
