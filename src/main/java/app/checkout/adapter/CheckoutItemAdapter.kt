/*
 * Drives a RecyclerView list in one of five modes chosen by the constructor. Modes 0 to 3 show a
 * list of strings, ItemProductStore or SummaryProduct rows, each inflated into its own layout and
 * binding. Mode 4 joins several sub adapters into one list. In the list modes `data` holds the
 * list, and every callback switches on `viewType` to count, inflate and bind. In mode 4 `data`
 * holds a c_2 controller built around this adapter. Global positions are resolved to a wrapper and
 * local position before each call is forwarded. An IdentityHashMap filled during binding routes
 * later recycle callbacks back to the sub adapter that bound the holder.
 */
package app.checkout.adapter

import app.addressbook.databinding.PackageItemBinding
import android.graphics.Paint
import app.checkout.adapter.CheckoutConcatController as c_2
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.ConcatAdapter.Config.StableIdMode
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.g2_2
import androidx.recyclerview.widget.t0_2
import androidx.recyclerview.widget.t2_2
import app.checkout.ui.BindingViewHolder
import androidx.core.util.Preconditions
import click.ItemViewHolder as ClickItemViewHolder
import com.bumptech.glide.Glide
import com.welretix.model.response.ItemProductStore
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.SummaryProduct
import binding.HistoryTopUpBinding
import app.priceplan2.PriceListViewHolder
import formbinding.ChangeReferralFormBinding
import app.res.LayoutIds
import app.res.StringIds
import app.res.ViewIds
import java.lang.ref.WeakReference
import java.util.IdentityHashMap

/**
 * Unchecked casts are needed because `data` is typed Any and is cast to the list or controller
 * type that the current mode expects.
 */
@Suppress("UNCHECKED_CAST")
class CheckoutItemAdapter : Adapter<ViewHolder> {

    // 0-3: a plain list of items shown with one of the item layouts; 4: a concatenation of sub adapters
    var viewType: Int
    /**
     * Holds the item list for modes 0 to 3 and the c_2 controller for mode 4. Building with the
     * list constructor and an `idType` of 4 leaves a List here, so any later `controller()` cast
     * throws ClassCastException.
     */
    val data: Any

    /**
     * The caller must pair `idType` with a list of the element type that branch reads. For
     * example, 2 needs ItemProductStore elements, or binding fails with ClassCastException.
     */
    constructor(idType: Int, eventData: List<*>) : super() {
        viewType = idType
        data = eventData
    }

    /**
     * Each adapter is appended in the given order. An adapter that is already present, compared by
     * identity, is skipped, so passing the same adapter twice adds it once.
     */
    constructor(adapters: List<Adapter<*>>) : super() {
        viewType = 4
        data = c_2(this)
        val controller = controller()
        val mode = StableIdMode.NO_STABLE_IDS
        for (adapter in adapters) {
            val wrappers = controller.f as MutableList<t0_2>
            // Taking the current size as the index means every new wrapper goes at the end.
            val index = wrappers.size
            if (index < 0 || index > wrappers.size) {
                throw IndexOutOfBoundsException("Index must be between 0 and " + wrappers.size + ". Given:" + index)
            }
            // When the mode held in h is anything other than NO_STABLE_IDS, each sub adapter's `b`
            // flag must be true or Preconditions throws IllegalArgumentException. Otherwise a true
            // flag only produces a warning.
            if ((controller.h as StableIdMode) != mode) {
                Preconditions.checkArgument(
                    adapter.b,
                    "All sub adapters must have stable ids when stable id mode is ISOLATED_STABLE_IDS or SHARED_STABLE_IDS"
                )
            } else if (adapter.b) {
                Log.w(
                    "ConcatAdapter",
                    "Stable ids in the adapter will be ignored as the ConcatAdapter is configured not to have stable ids"
                )
            }
            // an adapter is added only once
            if (wrappers.any { it.c === adapter }) {
                continue
            }
            val viewTypeStorage = controller.c as t2_2
            val lookup = controller.i as g2_2
            // The wrapper shares the controller's view type storage, so view types from different
            // sub adapters are registered in one place.
            val wrapper = t0_2(adapter, controller, viewTypeStorage, lookup.b)
            wrappers.add(index, wrapper)
            // References whose RecyclerView has already been collected return null and are passed
            // over.
            for (reference in controller.d as List<WeakReference<*>>) {
                val recyclerView = reference.get() as RecyclerView?
                if (recyclerView != null) {
                    adapter.k(recyclerView)
                }
            }
            // The `i` call on `controller.b` runs only for a wrapper with a positive `e`, which is
            // the same count that getItemCount sums.
            if (wrapper.e > 0) {
                (controller.b as CheckoutItemAdapter).i(controller.b(wrapper), wrapper.e)
            }
            controller.a()
        }
        t((controller.h as StableIdMode) != mode)
    }

