package app.transfer;

import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.MultiLayoutBinding;

/** One transfer to a downline in the transfer details list; its view is the binding's root. */
public final class DetailTransferViewHolder extends RecyclerView.ViewHolder {
    public final MultiLayoutBinding binding;

    public DetailTransferViewHolder(MultiLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
