/*
 * Holds one downline row's binding, whose view passed to super becomes the item view, plus the
 * adapter whose flag and click holder the bind step reads.
 */
package app.downline.click;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bumptech.glide.j_2;

public final class DownlineViewHolder extends ViewHolder {
    public final DownlineAdapter adapter;
    public final j_2 binding;

    public DownlineViewHolder(DownlineAdapter downlineAdapter, j_2 binding) {
        super(binding.g());
        this.adapter = downlineAdapter;
        this.binding = binding;
    }
}
