package data.productstore

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import com.welretix.model.response.ItemProductStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

/**
 * The cart rows of one user as a cold flow: the current rows first, then the rows again after
 * every change to product_cart, until the collector stops. The rows are read on the IO dispatcher
 * (Room refuses the main thread), whatever context collects them.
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
    }.flowOn(Dispatchers.IO)
}
