/*
 * Shows one of six kinds of history and report rows in a RecyclerView, chosen by a single integer
 * fixed when the adapter is built. setItems replaces the contents of the shared backing list, and
 * getItemCount reports that list's size. onCreateViewHolder inflates the row layout for the type
 * and checks that every required child view exists. onBindViewHolder casts the holder and the list
 * element to the classes for that same type and fills in text, colours, images and visibility.
 * Types 0 to 4 each have their own branch and every other value uses the summary-transfer branch,
 * so creation and binding must agree on the type or the casts fail.
 */
package app.history.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.v_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.addressbook.databinding.CardInfoBinding;
import app.addressbook.databinding.MultiLayoutBinding;
import app.addressbook.databinding.ScreenBinding;
import androidx.core.content.ContextCompat;
import app.datetime.DateTimeUtils;
import app.downline.DownlineMutationViewHolder;
import app.history.onlinestore.HistoryOsViewHolder;
import app.normefen.DateAndBitmapUtils;
import app.receipt.ReceiptUtils;
import app.res.ColorResIds;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;
import app.summary.SummaryTransferViewHolder;
import kotlin.text.StringsKt;
import app.tracking.ManifestViewHolder;
import app.transfer.DetailTransferViewHolder;
import collections.support.ArrayUtilsKt;
import com.welretix.id.library_core.utils.TrxStatus;
import com.welretix.model.response.CheckOrderDetailOnlineStore;
import com.welretix.model.response.DataManifest;
import com.welretix.model.response.HistoryTopUpDataItem;
import com.welretix.model.response.downline.DataSummaryTransfer;
import com.welretix.model.response.downline.DetailTransferDataItem;
import com.welretix.model.response.downline.DownLineMutationDataItem;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Extends the raw Adapter type, so element and holder types are not checked when items are stored;
 * each binding branch checks them instead, through casts.
 */
public final class ReportAdapter extends Adapter {
    /**
     * Selects the layout, holder class and element class for every row. It is set once in the
     * constructor, so one adapter instance only ever shows one kind of row. Values other than 0 to
     * 4 fall to the summary-transfer branch in both onCreateViewHolder and onBindViewHolder.
     */
    public final int adapterType;
    /**
     * The only data store, read by getItemCount and onBindViewHolder. Each element must be of the
     * class the current type casts to, for example HistoryTopUpDataItem for type 0, or binding
     * throws ClassCastException. The reference is final but the contents are replaced by setItems.
     */
    public final ArrayList items;

    /**
     * Starts with an empty list, so getItemCount returns 0 until setItems is called.
     */
    public ReportAdapter(int type) {
        this.adapterType = type;
        this.items = new ArrayList();
    }

    /**
     * Copies the given elements into the existing backing list, dropping whatever was there
     * before. A null argument returns without clearing, so the previous rows stay. No change
     * notification is sent here, so the caller must refresh the RecyclerView after calling this.
     */
    public final void setItems(List list) {
        ArrayList result = items;
        // The three branches do the same thing, so the adapter type does not change how items are
        // stored.
        switch (adapterType) {
            case 3:
                if (list != null) {
                    // Clearing before addAll makes this a replacement rather than an append.
                    // Without it, a second call would show the old rows followed by the new ones.
                    result.clear();
                    result.addAll(list);
                }
                return;
            case 4:
                if (list != null) {
                    result.clear();
                    result.addAll(list);
                }
                return;
            default:
                if (list != null) {
                    result.clear();
                    result.addAll(list);
                }
                return;
        }
    }

