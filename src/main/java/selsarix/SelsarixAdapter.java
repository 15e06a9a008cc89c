/*
 * Feeds a RecyclerView from the items list in one of two row styles, chosen once by the
 * constructor's kind. onCreateViewHolder inflates the matching binding. onBindViewHolder fills it
 * from the SelsarixResultResponseItem at that position and attaches a ClickRouter carrying this
 * adapter, a route code and the item. The listener field is state shared with ClickRouter: screens
 * set it through setExtra and read it back through getOnItemClickListener. The adapter itself
 * never changes items or listener.
 */
package selsarix;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickRouter;
import app.addressbook.databinding.PackageItemBinding;
import layout.ChangeReferralFormBinding;
import app.res.DrawableIds;

import com.welretix.model.response.selsarix.SelsarixResultResponseItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * kind 0 shows category rows and any other kind shows package rows. Every entry in items must be a
 * SelsarixResultResponseItem.
 */
public final class SelsarixAdapter extends RecyclerView.Adapter {
    /**
     * Untyped click target. getExtra and getOnItemClickListener both return this one field, so
     * setting it through setExtra affects both readers.
     */
    public Object listener;
    public final int kind;
    /**
     * Rows come only from this list. No method here notifies the RecyclerView, so callers that
     * change it must do that themselves.
     */
    public final ArrayList items = new ArrayList<>();

    public SelsarixAdapter(int kind) {
        this.kind = kind;
    }

    /** The click target (CategoryActivityHolder / PackageListActivityHolder) under the name the screens set. */
    public final Object getExtra() {
        return listener;
    }

    public final void setExtra(Object extra) {
        this.listener = extra;
    }

    /** The same click target under the name ClickRouter's selsarix cases read. */
    public final Object getOnItemClickListener() {
        return listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        int size;
        ArrayList items = this.items;
        // Both kinds report the same count, the number of entries in items.
        switch (this.kind) {
            case 0:
                size = items.size();
                break;
            default:
                size = items.size();
                break;
        }
        return size;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ArrayList items = this.items;
        switch (this.kind) {
            case 0:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
                // items.get throws IndexOutOfBoundsException if the list shrank without a notify,
                // and the cast throws if an entry is of another type.
                Object categoryEntry = items.get(position);
                Intrinsics.checkNotNullExpressionValue(categoryEntry, "listPackage[position]");
                SelsarixResultResponseItem selsarixResultResponseItem = (SelsarixResultResponseItem) categoryEntry;
                ChangeReferralFormBinding changeReferralFormBinding = categoryViewHolder.binding;
                ((ImageView) changeReferralFormBinding.icon).setBackgroundResource(DrawableIds.ic_logo_telkomsel);
                ((TextView) changeReferralFormBinding.title).setText(selsarixResultResponseItem.getCategory());
                // Route code 20 marks the category branch for ClickRouter, which also receives
                // this adapter and the bound item.
                changeReferralFormBinding.getRoot().setOnClickListener(new ClickRouter(this, 20, selsarixResultResponseItem));
                return;
            default:
                PackageViewHolder packageViewHolder = (PackageViewHolder) viewHolder;
                Object packageEntry = items.get(position);
                Intrinsics.checkNotNullExpressionValue(packageEntry, "listPackage[position]");
                SelsarixResultResponseItem packageItem = (SelsarixResultResponseItem) packageEntry;
                PackageItemBinding packageItemBinding = packageViewHolder.binding;
                packageItemBinding.name.setText(packageItem.getProductName());
                // Strips every " 30 Days", " 7 Days" and " 3 Days" from the quota,
                // case-sensitively; e.g. "5GB 30 Days" becomes "5GB".
                String quota = StringsKt.replace(StringsKt.replace(StringsKt.replace(packageItem.getQuota(), " 30 Days", "", false), " 7 Days", "", false), " 3 Days", "", false);
                // Splits the duration on single spaces with no limit, so repeated spaces produce
                // empty parts.
                List<String> durationParts = StringsKt.split(packageItem.getDuration(), new String[]{" "}, false, 0);
                packageItemBinding.description.setText(quota);
                // price must be a plain integer string. parseInt drops leading zeros, so "005000"
                // shows "Rp. 5000", and a decimal or empty value throws NumberFormatException.
                String price = new StringBuilder("Rp. ").append(Integer.parseInt(packageItem.getPrice())).toString();
                packageItemBinding.price.setText(price);
                StringBuilder sb = new StringBuilder();
                // Uses the second-to-last element of durationParts; with fewer than two elements
                // the duration is left empty.
                if (durationParts.size() >= 2) {
                // For a duration of "valid 30 days" the parts are [valid, 30, days], so "30" is
                // taken and the label reads "30 Hari".
                sb.append(durationParts.get(durationParts.size() - 2));
                sb.append(" Hari");
                }
                packageItemBinding.duration.setText(sb.toString());
                // Route code 21 marks the package branch for ClickRouter, with the same adapter
                // and item arguments as the category rows.
                packageItemBinding.root.setOnClickListener(new ClickRouter(this, 21, packageItem));
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        // viewType is ignored; every row gets the layout chosen by kind.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                return new CategoryViewHolder(ChangeReferralFormBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView));
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                return new PackageViewHolder(PackageItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView));
        }
    }
}
