/*
 * Holds a c_2 binding and uses the View returned by its t() as the item view.
 */
package dashboard;

import androidx.recyclerview.widget.RecyclerView;

import v3.c_2;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final c_2 binding;

    public BannerViewHolder(c_2 binding) {
        super(binding.t());
        this.binding = binding;
    }
}
