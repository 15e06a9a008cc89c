package app.normefen;

import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;
import androidx.recyclerview.widget.c2_2;

import app.res.AnimationResIds;
import app.res.DrawableIds;

import com.bumptech.glide.l_2;
import com.welretix.model.response.ProductsResponse;

import app.ui.clickactions.ClickActionListener;

import java.util.ArrayList;

/**
 * Product list adapter. Its products list is owned here but filled by the observer, which clears
 * and refills it.
 */
public final class NormeFenAdapter extends c1_2 {
    public ActivityHolder activityHolder;
    public final ArrayList products;

    public NormeFenAdapter() {
        this.products = new ArrayList();
    }

    @Override
    public final int c() {
        return this.products.size();
    }

    @Override
    public final void l(c2_2 holder, int position) {
        ProductViewHolder viewHolder = (ProductViewHolder) holder;
        Object obj = this.products.get(position);
        c9.b_2.i("products[position]", obj);
        ProductsResponse response = (ProductsResponse) obj;
        android.support.v4.media.c_2 binding = viewHolder.binding;
        ((l_2) com.bumptech.glide.b_2.e(binding.e().getContext()).m(response.getImgUrl()).f(DrawableIds.icon_pln)).C((ImageView) binding.c);
        ((TextView) binding.f).setText((CharSequence) response.getShortDsc());
        ((TextView) binding.g).setText((CharSequence) response.getDescription());
        TextView textView = (TextView) binding.i;
        // The price must parse as a decimal int, or parseInt throws NumberFormatException. For
        // "20000" the text starts with "Rp. ".
        Integer integer = Integer.valueOf(Integer.parseInt(response.getPrice()));
        textView.setText(integer == null ? "" : android.support.v4.media.a_2.f(integer, new StringBuilder("Rp. ")));
        TextView textView2 = (TextView) binding.h;
        c9.b_2.i("tvPoint", textView2);
        // The point label is shown only when trans_point differs from "0", and it reads like "5
        // poin".
        textView2.setVisibility(!c9.b_2.b(response.getTrans_point(), "0") ? 0 : 8);
        ((TextView) binding.h).setText(response.getTrans_point() + " poin");
        // Without points, the name and description may wrap to two lines and use the freed width.
        if (c9.b_2.b(response.getTrans_point(), "0")) {
            ((TextView) binding.f).setSingleLine(false);
            ((TextView) binding.f).setMaxLines(2);
            ((TextView) binding.f).setMaxWidth(3000);
            ((TextView) binding.g).setMaxLines(2);
            ((TextView) binding.g).setMaxWidth(3000);
            ((TextView) binding.g).setSingleLine(false);
        }
        // Every bind replays the zoom-in animation, including when a recycled row scrolls back
        // into view.
        binding.e().startAnimation(AnimationUtils.loadAnimation(binding.e().getContext(), AnimationResIds.zoom_in_anim));
        // A fresh listener is set on every bind, passing action 4 and this holder.
        binding.e().setOnClickListener(new ClickActionListener(this, 4, viewHolder));
    }

    @Override
    public final c2_2 m(RecyclerView recyclerView, int i) {
        c9.b_2.k("parent", recyclerView);
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        return new ProductViewHolder(android.support.v4.media.c_2.h(from, recyclerView));
    }
}
