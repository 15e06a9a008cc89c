/*
 * Shows banners in a RecyclerView: setList replaces the backing list and redraws,
 * onCreateViewHolder inflates one card layout and binds its four child views into a holder, and
 * onBindViewHolder loads each banner's image URL with Glide, fills two texts and attaches an
 * ItemClickListener built from this adapter and the holder.
 */
package app.banner.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bumptech.glide.RequestBuilder;
import com.welretix.model.request.BannerResponse;

import databinding.HistoryTopUpBinding;

import java.util.ArrayList;

import listener.ItemClickListener;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class BannerAdapter extends Adapter {

    public BannerAllActivityRef activityRef;

    /**
     * Holds the BannerResponse items that getItemCount and onBindViewHolder read; it is final, so
     * setList swaps the contents, never the reference.
     */
    public final ArrayList banners = new ArrayList();

    /** The screen whose banners open their detail when tapped. */
    public final void setActivity(BannerAllActivityRef activityRef) {
        this.activityRef = activityRef;
    }

    /** Replaces the banners with the list the screen received and redraws them. */
    @android.annotation.SuppressLint("NotifyDataSetChanged")
    public final void setList(Object list) {
        // Clearing runs first, so an argument that is null or not a Collection throws on the next
        // line and leaves the adapter empty.
        this.banners.clear();
        this.banners.addAll((java.util.Collection) list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // RecyclerView binds nothing while this is zero, so the modulo in onBindViewHolder never
        // divides by zero on an empty list.
        return this.banners.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        ArrayList arrayList = this.banners;
        // The position wraps around so the list can be scrolled past its end.
        Object obj = arrayList.get(position % arrayList.size());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "banners[position % banners.size]");
        BannerResponse bannerResponse = (BannerResponse) obj;
        ((RequestBuilder) com.bumptech.glide.Glide.with(((ImageView) bannerViewHolder.binding.imageView).getContext()).load(bannerResponse.getUrl()).centerCrop()).into((ImageView) bannerViewHolder.binding.imageView);
        TextView textView = (TextView) bannerViewHolder.binding.titleView;
        textView.setText(bannerResponse.getImg_name());
        TextView textView2 = (TextView) bannerViewHolder.binding.descView;
        textView2.setText(bannerResponse.getAction());
        // Set on every bind, which replaces the listener left over from the banner this holder
        // showed before.
        bannerViewHolder.binding.a().setOnClickListener(new ItemClickListener(this, 21, bannerViewHolder));
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.item_all_banners, recyclerView, false);
        // viewId tracks the lookup in progress, so the exception names the first missing child;
        // for example, with the image view absent, the chain stops with viewId equal to
        // image_item_banner.
        int viewId = ViewIds.desc_banner;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
        if (textView != null) {
            viewId = ViewIds.image_item_banner;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
            if (imageView != null) {
                viewId = ViewIds.title_banner;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
                if (textView2 != null) {
                    viewId = ViewIds.tv_read_more;
                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
                    if (textView3 != null) {
                        return new BannerViewHolder(new HistoryTopUpBinding((CardView) inflate, textView, imageView, textView2, textView3, 6));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
