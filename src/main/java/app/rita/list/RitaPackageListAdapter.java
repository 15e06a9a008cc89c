/*
 * Shows RITA package offers in a RecyclerView: one row per list entry, inflated into a package
 * item binding, with icon, name, description, price, duration and a click listener filled in on
 * bind. The backing list is filled from outside through the items alias.
 */
package app.rita.list;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.clickactions.ClickActionListener;

import com.welretix.model.response.RitaPackageListResponse;

import app.addressbook.databinding.PackageItemBinding;

import java.util.ArrayList;

import app.res.DrawableIds;

public final class RitaPackageListAdapter extends RecyclerView.Adapter {
    public final ArrayList<RitaPackageListResponse> packages = new ArrayList<>();
    /** packages, under the name the package list's observer refills it by. */
    public final ArrayList<RitaPackageListResponse> items = packages;

    /**
     * Null until assigned from outside; nothing in this adapter reads it.
     */
    public RitaActivityHolder activityHolder;

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return this.packages.size();
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RitaPackageViewHolder ritaPackageViewHolder = (RitaPackageViewHolder) holder;
        // The list is read at bind time, so changes to items show up only when rows are rebound.
        Object obj = this.packages.get(position);
        RitaPackageListResponse ritaPackageListResponse = (RitaPackageListResponse) obj;
        PackageItemBinding binding = ritaPackageViewHolder.binding;
        // Every row uses the same operator logo whatever the package.
        binding.icon.setImageResource(DrawableIds.logo_operator_three);
        binding.name.setText(ritaPackageListResponse.getRecommendationName());
        binding.description.setText("Paket Tri RITA " + ritaPackageListResponse.getRecommendationName());
        // A price that is not a whole number is shown as empty text
        Integer netPrice;
        try {
            // For example, "15000" becomes "Rp. 15000", while "15.000" or a null price makes
            // parseInt throw NumberFormatException, so the row shows an empty price.
            netPrice = Integer.parseInt(ritaPackageListResponse.getNetPrice());
        } catch (NumberFormatException e) {
            netPrice = null;
        }
        String priceText = netPrice == null ? "" : new StringBuilder("Rp. ").append(netPrice).toString();
        binding.price.setText(priceText);
        binding.duration.setText(ritaPackageListResponse.getOfferShortDesc());
        // The listener gets this adapter, the selector 9 and the row's response, so a click acts
        // on the bound package.
        binding.root.setOnClickListener(new ClickActionListener(this, 9, ritaPackageListResponse));
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        PackageItemBinding inflate = PackageItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
        return new RitaPackageViewHolder(inflate);
    }
}