    /**
     * Every branch returns the size of the backing list, so the row count is the number of stored
     * elements whatever the type. It is 0 right after construction and after setItems with an
     * empty list.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        switch (adapterType) {
            
            case 0:
            	return items.size();
            case 1:
            	return items.size();
            case 2:
            	return items.size();
            case 3:
            	return items.size();
            case 4:
            	return items.size();
            default:
            	return items.size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The whole bind runs inside this try so that checked exceptions from
        // SimpleDateFormat.parse can reach the caller through sneakyThrow without being declared.
        try {
            int type = this.adapterType;
            ArrayList result = items;
            switch (type) {
                case 0: {
                    // Top-up history row. The element must be a HistoryTopUpDataItem, and its date
                    // must have a day/month/year part before any space.
                    TopUpHistoryViewHolder holder = (TopUpHistoryViewHolder) viewHolder;
                    Object obj = result.get(i);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "transactionItems[position]");
                    HistoryTopUpDataItem historyTopUpDataItem = (HistoryTopUpDataItem) obj;
                    CardInfoBinding cardInfoBinding = holder.binding;
                    // Underscores in the payment method become spaces for display, so
                    // "BANK_TRANSFER" is shown as "BANK TRANSFER".
                    cardInfoBinding.titleText.setText(StringsKt.replace(historyTopUpDataItem.getPaymentMethod(), "_", " ", false));
                    // Integer.parseInt throws NumberFormatException for an empty or non-integer
                    // value, and that ends the bind. A value of "50000" becomes "Rp. 50000", with
                    // no grouping separators.
                    Integer price = Integer.parseInt(historyTopUpDataItem.getValue());
                    String str = "";
                    // A boxed result of parseInt is never null, so str always ends up as "Rp. "
                    // followed by the number.
                    if (price != null) {
                        str = "Rp. " + price;
                    }
                    TextView textView = cardInfoBinding.labelText;
                    textView.setText(str);
                    // Only the text before the first space is kept. A value holding a date, a
                    // space and a time therefore passes only the date to the formatters below.
                    Object result3 = kotlin.text.StringsKt.split(historyTopUpDataItem.getTrxDate(), new String[]{" "}, false, 0).get(0);
                    String dateText;
                    // On API 26 and above, java.time parses and prints with the formatters from
                    // DateAndBitmapUtils. Older versions parse dd/MM/yyyy and print the full
                    // weekday, day, full month name and year in the default locale. A
                    // ParseException on the older path comes out through the catch below.
                    if (Build.VERSION.SDK_INT >= 26) {
                        LocalDate date = LocalDate.parse((String) result3, DateAndBitmapUtils.inputFormatter());
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(date, "parse(dateTrx, inputFormat)");
                        dateText = DateAndBitmapUtils.outputFormatter(Locale.getDefault()).format(date);
                    } else {
                        dateText = new SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault()).format(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse((String) result3));
                    }
                    cardInfoBinding.statusText.setText(dateText);
                    String transStat = historyTopUpDataItem.getTransStat();
                    Context context;
                    int colorRes;
                    // "200", "601" and "901" get the green badge. "1200" alone gets the yellow
                    // badge, and any other status, including one not listed, gets the red badge.
                    // Only the price label is restyled; the other texts keep their layout colours.
                    if (ArrayUtilsKt.containsElement(new String[]{"200", "601", "901"}, transStat)) {
                        textView.setBackgroundResource(DrawableIds.badge_green);
                        context = cardInfoBinding.card.getContext();
                        colorRes = ColorResIds.green_success;
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(historyTopUpDataItem.getTransStat(), "1200")) {
                        textView.setBackgroundResource(DrawableIds.badge_yellow);
                        context = cardInfoBinding.card.getContext();
                        colorRes = ColorResIds.yellow_warning;
                    } else {
                        textView.setBackgroundResource(DrawableIds.badge_red);
                        context = cardInfoBinding.card.getContext();
                        colorRes = ColorResIds.red_error;
                    }
                    // The text colour is resolved through the card's context from the colour
                    // resource picked above, so it always matches the badge chosen in the same
                    // branch.
                    textView.setTextColor(ContextCompat.getColor(context, colorRes));
                    return;
                }
                case 1: {
                    // Online-store order line. The element must be a CheckOrderDetailOnlineStore,
                    // and its price, discount and subtotal strings must parse as integers.
                    HistoryOsViewHolder holder2 = (HistoryOsViewHolder) viewHolder;
                    Object obj2 = result.get(i);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj2, "productData[position]");
                    CheckOrderDetailOnlineStore checkOrderDetailOnlineStore = (CheckOrderDetailOnlineStore) obj2;
                    v_2 orderBinding = holder2.binding;
                    // Glide loads the first product image into the row's image view, using the row
                    // root's context.
                    com.bumptech.glide.Glide.with(orderBinding.d().getContext()).load(checkOrderDetailOnlineStore.getImage1()).into((ImageView) orderBinding.c);
                    // A non-empty variant is merged with the product name through the
                    // detail_name_order_online_store string resource; an empty variant shows the
                    // name alone. A null variant would throw when its length is read.
                    String product_name = (checkOrderDetailOnlineStore.getVariant().length() > 0 ? 1 : 0) != 0 ? orderBinding.d().getContext().getString(StringIds.detail_name_order_online_store, checkOrderDetailOnlineStore.getProduct_name(), checkOrderDetailOnlineStore.getVariant()) : checkOrderDetailOnlineStore.getProduct_name();
                    ((TextView) orderBinding.d).setText(product_name);
                    // The shown unit price is the price minus the discount unless the discount is
                    // exactly "0". For example, price "15000" and discount "2000" show "Rp.
                    // 13000", and a discount such as "00" would still be parsed and subtracted.
                    int finalPrice = Integer.parseInt(checkOrderDetailOnlineStore.getPrice());
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(checkOrderDetailOnlineStore.getDiscount(), "0")) {
                        finalPrice -= Integer.parseInt(checkOrderDetailOnlineStore.getDiscount());
                    }
                    TextView textView2 = (TextView) orderBinding.f_3;
                    Context context2 = orderBinding.d().getContext();
                    String string = context2.getString(StringIds.detail_qty_price_online_store, new Object[]{checkOrderDetailOnlineStore.getQuantity(), "Rp. " + Integer.valueOf(finalPrice)});
                    // After the quantity and price line is set, the subtotal is parsed and printed
                    // again as an integer, so a value like "007500" appears as "Rp. 7500". A
                    // non-numeric subtotal throws NumberFormatException.
                    textView2.setText(string);
                    ((TextView) orderBinding.g).setText("Rp. " + Integer.valueOf(Integer.parseInt(checkOrderDetailOnlineStore.getSub_total())));
                    TextView tvNoteOrder = (TextView) orderBinding.e;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvNoteOrder, "tvNoteOrder");
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the note disappears when
                    // it is empty. The text is still set, which clears any note left from a
                    // recycled row.
                    tvNoteOrder.setVisibility((checkOrderDetailOnlineStore.getNote().length() > 0 ? 1 : 0) != 0 ? 0 : 8);
                    tvNoteOrder.setText(checkOrderDetailOnlineStore.getNote());
                    return;
                }
                case 2: {
                    // Shipment tracking step. Position 0 is highlighted, and the last position
                    // draws no connecting progress line.
                    ManifestViewHolder holder3 = (ManifestViewHolder) viewHolder;
                    Object obj3 = result.get(i);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj3, "dataManifests[position]");
                    DataManifest dataManifest = (DataManifest) obj3;
                    v_2 manifestBinding = holder3.binding;
                    Context context3 = manifestBinding.d().getContext();
                    int colorRes;
                    // Only the first row uses the primary colour and every later row uses neutral
                    // grey. The colour is set on each bind, so recycled holders never keep the
                    // wrong one.
                    if (i == 0) {
                        colorRes = ColorResIds.primary;
                    } else {
                        colorRes = ColorResIds.neutral_grey;
                    }
                    int textColor = ContextCompat.getColor(context3, colorRes);
                    TextView tvDate = (TextView) manifestBinding.e;
                    tvDate.setTextColor(textColor);
                    TextView tvTime = (TextView) manifestBinding.g;
                    tvTime.setTextColor(textColor);
                    ((TextView) manifestBinding.f_3).setTextColor(textColor);
                    String str;
                    // On API 26 and above the DateTimeUtils formatters are used. Older versions
                    // parse dd/MM/yyyy and print only the day and short month name, for example
                    // "05 Mar" in an English locale.
                    if (Build.VERSION.SDK_INT >= 26) {
                        LocalDate date = LocalDate.parse(dataManifest.getManifest_date(), DateTimeUtils.inputFormatter());
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(date, "parse(dataManifest.manifest_date, inputFormat)");
                        str = DateTimeUtils.outputFormatter(Locale.getDefault()).format(date);
                    } else {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd MMM", Locale.getDefault());
                        str = simpleDateFormat2.format(simpleDateFormat.parse(dataManifest.getManifest_date()));
                    }
                    tvDate.setText(str);
                    tvTime.setText(dataManifest.getManifest_time());
                    ((TextView) manifestBinding.f_3).setText(manifestBinding.d().getContext().getString(StringIds.description_tracking_order, dataManifest.getManifest_description(), dataManifest.getCity_name()));
                    // The last row hides its progress line. With three entries, positions 0 and 1
                    // show it and position 2 hides it. The else path shows it again because a
                    // holder hidden as the last row may later be reused for an earlier position.
                    if (i == result.size() - 1) {
                        View lineProgress = (View) manifestBinding.c;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lineProgress, "holder.binding.lineProgress");
                        lineProgress.setVisibility(8);
                        return;
                    }
                    ((View) manifestBinding.c).setVisibility(View.VISIBLE);
                    return;
                }
                case 3: {
                    // Downline balance mutation row. The debit/credit icon, status colours,
                    // amounts, product code, date and description all come from a
                    // DownLineMutationDataItem.
                    DownlineMutationViewHolder holder4 = (DownlineMutationViewHolder) viewHolder;
                    Object obj4 = result.get(i);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj4, "listData[position]");
                    DownLineMutationDataItem data = (DownLineMutationDataItem) obj4;
                    ScreenBinding binding = holder4.binding;

                    // set icon
                    String dbCr = data.getDbCrType();
                    // Java's string switch form: the hash code only preselects a case, and the
                    // equals check decides. Only "CR", "DB" and "UNKNOWN" change the icon; any
                    // other value leaves it as a recycled holder last had it, and a null value
                    // throws.
                    switch (dbCr.hashCode()) {
                        case 2159:
                            if (dbCr.equals("CR")) {
                                binding.iconDbCr.setImageResource(
                                        DrawableIds.icon_cr);
                                binding.iconDbCr.setVisibility(View.VISIBLE);
                                break;
                            }
                            break;
                        case 2174:
                            if (dbCr.equals("DB")) {
                                binding.iconDbCr.setImageResource(
                                        DrawableIds.icon_db);
                                binding.iconDbCr.setVisibility(View.VISIBLE);
                                break;
                            }
                            break;
                        // "UNKNOWN" hides the icon completely with GONE. The "CR" and "DB"
                        // branches make it visible again with the matching drawable.
                        case 433141802:
                            if (dbCr.equals("UNKNOWN")) {
                                ImageView iconDbCr = binding.iconDbCr;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iconDbCr, "iconDbCr");
                                iconDbCr.setVisibility(8);
                                break;
                            }
                            break;
                    }

                    // set status
                    TrxStatus status = TrxStatus.PENDING;
                    String transStat = data.getTransStat();
                    if (ArrayUtilsKt.containsElement(new String[]{"200", "601", "901", "700"}, transStat)) {
                        status = TrxStatus.SUCCESS;
                    } else if (!kotlin.jvm.internal.Intrinsics.areEqual(transStat, "1200")) {
                        status = TrxStatus.FAILED;
                    }
                    // The ordinal cases set the status label to the failed, success or pending
                    // string. Each case applies one colour to the status text, the description
                    // text and the tint of the description's first relative compound drawable.
                    // That drawable slot must be filled in the layout, or reading index 0 gives
                    // null and the tint call throws.
                    switch (status.ordinal()) {
                        case 2:
                            ((TextView) binding.tvStatusTrx).setText(
                                    binding.root.getContext().getString(
                                            StringIds.failed));
                            ((TextView) binding.tvStatusTrx).setTextColor(
                                    Color.parseColor("#FF6150"));
                            ((TextView) binding.tvDesc).setTextColor(
                                    Color.parseColor("#FF6150"));
                            ((TextView) binding.tvDesc).getCompoundDrawablesRelative()[0].setTint(
                                    Color.parseColor("#FF6150")
                            );
                            break;
                        case 1:
                            ((TextView) binding.tvStatusTrx).setText(
                                    binding.root.getContext().getString(
                                            StringIds.success));
                            ((TextView) binding.tvStatusTrx).setTextColor(
                                    Color.parseColor("#0EAD69"));
                            ((TextView) binding.tvDesc).setTextColor(
                                    Color.parseColor("#0EAD69"));
                            ((TextView) binding.tvDesc).getCompoundDrawablesRelative()[0].setTint(
                                    Color.parseColor("#0EAD69")
                            );
                            break;
                        case 0:
                            ((TextView) binding.tvStatusTrx).setText(
                                    binding.root.getContext().getString(
                                            StringIds.pending));
                            ((TextView) binding.tvStatusTrx).setTextColor(
                                    Color.parseColor("#FFBE0B"));
                            ((TextView) binding.tvDesc).setTextColor(
                                    Color.parseColor("#FFBE0B"));
                            ((TextView) binding.tvDesc).getCompoundDrawablesRelative()[0].setTint(
                                    Color.parseColor("#FFBE0B")
                            );
                            break;
                    }

                    // set amount
                    TextView amountTV = binding.tvPrice;
                    amountTV.setText(
                            ReceiptUtils.formatRupiahDouble(StringsKt.toDoubleOrNull(data.getValue())));

                    // set prod code
                    String pCode = data.getProductCode();
                    // An empty product code is replaced with the fixed text "Produk Tidak
                    // ditemukan". A null code would throw when its length is read.
                    if (pCode.length() == 0) {
                        pCode = "Produk Tidak ditemukan";
                    }
                    TextView pCodeTV = binding.tvProductCode;
                    pCodeTV.setText(pCode);

                    // set date
                    binding.tvDate.setText(data.getTrxDate());

                    // set ending bal amount
                    TextView endingBalTV = (TextView) binding.tvEndingBalance;
                    // The ending balance goes through the same null-tolerant parse and Rupiah
                    // formatting as the amount above.
                    endingBalTV.setText(
                            ReceiptUtils.formatRupiahDouble(StringsKt.toDoubleOrNull(data.getEndingBalance())));

                    // set description
                    TextView statusLabelTV = (TextView) binding.tvDesc;
                    // The description text is set after its colour and tint were chosen in the
                    // status switch, so the order of these two steps does not affect the result.
                    statusLabelTV.setText(data.getDsc());
                    return;
                }
                case 4: {
                    // Downline transfer detail row, filled from a DetailTransferDataItem. Its
                    // status label ends up styled by the same code classification as the mutation
                    // row.
                    DetailTransferViewHolder holder5 = (DetailTransferViewHolder) viewHolder;
                    Object obj5 = result.get(i);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj5, "listData[position]");
                    DetailTransferDataItem dataItem = (DetailTransferDataItem) obj5;
                    MultiLayoutBinding detailBinding = holder5.binding;

                    // set amount
                    TextView amountTV = (TextView) detailBinding.tvPrice;
                    amountTV.setText(
                            ReceiptUtils.formatRupiahDouble(StringsKt.toDoubleOrNull(dataItem.getValue())));

                    // set downline name
                    TextView downlineNameTV = (TextView) detailBinding.tvDownlineName;
                    downlineNameTV.setText(dataItem.getDownlineFullName());

                    // set date
                    ((TextView) detailBinding.tvDate).setText(dataItem.getTrxDate());

                    // set destination
                    ((TextView) detailBinding.tvNumberDownline).setText(dataItem.getDest());

                    // set payment method
                    ((TextView) detailBinding.tvPaymentMethod).setText(dataItem.getPaymentMethod());

                    // set status
                    TextView statusTV = (TextView) detailBinding.tvStatusTrx;
                    // The raw status code is shown first. It is replaced below by the localized
                    // word unless the status switch returns early.
                    statusTV.setText(dataItem.getTransStat());

                    // set ending bal amount
                    TextView endingBalTV = detailBinding.tvBalance;
                    endingBalTV.setText(
                            ReceiptUtils.formatRupiahDouble(StringsKt.toDoubleOrNull(dataItem.getEndingBalance())));

                    // Same mapping as the mutation row: "200", "601", "901" and "700" succeed,
                    // "1200" is pending, and anything else fails.
                    TrxStatus status = TrxStatus.PENDING;
                    String transStat = dataItem.getTransStat();
                    if (ArrayUtilsKt.containsElement(new String[]{"200", "601", "901", "700"}, transStat)) {
                        status = TrxStatus.SUCCESS;
                    } else if (!kotlin.jvm.internal.Intrinsics.areEqual(transStat, "1200")) {
                        status = TrxStatus.FAILED;
                    }
                    Context context;
                    int statusText;
                    // Each case picks a background, a text colour and the string resource for the
                    // label. An ordinal outside 0 to 2 returns at once, leaving the raw code from
                    // above with unchanged styling.
                    switch (status.ordinal()) {
                        case 0:
                            statusTV.setBackgroundResource(DrawableIds.bg_yellow50_rounded_12);
                            statusTV.setTextColor(Color.parseColor("#ECB909"));
                            context = detailBinding.getRoot().getContext();
                            statusText = StringIds.pending;
                            break;
                        case 1:
                            statusTV.setBackgroundResource(DrawableIds.bg_green50_rounded_12);
                            statusTV.setTextColor(Color.parseColor("#115E59"));
                            context = detailBinding.getRoot().getContext();
                            statusText = StringIds.success;
                            break;
                        case 2:
                            statusTV.setBackgroundResource(DrawableIds.bg_red50_rounded_12);
                            statusTV.setTextColor(Color.parseColor("#DC2626"));
                            context = detailBinding.getRoot().getContext();
                            statusText = StringIds.failed;
                            break;
                        default:
                            return;
                    }
                    // The label text is looked up only after the switch, through the root view's
                    // context, so all three cases share this one call.
                    statusTV.setText(context.getString(statusText));
                    return;
                }
                default: {
                    // Summary-transfer row, used for every adapterType other than 0 to 4. The
                    // element must be a DataSummaryTransfer.
                    SummaryTransferViewHolder holder6 = (SummaryTransferViewHolder) viewHolder;
                    Object element5 = result.get(i);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(element5, "listData[position]");
                    DataSummaryTransfer dataItem4 = (DataSummaryTransfer) element5;

                    // set total transfer
                    android.support.v4.media.c_2 binding4 = holder6.binding;
                    TextView totalTransferTV = (TextView) binding4.g;
                    // A total that cannot be read as a number becomes null, and the label is then
                    // set to an empty string instead of throwing.
                    Double totalTransfer = StringsKt.toDoubleOrNull(dataItem4.getTotalTransfer());
                    // The double is truncated to int, not rounded, and grouped with the default
                    // locale's integer format. For example, "1234567.89" becomes 1234567 and shows
                    // as "Rp. 1,234,567" in an English locale. Values above Integer.MAX_VALUE are
                    // clamped to it by the cast.
                    totalTransferTV.setText(totalTransfer != null ? "Rp. " + NumberFormat.getIntegerInstance().format(Integer.valueOf((int) totalTransfer.doubleValue())) : "");

                    // set username
                    TextView usernameTV = (TextView) binding4.h;
                    // Username and downline name are copied as given, with no formatting or
                    // fallback for empty values.
                    usernameTV.setText(dataItem4.getUserName());
                    // set downline name
                    TextView downlineNameTV = (TextView) binding4.f;
                    downlineNameTV.setText(dataItem4.getDownlineFullName());
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, because it always throws. The throw keyword here only
            // satisfies the compiler, and the caller receives the original exception, such as a
            // ParseException, unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a holder for the adapter's fixed type. The view type argument is not read, so every
     * row in one adapter gets the same layout.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        int type = this.adapterType;
        switch (type) {
            case 0: {
                // Throws at once if the parent is null, before any inflation.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // Inflated with attachToRoot false because RecyclerView attaches item views
                // itself; attaching here as well would add the view to the parent twice.
                View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.item_top_up_history, recyclerView, false);
                // viewId is updated before every lookup, so when a lookup returns null, the
                // exception at the end of the branch names exactly the id that was missing. Every
                // branch below uses this pattern.
                int viewId = ViewIds.img_top_up;
                ImageView imgTopUp = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                if (imgTopUp != null) {
                    viewId = ViewIds.tv_desc_history;
                    TextView tvDescHistory = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                    if (tvDescHistory != null) {
                        viewId = ViewIds.tv_history_top_up_price;
                        TextView tvHistoryTopUpPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                        if (tvHistoryTopUpPrice != null) {
                            viewId = ViewIds.tv_title;
                            TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                            if (tvTitle != null) {
                                viewId = ViewIds.tv_trx_history_date;
                                TextView tvTrxHistoryDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                                if (tvTrxHistoryDate != null) {
                                    // The layout's root must be a CardView for this cast to
                                    // succeed.
                                    CardView cardView = (CardView) itemView;
                                    return new TopUpHistoryViewHolder(new CardInfoBinding(cardView, imgTopUp, tvDescHistory, tvHistoryTopUpPrice, tvTrxHistoryDate, tvTitle, 1));
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the nested lookups returned null; the message includes
                // the resource name of the last id tried.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // Online-store order layout. Its root must be a ConstraintLayout, and all five
                // child views must be present.
                View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.item_online_store_order, recyclerView, false);
                int viewId = ViewIds.iv_online_store_order;
                ImageView ivOnlineStoreOrder = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                if (ivOnlineStoreOrder != null) {
                    viewId = ViewIds.tv_name_product;
                    TextView tvNameProduct = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                    if (tvNameProduct != null) {
                        viewId = ViewIds.tv_note_order;
                        TextView tvNoteOrder = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                        if (tvNoteOrder != null) {
                            viewId = ViewIds.tv_qty_price;
                            TextView tvQtyPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                            if (tvQtyPrice != null) {
                                viewId = ViewIds.tv_sub_total_price;
                                TextView tvSubTotalPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                                if (tvSubTotalPrice != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
                                    return new HistoryOsViewHolder(new v_2(constraintLayout, ivOnlineStoreOrder, tvNameProduct, tvNoteOrder, tvQtyPrice, tvSubTotalPrice, 13));
                                }
                            }
                        }
                    }
                }
                // Same missing-view error as the other branches, naming the last id looked up.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // Tracking manifest layout. The progress line and pin are plain Views, and the
                // three text views hold the date, description and time.
                View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.item_tracking_manifest, recyclerView, false);
                int viewId = ViewIds.line_progress;
                // The progress line found here is the view whose visibility onBindViewHolder
                // switches depending on whether the row is last.
                View lineProgress = androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                if (lineProgress != null) {
                    viewId = ViewIds.pin_progress;
                    View pinProgress = androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                    if (pinProgress != null) {
                        viewId = ViewIds.tv_date;
                        TextView tvDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                        if (tvDate != null) {
                            viewId = ViewIds.tv_desc_manifest;
                            TextView tvDescManifest = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                            if (tvDescManifest != null) {
                                viewId = ViewIds.tv_time;
                                TextView tvTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                                if (tvTime != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
                                    return new ManifestViewHolder(new v_2(constraintLayout, lineProgress, pinProgress, tvDate, tvDescManifest, tvTime, 14));
                                }
                            }
                        }
                    }
                }
                // Thrown when any of the five manifest views is absent.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
            }
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // Mutation layout. Twelve child lookups, each of which must succeed before the
                // holder is built.
                View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.item_mutation_downline, recyclerView, false);
                int viewId = ViewIds.guideline_ver_left;
                Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                if (guideline != null) {
                    viewId = ViewIds.icon_db_cr;
                    ImageView iconDbCr = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                    if (iconDbCr != null) {
                        viewId = ViewIds.tv_date;
                        TextView tvDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                        if (tvDate != null) {
                            viewId = ViewIds.tv_date_label;
                            // The date label is only checked for presence and not kept, so its
                            // absence still fails creation even though binding never uses it.
                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId)) != null) {
                                viewId = ViewIds.tv_desc;
                                TextView tvDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                                if (tvDesc != null) {
                                    viewId = ViewIds.tv_ending_balance;
                                    TextView tvEndingBalance = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                                    if (tvEndingBalance != null) {
                                        viewId = ViewIds.tv_ending_balance_label;
                                        TextView tvEndingBalanceLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                                        if (tvEndingBalanceLabel != null) {
                                            viewId = ViewIds.tv_price;
                                            TextView tvPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                                            if (tvPrice != null) {
                                                viewId = ViewIds.tv_product_code;
                                                TextView tvProductCode = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                                                if (tvProductCode != null) {
                                                    viewId = ViewIds.tv_product_code_label;
                                                    TextView tvProductCodeLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                                                    if (tvProductCodeLabel != null) {
                                                        viewId = ViewIds.tv_status_trx;
                                                        TextView tvStatusTrx = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                                                        if (tvStatusTrx != null) {
                                                            viewId = ViewIds.tv_status_trx_label;
                                                            TextView tvStatusTrxLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                                                            if (tvStatusTrxLabel != null) {
                                                                viewId = ViewIds.view_decoration;
                                                                // The decoration view is also only checked for
                                                                // presence, in the same way as the date label above.
                                                                if (((View) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId)) != null) {
                                                                    viewId = ViewIds.wrapper_desc;
                                                                    ConstraintLayout wrapperDesc = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                                                                    if (wrapperDesc != null) {
                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
                                                                        // The binding gets the root, the guideline, the
                                                                        // icon, ten text views and the description wrapper,
                                                                        // in this order. This order must match
                                                                        // ScreenBinding's constructor parameters.
                                                                        DownlineMutationViewHolder viewholder = new DownlineMutationViewHolder(new ScreenBinding(
                                                                                constraintLayout, guideline, iconDbCr, tvDate, tvDesc, tvEndingBalance,
                                                                                tvEndingBalanceLabel, tvPrice, tvProductCode, tvProductCodeLabel,
                                                                                tvStatusTrx, tvStatusTrxLabel, wrapperDesc));
                                                                        return viewholder;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Thrown when any mutation view lookup fails, naming the id that was missing.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
            }
            case 4: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // Transfer detail layout. Twelve child views are required, including labels that
                // onBindViewHolder never writes to.
                View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.item_downline_detail_transfer, recyclerView, false);
                int viewId = ViewIds.guideline_ver_left;
                Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                if (guideline != null) {
                    viewId = ViewIds.tv_balance;
                    TextView tvBalance = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                    if (tvBalance != null) {
                        viewId = ViewIds.tv_balance_label;
                        TextView tvBalanceLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                        if (tvBalanceLabel != null) {
                            viewId = ViewIds.tv_date;
                            TextView tvDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                            if (tvDate != null) {
                                viewId = ViewIds.tv_date_label;
                                TextView tvDateLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                                if (tvDateLabel != null) {
                                    viewId = ViewIds.tv_downline_name;
                                    TextView tvDownlineName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                                    if (tvDownlineName != null) {
                                        viewId = ViewIds.tv_downline_name_label;
                                        TextView tvDownlineNameLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                                        if (tvDownlineNameLabel != null) {
                                            viewId = ViewIds.tv_number_downline;
                                            TextView tvNumberDownline = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                                            if (tvNumberDownline != null) {
                                                viewId = ViewIds.tv_number_downline_label;
                                                TextView tvNumberDownlineLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                                                if (tvNumberDownlineLabel != null) {
                                                    viewId = ViewIds.tv_payment_method;
                                                    TextView tvPaymentMethod = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                                                    if (tvPaymentMethod != null) {
                                                        viewId = ViewIds.tv_price;
                                                        TextView tvPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                                                        if (tvPrice != null) {
                                                            viewId = ViewIds.tv_status_trx;
                                                            TextView tvStatusTrx = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                                                            if (tvStatusTrx != null) {
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
                                                                // Arguments follow the order of the lookups above.
                                                                // The status view passed last is the one
                                                                // onBindViewHolder restyles.
                                                                return new DetailTransferViewHolder(new MultiLayoutBinding(constraintLayout, guideline, tvBalance, tvBalanceLabel, tvDate, tvDateLabel, tvDownlineName, tvDownlineNameLabel, tvNumberDownline, tvNumberDownlineLabel, tvPaymentMethod, tvPrice, tvStatusTrx));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Thrown when any detail-transfer view lookup fails.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // Summary-transfer layout, used for every type value other than 0 to 4.
                View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.item_summary_transfer, recyclerView, false);
                int viewId = ViewIds.guideline_ver_left;
                Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                if (guideline != null) {
                    viewId = ViewIds.label_total_transfer;
                    TextView labelTotalTransfer = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                    if (labelTotalTransfer != null) {
                        viewId = ViewIds.tv_donwline_name_label;
                        TextView tvDownlineNameLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                        if (tvDownlineNameLabel != null) {
                            viewId = ViewIds.tv_downline_name;
                            TextView tvDownlineName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                            if (tvDownlineName != null) {
                                viewId = ViewIds.tv_price;
                                TextView tvPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                                if (tvPrice != null) {
                                    viewId = ViewIds.tv_username;
                                    TextView tvUsername = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                                    if (tvUsername != null) {
                                        viewId = ViewIds.tv_username_label;
                                        TextView tvUsernameLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, viewId);
                                        if (tvUsernameLabel != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
                                            // The root and seven child views are passed in lookup
                                            // order, followed by a trailing constant argument.
                                            return new SummaryTransferViewHolder(new android.support.v4.media.c_2(constraintLayout, guideline, labelTotalTransfer, tvDownlineNameLabel, tvDownlineName, tvPrice, tvUsername, tvUsernameLabel, 12));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Thrown when any summary view lookup fails.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
            }
        }
    }

    // Rethrows checked exceptions (such as date parse errors) unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure removes the cast to T at runtime, so no ClassCastException can occur, and
        // the throwable leaves exactly as it came in.
        throw (T) thrown;
    }
}
