package vallevo;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.PackageItemBinding;
import app.click.ClickRouter;
import app.res.DrawableIds;
import kotlin.jvm.internal.Intrinsics;
import com.welretix.model.response.VallevoPackageListResponse;


import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * Binds Vallevo package responses to XL package rows; items is filled from outside and its size
 * gives the row count.
 */
public final class VallevoPackageListAdapter extends RecyclerView.Adapter {
    public VallevoPackageListHolder listener;
    public final ArrayList items = new ArrayList();

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VallevoPackageViewHolder vallevoPackageViewHolder = (VallevoPackageViewHolder) viewHolder;
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "listPackage[position]");
        VallevoPackageListResponse vallevoPackageListResponse = (VallevoPackageListResponse) obj;
        PackageItemBinding packageItemBinding = vallevoPackageViewHolder.binding;
        packageItemBinding.icon.setImageResource(DrawableIds.logo_operator_xl);
        String product_name = vallevoPackageListResponse.getProduct_name();
        // product_name is split on commas: part 0 is the name and part 1 the duration. For example
        // "Combo 10GB,30hr" shows "Combo 10GB", "Paket XL Vallevo Combo 10GB" and "30 Hari".
        List d1 = product_name != null ? StringsKt.split(product_name, new String[]{","}, false, 0) : null;
        packageItemBinding.name.setText(d1 != null ? (String) d1.get(0) : null);
        StringBuilder sb = new StringBuilder();
        sb.append("Paket XL Vallevo ");
        sb.append(d1 != null ? (String) d1.get(0) : null);
        packageItemBinding.description.setText(sb.toString());
        String vallevo_price = vallevoPackageListResponse.getVallevo_price();
        // vallevo_price must be a plain integer string, or parseInt throws. A null price shows an
        // empty price text.
        Integer valueOf = vallevo_price != null ? Integer.valueOf(Integer.parseInt(vallevo_price)) : null;
        packageItemBinding.price.setText(valueOf == null ? "" : android.support.v4.media.MediaUtils.appendFormattedInt(valueOf, new StringBuilder("Rp. ")));
        String product_name2 = vallevoPackageListResponse.getProduct_name();
        List d12 = product_name2 != null ? StringsKt.split(product_name2, new String[]{","}, false, 0) : null;
        String duration = null;
        if (d12 != null) {
            // product_name must contain a comma, or get(1) throws.
            String str = (String) d12.get(1);
            if (str != null) {
                duration = StringsKt.replace(str, "hr", " Hari", false);
            }
        }
        packageItemBinding.duration.setText(duration);
        // Passes the bound package to the click router for this row.
        packageItemBinding.root.setOnClickListener(new ClickRouter(this, 23, vallevoPackageListResponse));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        return new VallevoPackageViewHolder(PackageItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView));
    }
}
