/*
 * Keeps the row binding from BillPaymentAdapter for onBindViewHolder; binding.d() becomes the item
 * view.
 */
package app.checkout.adapter;

import androidx.appcompat.widget.v_2;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public class BillPaymentViewHolder extends ViewHolder {

    public final v_2 binding;

    public BillPaymentViewHolder(v_2 binding) {
        super(binding.d());
        this.binding = binding;
    }
}
