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

/**
 * Shows a bill group's answer on its tab: the loading indicator while it loads; then the billers'
 * names (the short descriptions the check handlers match) in the spinner, the form when there is
 * a biller and the empty state when there is none. Returns the billers, or null before an answer.
 */
fun showBillers(
    result: Any?, spinner: android.widget.Spinner?, field: android.view.View?, empty: android.view.View?,
    loading: android.view.View?
): List<ProductsResponse>? {
    val loadingNow = (result as? ResponseValue)?.status == com.welretix.utils.Status.LOADING
    loading?.visibility = if (loadingNow) android.view.View.VISIBLE else android.view.View.GONE
    val products = productsOf(result) ?: return null
    if (spinner != null) {
        val adapter = android.widget.ArrayAdapter(
            spinner.context, app.res.LayoutIds.item_spinner_small_selected, products.map { it.shortDsc }
        )
        adapter.setDropDownViewResource(app.res.LayoutIds.item_spinner_small)
        spinner.adapter = adapter
    }
    field?.visibility = if (products.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    empty?.visibility = if (products.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
    return products
}
