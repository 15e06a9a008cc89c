/*
 * Shows each category in items as one menu cell carrying its description text. The list is filled
 * from outside, and every row uses the same plain ViewHolder.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welretix.model.response.ItemCategoryProduct;

import java.util.ArrayList;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * The product-category grid of OthersModalFragment: kind 2 refill, 1 PPOB, 0 others. Each row is a
 * home menu cell (item_menu_dashboard) with the category's name.
 */
public final class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int kind;
    /**
     * Public and mutable. Whoever changes it must also notify the adapter, since nothing here
     * does.
     */
    public final ArrayList<ItemCategoryProduct> items = new ArrayList<>();

    public ProductAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Every row is of one view
        // type.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_menu_dashboard, parent, false);
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(ViewIds.tv_dsc_menu)).setText(items.get(position).getDsc());
    }
}
