package app.banner.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;
import androidx.recyclerview.widget.c2_2;

import com.bumptech.glide.l_2;
import com.welretix.model.request.BannerResponse;

import databinding.HistoryTopUpBinding;

import java.util.ArrayList;

import listener.ItemClickListener;

import q3.h_2;
import q3.n_2;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Row count and binding both come from banners; every row is built from item_all_banners with no
 * view-type distinction.
 */
public final class BannerAdapter extends c1_2 {

    public BannerAllActivityRef activityRef;

    public final ArrayList banners = new ArrayList();

    @Override
    public final int c() {
        return this.banners.size();
    }

    @Override
    public final void l(c2_2 holder, int position) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        // Since c() reports the plain size, position is always below it and the modulo leaves it
        // unchanged; an empty list gives c() of 0, so no bind ever divides by zero.
        ArrayList arrayList = this.banners;
        // The position wraps around so the list can be scrolled past its end.
        Object obj = arrayList.get(position % arrayList.size());
        c9.b_2.i("banners[position % banners.size]", obj);
        BannerResponse bannerResponse = (BannerResponse) obj;
        ((l_2) com.bumptech.glide.b_2.e(((ImageView) bannerViewHolder.binding.imageView).getContext()).m(bannerResponse.getUrl()).s(n_2.c, new h_2())).C((ImageView) bannerViewHolder.binding.imageView);
        TextView textView = (TextView) bannerViewHolder.binding.titleView;
        textView.setText(bannerResponse.getImg_name());
        TextView textView2 = (TextView) bannerViewHolder.binding.descView;
        // The description line shows getAction(), while the title shows getImg_name().
        textView2.setText(bannerResponse.getAction());
        // Set on every bind, replacing the listener left from whatever item this recycled row
        // showed before.
        bannerViewHolder.binding.a().setOnClickListener(new ItemClickListener(this, 21, bannerViewHolder));
    }

    @Override
    public final c2_2 m(RecyclerView recyclerView, int viewType) {
        c9.b_2.k("parent", recyclerView);
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout params resolve against it.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.item_all_banners, recyclerView, false);
        // viewId is updated before each lookup, so on failure it names the first view that was
        // missing.
        int viewId = ViewIds.desc_banner;
        TextView textView = (TextView) com.bumptech.glide.c_2.q(inflate, viewId);
        if (textView != null) {
            viewId = ViewIds.image_item_banner;
            ImageView imageView = (ImageView) com.bumptech.glide.c_2.q(inflate, viewId);
            if (imageView != null) {
                viewId = ViewIds.title_banner;
                TextView textView2 = (TextView) com.bumptech.glide.c_2.q(inflate, viewId);
                if (textView2 != null) {
                    viewId = ViewIds.tv_read_more;
                    TextView textView3 = (TextView) com.bumptech.glide.c_2.q(inflate, viewId);
                    if (textView3 != null) {
                        // The root is cast to CardView, so item_all_banners must have a CardView
                        // root or this throws ClassCastException.
                        return new BannerViewHolder(new HistoryTopUpBinding((CardView) inflate, textView, imageView, textView2, textView3, 6));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
