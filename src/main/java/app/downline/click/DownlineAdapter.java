/*
 * Shows downline members in a RecyclerView. Each row's texts come from one item of filteredList,
 * the row fades in, and four click targets each get a DownlineItemClickListener with its own
 * action number. The full list and the shown list are kept apart: DownlineObserver refills
 * allItems, replaces filteredList with a copy and notifies. getItemCount follows only
 * filteredList. Taps reach the screen through onItemClickListener.
 */
package app.downline.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bumptech.glide.j_2;
import com.welretix.model.response.downline.DownlineDataItem;

import app.res.AnimationResIds;

import java.util.ArrayList;

public final class DownlineAdapter extends Adapter {
    /**
     * Must be set before any row is tapped; DownlineItemClickListener throws when it is null.
     */
    public DownlineActivityHolder onItemClickListener;
    public final boolean hideActions = false;
    public final ArrayList allItems = new ArrayList();
    /**
     * Not final because callers replace the whole list; both the count and binding read this list,
     * never allItems.
     */
    public ArrayList filteredList = new ArrayList();

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.filteredList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(ViewHolder holder, int position) {
        DownlineViewHolder downlineViewHolder = (DownlineViewHolder) holder;
        Object obj = this.filteredList.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "filteredList[position]");
        DownlineDataItem downlineDataItem = (DownlineDataItem) obj;
        j_2 binding = downlineViewHolder.binding;
        ((TextView) binding.h).setText(downlineDataItem.getFullName());
        ((TextView) binding.i).setText(downlineDataItem.getUser());
        TextView textView = (TextView) binding.e;
        // Balance text that does not parse as a whole number, such as "1500.50" or an empty
        // string, shows as an empty label; "1500" shows as "Rp. 1500".
        Integer balance = kotlin.text.StringsKt.toIntOrNull(downlineDataItem.getBalance());
        textView.setText(balance == null ? "" : "Rp. " + balance);
        TextView textView2 = (TextView) binding.f;
        Integer markup = kotlin.text.StringsKt.toIntOrNull(downlineDataItem.getMarkup());
        textView2.setText(markup != null ? "Rp. " + markup : "");
        TextView textView3 = (TextView) binding.g;
        // Underscores become spaces, so "GOLD_PLAN" reads "GOLD PLAN"; an empty code shows
        // "Default".
        String markupName = kotlin.text.StringsKt.replace(downlineDataItem.getCodeMarkup(), "_", " ", false);
        if (markupName.length() == 0) {
            markupName = "Default";
        }
        textView3.setText(markupName);
        View textView4 = (TextView) binding.d;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView4, "btnSetMarkup");
        DownlineAdapter adapter = downlineViewHolder.adapter;
        // 8 is View.GONE and 0 is View.VISIBLE; with hideActions false, both action buttons stay
        // visible.
        textView4.setVisibility(adapter.hideActions ? 8 : 0);
        View imageView = (ImageView) binding.c;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "btnMore");
        imageView.setVisibility(adapter.hideActions ? 8 : 0);
        Animation animation = AnimationUtils.loadAnimation(binding.g().getContext(), AnimationResIds.translate_fade_in_anim);
        // Every row gets the same 60 ms delay, whatever its position in the list.
        animation.setStartOffset(60 + 0L);
        binding.g().startAnimation(animation);
        // Listeners are replaced on each bind, so a recycled row acts on the item it now shows.
        // Action 0 is the row view, 1 the more button, 2 the set-markup button and 3 the markup
        // name.
        binding.g().setOnClickListener(new DownlineItemClickListener(adapter, downlineDataItem, 0));
        imageView.setOnClickListener(new DownlineItemClickListener(adapter, downlineDataItem, 1));
        textView4.setOnClickListener(new DownlineItemClickListener(adapter, downlineDataItem, 2));
        textView3.setOnClickListener(new DownlineItemClickListener(adapter, downlineDataItem, 3));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // The row's binding is inflated against the parent view; the holder keeps a reference to
        // this adapter.
        return new DownlineViewHolder(this, j_2.h(LayoutInflater.from(recyclerView.getContext()), recyclerView));
    }
}
