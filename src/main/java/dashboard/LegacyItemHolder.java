/*
 * Keeps the given l3_2 binding for later access, with the base view holder built from binding.a().
 */
package dashboard;

import androidx.appcompat.widget.l3_2;
import androidx.recyclerview.widget.RecyclerView;

public final class LegacyItemHolder extends RecyclerView.ViewHolder {
    public final l3_2 binding;

    public LegacyItemHolder(l3_2 binding) {
        super(binding.a());
        this.binding = binding;
    }
}
