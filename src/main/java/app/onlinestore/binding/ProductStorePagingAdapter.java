/*
 * Shows product cards from paged ItemProductStore data. onCreateViewHolder inflates the card,
 * looks up each required child view and packs them into an l3_2 binding inside a
 * ProductStoreViewHolder. onBindViewHolder reads them back to load the image, name, discounted
 * price, struck-through base price and discount badge, then plays a zoom-in animation and attaches
 * a ClickRouter. The paging base class compares items with the shared diffCallback as pages
 * arrive.
 */
package app.onlinestore.binding;

import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.l3_2;
import androidx.cardview.widget.CardView;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.handlers.ProductDiffCallback;
import app.click.ClickRouter;
import app.res.AnimationResIds;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;

import com.welretix.model.response.ItemProductStore;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class ProductStorePagingAdapter extends PagingDataAdapter<ItemProductStore, RecyclerView.ViewHolder> {
    /**
     * One static instance is shared by every adapter of this class.
     */
    public static final ProductDiffCallback diffCallback = new ProductDiffCallback(1);
    public final OnlineStoreListener productStoreEvent;

    public ProductStorePagingAdapter(OnlineStoreListener productStoreEvent) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(productStoreEvent, "productStoreEvent");
        this.productStoreEvent = productStoreEvent;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductStoreViewHolder productStoreViewHolder = (ProductStoreViewHolder) holder;
        // getItem returns null for a placeholder row; then the views keep whatever they last
        // showed and only the click listener is set.
        ItemProductStore itemProductStore = (ItemProductStore) this.getItem(position);
        l3_2 itemBinding = productStoreViewHolder.binding;
        if (itemProductStore != null) {
            View linearLayout = (LinearLayout) itemBinding.e;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutDiscount");
            // Made visible up front; the discount check below hides it again when there is no
            // discount.
            linearLayout.setVisibility(0);
            ItemProductStore productStore = itemProductStore;
            ImageView imageView = (ImageView) itemBinding.c;
            com.bumptech.glide.RequestBuilder glide = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(imageView.getContext()).load(productStore.getImage1()).placeholder(DrawableIds.ic_empty);
            glide.into(imageView);
            Log.d("asdp", "bind: " + productStore.getImage1());
            ((TextView) itemBinding.f_3).setText(productStore.getProduct_name());
            // Price and discount must be integer strings; anything else throws
            // NumberFormatException during bind.
            int originPrice = Integer.parseInt(productStore.getPrice());
            // Discount is an absolute amount subtracted from price. For example, price "100000"
            // with discount "20000" gives a shown price of 80000 and (100000 - 80000) * 100 /
            // 100000 = 20 percent. Integer division truncates, so 30000 with 10000 off gives 33. A
            // price of "0" with a non-zero discount divides by zero. Only the exact string "0"
            // counts as no discount, so "00" takes this path.
            if (!Intrinsics.areEqual(productStore.getDiscount(), "0")) {
                originPrice = Integer.parseInt(itemProductStore.getPrice()) - Integer.parseInt(productStore.getDiscount());
                int discountPercentage = (Integer.parseInt(productStore.getPrice()) - originPrice) * 100 / Integer.parseInt(productStore.getPrice());
                ((TextView) itemBinding.d).setText(itemBinding.a().getContext().getString(StringIds.percentage, discountPercentage));
            }
            // Despite its name, originPrice holds the price after discount and goes to h; the
            // undiscounted price goes to g.
            Integer price = originPrice;
            ((TextView) itemBinding.h).setText(price == null ? "" : new StringBuilder("Rp. ").append(price).toString());
            TextView originPriceView = (TextView) itemBinding.g;
            Integer basePrice = Integer.parseInt(productStore.getPrice());
            originPriceView.setText(basePrice != null ? new StringBuilder("Rp. ").append(basePrice).toString() : "");
            // The OR keeps the view's existing paint flags while adding strike-through.
            originPriceView.setPaintFlags(originPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The same exact "0" test decides whether the discount block stays visible.
            if (Intrinsics.areEqual(productStore.getDiscount(), "0")) {
                View linearLayout2 = (LinearLayout) itemBinding.e;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "layoutDiscount");
                linearLayout2.setVisibility(8);
            } else {
                ((LinearLayout) itemBinding.e).setVisibility(View.VISIBLE);
            }
            // The animation restarts on each bind, so rows animate again when scrolled back into
            // view.
            itemBinding.a().startAnimation(AnimationUtils.loadAnimation(itemBinding.a().getContext(), AnimationResIds.zoom_in_anim));
        }
        // Set on every bind, placeholders included; the router gets this adapter and the holder
        // rather than the item.
        itemBinding.a().setOnClickListener(new ClickRouter(this, 5, productStoreViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_online_store, parent, false);

        // resId is updated before each lookup, so when a view is missing the exception below names
        // the first absent one.
        int resId = ViewIds.iv_product_online_store;
        ImageView iv_product_online_store = (ImageView) ViewBindings.findChildViewById(itemView, resId);

        if (iv_product_online_store != null) {
            resId = ViewIds.layout_discount;
            LinearLayout layout_discount = (LinearLayout) ViewBindings.findChildViewById(itemView, resId);

            if (layout_discount != null) {
                resId = ViewIds.tv_discount;
                TextView tv_discount = (TextView) ViewBindings.findChildViewById(itemView, resId);

                if (tv_discount != null) {
                    resId = ViewIds.tv_name_product_online_store;
                    TextView tv_name_product_online_store = (TextView) ViewBindings.findChildViewById(itemView, resId);

                    if (tv_name_product_online_store != null) {
                        resId = ViewIds.tv_origin_price;
                        TextView tv_origin_price = (TextView) ViewBindings.findChildViewById(itemView, resId);

                        if (tv_origin_price != null) {
                            resId = ViewIds.tv_price_product;
                            TextView tv_price_product = (TextView) ViewBindings.findChildViewById(itemView, resId);

                            if (tv_price_product != null) {
                                CardView cardView = (CardView) itemView;
                                // Children go in the order that onBindViewHolder reads back as c,
                                // d, e, f_3, g and h: image, discount text, discount layout, name,
                                // base price and shown price.
                                return new ProductStoreViewHolder(new l3_2((ViewGroup) cardView, (View) iv_product_online_store, tv_discount, (View) layout_discount, (View) tv_name_product_online_store, (View) tv_origin_price, (View) tv_price_product, 12));
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup above returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(resId)));
    }

    /**
     * The item at position, for the row click handler outside this class (getItem is protected).
     * Like getItem, it may trigger loading the page around it; null while the item is a placeholder.
     */
    public final ItemProductStore itemAt(int position) {
        return getItem(position);
    }
}
