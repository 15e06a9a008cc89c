package app.summary;

import android.support.v4.media.c_2;

import androidx.recyclerview.widget.RecyclerView;

/** One downline's transfer total in the transfer summary list; its view is the binding's root. */
public final class SummaryTransferViewHolder extends RecyclerView.ViewHolder {
    public final c_2 binding;

    public SummaryTransferViewHolder(c_2 binding) {
        super(binding.root);
        this.binding = binding;
    }
}
