package app.checkout.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter

// Short names CheckoutItemAdapter's concatenation mode uses for RecyclerView.Adapter members.

/** Whether the adapter has stable ids. */
internal val Adapter<*>.b: Boolean
    get() = hasStableIds()

/** Tells the adapter it is attached to the RecyclerView. */
internal fun Adapter<*>.k(recyclerView: RecyclerView) = onAttachedToRecyclerView(recyclerView)

/** Notifies an insertion of itemCount items at positionStart. */
internal fun Adapter<*>.i(positionStart: Int, itemCount: Int) = notifyItemRangeInserted(positionStart, itemCount)

/** Sets whether the adapter has stable ids. */
internal fun Adapter<*>.t(hasStableIds: Boolean) = setHasStableIds(hasStableIds)
