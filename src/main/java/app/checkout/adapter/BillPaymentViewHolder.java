package app.checkout.adapter;

import androidx.appcompat.widget.v_2;
import androidx.recyclerview.widget.c2_2;

/**
 * The root from binding.d() becomes the holder's item view.
 */
public class BillPaymentViewHolder extends c2_2 {

    public final v_2 binding;

    public BillPaymentViewHolder(v_2 binding) {
        super(binding.d());
        this.binding = binding;
    }
}
