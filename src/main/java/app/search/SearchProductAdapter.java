/*
 * Shows product search results as cards in a RecyclerView. onCreateViewHolder inflates one card
 * layout and wraps its views in a CardInfoBinding held by a SearchProductViewHolder.
 * onBindViewHolder fills that binding from the ProductsResponse at the row's position in items,
 * plays a zoom-in animation and hands clicks to a ClickDispatcher. The row count is the current
 * size of items.
 */
package app.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.CardInfoBinding;
import app.adapter.ClickDispatcher;
import app.res.AnimationResIds;
import app.res.LayoutIds;
import app.res.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;
import com.welretix.model.response.ProductsResponse;

import app.receipt.ReceiptUtils;

import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class SearchProductAdapter extends RecyclerView.Adapter {
   /**
    * Rows are read from this list by position, so its contents at bind time decide what each card
    * shows.
    */
   public final ArrayList items = new ArrayList<>();
   public SearchContext activityHolder;

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      SearchProductViewHolder viewHolder = (SearchProductViewHolder)holder;
      Object item = this.items.get(position);
      Intrinsics.checkNotNullExpressionValue(item, "products[position]");
      ProductsResponse product = (ProductsResponse)item;
      CardInfoBinding binding = viewHolder.binding;
      Glide.with(binding.cardView.getContext())
              .load(product.getImgUrl())
              .into(binding.imageView);
      String[] nameParts = new String[2];
      // The operator name has every "#" removed and goes through ReceiptUtils.formatText; the
      // short description follows it directly.
      nameParts[0] = ReceiptUtils.formatText(StringsKt.replace(product.getOprName(), "#", "", false));
      nameParts[1] = product.getShortDsc();
      // Joined with empty separator, prefix and postfix; a limit of -1 disables truncation, so the
      // "..." marker is never added.
      String name = CollectionsKt.joinToString(CollectionsKt.listOf(nameParts), "", "", "", -1, "...", null);
      binding.secondaryText.setText(name);
      binding.titleText.setText(ReceiptUtils.formatText(product.getDescription()));
      // The price string must parse as an int, or parseInt throws.
      binding.tertiaryText.setText(ReceiptUtils.formatPrice(Integer.parseInt(product.getPrice())));
      View root = binding.cardView;
      // The zoom-in animation starts again on every bind, including when a recycled card is
      // rebound.
      root.startAnimation(AnimationUtils.loadAnimation(root.getContext(), AnimationResIds.zoom_in_anim));
      // The dispatcher is given this adapter and the bound holder.
      root.setOnClickListener(new ClickDispatcher(this, 27, viewHolder));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_search_product, parent, false);
      // id is updated before each lookup, so when a view is missing, the exception below names the
      // first one not found.
      int id = ViewIds.imgProvider;
      ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
      if (image != null) {
         id = ViewIds.tvDescPackage;
         TextView descText = (TextView) ViewBindings.findChildViewById(view, id);
         if (descText != null) {
            id = ViewIds.tvNamePackage;
            TextView nameText = (TextView) ViewBindings.findChildViewById(view, id);
            if (nameText != null) {
               id = ViewIds.tvPricePackage;
               TextView priceText = (TextView) ViewBindings.findChildViewById(view, id);
               if (priceText != null) {
                  id = ViewIds.txtPrice;
                  TextView priceLabel = (TextView) ViewBindings.findChildViewById(view, id);
                  if (priceLabel != null) {
                     CardInfoBinding binding = new CardInfoBinding((CardView)view, image, priceLabel, nameText, priceText, descText, 0);
                     return new SearchProductViewHolder(binding);
                  }
               }
            }
         }
      }

      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }

}
