/*
 * Wraps one sub adapter of a concatenated adapter. It maps the sub adapter's view types through
 * the shared t2_2 store and keeps the g2_2 item id lookup it is given. Its item count is cached in
 * e. On construction it registers an observer on the wrapped adapter, which forwards each change
 * to the Callback with this wrapper as the source, adjusting e first wherever the count changes.
 */
package androidx.recyclerview.widget

import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

/**
 * One sub adapter of a concatenation: its view type and item id lookups, its cached item count,
 * and an observer that reports its changes to the concatenation.
 */
@Suppress("UNCHECKED_CAST")
class t0_2(
    adapter: Adapter<*>,
    private val callback: Callback,
    viewTypeStorage: t2_2,
    @JvmField val b: g2_2.Lookup
) {
    @JvmField
    val c: Adapter<ViewHolder> = adapter as Adapter<ViewHolder>

    /**
     * Bound to this wrapper, so every global view type it hands out leads back here through the
     * shared t2_2.
     */
    @JvmField
    val a: t2_2.Lookup = viewTypeStorage.createLookup(this)

    /** The sub adapter's item count as last seen. */
    @JvmField
    var e: Int = c.itemCount

    interface Callback {
        fun onChanged(wrapper: t0_2)
        fun onItemRangeChanged(wrapper: t0_2, positionStart: Int, itemCount: Int)
        fun onItemRangeChanged(wrapper: t0_2, positionStart: Int, itemCount: Int, payload: Any?)
        fun onItemRangeInserted(wrapper: t0_2, positionStart: Int, itemCount: Int)
        fun onItemRangeRemoved(wrapper: t0_2, positionStart: Int, itemCount: Int)
        fun onItemRangeMoved(wrapper: t0_2, fromPosition: Int, toPosition: Int)
        fun onStateRestorationPolicyChanged(wrapper: t0_2)
    }

    /**
     * Inserts and removals adjust e by the reported counts instead of rereading itemCount, so e
     * stays correct only if the adapter reports every change; for example, a count of 3 and an
     * insert of 2 give 5.
     */
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            e = c.itemCount
            callback.onChanged(this@t0_2)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            callback.onItemRangeChanged(this@t0_2, positionStart, itemCount, null)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            callback.onItemRangeChanged(this@t0_2, positionStart, itemCount, payload)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            e += itemCount
            callback.onItemRangeInserted(this@t0_2, positionStart, itemCount)
            // Under PREVENT_WHEN_EMPTY, restoring depends on having items, so the concatenation is
            // told after any insert that leaves e above 0.
            if (e > 0 && c.stateRestorationPolicy == Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY) {
                callback.onStateRestorationPolicyChanged(this@t0_2)
            }
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            e -= itemCount
            callback.onItemRangeRemoved(this@t0_2, positionStart, itemCount)
            if (e < 1 && c.stateRestorationPolicy == Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY) {
                callback.onStateRestorationPolicyChanged(this@t0_2)
            }
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            // The forwarded move carries no count, so only single-item moves pass.
            if (itemCount != 1) {
                throw IllegalArgumentException("moving more than 1 item is not supported in RecyclerView")
            }
            callback.onItemRangeMoved(this@t0_2, fromPosition, toPosition)
        }

        override fun onStateRestorationPolicyChanged() {
            callback.onStateRestorationPolicyChanged(this@t0_2)
        }
    }

    /**
     * Runs after e is read from the adapter, so the first report starts from the current count.
     */
    init {
        c.registerAdapterDataObserver(observer)
    }
}
