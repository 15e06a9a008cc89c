/*
 * Binds one of three row kinds, chosen once per adapter by the constructor's viewType rather than
 * per position. Mode 0 shows looping image banners, mode 1 a transaction list capped at four rows,
 * and any other value animated category tiles. onCreateViewHolder inflates the layout for that
 * mode, and onBindViewHolder fills it from items. Each branch casts items unchecked, so their type
 * must match the mode. Row clicks go to ClickDispatcher or k_2 objects built with this adapter.
 */
package dashboard;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.l3_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.datepicker.k_2;
import com.welretix.model.request.BannerResponse;
import com.welretix.model.response.ItemCategoryProduct;
import com.welretix.model.response.TransactionItem;

import de.hdodenhof.circleimageview.CircleImageView;

import app.addressbook.databinding.VoucherGameItemBinding;
import app.adapter.ClickDispatcher;
import app.normefen.DateAndBitmapUtils;
import app.receipt.ReceiptUtils;
import app.res.AnimationResIds;
import app.res.ColorResIds;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.ViewIds;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;
import java.util.Locale;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class HomeAdapter extends RecyclerView.Adapter {
    public Object tag;
    public final ArrayList items;
    /**
     * A fixed mode that selects the layout, holder and item count; the viewType passed to
     * onCreateViewHolder is ignored.
     */
    public final int viewType;

    public HomeAdapter(int viewType) {
        this.viewType = viewType;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                // Shows at most four rows: 7 items give 4, and 3 items give 3.
                return this.items.size() <= 4 ? this.items.size() : 4;
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.viewType) {
            case 0:
                BannerViewHolder bannerViewHolder = (BannerViewHolder) viewHolder;
                // Position is reduced modulo the list size, so with 3 banners position 5 would
                // show item 2. An empty list gives a count of 0, so no bind divides by zero.
                Object obj = this.items.get(position % this.items.size());
                BannerResponse bannerResponse = (BannerResponse) obj;
                v3.c_2 bannerBinding = bannerViewHolder.binding;
                com.bumptech.glide.request.BaseRequestOptions request = com.bumptech.glide.Glide.with(((ImageView) bannerBinding.p).getContext()).load(bannerResponse.getUrl());
                RequestBuilder glideRequest = (RequestBuilder) request.centerCrop();
                glideRequest.into((ImageView) bannerBinding.p);
                bannerBinding.t().setOnClickListener(new ClickDispatcher(this, 18, bannerViewHolder));
                return;
            case 1:
                LegacyItemHolder binding2 = (LegacyItemHolder) viewHolder;
                Object obj2 = this.items.get(position);
                TransactionItem transactionItem = (TransactionItem) obj2;
                l3_2 itemBinding = binding2.binding;
                ((TextView) itemBinding.h).setText(transactionItem.getShortDsc());
                ((TextView) itemBinding.e).setText(transactionItem.getDsc());
                TextView textView = (TextView) itemBinding.g;
                String str = null;
                String value = transactionItem.getValue();
                // A null value fails checkNotNull and a non-numeric one throws
                // NumberFormatException, so every item needs an integer string value.
                Integer amount = value != null ? Integer.parseInt(value) : null;
                Intrinsics.checkNotNull(amount);
                // Grouping follows the default locale: 15000 becomes "Rp. 15,000" where the
                // separator is a comma.
                textView.setText("Rp. " + NumberFormat.getIntegerInstance().format(amount));
                String trxStart = transactionItem.getTrxStart();
                if (trxStart != null) {
                    // Keeps only the text before the first space.
                    str = (String) kotlin.text.StringsKt.split(trxStart, new String[]{" "}, false, 0).get(0);
                }
                // A missing start time leaves the date label blank.
                if (str == null) {
                    ((TextView) itemBinding.f_3).setText("");
                } else if (Build.VERSION.SDK_INT >= 26) {
                    // From API 26 the java.time formatters are used. Older devices take the
                    // SimpleDateFormat branch, which expects the date part as dd/MM/yyyy.
                    LocalDate parse = LocalDate.parse(str, DateAndBitmapUtils.defaultDateFormatter());
                    DateTimeFormatter longDateFormatter = DateAndBitmapUtils.longDateFormatter(Locale.getDefault());
                    ((TextView) itemBinding.f_3).setText(longDateFormatter.format((TemporalAccessor) parse));
                } else {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault());
                    try {
                        ((TextView) itemBinding.f_3).setText(simpleDateFormat2.format(simpleDateFormat.parse(str)));
                    } catch (ParseException e) {
                        // A date that does not match the pattern escapes as an undeclared
                        // ParseException and aborts the bind.
                        throw sneakyThrow(e);
                    }
                }


                // Status codes 200, 601 and 901 get "Berhasil"; a null status matches none of
                // them.
                boolean containsElement = kotlin.collections.ArraysKt.contains(
                        new String[]{"200", "601", "901"},
                        (Object) transactionItem.getTransStat());

                if (containsElement) {
                    ((TextView) itemBinding.d).setText("Berhasil");
                    ((TextView) itemBinding.d).setBackgroundResource(DrawableIds.badge_status_green);
                    // Every branch sets both the badge and the colour of the amount text, so a
                    // recycled row never keeps the previous item's styling.
                    textView.setBackgroundResource(DrawableIds.badge_green);
                    textView.setTextColor(androidx.core.content.ContextCompat.getColor(binding2.binding.a().getContext(), ColorResIds.green_success));
                } else {
                    // areEqual is null-safe. "1200" gets "Pending" in yellow, and every other
                    // status, null included, falls to "Gagal" in red.
                    boolean areEqual = Intrinsics.areEqual(transactionItem.getTransStat(), "1200");
                    if (areEqual) {
                        ((TextView) itemBinding.d).setText("Pending");
                        ((TextView) itemBinding.d).setBackgroundResource(DrawableIds.badge_status_yellow);
                        textView.setBackgroundResource(DrawableIds.badge_yellow);
                        textView.setTextColor(androidx.core.content.ContextCompat.getColor(binding2.binding.a().getContext(), ColorResIds.yellow_warning));
                    } else {
                        ((TextView) itemBinding.d).setText("Gagal");
                        ((TextView) itemBinding.d).setBackgroundResource(DrawableIds.badge_status_red);
                        textView.setBackgroundResource(DrawableIds.badge_red);
                        textView.setTextColor(androidx.core.content.ContextCompat.getColor(binding2.binding.a().getContext(), ColorResIds.red_error));
                    }
                }


                binding2.binding.a().setOnClickListener(new k_2(21, this));
                return;
            default:
                ItemHolder itemHolder = (ItemHolder) viewHolder;
                Object obj3 = this.items.get(position);
                ItemCategoryProduct itemCategoryProduct = (ItemCategoryProduct) obj3;
                // The image skips both the disk cache and the memory cache, so every bind fetches
                // it again.
                VoucherGameItemBinding voucherGameItemBinding = itemHolder.binding;
                ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(voucherGameItemBinding.getRootLayout().getContext()).load(itemCategoryProduct.getImg_url()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).skipMemoryCache(true)).into((CircleImageView) voucherGameItemBinding.second);
                ((TextView) voucherGameItemBinding.third).setText(ReceiptUtils.toTitleCase(itemCategoryProduct.getDsc()));
                // The animation restarts on each bind, so rows replay it whenever they are
                // rebound.
                Animation loadAnimation = AnimationUtils.loadAnimation(voucherGameItemBinding.getRootLayout().getContext(), AnimationResIds.translate_and_fade_anim);
                loadAnimation.setDuration(1000L);
                voucherGameItemBinding.getRootLayout().startAnimation(loadAnimation);
                voucherGameItemBinding.getRootLayout().setOnClickListener(new ClickDispatcher(this, 20, itemHolder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                // Inflated without attaching; the parent only supplies layout parameters.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_banner_home, parent, false);
                int viewId = ViewIds.image_item_banner;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                if (imageView != null) {
                    CardView cardView = (CardView) inflate;
                    v3.c_2 bannerBinding = new v3.c_2(cardView, 25, imageView);
                    return new BannerViewHolder(bannerBinding);
                }
                String resourceName = inflate.getResources().getResourceName(viewId);
                // A layout that lacks the image child fails at once, naming the missing id.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                Object tag = l3_2.c(LayoutInflater.from(parent.getContext()), parent);
                return new LegacyItemHolder((l3_2) tag);
            default:
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_menu_dashboard, parent, false);
                int i2 = ViewIds.img_logo_menu;
                CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(inflate2, i2);
                if (circleImageView != null) {
                    // i2 is set to each id before its lookup, so the error below names the first
                    // missing view.
                    i2 = ViewIds.tv_dsc_menu;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate2, i2);
                    if (textView != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate2;
                        VoucherGameItemBinding voucherGameItemBinding = new VoucherGameItemBinding((Object) constraintLayout, (Object) circleImageView, (Object) textView, 2);
                        return new ItemHolder(voucherGameItemBinding);
                    }
                }
                String resourceName2 = inflate2.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
