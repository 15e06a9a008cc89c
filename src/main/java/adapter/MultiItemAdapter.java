/*
 * Backs several RecyclerView lists with one adapter whose mode, fixed in the constructor, picks
 * the row layout, the binding and the filtering. Modes 0 and 2 show customers, mode 1 shows credit
 * entries, and mode 3 (like any other value) shows courier service prices. onCreateViewHolder
 * inflates the layout for the mode and wraps it in a holder that keeps a reference back to this
 * adapter. onBindViewHolder then fills that holder from filteredList and attaches click listeners
 * that receive the adapter and the row item. setData refills sourceList, and filter rebuilds
 * filteredList from sourceList by a case-insensitive substring match; both replace filteredList
 * and redraw the whole list, and binding and counting read only filteredList.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import androidx.appcompat.widget.v_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ClickDispatcher;
import app.addressbook.databinding.CardBinding2;
import app.addressbook.databinding.MultiLayoutBinding2;
import app.addressbook.databinding.VoucherGameItemBinding;
import app.click.ClickRouter;
import app.common.ItemCallback;
import app.creditnote.click.CreditViewHolder;
import app.creditnote.click.ReceiptClickListener;
import app.customer.adapters.CustomerClickListener;
import app.customer.adapters.CustomerViewHolder;
import app.online.adapters.ProductViewHolder;
import app.res.AnimationResIds;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

import kotlin.text.StringsKt;
import com.welretix.model.response.ItemCourierService;
import com.welretix.model.response.ItemServiceCost;
import com.welretix.model.response.creditnote.PiutangDataItem;
import com.welretix.model.response.customer.CustomerListDataItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MultiItemAdapter extends RecyclerView.Adapter {
    /**
     * Callback object for the rows. It is set by the mode-3 constructor or by setCallback and read
     * through getCallback, and it stays null after the single-argument constructor until
     * setCallback runs.
     */
    public Object callB;
    /**
     * Rows currently shown. filter and setData replace this list with a new one instead of editing
     * it, so sourceList keeps the unfiltered items.
     */
    public List filteredList;
    // The full item list, or the courier name when listing courier prices (view type 3).
    public final Serializable sourceList;
    /**
     * Mode fixed at construction. Every switch in the class branches on it rather than on the
     * per-item view type that RecyclerView passes in, so all rows of one adapter share one layout.
     */
    public final int viewType;

    public MultiItemAdapter(int viewType) {
        super();
        this.viewType = viewType;
        // Starts as an empty mutable ArrayList. Because the field is final, setData later clears
        // and refills this same list. filteredList starts as a separate empty list.
        this.sourceList = new ArrayList<>();
        this.filteredList = new ArrayList<>();
    }

    /**
     * Courier-price mode. s is the courier name shown in every row title, list holds the
     * ItemCourierService rows and is assigned to filteredList directly, and itemCallback becomes
     * callB.
     */
    public MultiItemAdapter(String s, List list, ItemCallback itemCallback) {
        super();
        this.viewType = 3;
        this.sourceList = s;
        this.filteredList = list;
        this.callB = itemCallback;
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the size of filteredList, so the count always follows the latest
        // filter or setData result.
        switch (this.viewType) {
            default: {
                return this.filteredList.size();
            }
            case 2: {
                return this.filteredList.size();
            }
            case 1: {
                return this.filteredList.size();
            }
            case 0: {
                return this.filteredList.size();
            }
        }
    }

    /**
     * Fills the row at position n from filteredList according to the mode. Each bind sets new
     * click listeners on the views, replacing any left from an earlier bind of a recycled holder.
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        switch (this.viewType) {
            default: {
                // Courier price row. The title combines the courier name, the service name and the
                // price, and the second text combines the cost note and the estimated days. Each
                // value comes from the first entry of getCost(): a null list or a null first entry
                // leaves the value null, while an empty list makes get(0) throw.
                final ProductViewHolder productViewHolder = (ProductViewHolder) holder;
                final ItemCourierService itemCourierService = (ItemCourierService) this.filteredList.get(n);
                final VoucherGameItemBinding binding = productViewHolder.binding;
                final TextView titleView = (TextView) binding.titleView;
                final Context context = binding.getRootLayout().getContext();
                final Object[] titleArgs = new Object[3];
                final MultiItemAdapter adapter = productViewHolder.adapter;
                // The courier name is read from the holder's adapter, which onCreateViewHolder set
                // to this adapter; in mode 3 its sourceList is the String given to the
                // constructor.
                titleArgs[0] = (String) adapter.sourceList;
                titleArgs[1] = itemCourierService.getService();
                final List<ItemServiceCost> priceCosts = itemCourierService.getCost();
                ItemServiceCost priceCost;
                final Integer price;
                if (priceCosts != null && (priceCost = priceCosts.get(0)) != null) {
                    price = priceCost.getValue();
                } else {
                    price = null;
                }
                // A null price becomes an empty string, and a value of 15000 becomes "Rp. 15000".
                titleArgs[2] = price == null ? "" : new StringBuilder("Rp. ").append(price).toString();
                // The package_courier_service resource receives three arguments: the courier name,
                // the service name and the formatted price.
                titleView.setText(context.getString(StringIds.package_courier_service, titleArgs));
                // Builds the description text. The note comes first, followed by a newline when it
                // is non-empty; then, if the estimate is non-empty, the whole text is replaced by
                // the formatted description resource.
                final StringBuilder sb = new StringBuilder();
                final List<ItemServiceCost> noteCosts = itemCourierService.getCost();
                ItemServiceCost noteCost;
                final String s;
                if (noteCosts != null && (noteCost = noteCosts.get(0)) != null) {
                    s = noteCost.getNote();
                } else {
                    s = null;
                }
                // The note is fetched again from the cost list before it is appended. A note of
                // "Regular" leaves the builder holding "Regular\n".
                if (s != null && s.length() != 0) {
                    final List<ItemServiceCost> noteCosts2 = itemCourierService.getCost();
                    ItemServiceCost noteCost2;
                    final String s2;
                    if (noteCosts2 != null && (noteCost2 = noteCosts2.get(0)) != null) {
                        s2 = noteCost2.getNote();
                    } else {
                        s2 = null;
                    }
                    sb.append(s2 + '\n');
                }
                final List<ItemServiceCost> etdCosts = itemCourierService.getCost();
                ItemServiceCost etdCost;
                final String etd;
                if (etdCosts != null && (etdCost = etdCosts.get(0)) != null) {
                    etd = etdCost.getEtd();
                } else {
                    etd = null;
                }
                // When the estimate is null or empty, the third text shows only the note, or
                // nothing if the note is empty too.
                if (etd != null && etd.length() != 0) {
                    final Context context1 = binding.getRootLayout().getContext();
                    final Object[] descArgs = new Object[2];
                    // This argument is the builder itself. The resource is formatted from its
                    // content at this point, and the result then replaces that content.
                    descArgs[0] = sb;
                    // days stays null if the cost list or its first entry is null, and that null
                    // is then passed as the second format argument.
                    Object days = null;
                    final List<ItemServiceCost> dayCosts = itemCourierService.getCost();
                    if (dayCosts != null) {
                        final ItemServiceCost dayCost = dayCosts.get(0);
                        if (dayCost != null) {
                            final String etd1 = dayCost.getEtd();
                            if (etd1 != null) {
                                // Drop the "hari" word from the estimated delivery time.
                                days = StringsKt.replace(etd1, "hari", "", true);
                            }
                        }
                    }
                    // For an estimate of "2-3 HARI", the case-insensitive replacement leaves "2-3
                    // " with its trailing space as this argument.
                    descArgs[1] = days;
                    sb.replace(0, sb.length(), context1.getString(StringIds.desc_package_courier_service, descArgs));
                }
                ((TextView) binding.third).setText(sb);
                // The whole row is clickable. Its listener receives this adapter, the constant 7
                // and the service item.
                binding.getRootLayout().setOnClickListener(new ClickRouter(adapter, 7, itemCourierService));
                return;
            }
            case 2: {
                final CustomerViewHolder customerViewHolder = (CustomerViewHolder) holder;
                final CustomerListDataItem customerListDataItem = (CustomerListDataItem) this.filteredList.get(n);
                // Loads an avatar from a URL built from the Uri-encoded customer name. If that
                // load fails, the error request uses a URL built from the customer id, which is
                // appended without encoding.
                com.bumptech.glide.Glide.with(customerViewHolder.binding.d().getContext()).load("https://ui-avatars.com/api/?name=" + android.net.Uri.encode(customerListDataItem.getCustomer_name()) + "&size=300&rounded=true&background=1D9BF9&color=FFFFFF").error("https://ui-avatars.com/api/?name=" + customerListDataItem.getCustomer_id() + "&size=300&rounded=true&background=1D9BF9&color=FFFFFF").into((ImageView) customerViewHolder.binding.d);
                ((TextView) customerViewHolder.binding.f_3).setText(customerListDataItem.getCustomer_name());
                ((TextView) customerViewHolder.binding.g).setText(customerListDataItem.getCustomer_id());
                // The fade-in animation is loaded and started on every bind with a 60 ms start
                // offset, so recycled rows and rows redrawn after notifyDataSetChanged replay it.
                final View rootView = customerViewHolder.binding.d();
                final Animation loadAnimation = AnimationUtils.loadAnimation(rootView.getContext(), AnimationResIds.translate_fade_in_anim);
                loadAnimation.setStartOffset(60L);
                rootView.startAnimation(loadAnimation);
                final MultiItemAdapter adapter = customerViewHolder.adapter;
                // Two listeners are attached, one to the row and one to a second view. They differ
                // only in their final argument: 0 for the row and 1 for the second view.
                customerViewHolder.binding.d().setOnClickListener(new CustomerClickListener(adapter, customerListDataItem, 0));
                ((ImageView) customerViewHolder.binding.c).setOnClickListener(new CustomerClickListener(adapter, customerListDataItem, 1));
                return;
            }
            case 1: {
                final CreditViewHolder creditViewHolder = (CreditViewHolder) holder;
                // The cast assumes filteredList holds PiutangDataItem objects in this mode; any
                // other element type throws ClassCastException here.
                final PiutangDataItem piutangDataItem = (PiutangDataItem) this.filteredList.get(n);
                ((TextView) creditViewHolder.binding.footerView).setText(piutangDataItem.getReceiver());
                ((TextView) creditViewHolder.binding.panelView).setText(piutangDataItem.getDest());
                final TextView textView = (TextView) creditViewHolder.binding.extraView;
                // The value string is parsed as a decimal integer. "250000" shows "Rp. 250000",
                // and null shows an empty text. A non-numeric or out-of-range string makes
                // parseInt throw NumberFormatException, and the row is then left half bound.
                final String value = piutangDataItem.getValue();
                Integer o2;
                if (value != null) {
                    o2 = Integer.parseInt(value);
                }
                else {
                    o2 = null;
                }
                if (o2 != null) {
                    final StringBuilder sb2 = new StringBuilder("Rp. ");
                    textView.setText(sb2.append(o2).toString());
                }
                else {
                    textView.setText("");
                }
                final MultiItemAdapter adapter = creditViewHolder.adapter;
                // Both receipt listeners get the same adapter and item and differ only in the
                // final argument, 0 or 1.
                final ReceiptClickListener receiptClickListener = new ReceiptClickListener(adapter, piutangDataItem, 0);
                creditViewHolder.binding.titleView.setOnClickListener(receiptClickListener);
                ((TextView) creditViewHolder.binding.subtitleView).setOnClickListener(new ReceiptClickListener(adapter, piutangDataItem, 1));
                return;
            }
            case 0: {
                final CustomerTwoViewHolder customerTwoViewHolder = (CustomerTwoViewHolder) holder;
                final CustomerListDataItem customerListDataItem2 = (CustomerListDataItem) this.filteredList.get(n);
                final CardBinding2 binding = customerTwoViewHolder.binding;
                // Same avatar requests as mode 2, with the encoded name and the unencoded id
                // fallback, loaded into the icon of CardBinding2.
                com.bumptech.glide.Glide.with(binding.root.getContext()).load("https://ui-avatars.com/api/?name=" + android.net.Uri.encode(customerListDataItem2.getCustomer_name()) + "&size=300&rounded=true&background=1D9BF9&color=FFFFFF").error("https://ui-avatars.com/api/?name=" + customerListDataItem2.getCustomer_id() + "&size=300&rounded=true&background=1D9BF9&color=FFFFFF").into(binding.icon);
                binding.title.setText(customerListDataItem2.getCustomer_name());
                binding.subtitle.setText(customerListDataItem2.getCustomer_id());
                final View root = binding.root;
                final Animation loadAnimation2 = AnimationUtils.loadAnimation(root.getContext(), AnimationResIds.translate_fade_in_anim);
                loadAnimation2.setStartOffset(60L);
                root.startAnimation(loadAnimation2);
                // Only the root gets a listener in this mode: a ClickDispatcher with the constant
                // 8 and the customer item.
                root.setOnClickListener(new ClickDispatcher(customerTwoViewHolder.adapter, 8, customerListDataItem2));
                return;
            }
        }
    }

    /**
     * Inflates the layout for the mode without attaching it to the parent, since RecyclerView
     * attaches the row itself. It then looks up each required child in order; the view-type
     * argument n is not used.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final android.view.ViewGroup recyclerView, final int n) {
        switch (this.viewType) {
            default: {
                // The root is later cast to ConstraintLayout, so this layout's root must be one,
                // or the cast throws ClassCastException.
                final View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.item_list_price_courier, recyclerView, false);
                // missingId always holds the id being looked up. When a lookup returns null, the
                // code after the nested ifs therefore names the first child that is absent.
                int missingId = ViewIds.tv_desc_courier;
                final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                if (textView != null) {
                    missingId = ViewIds.tv_title_courier;
                    final TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                    if (textView2 != null) {
                        final VoucherGameItemBinding voucherGameItemBinding = new VoucherGameItemBinding((ConstraintLayout) inflate, textView, textView2, 1);
                        return new ProductViewHolder(this, voucherGameItemBinding);
                    }
                }
                // Reached only when a lookup failed. It throws NullPointerException with the full
                // resource name of that id, ending in tv_desc_courier when the description view is
                // absent.
                final String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
                throw new NullPointerException(concat);
            }
            case 2: {
                // Five children must be present in this layout before the holder is built.
                final View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.item_customer, recyclerView, false);
                int missingId = ViewIds.iv_delete;
                final ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate2, missingId);
                if (imageView != null) {
                    missingId = ViewIds.iv_logo;
                    final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate2, missingId);
                    if (imageView2 != null) {
                        missingId = ViewIds.ll_acc;
                        final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate2, missingId);
                        if (linearLayout != null) {
                            missingId = ViewIds.tv_name;
                            final TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, missingId);
                            if (textView3 != null) {
                                missingId = ViewIds.tv_rek;
                                final TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, missingId);
                                if (textView4 != null) {
                                    final v_2 customerBinding = new v_2((ConstraintLayout) inflate2, imageView, imageView2, linearLayout, textView3, textView4, 12);
                                    return new CustomerViewHolder(this, customerBinding);
                                }
                            }
                        }
                    }
                }
                final String concat2 = "Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId));
                throw new NullPointerException(concat2);
            }
            case 1: {
                final View inflate3 = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.item_crediter, recyclerView, false);
                int missingId = ViewIds.iv_set;
                final TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate3, missingId);
                if (textView5 != null) {
                    missingId = ViewIds.iv_ss;
                    final TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate3, missingId);
                    if (textView6 != null) {
                        missingId = ViewIds.ll;
                        final LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate3, missingId);
                        if (linearLayout2 != null) {
                            missingId = ViewIds.ll_acc;
                            final LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate3, missingId);
                            if (linearLayout3 != null) {
                                missingId = ViewIds.tv_badge_status;
                                final TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate3, missingId);
                                if (textView7 != null) {
                                    missingId = ViewIds.tv_name;
                                    final TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate3, missingId);
                                    if (textView8 != null) {
                                        missingId = ViewIds.tv_num;
                                        final TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate3, missingId);
                                        if (textView9 != null) {
                                            missingId = ViewIds.tv_value;
                                            final TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate3, missingId);
                                            if (textView10 != null) {
                                                // Eight children are required here, and the root is
                                                // cast to CardView.
                                                final MultiLayoutBinding2 multiLayoutBinding2 = new MultiLayoutBinding2((CardView) inflate3, textView5, textView6, linearLayout2, linearLayout3, textView7, textView8, textView9, textView10);
                                                return new CreditViewHolder(this, multiLayoutBinding2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                final String concat3 = "Missing required view with ID: ".concat(inflate3.getResources().getResourceName(missingId));
                throw new NullPointerException(concat3);
            }
            case 0: {
                final View inflate4 = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.item_customer_two, recyclerView, false);
                int missingId = ViewIds.iv_logo;
                final ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate4, missingId);
                if (imageView3 != null) {
                    missingId = ViewIds.ll_acc;
                    // The ll_acc child must exist but is not kept, because CardBinding2 takes only
                    // the root, the icon and the two texts.
                    if ((LinearLayout) ViewBindings.findChildViewById(inflate4, missingId) != null) {
                        missingId = ViewIds.tv_name;
                        final TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate4, missingId);
                        if (textView11 != null) {
                            missingId = ViewIds.tv_rek;
                            final TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate4, missingId);
                            if (textView12 != null) {
                                final CardBinding2 cardBinding2 = new CardBinding2((ConstraintLayout) inflate4, imageView3, textView11, textView12);
                                return new CustomerTwoViewHolder(this, cardBinding2);
                            }
                        }
                    }
                }
                final String concat4 = "Missing required view with ID: ".concat(inflate4.getResources().getResourceName(missingId));
                throw new NullPointerException(concat4);
            }
        }
    }

    /**
     * Narrows filteredList to the items whose name field contains s, ignoring case, and redraws
     * the list. Mode 1 matches PiutangDataItem receivers; every other mode takes the default
     * branch, which casts sourceList to a list of CustomerListDataItem. s must be non-null, since
     * its length is read first.
     */
    public final void filter(final String s) {
        switch (this.viewType) {
            default: {
                final ArrayList<Object> arrayList;
                // An empty query shows a fresh copy of every source item rather than sourceList
                // itself. This keeps a later setData, which clears sourceList, from emptying the
                // rows on screen.
                if (s.length() == 0) {
                    arrayList = new ArrayList<Object>((ArrayList) this.sourceList);
                } else {
                    arrayList = new ArrayList<Object>();
                    for (final CustomerListDataItem customerListDataItem : (ArrayList<CustomerListDataItem>) this.sourceList) {
                        final String customer_name = customerListDataItem.getCustomer_name();
                        // A customer with a null name makes requireNonNull throw. That aborts the
                        // whole filter before the assignment below, so filteredList stays
                        // unchanged.
                        Objects.requireNonNull(customer_name);
                        // Example: the query "an" keeps "Grand Hall" and "HANDY" but drops
                        // "Corner".
                        if (StringsKt.contains(customer_name, s, true)) {
                            arrayList.add(customerListDataItem);
                        }
                    }
                }
                this.filteredList = arrayList;
                // notifyDataSetChanged rebinds every visible row, which also replays the entry
                // animation in the customer modes.
                this.notifyDataSetChanged();
                return;
            }
            // Same steps as the default branch, but the receiver field is matched instead, and a
            // null receiver throws in the same way.
            case 1: {
                final ArrayList<Object> arrayList2;
                if (s.length() == 0) {
                    arrayList2 = new ArrayList<Object>((ArrayList) this.sourceList);
                } else {
                    arrayList2 = new ArrayList<Object>();
                    for (final PiutangDataItem piutangDataItem : (ArrayList<PiutangDataItem>) this.sourceList) {
                        final String receiver = piutangDataItem.getReceiver();
                        Objects.requireNonNull(receiver);
                        if (StringsKt.contains(receiver, s, true)) {
                            arrayList2.add(piutangDataItem);
                        }
                    }
                }
                this.filteredList = arrayList2;
                this.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Replaces the source items with list and shows all of them, which drops any active filter. A
     * null list is ignored and leaves both lists and the view unchanged. Mode 0 and every other
     * mode run the same code.
     */
    public final void setData(final List list) {
        switch (this.viewType) {
            default: {
                if (list != null) {
                    final ArrayList list2 = (ArrayList) this.sourceList;
                    // sourceList is final, so it is cleared and refilled in place. Clearing first
                    // makes the new items replace the old ones instead of extending them.
                    list2.clear();
                    list2.addAll(list);
                    // filteredList gets a separate copy, so the next clear of sourceList does not
                    // touch the rows being shown.
                    this.filteredList = new ArrayList<Object>(list2);
                    this.notifyDataSetChanged();
                }
                return;
            }
            case 0: {
                if (list != null) {
                    final ArrayList list3 = (ArrayList) this.sourceList;
                    list3.clear();
                    list3.addAll(list);
                    this.filteredList = new ArrayList<Object>(list3);
                    this.notifyDataSetChanged();
                }
                return;
            }
        }
    }

    /** callB under the name the screens set it by (the row callback of the customer and crediter lists). */
    public Object getCallback() {
        // Returns the object set by the mode-3 constructor or by setCallback, or null if neither
        // has run.
        return this.callB;
    }

    /**
     * Replaces callB with any object and no type check; the same field serves mode 3 and the other
     * modes.
     */
    public void setCallback(Object callback) {
        this.callB = callback;
    }
}
