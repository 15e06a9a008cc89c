/*
 * Holds one downline mutation list row, keeping its ScreenBinding so the adapter can fill that
 * row's views.
 */
package app.downline;

import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.ScreenBinding;

public final class DownlineMutationViewHolder extends RecyclerView.ViewHolder {
    public final ScreenBinding binding;

    public DownlineMutationViewHolder(ScreenBinding screenBinding) {
        super(screenBinding.rootView);
        this.binding = screenBinding;
    }
}
