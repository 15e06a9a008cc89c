/*
 * Binds the selsarix product list: each ProductsResponse in products becomes one row built from
 * ChangeReferralFormBinding, showing a shared logo and the provider code as its title. Each bound
 * row gets its own ProductClickListener carrying the row position, the product and this adapter,
 * so that the click later reads the adapter's listener.
 */
package app.selsarix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welretix.model.response.ProductsResponse;

import databinding.ChangeReferralFormBinding;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import app.res.DrawableIds;

/**
 * Lists selsarix products. The listener must be set before any row is clicked, or the click throws.
 */
public final class ProductAdapter extends RecyclerView.Adapter {
    public SelsarixActivityHolder listener;
    /**
     * getItemCount reports the size of this list and onBindViewHolder casts each entry to
     * ProductsResponse, so it must hold only that type.
     */
    public final ArrayList products = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.products.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        ProductsResponse productsResponse = (ProductsResponse) this.products.get(position);
        ((ImageView) productViewHolder.binding.image).setBackgroundResource(DrawableIds.ic_logo_telkomsel);
        ((TextView) productViewHolder.binding.title).setText(StringsKt.replace(productsResponse.getProviderCode(), "_", " ", false));
        View root = productViewHolder.binding.getRoot();
        root.setOnClickListener(new ProductClickListener(position, productsResponse, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ChangeReferralFormBinding inflate = ChangeReferralFormBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new ProductViewHolder(inflate);
    }
}
