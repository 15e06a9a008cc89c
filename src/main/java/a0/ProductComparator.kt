package a0

import com.welretix.model.response.ProductsResponse

/**
 * The order of the data package lists: products by price, cheapest first, in every tab (ids 4 and 5
 * all packages, 6 and 7 daily, 8 and 9 monthly, 10 and 11 weekly; the first of each pair sorts one
 * operator's products, the second the whole list). A price that is missing or not a number sorts
 * first, as compareBy puts nulls first.
 */
class ProductComparator(@JvmField val id: Int) : Comparator<ProductsResponse> {

    override fun compare(a: ProductsResponse, b: ProductsResponse): Int =
        compareValues(a.price?.toDoubleOrNull(), b.price?.toDoubleOrNull())
}
