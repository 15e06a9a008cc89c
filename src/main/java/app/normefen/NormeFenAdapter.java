/*
 * Binds each product in a list to a row in a RecyclerView: the image loads through Glide with a
 * placeholder, text views get the short description, description, price and points, and each row
 * gets a click listener. The adapter only reads the products list by position, so whoever fills
 * the list must replace its contents and then call notifyDataSetChanged.
 */
package app.normefen;

import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.res.AnimationResIds;
import app.res.DrawableIds;

import com.bumptech.glide.RequestBuilder;
import com.welretix.model.response.ProductsResponse;

import app.ui.clickactions.ClickActionListener;

import java.util.ArrayList;

public final class NormeFenAdapter extends Adapter {
    public ActivityHolder activityHolder;
    public final ArrayList products;

    public NormeFenAdapter() {
        this.products = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.products.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        ProductViewHolder viewHolder = (ProductViewHolder) holder;
        Object obj = this.products.get(position);
        // Throws if the stored element is null, so the list must hold only non-null
        // ProductsResponse objects.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "products[position]");
        ProductsResponse response = (ProductsResponse) obj;
        android.support.v4.media.c_2 binding = viewHolder.binding;
        ((RequestBuilder) com.bumptech.glide.Glide.with(binding.e().getContext()).load(response.getImgUrl()).placeholder(DrawableIds.icon_pln)).into((ImageView) binding.c);
        ((TextView) binding.f).setText((CharSequence) response.getShortDsc());
        ((TextView) binding.g).setText((CharSequence) response.getDescription());
        TextView textView = (TextView) binding.i;
        // A price that is not a plain decimal int leaves the text empty. For "20000" the text
        // starts with "Rp. ".
        Integer integer = kotlin.text.StringsKt.toIntOrNull(response.getPrice());
        textView.setText(integer == null ? "" : "Rp. " + integer);
        TextView textView2 = (TextView) binding.h;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "tvPoint");
        // Visibility 0 is VISIBLE and 8 is GONE: the points view is hidden only when trans_point
        // is exactly "0", so null or "00" still shows it.
        textView2.setVisibility(!kotlin.jvm.internal.Intrinsics.areEqual(response.getTrans_point(), "0") ? 0 : 8);
        ((TextView) binding.h).setText(response.getTrans_point() + " poin");
        // When no points are shown, the title and description may each wrap to two lines.
        if (kotlin.jvm.internal.Intrinsics.areEqual(response.getTrans_point(), "0")) {
            ((TextView) binding.f).setSingleLine(false);
            ((TextView) binding.f).setMaxLines(2);
            ((TextView) binding.f).setMaxWidth(3000);
            ((TextView) binding.g).setMaxLines(2);
            ((TextView) binding.g).setMaxWidth(3000);
            ((TextView) binding.g).setSingleLine(false);
        }
        // The zoom-in animation restarts on every bind, including when rows are recycled during
        // scrolling.
        binding.e().startAnimation(AnimationUtils.loadAnimation(binding.e().getContext(), AnimationResIds.zoom_in_anim));
        binding.e().setOnClickListener(new ClickActionListener(this, 4, viewHolder));
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        // The view type i is ignored, so every row uses the same binding.
        return new ProductViewHolder(android.support.v4.media.c_2.h(from, recyclerView));
    }
}
