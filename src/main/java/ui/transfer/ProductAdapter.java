/*
 * A RecyclerView adapter that shows products as rows. onCreateViewHolder inflates each row through
 * c_2.h into a ProductViewHolder. onBindViewHolder fills the row's image, texts, price and points
 * from the product at that position, then animates the row and attaches a click listener. The row
 * count always follows the products list, which is final, so other code changes the rows by
 * editing that list in place.
 */
package ui.transfer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.welretix.model.response.ProductsResponse;

import app.res.AnimationResIds;
import app.res.DrawableIds;
import app.ui.clickactions.ClickActionListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ProductAdapter extends RecyclerView.Adapter {

    public final ArrayList<ProductsResponse> products = new ArrayList<>();
    /** products, under the name the promo transfer list's observer refills it by. */
    public final ArrayList<ProductsResponse> items = products;
    public TransferPromoBindingHolder listener;

    @Override
    public int getItemCount() {
        return this.products.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        ProductsResponse product = this.products.get(position);
        Intrinsics.checkNotNullExpressionValue(product, "products[position]");
        ProductsResponse product2 = product;
        // Glide loads the product's image URL into binding.c and shows the rounded placeholder
        // while the image loads.
        android.support.v4.media.c_2 binding = holder.binding;

        ((RequestBuilder) com.bumptech.glide.Glide.with(binding.e().getContext()).load(product2.getImgUrl()).placeholder(DrawableIds.sumberpulsarounded))
                .into((ImageView) binding.c);

        TextView tvTitle = (TextView) binding.f;
        tvTitle.setText(product2.getShortDsc());

        ((TextView) binding.g).setText(product2.getDescription());

        TextView tvPrice = (TextView) binding.i;
        // getPrice must be a base-10 integer string, or parseInt throws NumberFormatException. For
        // example, "15000" becomes "Rp. 15000", with no thousands separators.
        int priceInt = Integer.parseInt(product2.getPrice());
        String formattedPrice = "";
        Integer priceNumericValue = Integer.valueOf(priceInt);
        if (priceNumericValue != null) {
            formattedPrice = new StringBuilder("Rp. ").append(priceNumericValue).toString();
        }
        tvPrice.setText(formattedPrice);

        TextView tvPoint = (TextView) binding.h;
        Intrinsics.checkNotNullExpressionValue(tvPoint, "tvPoint");
        // A point value of exactly "0" hides the points view, while "25" shows it as "25 poin".
        tvPoint.setVisibility(!Intrinsics.areEqual(product2.getTrans_point(), "0") ? View.VISIBLE : View.GONE);
        ((TextView) binding.h).setText(product2.getTrans_point() + " poin");

        // When no points are shown, the title and description are each limited to two lines, and
        // the description may wrap.
        if (Intrinsics.areEqual(product2.getTrans_point(), "0")) {
            tvTitle.setMaxLines(2);
            ((TextView) binding.f).setMaxWidth(300);
            ((TextView) binding.g).setMaxLines(2);
            ((TextView) binding.g).setMaxWidth(3000);
            ((TextView) binding.g).setSingleLine(false);
        }
        // The zoom-in animation runs again on every bind, including when a recycled row scrolls
        // back into view.
        Animation anim = AnimationUtils.loadAnimation(binding.e().getContext(), AnimationResIds.zoom_in_anim);
        binding.e().startAnimation(anim);
        // Every bind makes a new listener, which replaces the one left from the row's previous
        // product.
        binding.e().setOnClickListener(new ClickActionListener(this, 11, holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        
        return new ProductViewHolder(android.support.v4.media.c_2.h(inflater, parent));
    }
}
