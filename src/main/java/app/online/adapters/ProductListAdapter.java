/*
 * Binds one of four row kinds from a single item list, chosen by the type fixed at construction: 0
 * is courier icons, 1 and 2 are product cards, and every other value is package cards.
 * onCreateViewHolder and onBindViewHolder switch on the same final type, so the holder created
 * always matches the cast made when binding. Each bound row gets a click listener that carries its
 * item; courier clicks reach the screen through invoke and the stored Function1.
 */
package app.online.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.MultiLayoutBinding2;
import app.addressbook.databinding.VoucherGameItemBinding;
import app.click.ClickRouter;
import app.res.AnimationResIds;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.ui.clickactions.ClickActionListener;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.welretix.model.response.ProductsResponse;
import com.welretix.ui.main.online_store.courier.Courier;

import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

import holders.PackageItemHolder;
import holders.ProductCardHolder;
import holders.ProviderProductCardHolder;

import java.util.List;

import callbacks.ItemCallback;

/**
 * Shared adapter for courier and product lists.
 *
 * <p>Type 1: products, 2: products with a provider avatar fallback, 3: provider packages,
 * any other: couriers.
 */
public final class ProductListAdapter extends RecyclerView.Adapter {

    /**
     * Selects the row kind for the adapter's whole life. Value 3 and any value other than 0, 1 or
     * 2 fall to the package-card branches.
     */
    public final int type;
    public final List items;
    public final ItemCallback listener;

    /**
     * Every type stores the same two fields; the branches differ only in the parameter name a null
     * items list is reported under. Items must be Courier for type 0 and ProductsResponse for the
     * others, or binding casts throw.
     */
    public ProductListAdapter(List items, ItemCallback listener, int type) {
        this.type = type;
        switch (type) {
            default:
                Intrinsics.checkNotNullParameter(items, "couriers");
                this.items = items;
                this.listener = listener;
                break;
            case 1:
                Intrinsics.checkNotNullParameter(items, "productModel");
                this.items = items;
                this.listener = listener;
                break;
            case 2:
                Intrinsics.checkNotNullParameter(items, "productModel");
                this.items = items;
                this.listener = listener;
                break;
            case 3:
                Intrinsics.checkNotNullParameter(items, "products");
                this.items = items;
                this.listener = listener;
                break;
        }
    }