    /**
     * The vararg form forwards through the Array constructor. A vararg parameter compiles to an
     * array, so a second one-argument array constructor would clash, and the extra Int only keeps
     * the signatures apart.
     */
    constructor(vararg adapters: Adapter<*>) : this(adapters, 0)

    constructor(adapters: Array<out Adapter<*>>, ignored: Int) : this(adapters.asList())

    /**
     * Valid only in mode 4. In other modes `data` is a List and this cast throws.
     */
    private fun controller(): c_2 {
        return data as c_2
    }

    /**
     * In mode 4 the count is the sum of each wrapper's `e`. For example, wrappers with 3 and 5
     * give 8.
     */
    override fun getItemCount(): Int {
        when(viewType){
            0->return  (data as List<String>).size
            1->return  (data as List<String>).size
            2->return  (data as List<ItemProductStore>).size
            3->return  (data as List<SummaryProduct>).size
            else->return  (controller().f as List<t0_2>).fold(0) { total, item -> total + item.e }
        }
    }

    /**
     * The list modes ignore attachment. In mode 4 a RecyclerView is recorded once, compared by
     * identity, and only on first attach is the event passed to each sub adapter.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        when(viewType){
            4->{
                val controller = controller()
                val attached = controller.d as MutableList<WeakReference<*>>
                if (attached.none { it.get() === recyclerView }) {
                    attached.add(WeakReference(recyclerView))
                    for (wrapper in controller.f as List<t0_2>) {
                        wrapper.c.onAttachedToRecyclerView(recyclerView)
                    }
                }
            }
            else->{}
        }
    }

    /**
     * Walks the reference list from the end, so `removeAt` never shifts an entry that has not been
     * visited yet. Cleared references are pruned along the way, and the walk stops at the first
     * match. Sub adapters are told of the detach even if the view was never recorded.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        when(viewType){
            4->{
                val controller = controller()
                val attached = controller.d as MutableList<WeakReference<*>>
                var index = attached.size
                while (--index >= 0) {
                    val reference = attached[index]
                    if (reference.get() == null) {
                        attached.removeAt(index)
                        continue
                    }
                    if (reference.get() === recyclerView) {
                        attached.removeAt(index)
                        break
                    }
                }
                for (wrapper in controller.f as List<t0_2>) {
                    wrapper.c.onDetachedFromRecyclerView(recyclerView)
                }
            }
            else->{}
        }
    }

    /**
     * `this.viewType` is needed because the `viewType` parameter shadows the property. The
     * parameter is only used in mode 4.
     */
    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): ViewHolder {
        when(this.viewType){
            0->{
                // Inflated with attachToRoot false, because RecyclerView attaches item views
                // itself.
                val view =  LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_digital_receipt, parent, false)

                // `viewId` always holds the last ID looked up. When a lookup returns null, the
                // exception below names the first missing child.
                var viewId = ViewIds.colon
                val colon = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as TextView?
                if (colon != null) {
                    viewId = ViewIds.tvLabel
                    val tvLabel = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as TextView?
                    if (tvLabel != null) {
                        viewId = ViewIds.tvValue
                        val tvValue = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as TextView?
                        if (tvValue != null) {
                            val rootView = view as RelativeLayout
                            val binding = ChangeReferralFormBinding(
                                rootView,
                                colon,
                                tvLabel,
                                tvValue,
                                20
                            )
                            return ItemViewHolder(binding)
                        }
                    }
                }

                val missingId: String = view.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: $missingId")

            }
            // Same lookup pattern as mode 0, but the root is cast to ConstraintLayout, so the
            // layout's root type must match or the cast throws.
            1->{
                val view =  LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_preview, parent, false)

                var viewId = ViewIds.tv_label
                val tvLabel = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as TextView?
                if (tvLabel != null) {
                    viewId = ViewIds.tv_value
                    val tvValue = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as TextView?
                    if (tvValue != null) {
                        viewId = ViewIds.txt_colon
                        val txtColon = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as TextView?
                        if (txtColon != null) {
                            val rootView = view as ConstraintLayout
                            val binding = ChangeReferralFormBinding(
                                rootView,
                                tvLabel,
                                tvValue,
                                txtColon,
                                21
                            )
                            return ClickItemViewHolder(binding)
                        }
                    }
                }

                val missingId: String = view.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: $missingId")

            }
            // Seven children are required, checked in order. Any missing one aborts with the
            // resource name of that ID.
            2->{
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        LayoutIds.item_detail_checkout,
                        parent,
                        false
                    )
                var viewId= ViewIds.iv_img_product
                val imageView = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as ImageView?
                if (imageView != null) {
                    viewId= ViewIds.tv_discount
                    val  tvDiscount = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as TextView?
                    if (tvDiscount != null) {
                        viewId= ViewIds.tv_name_product
                        val tvNameProduct = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as TextView?
                        if (tvNameProduct != null) {
                            viewId= ViewIds.tv_note_product
                            val tvNoteProduct = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as TextView?
                            if (tvNoteProduct != null) {
                                viewId= ViewIds.tv_origin_price
                                val tvOriginPrice = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as TextView?
                                if (tvOriginPrice != null) {
                                    viewId= ViewIds.tv_price_product
                                    val tvPriceProduct = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as TextView?
                                    if (tvPriceProduct != null) {
                                        viewId= ViewIds.tv_qty_weight
                                        val tvQtyWeight = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as TextView?
                                        if (tvQtyWeight != null) {
                                            val binding= PackageItemBinding(
                                                view as ConstraintLayout,
                                                imageView,
                                                tvDiscount,
                                                tvNameProduct,
                                                tvNoteProduct,
                                                tvOriginPrice,
                                                tvPriceProduct,
                                                tvQtyWeight,
                                                0
                                            )
                                            return  BindingViewHolder(binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val missingId: String = view.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            // Needs the guideline plus three text views. The guideline is looked up first, so a
            // layout without it reports that ID.
            3->{
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        LayoutIds.item_summary_add_product,
                        parent,
                        false
                    )
                var viewId= ViewIds.guideLineCenter
                val guideLine= androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as Guideline?
                if (guideLine != null) {
                    viewId= ViewIds.tv_markup_value
                    val  tvMarkup = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as TextView?
                    if (tvMarkup != null) {
                        viewId= ViewIds.tv_product_category
                        val tvCategory = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as TextView?
                        if (tvCategory != null) {
                            viewId= ViewIds.tv_product_code
                            val tvProductCode = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId) as TextView?
                            if (tvProductCode != null) {
                                val binding= HistoryTopUpBinding(view as ConstraintLayout,
                                    guideLine,
                                    tvMarkup,
                                    tvCategory,
                                    tvProductCode,
                                    7
                                )
                                return  PriceListViewHolder(binding)
                            }
                        }
                    }
                }
                val missingId: String = view.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: $missingId")

            }
            else->{
                // The global view type is mapped back to its wrapper. `wrapper.a.d` then turns it
                // into the local type that the owning sub adapter understands.
                val wrapper = (controller().c as t2_2).c(viewType)
                return wrapper.c.onCreateViewHolder(parent, wrapper.a.d(viewType))
            }
        }
    }

    /**
     * Each list branch casts `holder` to the type its onCreateViewHolder branch returns, so mode
     * and holder type must match.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when(viewType){
            0->{
                holder as ItemViewHolder
                val item: String = (data as List<String>)[position]
                val length: Int = item.length
                // An empty string is skipped and leaves the holder's views unchanged.
                if (length > 0) {
                    // Splitting on ':' gives the label from the first piece and the value from the
                    // last. "Total:Rp 5000" gives "Total" and "Rp 5000". With no colon, both label
                    // and value are the whole string.
                    val item1: List<String> =  item.split(":")
                    (holder.binding.tvLabel as TextView).text = item1.first()
                    val value = item1.last()
                    // A value longer than 15 characters is anchored to the end of the colon and
                    // aligned to the text end. "Rp 5000" (7 characters) takes the other branch.
                    if(value.length>15){
                        val params = (holder.binding.tvValue as TextView).layoutParams as RelativeLayout.LayoutParams
                        params.addRule(RelativeLayout.END_OF, (holder.binding.colon as TextView).id)
                        (holder.binding.tvValue as TextView).textAlignment=View.TEXT_ALIGNMENT_TEXT_END
                        (holder.binding.tvValue as TextView).layoutParams = params
                    } else {
                        // The rule is removed in the short branch because holders are reused, and
                        // a rule added for an earlier long value would otherwise remain.
                        val params = (holder.binding.tvValue as TextView).layoutParams as RelativeLayout.LayoutParams
                        params.removeRule(RelativeLayout.END_OF)
                        (holder.binding.tvValue as TextView).textAlignment=View.TEXT_ALIGNMENT_INHERIT
                        (holder.binding.tvValue as TextView).layoutParams = params
                    }
                    (holder.binding.tvValue as TextView).text = value

                }


            }
            1->{
                holder as ClickItemViewHolder
                val item: String = (data as List<String>)[position]
                // Both pieces are trimmed, so "Name : Ann" shows "Name" and "Ann".
                val item0:List<String> =item.split( ":")
                (holder.binding.colon as TextView).text = item0.first().trim()
                (holder.binding.tvLabel as TextView).text = item0.last().trim()

            }
            2->{
                holder as BindingViewHolder
                val item: ItemProductStore = (data as List<ItemProductStore>) [position]
                Glide.with(holder.binding.root.context)
                    .load(item.image1)
                    .into(holder.binding.icon)
                holder.binding.duration.text=item.product_name
                // The total weight is the quantity times the weight string parsed as Int. For
                // example, quantity 3 and weight "250" give 750.
                val weight: Int = item.qty * item.weight!!.toInt()
                holder.binding.priceLabel.text = holder.binding.root.context.getString(
                    StringIds.count_and_weight_product_ordered,
                    item.qty,
                    weight
                )
                var price = item.price!!.toInt()
                // A discount equal to the string "0" means no discount. In that case the price
                // stays the full price and the percentage text is not set.
                if (!item.discount.equals("0")) {
                    price = item.price!!.toInt() - item.discount!!.toInt()
                    // The percentage uses integer division. Price 10000 with discount 2000 gives
                    // 8000 and 20. Price 3000 with discount 1000 gives 2000 and 33.
                    val percent = (item.price!!.toInt() - price) * 100 / item.price!!.toInt()
                    holder.binding.description.text=(holder.binding.root.context.getString(
                        StringIds.percentage,
                        percent
                    ))
                }
                holder.binding.available.text = "Rp. $price"
                val originalPrice: String = "Rp. ${item.price!!.toInt()}"
                holder.binding.price.text = (originalPrice)
                // Paint flag that draws a line at the center of the text.
                holder.binding.price.setPaintFlags(holder.binding.price.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                // The struck-through original price and the percentage are shown only when a
                // discount exists. Both branches set visibility, because holders are reused across
                // items.
                if (item.discount.equals("0")) {
                    holder.binding.price.setVisibility(View.GONE)
                    holder.binding.description.setVisibility(View.GONE)
                } else {
                    holder.binding.price.setVisibility(View.VISIBLE)
                    holder.binding.description.setVisibility(View.VISIBLE)
                }

                // Visibility is set on every bind for the same reuse reason. An empty note hides
                // the view.
                holder.binding.name.setVisibility( if(item.note!!.isNotEmpty()) View.VISIBLE else View.GONE)
                holder.binding.name.text =  item.note

            }
            3->{
                holder as  PriceListViewHolder
                val item: SummaryProduct = (data as List<SummaryProduct>) [position]
                (holder.binding.tvProductCode as TextView).text = item.codeProduct
                (holder.binding.tvProductCategory as TextView).text = item.category
                (holder.binding.tvMarkupValue as TextView).text = item.markup.toIntOrNull()?.let { "Rp. $it" }?:""

            }
            else->{
                val controller = controller()
                // Resolves the global position. The result's `c` is used as the owning wrapper and
                // its `b` as the position inside that sub adapter.
                val wrapperPosition =  controller.c(position)
                (controller.e as IdentityHashMap<ViewHolder, t0_2>)[holder] = wrapperPosition.c as t0_2
                val wrapper = wrapperPosition.c as t0_2
                wrapper.c.bindViewHolder(holder, wrapperPosition.b)
                // done with the wrapper, recycle
                wrapperPosition.a = false
                wrapperPosition.c = null
                wrapperPosition.b = -1
                controller.g = wrapperPosition
            }
        }

    }

    /**
     * List modes return false. In mode 4 the holder must have been bound through this adapter, or
     * IllegalStateException is thrown. The map entry is removed only after the sub adapter
     * answers.
     */
    override fun onFailedToRecycleView(holder: ViewHolder): Boolean {
        when(viewType){
            4->{
                val controller = controller()
                val holderToWrapper = controller.e as IdentityHashMap<ViewHolder, t0_2>
                val wrapper: t0_2 = holderToWrapper[holder]
                    ?: throw IllegalStateException(
                        "Cannot find wrapper for " + holder + ", seems like it is not bound by "
                                + "this adapter: " + controller
                    )
                val result = wrapper.c.onFailedToRecycleView(holder)
                holderToWrapper.remove(holder)
                return result

            }
            else->return  false
        }

    }

    /**
     * In mode 4 the holder is routed to the adapter of the wrapper returned by `g`. The list modes
     * do nothing.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        when(viewType){
            4->{
                val wrapper: t0_2 = controller().g(holder)
                wrapper.c.onViewAttachedToWindow(holder)
            }
            else->{}
        }
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        when(viewType){
            4->{
                val wrapper: t0_2 = controller().g(holder)
                wrapper.c.onViewDetachedFromWindow(holder)
            }
            else->{}
        }
    }

    /**
     * The map entry is removed after the sub adapter's onViewRecycled. A holder recycled twice
     * without a bind in between throws the second time.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        when(viewType){
            4->{
                val controller = controller()
                val holderToWrapper = controller.e as IdentityHashMap<ViewHolder, t0_2>
                val wrapper= holderToWrapper[holder]
                    ?: throw IllegalStateException(
                        "Cannot find wrapper for " + holder + ", seems like it is not bound by "
                                +  "this adapter: " + controller
                    )
                wrapper.c.onViewRecycled(holder)
                holderToWrapper.remove(holder)
            }
            else->{}
        }
    }

    /**
     * List modes return -1L, which is RecyclerView.NO_ID. In mode 4 the sub adapter's own ID is
     * passed through `wrapper.b.a` before it is returned.
     */
    override fun getItemId(position: Int): Long {
        when(viewType){
            4->{
                val controller = controller()
                val wrapperPosition =  controller.c(position)
                val wrapper = wrapperPosition.c as t0_2
                val subAdapterPosition: Int =  wrapperPosition.b
                val isolatedItemId: Long = wrapper.c.getItemId(subAdapterPosition)
                val globalItemId = wrapper.b.a(isolatedItemId)
                // done with the wrapper, recycle
                wrapperPosition.a = false
                wrapperPosition.c = null
                wrapperPosition.b = -1
                controller.g=wrapperPosition
                return globalItemId
            }
            else->{return    -1L}
        }
    }

    /**
     * All list modes report type 0, since each mode has one layout. In mode 4 the sub adapter's
     * local type is converted to a global type with `wrapper.a.e`. onCreateViewHolder reverses
     * that conversion.
     */
    override fun getItemViewType(position: Int): Int {
        when(viewType){
            4->{
                val controller = controller()
                val wrapperPosition = controller.c(position)
                val wrapper = wrapperPosition.c as t0_2
                val localPosition: Int =  wrapperPosition.b
                val localViewType = wrapper.c.getItemViewType(localPosition)
                val globalViewType = wrapper.a.e(localViewType)
                wrapperPosition.a = false
                wrapperPosition.c = null
                wrapperPosition.b = -1
                controller.g=wrapperPosition
                return globalViewType
            }
            else->{return    0}
        }
    }

    /**
     * Outside mode 4 this adapter only knows itself. It returns `localPosition` when asked about
     * itself and -1 for any other adapter.
     */
    override fun findRelativeAdapterPositionIn(adapter: Adapter<out ViewHolder>, viewHolder: ViewHolder, localPosition: Int): Int {
        when(viewType){
            4->{ return  controller().d(
                adapter,
                viewHolder,
                localPosition
            )}
            else->{ return if (adapter !== this) -1 else localPosition }
        }
    }
}
