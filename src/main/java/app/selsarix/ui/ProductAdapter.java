package app.selsarix.ui;

import android.util.Log;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;
import androidx.recyclerview.widget.c2_2;

import app.adapter.ClickDispatcher;
import app.addressbook.databinding.PackageItemBinding;

import com.welretix.model.response.ProductsResponse;

import strings.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * items is filled and refreshed by ListPackageObserver. loaded is toggled there around each
 * checkout request.
 */
public final class ProductAdapter extends c1_2 {
    public boolean loaded = true;
    public ListPackageHolder holder;
    public final ArrayList items = new ArrayList<>();

    @Override
    public final int c() {
        return this.items.size();
    }

    @Override
    public final void l(c2_2 viewHolder, int position) {
        ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
        Object obj = this.items.get(position);
        c9.b_2.i("listPackage[position]", obj);
        ProductsResponse productsResponse = (ProductsResponse) obj;
        PackageItemBinding packageItemBinding = productViewHolder.binding;
        packageItemBinding.name.setText(productsResponse.getShortDsc());
        // Only " 30 Days", " 7 Days" and " 3 Days" are removed from the displayed text; other
        // durations stay visible.
        String description = StringUtils.replace(
                StringUtils.replace(StringUtils.replace(productsResponse.getDescription(), " 30 Days", "", false), " 7 Days", "", false),
                " 3 Days", "", false);
        // the second-to-last word of the description is the number of days
        List words = kotlin.text.b_2.d1(productsResponse.getDescription(), new String[]{" "}, 0, 6);
        packageItemBinding.description.setText(description);
        Integer price;
        try {
            // Integer.parseInt throws NumberFormatException for null, decimal or non-numeric text,
            // and the price label is then left empty.
            price = Integer.parseInt(productsResponse.getPrice());
        } catch (NumberFormatException e) {
            price = null;
        }
        String priceText = price != null ? android.support.v4.media.a_2.f(price, new StringBuilder("Rp. ")) : "";
        packageItemBinding.price.setText(priceText);
        // words needs at least two elements, or get(size - 2) throws IndexOutOfBoundsException.
        String duration = android.support.v4.media.a_2.n(new StringBuilder(), (String) words.get(words.size() - 2), " Hari");
        packageItemBinding.duration.setText(duration);
        Log.d("selsarix", "bind: " + productsResponse);
        Log.d("selsarix", "bind: " + productsResponse.getPrice());
        ClickDispatcher clickDispatcher = new ClickDispatcher(this, 13, productViewHolder);
        packageItemBinding.root.setOnClickListener(clickDispatcher);
    }

    @Override
    public final c2_2 m(RecyclerView recyclerView, int viewType) {
        c9.b_2.k("parent", recyclerView);
        return new ProductViewHolder(PackageItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView));
    }
}