    @Override
    public final int getItemCount() {
        switch (type) {
            case 0: return items.size();
            case 1: return items.size();
            case 2: return items.size();
            default: return items.size();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Types 1 and 2 give each position its own view type, so RecyclerView only reuses a holder
        // for the same position. Every other type shares view type 0. onCreateViewHolder does not
        // read viewType.
        switch (type) {
            case 1:
            case 2:
                break;
            default:
                return 0;
        }
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // The row is inflated with attachToRoot false, because RecyclerView attaches the
                // item view itself.
                View inflate = LayoutInflater.from(viewGroup.getContext())
                        .inflate(LayoutIds.item_list_courier, viewGroup, false);
                int iv_courier = ViewIds.iv_courier;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, iv_courier);
                // If the layout lacks the required image, the row cannot be built, and a
                // NullPointerException names the missing resource id.
                if (imageView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    return new CourierViewHolder(this, new VoucherGameItemBinding(constraintLayout, imageView, constraintLayout, 0));
                }
                String missingId = "Missing required view with ID: ".concat(
                        inflate.getResources().getResourceName(iv_courier));
                throw new NullPointerException(missingId);
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                android.support.v4.media.c_2 productItemBinding = android.support.v4.media.c_2.h(
                        LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new ProductCardHolder(this, productItemBinding);
            case 2:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                android.support.v4.media.c_2 providerItemBinding = android.support.v4.media.c_2.h(
                        LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new ProviderProductCardHolder(this, providerItemBinding);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Package rows need eight child views, which are checked in a fixed order before
                // the binding is built.
                View multiItemView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_provy_pulsa, viewGroup, false);
                int imgProvider = ViewIds.imgProvider;
                ImageView providerImage = (ImageView) ViewBindings.findChildViewById(multiItemView, imgProvider);
                if (providerImage != null) {
                    // imgProvider is reused to hold the id currently being looked up. When a
                    // lookup fails, the exception below names that first missing view. For
                    // example, a missing tvPoint is reported by tvPoint's resource name.
                    imgProvider = ViewIds.lin_aaa;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(multiItemView, imgProvider);
                    if (linearLayout != null) {
                        imgProvider = ViewIds.line;
                        View lineView = ViewBindings.findChildViewById(multiItemView, imgProvider);
                        if (lineView != null) {
                            imgProvider = ViewIds.rl_content;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(multiItemView, imgProvider);
                            if (relativeLayout != null) {
                                imgProvider = ViewIds.tvNamePackage;
                                TextView tvName = (TextView) ViewBindings.findChildViewById(multiItemView, imgProvider);
                                if (tvName != null) {
                                    imgProvider = ViewIds.tvNominalPackage;
                                    TextView tvNominal = (TextView) ViewBindings.findChildViewById(multiItemView, imgProvider);
                                    if (tvNominal != null) {
                                        imgProvider = ViewIds.tvPoint;
                                        TextView tvPoint = (TextView) ViewBindings.findChildViewById(multiItemView, imgProvider);
                                        if (tvPoint != null) {
                                            imgProvider = ViewIds.tvPricePackage;
                                            TextView tvPrice = (TextView) ViewBindings.findChildViewById(multiItemView, imgProvider);
                                            if (tvPrice != null) {
                                                // The root must be a CardView, or this cast throws.
                                                return new PackageItemHolder(this, new MultiLayoutBinding2((CardView) multiItemView, providerImage, linearLayout, lineView, relativeLayout, tvName, tvNominal, tvPoint, tvPrice));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String missingViewId = "Missing required view with ID: ".concat(
                        multiItemView.getResources().getResourceName(imgProvider));
                throw new NullPointerException(missingViewId);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String str;
        String str2;
        switch (type) {
            case 0:
                CourierViewHolder courierHolder = (CourierViewHolder) holder;
                Object obj = items.get(position);
                Courier courier = (Courier) obj;
                Intrinsics.checkNotNullParameter(courier, "courier");
                VoucherGameItemBinding courierBinding = courierHolder.binding;
                ((ImageView) courierBinding.third).setImageResource(courier.iconResId);
                // The router gets the adapter from the holder and the bound courier, with route
                // code 6.
                courierBinding.getRootLayout().setOnClickListener(new ClickRouter(courierHolder.listener, 6, courier));
                return;
            case 1:
                ProductCardHolder pulsaHolder = (ProductCardHolder) holder;
                Object obj2 = items.get(position);
                ProductsResponse pulsaProduct = (ProductsResponse) obj2;
                Intrinsics.checkNotNullParameter(pulsaProduct, "productModel");
                // The second image URL wins when it is non-empty; otherwise the first URL is used.
                // getImgUrl2 must not return null, because its length is read directly.
                str = pulsaProduct.getImgUrl2();
                if (str.length() == 0) {
                    str = pulsaProduct.getImgUrl();
                }
                android.support.v4.media.c_2 pulsaBinding = pulsaHolder.binding;
                // Glide loads with the row's own context, so the request is tied to the screen
                // hosting the list.
                Glide.with(pulsaBinding.e().getContext()).load(str).into((ImageView) pulsaBinding.c);
                ((TextView) pulsaBinding.f).setText(pulsaProduct.getShortDsc());
                ((TextView) pulsaBinding.g).setText(pulsaProduct.getDescription());
                TextView tvPrice = (TextView) pulsaBinding.i;
                // The price shows only when it parses as a plain integer. "15000" gives "Rp.
                // 15000", while "15.000" or an empty price gives empty text.
                Integer priceValue = StringsKt.toIntOrNull(pulsaProduct.getPrice());
                str2 = "";
                if (priceValue == null) {
                    str = str2;
                } else {
                    str = new StringBuilder("Rp. ").append(priceValue).toString();
                }
                tvPrice.setText(str);
                TextView tvPoint = (TextView) pulsaBinding.h;
                Intrinsics.checkNotNullExpressionValue(tvPoint, "tvPoint");
                // The point label uses 0 (VISIBLE) or 8 (GONE): it is hidden exactly when
                // trans_point is the string "0". Its text is set even when hidden.
                tvPoint.setVisibility(!Intrinsics.areEqual(pulsaProduct.getTrans_point(), "0") ? 0 : 8);
                ((TextView) pulsaBinding.h).setText(pulsaProduct.getTrans_point() + " poin");
                // With no points shown, the short description and description may wrap to two
                // lines, with a max width of 3000 pixels.
                if (Intrinsics.areEqual(pulsaProduct.getTrans_point(), "0")) {
                    ((TextView) pulsaBinding.f).setSingleLine(false);
                    ((TextView) pulsaBinding.f).setMaxLines(2);
                    ((TextView) pulsaBinding.f).setMaxWidth(3000);
                    ((TextView) pulsaBinding.g).setMaxLines(2);
                    ((TextView) pulsaBinding.g).setMaxWidth(3000);
                    ((TextView) pulsaBinding.g).setSingleLine(false);
                }
                Context animContext = pulsaBinding.e().getContext();
                Animation loadAnimation = AnimationUtils.loadAnimation(animContext, AnimationResIds.zoom_in_anim);
                // The zoom-in animation replays on every bind, including when a row is rebound
                // after scrolling.
                pulsaBinding.e().startAnimation(loadAnimation);
                // Product taps send the tapped product to the holder's adapter with action code 5.
                pulsaBinding.e().setOnClickListener(new ClickActionListener(pulsaHolder.adapter, 5, pulsaProduct));
                return;
            case 2:
                ProviderProductCardHolder nonPulsaHolder = (ProviderProductCardHolder) holder;
                Object obj3 = items.get(position);
                ProductsResponse nonPulsaProduct = (ProductsResponse) obj3;
                Intrinsics.checkNotNullParameter(nonPulsaProduct, "productModel");
                str = nonPulsaProduct.getImgUrl2();
                if (str.length() == 0) {
                    str = nonPulsaProduct.getImgUrl();
                }
                // Only type 2 has a third fallback: when both image URLs are empty, it builds an
                // avatar URL from the provider code, with underscores turned into spaces. For
                // example, "PROV_X" becomes the name "PROV X".
                if (str.length() == 0) {
                    str = "https://ui-avatars.com/api/?name=".concat(
                            StringsKt.replace(nonPulsaProduct.getProviderCode(), "_", " ", false));
                }
                android.support.v4.media.c_2 nonPulsaBinding = nonPulsaHolder.binding;
                Glide.with(nonPulsaBinding.e().getContext()).load(str).into((ImageView) nonPulsaBinding.c);
                ((TextView) nonPulsaBinding.f).setText(nonPulsaProduct.getShortDsc());
                ((TextView) nonPulsaBinding.g).setText(nonPulsaProduct.getDescription());
                TextView tvPriceNp = (TextView) nonPulsaBinding.i;
                Integer priceValueNp = StringsKt.toIntOrNull(nonPulsaProduct.getPrice());
                str2 = "";
                if (priceValueNp == null) {
                    str = str2;
                } else {
                    str = new StringBuilder("Rp. ").append(priceValueNp).toString();
                }
                tvPriceNp.setText(str);
                TextView tvPointNp = (TextView) nonPulsaBinding.h;
                Intrinsics.checkNotNullExpressionValue(tvPointNp, "tvPoint");
                tvPointNp.setVisibility(!Intrinsics.areEqual(nonPulsaProduct.getTrans_point(), "0") ? 0 : 8);
                ((TextView) nonPulsaBinding.h).setText(nonPulsaProduct.getTrans_point() + " poin");
                // Same wrapping as type 1, except the description may take three lines instead of
                // two.
                if (Intrinsics.areEqual(nonPulsaProduct.getTrans_point(), "0")) {
                    ((TextView) nonPulsaBinding.f).setSingleLine(false);
                    ((TextView) nonPulsaBinding.f).setMaxLines(2);
                    ((TextView) nonPulsaBinding.f).setMaxWidth(3000);
                    ((TextView) nonPulsaBinding.g).setMaxLines(3);
                    ((TextView) nonPulsaBinding.g).setSingleLine(false);
                    ((TextView) nonPulsaBinding.g).setMaxWidth(3000);
                }
                Context animContextNp = nonPulsaBinding.e().getContext();
                Animation loadAnimationNp = AnimationUtils.loadAnimation(animContextNp, AnimationResIds.zoom_in_anim);
                nonPulsaBinding.e().startAnimation(loadAnimationNp);
                // Type 2 taps use action code 6; otherwise the flow is the same as type 1.
                nonPulsaBinding.e().setOnClickListener(new ClickActionListener(nonPulsaHolder.adapter, 6, nonPulsaProduct));
                return;
            default:
                PackageItemHolder multiHolder = (PackageItemHolder) holder;
                Object obj4 = items.get(position);
                ProductsResponse multiProduct = (ProductsResponse) obj4;
                Intrinsics.checkNotNullParameter(multiProduct, "productModel");
                str = multiProduct.getImgUrl2();
                if (str.length() == 0) {
                    str = multiProduct.getImgUrl();
                }
                MultiLayoutBinding2 multiBinding = multiHolder.binding;
                Glide.with(multiBinding.getCard().getContext()).load(str).into((ImageView) multiBinding.image);
                // Package titles come from the description with that exact phrase removed, matched
                // case-sensitively; the rest of the text is kept unchanged.
                String descWithoutNote = StringsKt.replace(multiProduct.getDescription(),
                        "(tidak menambah masa aktif)", "", false);
                TextView titleView = (TextView) multiBinding.titleView;
                titleView.setText(descWithoutNote);
                TextView tvPointMp = (TextView) multiBinding.detailView;
                Intrinsics.checkNotNullExpressionValue(tvPointMp, "tvPoint");
                tvPointMp.setVisibility(!Intrinsics.areEqual(multiProduct.getTrans_point(), "0") ? 0 : 8);
                tvPointMp.setText(multiProduct.getTrans_point() + " poin");
                multiProduct.getDescription();
                multiProduct.getShortDsc();
                TextView shortDesc = (TextView) multiBinding.subtitleView;
                shortDesc.setText(multiProduct.getShortDsc());
                View line = (View) multiBinding.footerView;
                Intrinsics.checkNotNullExpressionValue(line, "line");
                // The footer line follows the same rule as the point label, so both hide together
                // when trans_point is "0".
                line.setVisibility(!Intrinsics.areEqual(multiProduct.getTrans_point(), "0") ? 0 : 8);
                if (Intrinsics.areEqual(multiProduct.getTrans_point(), "0")) {
                    titleView.setSingleLine(false);
                    titleView.setMaxLines(2);
                    titleView.setMaxWidth(3000);
                    shortDesc.setMaxLines(2);
                    shortDesc.setMaxWidth(3000);
                    shortDesc.setSingleLine(false);
                }
                TextView tvPriceMp = (TextView) multiBinding.extraView;
                // The price follows the same integer-only rule as the product cards, so a
                // non-integer price leaves the text empty.
                Integer priceValueMp = StringsKt.toIntOrNull(multiProduct.getPrice());
                str2 = "";
                if (priceValueMp == null) {
                    str = str2;
                } else {
                    str = new StringBuilder("Rp. ").append(priceValueMp).toString();
                }
                tvPriceMp.setText(str);
                // Package taps send the product to the holder's adapter with action code 7. The
                // listener is set before the animation starts, and both act on the same root card.
                multiBinding.getCard().setOnClickListener(new ClickActionListener(multiHolder.adapter, 7, multiProduct));
                Context mpContext = multiBinding.getCard().getContext();
                Intrinsics.checkNotNullExpressionValue(mpContext, "root.context");
                View rootView = (View) multiBinding.getCard();
                Intrinsics.checkNotNullExpressionValue(rootView, "root");
                // Like the product cards, the card animates on each bind. Here the animation is
                // loaded with the root's context.
                rootView.startAnimation(AnimationUtils.loadAnimation(mpContext, AnimationResIds.zoom_in_anim));
                return;
        }
    }

    /**
     * The courier list's callback (type 0 rows), as the courier-type screen gives it.
     */
    public kotlin.jvm.functions.Function1<Courier, kotlin.Unit> onCourierClicked;

    /**
     * The courier list: the screen's callback receives the tapped courier (see invoke).
     */
    public ProductListAdapter(List couriers, kotlin.jvm.functions.Function1<Courier, kotlin.Unit> onItemClicked, int type) {
        // The cast selects the ItemCallback constructor, so listener stays null, and courier
        // clicks are handled through onCourierClicked.
        this(couriers, (ItemCallback) null, type);
        this.onCourierClicked = onItemClicked;
    }

    /**
     * Hands a tapped courier row to the courier callback (the row click router's route 6).
     */
    public final void invoke(Courier courier) {
        // Only adapters built with the Function1 constructor set onCourierClicked. On an adapter
        // built with the ItemCallback constructor it is null, and this call throws
        // NullPointerException.
        onCourierClicked.invoke(courier);
    }
}
