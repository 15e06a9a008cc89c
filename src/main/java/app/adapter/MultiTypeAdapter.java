/*
 * Drives a RecyclerView list whose row kind is fixed by the int given at construction: eight
 * numbered kinds (0 to 7) plus a default used for every other number. onCreateViewHolder and
 * onBindViewHolder both switch on that same int, so each holder built by one is cast back to the
 * same class by the other. Screens fill the backing list through submitList and its aliases, which
 * also store a copy of the list in filteredItems. filteredItems also serves as the slot where a
 * screen's click target is kept, and submitList moves such a target into itemTarget before
 * overwriting the slot. onRowClick hands a tapped product to the function callback when one is
 * set, and otherwise to that stored target.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.l3_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bumptech.glide.j_2;
import com.welretix.model.response.ProductsResponse;
import com.welretix.model.response.creditnote.HutangDataItem;
import com.welretix.model.response.customer.CustomerCreditListDataItem;
import com.welretix.model.response.downline.DownlineDataItem;
import com.welretix.model.response.profit.ProfitByProductDataItem;

import catalog.CategoryViewHolder;
import catalog.ProductViewHolder;
import kotlin.jvm.internal.Intrinsics;
import app.click.ClickRouter;
import kotlin.collections.CollectionsKt;
import credit.CreditViewHolder;
import customer.CustomerCreditViewHolder;
import app.addressbook.databinding.VoucherGameItemBinding;
import downline.DownlineViewHolder;
import layouts.ProfileBinding;
import nominal.OpenNominalViewHolder;
import app.products.ui.MenuViewHolder;
import app.profit.callbacks.ProfitImageViewHolder;
import app.receipt.ReceiptUtils;
import app.res.AnimationResIds;
import app.res.LayoutIds;
import app.res.ViewIds;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class MultiTypeAdapter extends Adapter {
    /**
     * Chosen once in the constructor and read by every switch here. It picks the layout, holder
     * class, bound element class and click code for all rows, so one adapter never mixes row
     * kinds.
     */
    public final int viewType;
    /**
     * Backing list for every type except 5, whose rows are read from filteredItems. The field is
     * final, so refills clear it and add the new elements in place instead of swapping the
     * reference.
     */
    public final ArrayList items;
    /**
     * Holds either a list or a click target. Type 5 starts with an empty list here, and submitList
     * stores a copy of items here for every type but 1. The listener setters overwrite it with
     * whatever object a screen passes, and the getters tell the two cases apart with instanceof
     * List.
     */
    public Object filteredItems;

    /**
     * The item callback the voucher screens hand the adapter (VoucherItemCallback), kept in the same
     * field the other screens set their click dispatcher in.
     */
    public final Object getItemProvider() {
        // When the slot holds a list, submitList has already moved any screen target into
        // itemTarget, so that is returned. Otherwise the slot is the target itself, or null when
        // nothing was set.
        return this.filteredItems instanceof List ? this.itemTarget : this.filteredItems;
    }

    public final void setItemProvider(Object provider) {
        // For types other than 5, no count or bind reads a list from filteredItems, so putting the
        // target here leaves the shown rows unchanged. The next submitList then moves it to
        // itemTarget.
        this.filteredItems = provider;
    }

    /** The same click target under the name the pulsa transfer screens set. */
    public final Object getItemClickListener() {
        // Resolved the same way as getItemProvider, so both names always return the same object.
        return this.filteredItems instanceof List ? this.itemTarget : this.filteredItems;
    }

    public final void setItemClickListener(Object listener) {
        this.filteredItems = listener;
    }

    public MultiTypeAdapter(int type) {
        this.viewType = type;
        // Every branch starts items empty. Only type 5 also creates a list in filteredItems,
        // because its count and binding read that list even before any submitList.
        switch (this.viewType) {
            case 0:
                this.items = new ArrayList<>();
                break;
            case 1:
                this.items = new ArrayList<>();
                break;
            case 2:
                this.items = new ArrayList<>();
                break;
            case 3:
                this.items = new ArrayList<>();
                break;
            case 4:
                this.items = new ArrayList<>();
                break;
            case 5:
                this.items = new ArrayList();
                this.filteredItems = new ArrayList();
                break;
            case 6:
                this.items = new ArrayList();
                break;
            case 7:
                this.items = new ArrayList();
                break;
            case 8:
                this.items = new ArrayList();
                break;
            default:
                this.items = new ArrayList();
                break;
        }
    }

    @Override
    public final int getItemCount() {
        // Type 5 counts the filteredItems list and every other type counts items. An empty list
        // gives zero rows.
        ArrayList arrayList = this.items;
        switch (this.viewType) {
            case 0:
                return arrayList.size();
            case 1:
                return arrayList.size();
            case 2:
                return arrayList.size();
            case 3:
                return arrayList.size();
            case 4:
                return arrayList.size();
            case 5:
                return ((ArrayList) this.filteredItems).size();
            case 6:
                return arrayList.size();
            case 7:
                return arrayList.size();
            default:
                return arrayList.size();
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, final int position) {
        String str;
        String imgUrlMP;
        final ArrayList arrayList = this.items;
        switch (this.viewType) {
            case 0:
                // Each cast expects the holder class that onCreateViewHolder builds for the same
                // viewType, so the two switches must be changed together. A mismatch fails with
                // ClassCastException at bind time.
                final CardViewHolder holder2 = (CardViewHolder) holder;
                Object obj = arrayList.get(position);
                // A null element makes this throw NullPointerException, with the quoted expression
                // in its message. The same check guards every case below.
                Intrinsics.checkNotNullExpressionValue(obj, "listProvider[position]");
                final ProductsResponse products = (ProductsResponse) obj;
                VoucherGameItemBinding voucherBinding = holder2.binding;
                // Glide loads the image asynchronously into the card's image view. The label text
                // size is then fixed at 13 in unit 2 (scaled pixels), and the card click is
                // wrapped in a ClickDispatcher carrying code 0 and this product.
                com.bumptech.glide.Glide.with(((CardView) voucherBinding.first).getContext()).load(products.getImgUrl())
                        .into((ImageView) voucherBinding.third);
                ((TextView) voucherBinding.second).setText(products.getProviderCode());
                ((TextView) voucherBinding.second).setTextSize(2, 13.0f);
                ((CardView) voucherBinding.first).setOnClickListener(new ClickDispatcher(this, 0, products));
                return;
            case 1:
                // Shows sender name, sender and amount. The click goes to a ClickDispatcher with
                // code 10, built on the holder's adapter field rather than on this adapter.
                CreditViewHolder creditHolder = (CreditViewHolder) holder;
                Object obj2 = arrayList.get(position);
                Intrinsics.checkNotNullExpressionValue(obj2, "listCredit[position]");
                HutangDataItem hutangData = (HutangDataItem) obj2;
                j_2 creditBinding = creditHolder.binding;
                ((TextView) creditBinding.i).setText(hutangData.getSenderName());
                ((TextView) creditBinding.j).setText(hutangData.getSender());
                TextView textView = (TextView) creditBinding.k;
                String value = hutangData.getValue();
                if (value != null) {
                    // Parsing and concatenating drops leading zeros, so "015000" becomes "Rp.
                    // 15000". A null value shows empty text, while a non-numeric value or one
                    // beyond the int range makes parseInt throw NumberFormatException.
                    str = "Rp. " + Integer.valueOf(Integer.parseInt(value));
                } else {
                    str = null;
                }
                textView.setText(str != null ? str : "");
                ((LinearLayout) creditBinding.f).setOnClickListener(new ClickDispatcher(creditHolder.adapter, 10, hutangData));
                return;
            case 2:
                CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
                Object obj3 = arrayList.get(position);
                Intrinsics.checkNotNullExpressionValue(obj3, "listCategory[position]");
                final ProductsResponse category = (ProductsResponse) obj3;
                ProfileBinding categoryBinding = categoryHolder.binding;
                com.bumptech.glide.Glide.with(categoryBinding.getRoot().getContext())
                        .load(category.getImgUrl())
                        .into((ImageView) categoryBinding.icon);
                ((TextView) categoryBinding.label).setText(category.getOprName());
                // A tap anywhere on the category row sends the category through a ClickDispatcher
                // with code 16.
                categoryBinding.getRoot().setOnClickListener(new ClickDispatcher(this, 16, category));
                return;
            case 3:
                ProductViewHolder holder3 = (ProductViewHolder) holder;
                Object obj4 = arrayList.get(position);
                Intrinsics.checkNotNullExpressionValue(obj4, "productList[position]");
                final ProductsResponse item = (ProductsResponse) obj4;
                String imgUrl2 = item.getImgUrl2();
                // A non-empty second image URL wins over the main one, and an empty string falls
                // back to getImgUrl.
                if (imgUrl2.length() != 0) {
                    imgUrlMP = imgUrl2;
                } else {
                    imgUrlMP = item.getImgUrl();
                }
                android.support.v4.media.c_2 productBinding = holder3.binding;
                // After Glide starts, the image's layout params are set to 120 by 120 pixels, and
                // requestLayout applies the new size.
                com.bumptech.glide.Glide.with(productBinding.e().getContext()).load(imgUrlMP).into((ImageView) productBinding.c);
                ((ImageView) productBinding.c).getLayoutParams().width = 120;
                ((ImageView) productBinding.c).getLayoutParams().height = 120;
                ((ImageView) productBinding.c).requestLayout();
                ((TextView) productBinding.f).setText(item.getShortDsc());
                ((TextView) productBinding.g).setText(item.getDescription());
                ((TextView) productBinding.i).setText("Rp. " + Integer.valueOf(Integer.parseInt(item.getPrice())));
                TextView textView2 = (TextView) productBinding.h;
                Intrinsics.checkNotNullExpressionValue(textView2, "tvPoint");
                // Visibility 0 is VISIBLE and 8 is GONE. A point value of exactly "0" removes the
                // point label from layout, and any other value shows it with " poin" appended.
                textView2.setVisibility(!Intrinsics.areEqual(item.getTrans_point(), "0") ? 0 : 8);
                ((TextView) productBinding.h).setText(item.getTrans_point() + " poin");
                // With no point label taking room, both description lines may wrap to two lines
                // and grow to a 3000-pixel maximum width.
                if (Intrinsics.areEqual(item.getTrans_point(), "0")) {
                    ((TextView) productBinding.f).setSingleLine(false);
                    ((TextView) productBinding.f).setMaxLines(2);
                    ((TextView) productBinding.f).setMaxWidth(3000);
                    ((TextView) productBinding.g).setMaxLines(2);
                    ((TextView) productBinding.g).setMaxWidth(3000);
                    ((TextView) productBinding.g).setSingleLine(false);
                }
                // The zoom-in animation is loaded and started on every bind, so a row scrolled
                // back into view plays it again.
                Animation an = AnimationUtils.loadAnimation(productBinding.e().getContext(), AnimationResIds.zoom_in_anim);
                productBinding.e().startAnimation(an);
                // The click carries the product with code 17 and uses the holder's adapter field.
                productBinding.e().setOnClickListener(new ClickDispatcher(holder3.adapter, 17, item));
                return;
            case 4:
                CustomerCreditViewHolder customerHolder = (CustomerCreditViewHolder) holder;
                Object obj5 = arrayList.get(position);
                Intrinsics.checkNotNullExpressionValue(obj5, "creditList[position]");
                CustomerCreditListDataItem customerCredit = (CustomerCreditListDataItem) obj5;
                l3_2 customerBinding = customerHolder.binding;
                ((TextView) customerBinding.d).setText(customerCredit.getCustName());
                ((TextView) customerBinding.h).setText(customerCredit.getCustId());
                TextView textView3 = (TextView) customerBinding.g;
                String outletPrice = customerCredit.getOutletPrice();
                if (outletPrice != null) {
                    // Same parse-and-prefix as the credit amount, applied to the outlet price: a
                    // null price shows empty text and a non-numeric one throws.
                    str = "Rp. " + Integer.valueOf(Integer.parseInt(outletPrice));
                } else {
                    str = null;
                }
                textView3.setText(str != null ? str : "");
                // The avatar is requested from the ui-avatars service, with the customer name
                // encoded into the query.
                com.bumptech.glide.Glide.with(customerBinding.b().getContext())
                        .load("https://ui-avatars.com/api/?name=" + android.net.Uri.encode(customerCredit.getCustName()) + "&size=300&rounded=true&background=1D9BF9&color=FFFFFF")
                        .into((ImageView) customerBinding.c);
                ((ImageView) customerBinding.e).setOnClickListener(new ClickDispatcher(customerHolder.adapter, 23, customerCredit));
                return;
            case 5:
                // Profit rows get no click listener, which fits the holder being built without an
                // adapter reference.
                ProfitImageViewHolder profitImageViewHolder = (ProfitImageViewHolder) holder;
                // Type 5 reads its element from the filteredItems copy. A new list therefore shows
                // here only after submitList, not after setItemsSilently, replaceItems or
                // replaceItemsFromArrayList.
                Object obj6 = ((ArrayList) this.filteredItems).get(position);
                Intrinsics.checkNotNullExpressionValue(obj6, "filteredList[position]");
                ProfitByProductDataItem profitByProductDataItem = (ProfitByProductDataItem) obj6;
                j_2 profitBinding = profitImageViewHolder.binding;
                TextView textView4 = (TextView) profitBinding.c;
                textView4.setText(profitByProductDataItem.getDesc());
                TextView textView5 = (TextView) profitBinding.e;
                textView5.setText(profitByProductDataItem.getShortDsc());
                TextView textView6 = (TextView) profitBinding.f;
                textView6.setText(profitByProductDataItem.getNom());
                TextView textView7 = (TextView) profitBinding.h;
                textView7.setText(profitByProductDataItem.getQty());
                TextView textView8 = (TextView) profitBinding.d;
                String totalCapital = profitByProductDataItem.getTotalCapital();
                if (totalCapital != null) {
                    // Long.parseLong accepts amounts past the int limit: "3000000000" prints as
                    // "Rp. 3000000000" where parseInt would throw. A null amount gives empty text.
                    str = "Rp. " + Long.valueOf(Long.parseLong(totalCapital));
                } else {
                    str = null;
                }
                if (str == null) {
                    str = "";
                }
                textView8.setText(str);
                TextView textView9 = (TextView) profitBinding.g;
                String profit = profitByProductDataItem.getProfit();
                if (profit != null) {
                    str = "Rp. " + Long.valueOf(Long.parseLong(profit));
                } else {
                    str = null;
                }
                textView9.setText(str != null ? str : "");
                return;
            case 6:
                DownlineViewHolder downlineHolder = (DownlineViewHolder) holder;
                Object obj7 = arrayList.get(position);
                Intrinsics.checkNotNullExpressionValue(obj7, "downlineList[position]");
                final DownlineDataItem downlineDataItem = (DownlineDataItem) obj7;
                final j_2 downlineBinding = downlineHolder.binding;
                ((TextView) downlineBinding.h).setText(downlineDataItem.getFullName());
                ((TextView) downlineBinding.i).setText(downlineDataItem.getUser());
                TextView textView10 = (TextView) downlineBinding.e;
                // toIntOrNull returns null for text that is not an int, so a bad balance shows
                // empty text instead of throwing. For example, "12500" gives "Rp. 12500" and
                // "12.5" gives "".
                Integer numberInt = StringsKt.toIntOrNull(downlineDataItem.getBalance());
                String str2 = "";
                if (numberInt != null) {
                    str = "Rp. " + numberInt;
                } else {
                    str = "";
                }
                textView10.setText(str);
                TextView textView11 = (TextView) downlineBinding.f;
                // Same lenient parse for the markup, which falls back to the empty str2 set above.
                Integer numberInt2 = StringsKt.toIntOrNull(downlineDataItem.getMarkup());
                if (numberInt2 != null) {
                    str2 = "Rp. " + numberInt2;
                }
                textView11.setText(str2);
                Animation anim = AnimationUtils.loadAnimation(downlineBinding.g().getContext(), AnimationResIds.translate_fade_in_anim);
                // The slide-and-fade animation starts after a 60 ms offset.
                anim.setStartOffset(60 + 0L);
                downlineBinding.g().startAnimation(anim);
                // The row click goes to a ClickRouter with code 13 and this downline element.
                downlineBinding.g().setOnClickListener(new ClickRouter(downlineHolder.adapter, 13, downlineDataItem));
                ImageView imageView = (ImageView) downlineBinding.c;
                Intrinsics.checkNotNullExpressionValue(imageView, "btnMore");
                // The views checked as btnMore, btnSetMarkup and tvMarkupPlan are set GONE on
                // every bind, so these rows never offer those actions.
                imageView.setVisibility(8);
                TextView textView12 = (TextView) downlineBinding.d;
                Intrinsics.checkNotNullExpressionValue(textView12, "btnSetMarkup");
                textView12.setVisibility(8);
                TextView textView13 = (TextView) downlineBinding.g;
                Intrinsics.checkNotNullExpressionValue(textView13, "tvMarkupPlan");
                textView13.setVisibility(8);
                return;
            case 7:
                MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
                Object obj8 = arrayList.get(position);
                Intrinsics.checkNotNullExpressionValue(obj8, "products[position]");
                final ProductsResponse product = (ProductsResponse) obj8;
                // Builds the fallback avatar URL from the provider code with underscores turned
                // into spaces, so "A_B" becomes "A B" in the name query.
                String urlDefaultDummy = "https://ui-avatars.com/api/?name=" + StringsKt.replace(product.getProviderCode(), "_", " ", false) + "&size=120&background=E5EAEF&color=334155";
                String imgUrl = product.getImgUrl();
                // An empty image URL uses the fallback directly, and error() also switches to the
                // fallback when the chosen URL fails to load.
                imgUrl = imgUrl.length() != 0 ? imgUrl : urlDefaultDummy;
                android.support.v4.media.c_2 menuBinding = menuViewHolder.view;
                com.bumptech.glide.Glide.with(menuBinding.e().getContext()).load(imgUrl).error(urlDefaultDummy).into((ImageView) menuBinding.c);
                // Splitting on " SALDO " and rejoining with single spaces removes that word, so "X
                // SALDO 50" becomes "X 50" before title casing. A description without the word
                // passes through whole, and limit -1 means nothing is truncated.
                List listPrice = kotlin.text.StringsKt.split(product.getDescription(), new String[]{" SALDO "}, false, 0);
                ((TextView) menuBinding.f).setText(product.getDescription());
                ((TextView) menuBinding.g).setText(ReceiptUtils.toTitleCase(CollectionsKt.joinToString(listPrice, " ", "", "", -1, "...", null)));
                ((TextView) menuBinding.i).setText(ReceiptUtils.formatRupiahInteger(Integer.valueOf(Integer.parseInt(product.getPrice()))));
                TextView textView14 = (TextView) menuBinding.h;
                Intrinsics.checkNotNullExpressionValue(textView14, "tvPoint");
                // Point label rules match the product rows: exactly "0" hides it and lets both
                // description lines wrap.
                textView14.setVisibility(!Intrinsics.areEqual(product.getTrans_point(), "0") ? 0 : 8);
                ((TextView) menuBinding.h).setText(product.getTrans_point() + " poin");
                if (Intrinsics.areEqual(product.getTrans_point(), "0")) {
                    ((TextView) menuBinding.f).setSingleLine(false);
                    ((TextView) menuBinding.f).setMaxLines(2);
                    ((TextView) menuBinding.f).setMaxWidth(3000);
                    ((TextView) menuBinding.g).setMaxLines(2);
                    ((TextView) menuBinding.g).setMaxWidth(3000);
                    ((TextView) menuBinding.g).setSingleLine(false);
                }
                Animation zoomIn = AnimationUtils.loadAnimation(menuBinding.e().getContext(), AnimationResIds.zoom_in_anim);
                menuBinding.e().startAnimation(zoomIn);
                // Unlike the other rows, this click carries the holder rather than the product,
                // with code 24 on this adapter.
                menuBinding.e().setOnClickListener(new ClickRouter(this, 24, menuViewHolder));
                return;
            default:
                // Covers type 8 and every unlisted number. These rows show the fixed text "Bebas
                // Nominal" instead of a price and keep the point label visible even when points
                // are "0".
                OpenNominalViewHolder nominalHolder = (OpenNominalViewHolder) holder;
                Object obj9 = arrayList.get(position);
                Intrinsics.checkNotNullExpressionValue(obj9, "productList[position]");
                final ProductsResponse item2 = (ProductsResponse) obj9;
                String nominalImgUrl2 = item2.getImgUrl2();
                if (nominalImgUrl2.length() != 0) {
                    imgUrlMP = nominalImgUrl2;
                } else {
                    imgUrlMP = item2.getImgUrl();
                }
                android.support.v4.media.c_2 productBinding2 = nominalHolder.binding;
                com.bumptech.glide.Glide.with(productBinding2.e().getContext()).load(imgUrlMP).into((ImageView) productBinding2.c);
                ((ImageView) productBinding2.c).getLayoutParams().width = 120;
                ((ImageView) productBinding2.c).getLayoutParams().height = 120;
                ((ImageView) productBinding2.c).requestLayout();
                ((TextView) productBinding2.f).setText(item2.getShortDsc());
                ((TextView) productBinding2.g).setText(item2.getDescription());
                ((TextView) productBinding2.i).setText("Bebas Nominal");
                TextView textView15 = (TextView) productBinding2.h;
                Intrinsics.checkNotNullExpressionValue(textView15, "tvPoint");
                textView15.setVisibility(0);
                ((TextView) productBinding2.h).setText(item2.getTrans_point() + " poin");
                Animation zoomIn2 = AnimationUtils.loadAnimation(productBinding2.e().getContext(), AnimationResIds.zoom_in_anim);
                productBinding2.e().startAnimation(zoomIn2);
                // The row click goes to a ClickRouter with code 27, the holder's adapter field and
                // this product.
                productBinding2.e().setOnClickListener(new ClickRouter(nominalHolder.adapter, 27, item2));
                return;
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType2) {
        // Builds rows from this.viewType and ignores the viewType2 argument, so every position
        // gets the same holder class.
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                VoucherGameItemBinding inflate = VoucherGameItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new CardViewHolder(inflate);
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Inflated with attachToRoot false because RecyclerView attaches the row itself.
                // Each required child is then looked up by ID.
                View viewInflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_credit, parent, false);
                // i holds the ID currently being checked, so when a lookup returns null the
                // exception below names the first absent view. For example, a layout without
                // ll_acc fails with that resource name.
                int i = ViewIds.iv_logo;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i);
                if (imageView != null) {
                    i = ViewIds.iv_set;
                    ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i);
                    if (imageView2 != null) {
                        i = ViewIds.ll_acc;
                        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i);
                        if (linearLayout != null) {
                            i = ViewIds.ll_capture;
                            LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i);
                            if (linearLayout2 != null) {
                                i = ViewIds.tv_badge_status;
                                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i);
                                if (textView != null) {
                                    i = ViewIds.tv_capture;
                                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i);
                                    if (textView2 != null) {
                                        i = ViewIds.tv_name;
                                        TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i);
                                        if (textView3 != null) {
                                            i = ViewIds.tv_num;
                                            TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i);
                                            if (textView4 != null) {
                                                i = ViewIds.tv_value;
                                                TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i);
                                                if (textView5 != null) {
                                                    j_2 creditBinding = new j_2((CardView) viewInflate, imageView, imageView2, linearLayout, linearLayout2, textView, textView2, textView3, textView4, textView5, 5);
                                                    return new CreditViewHolder(this, creditBinding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the nested lookups fails. All nine views must be
                // present before a holder is built.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
            case 2:
                Intrinsics.checkNotNullParameter(parent, "parent");
                ProfileBinding profileBinding = ProfileBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new CategoryViewHolder(profileBinding);
            case 3:
                Intrinsics.checkNotNullParameter(parent, "parent");
                android.support.v4.media.c_2 productBinding = android.support.v4.media.c_2.h(LayoutInflater.from(parent.getContext()), parent);
                return new ProductViewHolder(this, productBinding);
            case 4:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Same lookup pattern with six required children under a ConstraintLayout root; i2
                // tracks the ID being checked for the error message.
                View viewInflate2 = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_customer_credit, parent, false);
                int i2 = ViewIds.iv_logo;
                ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate2, i2);
                if (imageView3 != null) {
                    i2 = ViewIds.iv_paid;
                    ImageView imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate2, i2);
                    if (imageView4 != null) {
                        i2 = ViewIds.ll_acc;
                        LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate2, i2);
                        if (linearLayout3 != null) {
                            i2 = ViewIds.tv_name;
                            TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate2, i2);
                            if (textView6 != null) {
                                i2 = ViewIds.tv_price;
                                TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate2, i2);
                                if (textView7 != null) {
                                    i2 = ViewIds.tv_rek;
                                    TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate2, i2);
                                    if (textView8 != null) {
                                        l3_2 customerBinding = new l3_2((ConstraintLayout) viewInflate2, imageView3, imageView4, linearLayout3, textView6, textView7, textView8, 11);
                                        return new CustomerCreditViewHolder(this, customerBinding);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(i2)));
            case 5:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Same lookup pattern with nine required children; i3 tracks the ID being checked.
                View viewInflate3 = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_product_transaction, parent, false);
                int i3 = ViewIds.tv_desc;
                TextView textView9 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate3, i3);
                if (textView9 != null) {
                    i3 = ViewIds.tv_modal;
                    TextView textView10 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate3, i3);
                    if (textView10 != null) {
                        i3 = ViewIds.tv_name;
                        TextView textView11 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate3, i3);
                        if (textView11 != null) {
                            i3 = ViewIds.tv_product_code;
                            TextView textView12 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate3, i3);
                            if (textView12 != null) {
                                i3 = ViewIds.tv_profit;
                                TextView textView13 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate3, i3);
                                if (textView13 != null) {
                                    i3 = ViewIds.tv_qty;
                                    TextView textView14 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate3, i3);
                                    if (textView14 != null) {
                                        i3 = ViewIds.txtBalance;
                                        TextView textView15 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate3, i3);
                                        if (textView15 != null) {
                                            i3 = ViewIds.txt_markup;
                                            TextView textView16 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate3, i3);
                                            if (textView16 != null) {
                                                i3 = ViewIds.txt_qty;
                                                TextView textView17 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate3, i3);
                                                if (textView17 != null) {
                                                    j_2 profitBinding = new j_2((ConstraintLayout) viewInflate3, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, 7);
                                                    // Built without an adapter reference, matching the
                                                    // bind path for type 5, which sets no click
                                                    // listener.
                                                    return new ProfitImageViewHolder(profitBinding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate3.getResources().getResourceName(i3)));
            case 6:
                Intrinsics.checkNotNullParameter(parent, "parent");
                j_2 downlineBinding = j_2.h(LayoutInflater.from(parent.getContext()), parent);
                return new DownlineViewHolder(this, downlineBinding);
            case 7:
                Intrinsics.checkNotNullParameter(parent, "parent");
                android.support.v4.media.c_2 productBinding2 = android.support.v4.media.c_2.h(LayoutInflater.from(parent.getContext()), parent);
                // The menu holder gets no adapter reference, because its bind path builds the
                // click router on this adapter directly.
                return new MenuViewHolder(productBinding2);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                android.support.v4.media.c_2 productBinding3 = android.support.v4.media.c_2.h(LayoutInflater.from(parent.getContext()), parent);
                return new OpenNominalViewHolder(this, productBinding3);
        }
    }

    /**
     * Copies the given elements into items without notifying RecyclerView, so the caller must
     * trigger a refresh. A null list is ignored. filteredItems is left alone, so type 5 keeps
     * showing its old copy.
     */
    public final void replaceItems(ArrayList list) {
        if (list == null) {
            return;
        }
        ArrayList arrayList = this.items;
        arrayList.clear();
        arrayList.addAll(list);
    }

    public final void submitList(List list) {
        ArrayList arrayList = this.items;
        switch (this.viewType) {
            case 1:
                // Type 1 only refills items and notifies. filteredItems, and any target a screen
                // put there, stay as they were.
                if (list != null) {
                    arrayList.clear();
                    arrayList.addAll(list);
                    // notifyDataSetChanged makes RecyclerView recount and rebind every visible
                    // row.
                    notifyDataSetChanged();
                    break;
                }
                break;
            default:
                // For example, setOnClick(h) followed by submitList([a, b]) sets items to [a, b],
                // moves h into itemTarget and puts a copy [a, b] in filteredItems, so
                // getOnItemClickListener still returns h. A second submitList finds a list in the
                // slot and keeps itemTarget. A null list changes nothing.
                if (list != null) {
                    arrayList.clear();
                    arrayList.addAll(list);
                    // An item target a screen put into filteredItems is kept for the row clicks.
                    if (!(this.filteredItems instanceof List)) {
                        this.itemTarget = this.filteredItems;
                    }
                    // The snapshot is a separate list, so later changes to items through
                    // setItemsSilently or replaceItems do not reach it. Type 5 rows are counted
                    // and bound from this snapshot.
                    this.filteredItems = new ArrayList(arrayList);
                    notifyDataSetChanged();
                    break;
                }
                break;
        }
    }

    /**
     * Both branches refill items in the same way, without notifying RecyclerView and without
     * touching filteredItems. A null list is ignored.
     */
    public final void setItemsSilently(List list) {
        ArrayList arrayList = this.items;
        switch (this.viewType) {
            case 3:
                if (list != null) {
                    arrayList.clear();
                    arrayList.addAll(list);
                    break;
                }
                break;
            default:
                if (list != null) {
                    arrayList.clear();
                    arrayList.addAll(list);
                    break;
                }
                break;
        }
    }

    /**
     * Same effect as replaceItems: items is refilled in place, nothing is notified, and null is
     * ignored.
     */
    public final void replaceItemsFromArrayList(ArrayList list) {
        if (list == null) {
            return;
        }
        ArrayList items = this.items;
        items.clear();
        items.addAll(list);
    }

    /**
     * For the types other than 5, filteredItems holds the row listener the screen sets; this reads
     * it under the name the row click router uses.
     */
    public final Object getOnItemClickListener() {
        return this.filteredItems instanceof List ? this.itemTarget : this.filteredItems;
    }

    /**
     * Sets the row listener a screen gives (kept in filteredItems, see getOnItemClickListener).
     */
    public final void setOnClick(Object listener) {
        this.filteredItems = listener;
    }

    /**
     * The provider, category and product lists under the names the screens' observers hand them
     * over by; each replaces the shown items as submitList does.
     */
    public final void setProviders(List list) {
        // Type 1 adapters take the plain refill path in submitList, while every other type also
        // stores the snapshot and moves any stored target.
        submitList(list);
    }

    public final void setCategories(List list) {
        submitList(list);
    }

    public final void setProducts(List list) {
        submitList(list);
    }

    /**
     * The row callback the Kotlin list screens give as a function (setOnAdapterItemClickListener,
     * onItemClick, setOnItemClick, voucherClickListener all set this one); dispatchRowClick hands
     * it the tapped element.
     */
    public kotlin.jvm.functions.Function1 rowClickCallback;

    /** No type given: the product-menu rows (type 7) the e-wallet product list shows. */
    public MultiTypeAdapter() {
        this(7);
    }

    public final void setOnAdapterItemClickListener(kotlin.jvm.functions.Function1<Object, kotlin.Unit> listener) {
        // Each of these setters overwrites the one shared callback, so the last one set wins
        // regardless of the name used.
        this.rowClickCallback = listener;
    }

    public final kotlin.jvm.functions.Function1<? super ProductsResponse, kotlin.Unit> getOnItemClick() {
        // Unchecked cast: the function stored last is returned, whichever setter stored it, and
        // null when none was set.
        return (kotlin.jvm.functions.Function1<? super ProductsResponse, kotlin.Unit>) this.rowClickCallback;
    }

    public final void setOnItemClick(kotlin.jvm.functions.Function1<? super ProductsResponse, kotlin.Unit> listener) {
        this.rowClickCallback = listener;
    }

    public final kotlin.jvm.functions.Function1<? super ProductsResponse, kotlin.Unit> getVoucherClickListener() {
        return (kotlin.jvm.functions.Function1<? super ProductsResponse, kotlin.Unit>) this.rowClickCallback;
    }

    public final void setVoucherClickListener(kotlin.jvm.functions.Function1<? super ProductsResponse, kotlin.Unit> listener) {
        this.rowClickCallback = listener;
    }

    /**
     * Hands a tapped element to the screen's row callback; false when the screen set none, so the
     * caller can fall back to the listener kept in filteredItems.
     */
    public final boolean dispatchRowClick(Object item) {
        kotlin.jvm.functions.Function1 callback = this.rowClickCallback;
        if (callback == null) {
            return false;
        }
        // Once a callback is present it handles the element alone, and onRowClick does not go on
        // to its stored target.
        callback.invoke(item);
        return true;
    }

    /** The item target a screen set in filteredItems, kept when submitList puts a list there. */
    public Object itemTarget;

    /**
     * A tapped product row (provider card, category row or product row): to the screen's row
     * callback if it set one, else to the item target it set (the promo, pulsa transfer and
     * quota list screens' handlers).
     */
    public final void onRowClick(Object item) {
        // A callback that handled the tap ends here. Without one, only ProductsResponse elements
        // go on to a target and other element types are dropped.
        if (dispatchRowClick(item) || !(item instanceof ProductsResponse)) {
            return;
        }
        ProductsResponse product = (ProductsResponse) item;
        // Resolved like the getters: itemTarget once submitList has put a list in the slot,
        // otherwise the slot itself.
        Object target = this.filteredItems instanceof List ? this.itemTarget : this.filteredItems;
        // The physical voucher screens' item callback, which opens the next screen of the drill-down.
        if (target instanceof callback.VoucherItemCallback) ((callback.VoucherItemCallback) target).invoke(product);
        // This chain is separate from the VoucherItemCallback check above and runs after it. At
        // most one onProductClick runs here, for the first matching type in this order, and a null
        // target matches none.
        if (target instanceof handler.ProductClickHandler) {
            ((handler.ProductClickHandler) target).onProductClick(product);
        } else if (target instanceof listener.ProductClickListener) {
            ((listener.ProductClickListener) target).onProductClick(product);
        } else if (target instanceof search.VoucherClientSearchFilter) {
            ((search.VoucherClientSearchFilter) target).onProductClick(product);
        } else if (target instanceof app.products.ui.ScopedDispatcher) {
            ((app.products.ui.ScopedDispatcher) target).onProductClick(product);
        }
    }

    /** The list screens' name for submitList. */
    public final void setItems(List list) {
        submitList(list);
    }

    /** The inject list's name for submitList. */
    public final void setData(List list) {
        submitList(list);
    }

    /**
     * Shows the products of a product/list answer: a result (MainResponse) is unwrapped to its
     * data; a ProductResultResponse gives its product list. A result without data (loading, error)
     * leaves the list as it is.
     */
    public final void updateOrRefresh(Object response) {
        // A ResponseValue is unwrapped to getData(), and any other object is examined as it is.
        Object data = response instanceof app.response.ResponseValue ? ((app.response.ResponseValue) response).getData() : response;
        // Anything that is neither a ProductResultResponse nor a List, including null data,
        // changes nothing and triggers no refresh.
        if (data instanceof com.welretix.model.response.ProductResultResponse) {
            submitList(((com.welretix.model.response.ProductResultResponse) data).getData());
        } else if (data instanceof List) {
            submitList((List) data);
        }
    }
}
