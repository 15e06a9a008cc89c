/*
 * Row holder for the price plan list that keeps the owning adapter, whose markupPlan the bind code
 * reads, and the row's view binding.
 */
package app.priceplan;

import androidx.appcompat.widget.l3_2;
import androidx.recyclerview.widget.RecyclerView;

public final class PricePlanViewHolder extends RecyclerView.ViewHolder {
    public final PricePlanAdapter adapter;
    public final l3_2 binding;

    public PricePlanViewHolder(PricePlanAdapter pricePlanAdapter, l3_2 itemPricePlanBinding) {
        super(itemPricePlanBinding.b());
        this.adapter = pricePlanAdapter;
        this.binding = itemPricePlanBinding;
    }
}
