package app.tracking;

import androidx.appcompat.widget.v_2;
import androidx.recyclerview.widget.RecyclerView;

/** One step of a shipment's manifest (item_tracking_manifest); its view is the binding's root. */
public final class ManifestViewHolder extends RecyclerView.ViewHolder {
    public final v_2 binding;

    public ManifestViewHolder(v_2 binding) {
        super(binding.d());
        this.binding = binding;
    }
}
