package com.welretix.ui.products.selsarix

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/*
 * The two fields TelkomselSelsarixViewModel reads from a package-list answer (the data of a
 * successful result, typed Any?): its packages are the answer's res items read as product-list
 * items, its package category ID is the category the request named (req.category).
 */

internal val Any?.packages: List<ResponseProductListItem>?
    get() {
        val items = (this as? PackageListSelsarixModel)?.res ?: return null
        // Gson leaves the items of an untyped list as maps: read them again as product-list items.
        val gson = Gson()
        return gson.fromJson(gson.toJsonTree(items), object : TypeToken<List<ResponseProductListItem>>() {}.type)
    }

internal val Any?.packageCategoryID: String?
    get() = (this as? PackageListSelsarixModel)?.req?.category
