/*
 * Shows game providers in a grid and narrows them by operator name as the user searches. The grid
 * always reads products, which starts as the very same list object as items, so while no search
 * has run, whatever the screen puts in items is what the grid shows once notified. A filter run
 * swaps products for a new list of matches, or back to items when the query is empty, then redraws
 * the whole grid. Each tile's tap goes to ClickActionListener with kind 15 and the tile's holder.
 */
package app.product.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welretix.model.response.ProductsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.addressbook.databinding.VoucherGameItemBinding;
import app.ui.clickactions.ClickActionListener;

/**
 * The voucher game screen's grid: one tile per game provider, with its image and operator name.
 * items holds every provider the screen loaded; products is what the grid shows, the same list
 * until the search text filters it. A tap opens the ID input through ClickActionListener 15.
 */
public final class VoucherGameAdapter extends RecyclerView.Adapter<ProductItemViewHolder> implements Filterable {
    public final ArrayList<ProductsResponse> items = new ArrayList<>();

    /**
     * After a non-empty search this is a separate list, so changes made to items reach the grid
     * only on the next filter run.
     */
    public List<ProductsResponse> products = items;

    public VoucherGameActivityHolder selectedItemClickListener;

    public final VoucherGameActivityHolder getOnItemClickListener() {
        return selectedItemClickListener;
    }

    @Override
    public ProductItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductItemViewHolder(VoucherGameItemBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent));
    }

    @Override
    public void onBindViewHolder(ProductItemViewHolder holder, int position) {
        ProductsResponse product = products.get(position);
        VoucherGameItemBinding binding = holder.binding;
        ((TextView) binding.tvTvNameProduct).setText(product.getOprName());
        ImageView image = (ImageView) binding.tvIvProduct;
        // Glide ties the request to this ImageView, so a recycled tile drops its earlier image
        // load in favour of this one.
        Glide.with(image).load(product.getImgUrl()).into(image);
        holder.itemView.setOnClickListener(new ClickActionListener(this, 15, holder));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Both sides are lowercased with Locale.ROOT, so matching does not depend on the
                // device language, and a null constraint counts as empty. For example, the query
                // "MOB" becomes "mob" and matches an operator named "Mobile Game".
                String query = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
                List<ProductsResponse> found;
                if (query.isEmpty()) {
                    found = items;
                } else {
                    found = new ArrayList<>();
                    // Matches the operator name, ignoring case.
                    for (ProductsResponse product : items) {
                        String name = product.getOprName();
                        // A provider with no operator name never matches a non-empty query.
                        if (name != null && name.toLowerCase(Locale.ROOT).contains(query)) {
                            found.add(product);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                // Filter runs performFiltering off the main thread and publishResults on it, so
                // products is only replaced on the main thread.
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                products = (List<ProductsResponse>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
