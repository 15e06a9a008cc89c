/*
 * Shows a list of nominal strings in a RecyclerView, one single-TextView row each, and highlights
 * the row equal to selected. updateNominalList replaces the list and redraws every row.
 * onCreateViewHolder inflates the rows and onBindViewHolder fills them, attaching a
 * ProductClickListener built from this adapter, the holder, the position and 1.
 */
package app.topup.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.TextPairBinding;
import app.selsarix.ProductClickListener;
import app.res.AnimationResIds;
import app.res.DrawableIds;
import app.res.LayoutIds;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class NominalListAdapter extends RecyclerView.Adapter {

    /**
     * Value of the highlighted row, compared with equals in onBindViewHolder; null highlights no
     * row, and duplicate strings are all highlighted.
     */
    public String selected;
    public final ArrayList items = new ArrayList();
    public TopUpActivityHolder host;

    /** The nominal options (items itself), under the name the nominal click reads. */
    public final ArrayList nominalList = items;

    /**
     * Replaces the nominal options with the given list and redraws every row.
     */
    public final void updateNominalList(java.util.List<String> nominalList) {
        this.items.clear();
        this.items.addAll(nominalList);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder hand, int nil) {
        NominalItemViewHolder holder = (NominalItemViewHolder) hand;
        ArrayList items = this.items;
        Object item = items.get(nil);
        Intrinsics.checkNotNullExpressionValue(item, "nominalList[position]");
        String string = (String) item;
        TextPairBinding binding = holder.binding;
        binding.secondText.setText(string);
        ProductClickListener listener = new ProductClickListener(this, holder, nil, 1);
        View root = binding.firstText;
        root.setOnClickListener(listener);
        // A matching row gets the primary border and plays the shake animation on each bind. Other
        // rows are reset to the input border, which is needed because recycled views keep their
        // old background.
        if (Intrinsics.areEqual(this.selected, items.get(nil))) {
            root.setBackgroundResource(DrawableIds.border_rounded_primary);
            root.startAnimation(AnimationUtils.loadAnimation(root.getContext(), AnimationResIds.shake_anim));
        } else {
            root.setBackgroundResource(DrawableIds.input_border_rounded);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int nil) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_nominal_top_up, parent, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) inflate;
        // Both binding fields point at the same inflated TextView, so secondText's text and
        // firstText's click listener act on one view.
        TextPairBinding binding = new TextPairBinding(textView, textView, 0);
        return new NominalItemViewHolder(binding);
    }
}
