package com.welretix.ui.products.selsarix

/* Model names these files use without an import: the app's own types under those names. */

typealias ResponseCategoryItem = com.welretix.model.response.selsarix.CategorySelsarixDataItem
typealias PackageListSelsarixModel = com.welretix.model.response.selsarix.PackageListSelsarixResponse
typealias ResponseProductListItem = com.welretix.model.response.selsarix.SelsarixResultResponseItem
