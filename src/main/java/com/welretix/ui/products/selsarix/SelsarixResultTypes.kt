package com.welretix.ui.products.selsarix

/* Model names these files use without an import: the app's own types under those names. */

typealias ResponseCategoryItem = com.welretix.model.response.selsarix.CategorySelsarixDataItem
typealias PackageListSelsarixModel = com.welretix.model.response.selsarix.PackageListSelsarixResponse
typealias ResponseProductListItem = com.welretix.model.response.selsarix.SelsarixResultResponseItem

/** The category list answer and one of its categories, under the names the provider screen reads. */
typealias SelsarixCategoryDataListResponse = com.welretix.model.response.selsarix.CategoryListSelsarixResponse
typealias SelsarixCategoryDataResponse = com.welretix.model.response.selsarix.CategorySelsarixDataItem
