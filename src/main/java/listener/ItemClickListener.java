package listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.banner.ui.BannerAdapter;

import com.welretix.model.request.BannerResponse;
import com.welretix.ui.main.dashboard.banner.BannerDetailActivity;

/**
 * Item clicks of the lists, told apart by id. 21: a row of the all-banners list (BannerAdapter)
 * opens the banner's detail screen; the list repeats, so the holder's position is taken modulo
 * the number of banners.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object owner;
    public final int id;
    public final Object target;

    public ItemClickListener(Object owner, int id, Object target) {
        this.owner = owner;
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            default: {
                BannerAdapter adapter = (BannerAdapter) owner;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) target;
                int position = holder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION || adapter.banners.isEmpty()) {
                    return;
                }
                BannerResponse banner = (BannerResponse) adapter.banners.get(position % adapter.banners.size());
                Context context = holder.itemView.getContext();
                context.startActivity(new Intent(context, BannerDetailActivity.class).putExtra("detail_banner_key", banner));
                return;
            }
        }
    }
}
