package dashboard;

import androidx.appcompat.widget.l3_2;
import androidx.recyclerview.widget.c2_2;

/**
 * Keeps its binding so the item's views stay reachable after construction.
 */
public final class LegacyItemHolder extends c2_2 {
    public final l3_2 binding;

    public LegacyItemHolder(l3_2 binding) {
        super(binding.a());
        this.binding = binding;
    }
}
