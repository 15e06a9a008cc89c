package data.productstore

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import com.welretix.model.response.ItemProductStore
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The cart rows of one user as a cold flow: the current rows first, then the rows again after
 * every change to product_cart, until the collector stops.
 */
object CartFlows {
    @JvmStatic
    fun observe(dao: ProductStoreDaoHolder, userId: String?): Flow<List<ItemProductStore>> = callbackFlow {
        val observer = object : InvalidationTracker.Observer(arrayOf("product_cart")) {
            override fun onInvalidated(tables: Set<String>) {
                trySend(dao.getCartItemList(userId))
            }
        }
        (dao.database as RoomDatabase).invalidationTracker.addObserver(observer)
        send(dao.getCartItemList(userId))
        awaitClose { (dao.database as RoomDatabase).invalidationTracker.removeObserver(observer) }
    }
}
