/*
 * Adapter for the filtered package list. Its rows come from items, which ListPackageObserver
 * clears and refills before calling notifyDataSetChanged. Each bind fills a row's name,
 * description, price and duration from a ProductsResponse and attaches a ClickDispatcher built
 * from this adapter and the holder.
 */
package app.selsarix.ui;

import android.util.Log;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ClickDispatcher;
import app.addressbook.databinding.PackageItemBinding;

import com.welretix.model.response.ProductsResponse;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProductAdapter extends RecyclerView.Adapter {
    /**
     * ListPackageObserver sets this to false while a transaction request loads and back to true
     * when the request finishes.
     */
    public boolean loaded = true;
    public ListPackageHolder holder;
    /**
     * A raw list of ProductsResponse rows; the final reference is changed in place by the
     * observer.
     */
    public final ArrayList items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "listPackage[position]");
        ProductsResponse productsResponse = (ProductsResponse) obj;
        PackageItemBinding packageItemBinding = productViewHolder.binding;
        packageItemBinding.name.setText(productsResponse.getShortDsc());
        // Only the exact, case-sensitive suffixes " 30 Days", " 7 Days" and " 3 Days" are removed;
        // other day counts stay in the text.
        String description = StringsKt.replace(
                StringsKt.replace(StringsKt.replace(productsResponse.getDescription(), " 30 Days", "", false), " 7 Days", "", false),
                " 3 Days", "", false);
        // the second-to-last word of the description is the number of days
        List words = StringsKt.split(productsResponse.getDescription(), new String[]{" "}, false, 0);
        // Example: Data 7 Days is shown as Data, while Data 14 Days keeps its suffix.
        packageItemBinding.description.setText(description);
        Integer price;
        try {
            // Example: "15000" gives Rp. 15000, while a null or non-numeric price such as 15.000
            // gives an empty text, because parseInt throws NumberFormatException for both.
            price = Integer.parseInt(productsResponse.getPrice());
        } catch (NumberFormatException e) {
            price = null;
        }
        String priceText = price != null ? new StringBuilder("Rp. ").append(price).toString() : "";
        packageItemBinding.price.setText(priceText);
        // With fewer than two words there is no day count, and the duration is left empty.
        String duration = words.size() >= 2
                ? new StringBuilder().append((String) words.get(words.size() - 2)).append(" Hari").toString()
                : "";
        // The duration comes from the original description: Data 7 Days splits into Data, 7, Days
        // and gives 7 Hari, and Data 14 Days gives 14 Hari.
        packageItemBinding.duration.setText(duration);
        Log.d("selsarix", "bind: " + productsResponse);
        Log.d("selsarix", "bind: " + productsResponse.getPrice());
        // A new listener object is created and set on every bind, replacing the one from the row's
        // earlier binding.
        ClickDispatcher clickDispatcher = new ClickDispatcher(this, 13, productViewHolder);
        packageItemBinding.root.setOnClickListener(clickDispatcher);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Every row uses the same item layout, and viewType is not read.
        return new ProductViewHolder(PackageItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView));
    }
}
