package base

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MultiTypeAdapter
import app.res.ViewIds
import app.response.MainResponse
import com.facebook.shimmer.ShimmerFrameLayout
import com.welretix.model.response.ProductResultResponse
import com.welretix.model.response.ProductsResponse
import com.welretix.utils.Status
import com.welretix.utils.helper.CustomDialogFragment
import com.welretix.utils.helper.NotifType

/**
 * The product-list observer of the promo screens; id picks the screen: 21 the provider grid
 * (PromoActivity), 22 the categories (PromoCategoryActivity), 23 the products (PromoListActivity).
 * The screens keep their views and adapters to themselves, so the views are found by id in the
 * activity and the adapter is the list's own. Loading hides the list behind the loading view or
 * shimmer, an error shows the message in the error dialog, a success fills the adapter: the grid
 * with one product per provider code, the categories with one per operator name, the products as
 * they come.
 */
class ProductListObserver(private val id: Int, private val activity: AppCompatActivity) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val result = value as? MainResponse ?: return
        val listId = when (id) {
            21 -> ViewIds.rv_provider
            22 -> ViewIds.rv_category
            else -> ViewIds.rv_product
        }
        val list = activity.findViewById<RecyclerView>(listId) ?: return
        val loading: View? = if (id == 21) activity.findViewById(ViewIds.layoutLoading) else null
        val shimmer: ShimmerFrameLayout? = when (id) {
            22 -> activity.findViewById(ViewIds.rv_selsarix_shimmer)
            23 -> activity.findViewById(ViewIds.wrapper_shimmer)
            else -> null
        }
        when (result.status) {
            Status.LOADING -> {
                list.visibility = View.GONE
                loading?.visibility = View.VISIBLE
                shimmer?.visibility = View.VISIBLE
                shimmer?.startShimmer()
            }
            Status.ERROR -> {
                list.visibility = View.GONE
                hideLoading(loading, shimmer)
                CustomDialogFragment(result.message, NotifType.NOTIF_ERROR, null, null, null, false, 124)
                    .show(activity.supportFragmentManager, null)
            }
            else -> {
                hideLoading(loading, shimmer)
                val products = (result.data as? ProductResultResponse)?.data
                val items: List<ProductsResponse>? = when (id) {
                    21 -> products?.distinctBy { it.providerCode }
                    22 -> products?.distinctBy { it.oprName }
                    else -> products
                }
                list.visibility = View.VISIBLE
                (list.adapter as? MultiTypeAdapter)?.submitList(items ?: emptyList<ProductsResponse>())
            }
        }
    }

    private fun hideLoading(loading: View?, shimmer: ShimmerFrameLayout?) {
        loading?.visibility = View.GONE
        shimmer?.stopShimmer()
        shimmer?.visibility = View.GONE
    }
}
