package androidx.recyclerview.widget

import android.util.SparseArray
import android.util.SparseIntArray

/**
 * View types of the concatenated sub adapters kept apart: every local type of a sub adapter gets
 * its own global type, and the global type leads back to the sub adapter and its local type.
 */
class t2_2 {
    private val globalTypeToWrapper = SparseArray<t0_2>()
    private var nextViewType = 0

    /** The sub adapter wrapper that owns the global view type. */
    fun c(globalViewType: Int): t0_2 {
        return globalTypeToWrapper.get(globalViewType)
            ?: throw IllegalArgumentException("Cannot find the wrapper for global view type $globalViewType")
    }

    fun createLookup(wrapper: t0_2): Lookup = Lookup(wrapper)

    inner class Lookup(private val wrapper: t0_2) {
        private val localToGlobal = SparseIntArray(1)
        private val globalToLocal = SparseIntArray(1)

        /** Local view type -> global view type, a new global type the first time a local one is seen. */
        fun e(localType: Int): Int {
            val index = localToGlobal.indexOfKey(localType)
            if (index > -1) {
                return localToGlobal.valueAt(index)
            }
            val globalType = nextViewType++
            globalTypeToWrapper.put(globalType, wrapper)
            localToGlobal.put(localType, globalType)
            globalToLocal.put(globalType, localType)
            return globalType
        }

        /** Global view type -> the sub adapter's own view type. */
        fun d(globalType: Int): Int {
            val index = globalToLocal.indexOfKey(globalType)
            if (index < 0) {
                throw IllegalStateException(
                    "requested global type $globalType does not belong to the adapter:" + wrapper.c
                )
            }
            return globalToLocal.valueAt(index)
        }
    }
}
