/*
 * Recycler adapter for voucher product cards: it inflates a card layout and binds each product's
 * image, description and price, then animates the card and attaches a buy-button listener on each
 * bind. Products live in items, while visibleItems is what the list shows and counts. visibleItems
 * starts as the very same list object, so refilling items changes the shown rows as long as
 * visibleItems still points at it. Filtering is handed to a VoucherFilter built around this
 * adapter.
 */
package app.voucher.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.v_2;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.AnimationResIds;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.ui.clickactions.ClickActionListener;
import com.welretix.model.response.ProductsResponse;

import java.util.ArrayList;
import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class VoucherAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Public and reassignable, and the only list read by getItemCount and onBindViewHolder.
     */
    public List visibleItems;
    public ActivityHolder activityRef;
    /**
     * Master product list, refilled in place by VoucherStateObserver; it is final so the alias
     * held in visibleItems stays valid.
     */
    public final ArrayList items = new ArrayList();

    public VoucherAdapter() {
        this.visibleItems = this.items;
    }

    @Override
    public final int getItemCount() {
        return this.visibleItems.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }

    @Override
    public final Filter getFilter() {
        // A new filter object is created on each call.
        return new VoucherFilter(0, this);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder productHolder = (ProductViewHolder) holder;
        ProductsResponse holderProduct = (ProductsResponse) this.visibleItems.get(position);
        // true ^ (length > 0) holds only for an empty image URL; then an avatar URL is built from
        // the short description with size 300, so an empty URL with short description ABC loads an
        // avatar named ABC.
        String urlImg = (true ^ holderProduct.getImgUrl().length() > 0 ? 1 : 0) != 0 ? "https://ui-avatars.com/api/?name=" + holderProduct.getShortDsc() + "&size=300&background=E5EAEF&color=334155" : holderProduct.getImgUrl();
        v_2 binding = productHolder.binding;
        com.bumptech.glide.Glide.with(binding.c().getContext()).load(urlImg).into((ImageView) binding.d);
        ((TextView) binding.e).setText(holderProduct.getDescription());
        v_2 texViewPrice = productHolder.binding;
        Integer second_result;
        // The price string must be a plain integer: "15000" shows "Rp. 15000", while "15.000", an
        // empty string or null throws NumberFormatException and leaves the price text empty.
        try {
            second_result = Integer.parseInt(holderProduct.getPrice());
        } catch (NumberFormatException e) {
            second_result = null;
        }
        ((TextView) texViewPrice.f_3).setText(second_result == null ? "" : new StringBuilder("Rp. ").append(second_result).toString());
        v_2 imagBinding = productHolder.binding;
        Context context = imagBinding.c().getContext();
        // The zoom-in animation restarts on every bind, including rebinding of a row that is
        // already visible.
        Animation animation = AnimationUtils.loadAnimation(context, AnimationResIds.zoom_in_anim);
        imagBinding.c().startAnimation(animation);
        ((AppCompatButton) imagBinding.c).setOnClickListener(new ClickActionListener(VoucherAdapter.this, 13, productHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false so RecyclerView adds the view itself; the layout root must be a
        // CardView or the cast below throws.
        View itemView = inflater.inflate(LayoutIds.item_ultra_voucher, parent, false);
        // Child views are looked up in order, and the first missing one sets id and skips the
        // rest, so only that one is reported.
        AppCompatButton btnBuyVoucher = (AppCompatButton) ViewBindings.findChildViewById(itemView, ViewIds.btnBuy);
        int id;
        if (btnBuyVoucher != null) {
            ImageView imgVoucher = (ImageView) ViewBindings.findChildViewById(itemView, ViewIds.ivProduct);
            if (imgVoucher != null) {
                TextView titleVoucher = (TextView) ViewBindings.findChildViewById(itemView, ViewIds.tvNameVoucher);
                if (titleVoucher != null) {
                    TextView priceVoucher = (TextView) ViewBindings.findChildViewById(itemView, ViewIds.tvPriceVoucher);
                    if (priceVoucher != null) {
                        TextView txtPrice = (TextView) ViewBindings.findChildViewById(itemView, ViewIds.txtPrice);
                        if (txtPrice != null) {
                            CardView cardView = (CardView) itemView;
                            v_2 binding = new v_2(cardView, btnBuyVoucher, imgVoucher, titleVoucher, priceVoucher, txtPrice, 15);
                            return new ProductViewHolder(binding);
                        }
                        id = ViewIds.txtPrice;
                    } else {
                        id = ViewIds.tvPriceVoucher;
                    }
                } else {
                    id = ViewIds.tvNameVoucher;
                }
            } else {
                id = ViewIds.ivProduct;
            }
        } else {
            id = ViewIds.btnBuy;
        }
        // getResourceName turns the missing id into its resource name, so a layout lacking
        // txtPrice reports that id's full name in the exception.
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
