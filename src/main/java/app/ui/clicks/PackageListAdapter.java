package app.ui.clicks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.PackageItemBinding;
import app.click.ClickRouter;
import app.receipt.ReceiptUtils;
import app.res.DrawableIds;
import app.rita.list.RitaPackageViewHolder;

import com.welretix.model.response.IsimpleDataItem;

import java.util.ArrayList;

/**
 * Lists the i.simple packages (IsimpleDataItem) of IsimplePackageListActivity, in the same
 * package row as the other operator package lists: name, validity and price; a tapped row goes
 * through the row click router (route 26) to the checkout sheet.
 */
public final class PackageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<IsimpleDataItem> items = new ArrayList<>();

    public PackageClickListener listener;

    /** Spelled as the list screen calls it. */
    public final void setCLickListener(PackageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RitaPackageViewHolder(PackageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IsimpleDataItem item = items.get(position);
        PackageItemBinding binding = ((RitaPackageViewHolder) holder).binding;
        binding.icon.setImageResource(DrawableIds.logo_operator_indosat);
        binding.name.setText(item.getName());
        binding.description.setText(item.getName());
        binding.duration.setText(item.getValidity());
        // Amounts come with thousands commas, e.g. "10,000"; one that is no number shows empty.
        String amount = item.getAmount();
        String price;
        try {
            price = amount == null ? "" : ReceiptUtils.formatRupiahDouble(Double.parseDouble(amount.replace(",", "")));
        } catch (NumberFormatException e) {
            price = "";
        }
        binding.price.setText(price);
        binding.root.setOnClickListener(new ClickRouter(this, 26, item));
    }
}
