package com.welretix.ui.products.vallevo

/* Result and model names these files use without an import: the app's own types under those names. */

typealias ResponseISimplePackageListModel = com.welretix.model.response.VallevoPackageListResponse
typealias ResponseErrorModel = com.welretix.model.response.ErrorMessageResponse
