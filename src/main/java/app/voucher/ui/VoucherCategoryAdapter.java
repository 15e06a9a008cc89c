/*
 * Shows a single-choice list of voucher categories in a RecyclerView. Each row is a TextView
 * inflated from item_voucher_category and wrapped in a TextPairBinding. Binding a row shows the
 * item's operator name and attaches a new ProductClickListener that carries the adapter, holder
 * and position. selectedPosition decides which row gets the primary border and text colour.
 */
package app.voucher.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welretix.model.response.ProductsResponse;

import app.addressbook.databinding.TextPairBinding;
import app.selsarix.ProductClickListener;
import app.res.ColorResIds;
import app.res.DrawableIds;
import app.res.LayoutIds;

import java.util.ArrayList;

public final class VoucherCategoryAdapter extends RecyclerView.Adapter {

    public ActivityHolder itemClickListener;
    /**
     * -1 matches no adapter position, so no row is highlighted at first.
     */
    public int selectedPosition = -1;

    /**
     * Untyped list; every element must be a ProductsResponse, or the cast in onBindViewHolder
     * fails.
     */
    public final ArrayList items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VoucherItemViewHolder voucherItemViewHolder = (VoucherItemViewHolder) viewHolder;
        Object obj = this.items.get(i);
        ProductsResponse productsResponse = (ProductsResponse) obj;
        TextPairBinding binding = voucherItemViewHolder.binding;
        binding.secondText.setText(productsResponse.getOprName());
        // A listener is created on each bind so it captures the current position i, with the fixed
        // value 2 passed as its last argument.
        ProductClickListener productClickListener = new ProductClickListener(this, voucherItemViewHolder, i, 2);
        View view = binding.firstText;
        view.setOnClickListener(productClickListener);
        Context context;
        int colorRes;
        // Each bind sets both the background and the text colour, so a recycled view never keeps
        // another row's highlight.
        if (this.selectedPosition == i) {
            view.setBackgroundResource(DrawableIds.border_primary_rectangle);
            context = view.getContext();
            colorRes = ColorResIds.primary;
        } else {
            view.setBackgroundResource(DrawableIds.background_white_neutral_border_silver_grey);
            context = view.getContext();
            colorRes = ColorResIds.color_text_dark;
        }
        int color = androidx.core.content.ContextCompat.getColor(context, colorRes);
        binding.secondText.setTextColor(color);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_voucher_category, parent, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The layout root must itself be a TextView, which fills both text slots of the binding;
        // the cast fails otherwise.
        TextView textView = (TextView) inflate;
        return new VoucherItemViewHolder(new TextPairBinding(textView, textView, 2));
    }
}
