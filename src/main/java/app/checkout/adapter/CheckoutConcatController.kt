package app.checkout.adapter

import androidx.recyclerview.widget.ConcatAdapter.Config.StableIdMode
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.g2_2
import androidx.recyclerview.widget.t0_2
import androidx.recyclerview.widget.t2_2
import java.lang.ref.WeakReference
import java.util.IdentityHashMap

/**
 * State of CheckoutItemAdapter's concatenation mode (viewType 4): the sub adapters in order, the
 * RecyclerViews it is attached to, which sub adapter bound each holder, and the view type / item
 * id storages. Changes reported by a sub adapter are forwarded to the adapter at the matching
 * global positions. Built with isolated view types and no stable ids.
 */
class CheckoutConcatController(adapter: Adapter<*>) : t0_2.Callback {
    /** The concatenating adapter. */
    @JvmField
    val b: Adapter<*> = adapter

    @JvmField
    val c: t2_2 = t2_2()

    @JvmField
    val d: MutableList<WeakReference<RecyclerView>> = ArrayList()

    @JvmField
    val e: IdentityHashMap<ViewHolder, t0_2> = IdentityHashMap()

    @JvmField
    val f: MutableList<t0_2> = ArrayList()

    /** A position object kept for reuse by the next lookup. */
    @JvmField
    var g: WrapperAndLocalPosition = WrapperAndLocalPosition()

    @JvmField
    val h: StableIdMode = StableIdMode.NO_STABLE_IDS

    @JvmField
    val i: g2_2 = g2_2()

    /** A sub adapter and a position in it; a marks it in use. */
    class WrapperAndLocalPosition {
        @JvmField
        var a: Boolean = false

        @JvmField
        var b: Int = -1

        @JvmField
        var c: t0_2? = null
    }

    /** Recomputes the state restoration policy of the concatenation from its sub adapters. */
    fun a() {
        val newPolicy = computeStateRestorationPolicy()
        if (newPolicy != b.stateRestorationPolicy) {
            b.stateRestorationPolicy = newPolicy
        }
    }

    private fun computeStateRestorationPolicy(): Adapter.StateRestorationPolicy {
        for (wrapper in f) {
            val policy = wrapper.c.stateRestorationPolicy
            if (policy == Adapter.StateRestorationPolicy.PREVENT) {
                return Adapter.StateRestorationPolicy.PREVENT
            } else if (policy == Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY && wrapper.e == 0) {
                return Adapter.StateRestorationPolicy.PREVENT
            }
        }
        return Adapter.StateRestorationPolicy.ALLOW
    }

    /** Number of items of the sub adapters before the given one. */
    fun b(wrapper: t0_2): Int {
        var count = 0
        for (item in f) {
            if (item === wrapper) {
                return count
            }
            count += item.e
        }
        throw IllegalArgumentException("Cannot find wrapper for $wrapper")
    }

    /** The sub adapter holding the global position and the position inside it. */
    fun c(globalPosition: Int): WrapperAndLocalPosition {
        val result = if (g.a) WrapperAndLocalPosition() else g.also { it.a = true }
        var localPosition = globalPosition
        for (wrapper in f) {
            if (wrapper.e > localPosition) {
                result.c = wrapper
                result.b = localPosition
                break
            }
            localPosition -= wrapper.e
        }
        if (result.c == null) {
            throw IllegalArgumentException("Cannot find wrapper for $globalPosition")
        }
        return result
    }

    /** The holder's position in the given adapter, from its position in the concatenation. */
    fun d(adapter: Adapter<out ViewHolder>, viewHolder: ViewHolder, globalPosition: Int): Int {
        val wrapper = e[viewHolder] ?: return RecyclerView.NO_POSITION
        val localPosition = globalPosition - b(wrapper)
        val itemCount = wrapper.c.itemCount
        if (localPosition < 0 || localPosition >= itemCount) {
            throw IllegalStateException(
                "Detected inconsistent adapter updates. The local position of the view holder maps to " +
                    localPosition + " which is out of bounds for the adapter with size " + itemCount +
                    ".Make sure to immediately call notify methods in your adapter when you change the " +
                    "backing data" + "viewHolder:" + viewHolder + "adapter:" + adapter
            )
        }
        return wrapper.c.findRelativeAdapterPositionIn(adapter, viewHolder, localPosition)
    }

    /** The sub adapter that bound the holder. */
    fun g(holder: ViewHolder): t0_2 {
        return e[holder] ?: throw IllegalStateException(
            "Cannot find wrapper for $holder, seems like it is not bound by this adapter: $this"
        )
    }

    override fun onChanged(wrapper: t0_2) {
        b.notifyDataSetChanged()
        a()
    }

    override fun onItemRangeChanged(wrapper: t0_2, positionStart: Int, itemCount: Int) {
        b.notifyItemRangeChanged(positionStart + b(wrapper), itemCount)
    }

    override fun onItemRangeChanged(wrapper: t0_2, positionStart: Int, itemCount: Int, payload: Any?) {
        b.notifyItemRangeChanged(positionStart + b(wrapper), itemCount, payload)
    }

    override fun onItemRangeInserted(wrapper: t0_2, positionStart: Int, itemCount: Int) {
        b.notifyItemRangeInserted(positionStart + b(wrapper), itemCount)
    }

    override fun onItemRangeRemoved(wrapper: t0_2, positionStart: Int, itemCount: Int) {
        b.notifyItemRangeRemoved(positionStart + b(wrapper), itemCount)
    }

    override fun onItemRangeMoved(wrapper: t0_2, fromPosition: Int, toPosition: Int) {
        val offset = b(wrapper)
        b.notifyItemMoved(fromPosition + offset, toPosition + offset)
    }

    override fun onStateRestorationPolicyChanged(wrapper: t0_2) {
        a()
    }
}
