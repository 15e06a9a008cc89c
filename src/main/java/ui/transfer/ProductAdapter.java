package ui.transfer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;
import androidx.recyclerview.widget.c2_2;

import com.bumptech.glide.l_2;
import com.welretix.model.response.ProductsResponse;

import app.res.AnimationResIds;
import app.res.DrawableIds;
import app.ui.clickactions.ClickActionListener;

import app.util.Checks;

import java.util.ArrayList;

/**
 * Shows one row per entry in products. The row count follows the list's current size.
 */
public final class ProductAdapter extends c1_2 {

    public final ArrayList<ProductsResponse> products = new ArrayList<>();
    public TransferPromoBindingHolder listener;

    @Override
    public int c() {
        return this.products.size();
    }

    @Override
    public void l(c2_2 viewHolder, int position) {
        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        // position must be below products.size(), or get throws IndexOutOfBoundsException.
        ProductsResponse product = this.products.get(position);
        Checks.checkNotNullExpressionValue("products[position]", product);
        ProductsResponse product2 = product;
        android.support.v4.media.c_2 binding = holder.binding;

        ((l_2) com.bumptech.glide.b_2.e(binding.e().getContext()).m(product2.getImgUrl()).f(DrawableIds.sumberpulsarounded))
                .C((ImageView) binding.c);

        TextView tvTitle = (TextView) binding.f;
        tvTitle.setText(product2.getShortDsc());

        ((TextView) binding.g).setText(product2.getDescription());

        TextView tvPrice = (TextView) binding.i;
        // The price must be a plain integer string such as "15000". Text like "15.000", a null
        // value or anything above 2147483647 throws NumberFormatException.
        int priceInt = Integer.parseInt(product2.getPrice());
        String formattedPrice = "";
        Integer priceNumericValue = Integer.valueOf(priceInt);
        // Integer.valueOf never returns null, so this branch always runs and the text always
        // starts with "Rp. ".
        if (priceNumericValue != null) {
            formattedPrice = android.support.v4.media.a_2.f(priceNumericValue, new StringBuilder("Rp. "));
        }
        tvPrice.setText(formattedPrice);

        TextView tvPoint = (TextView) binding.h;
        Checks.checkNotNullExpressionValue("tvPoint", tvPoint);
        // The point label is hidden only when trans_point equals "0". Any other value, even "00",
        // shows it as "<value> poin".
        tvPoint.setVisibility(!Checks.areEqual(product2.getTrans_point(), "0") ? View.VISIBLE : View.GONE);
        ((TextView) binding.h).setText(product2.getTrans_point() + " poin");

        // When there are no points, the title and description may wrap to two lines. These limits
        // are not reset for rows that have points.
        if (Checks.areEqual(product2.getTrans_point(), "0")) {
            tvTitle.setMaxLines(2);
            ((TextView) binding.f).setMaxWidth(300);
            ((TextView) binding.g).setMaxLines(2);
            ((TextView) binding.g).setMaxWidth(3000);
            ((TextView) binding.g).setSingleLine(false);
        }
        // The animation plays on every bind, including when a recycled row is rebound while
        // scrolling.
        Animation anim = AnimationUtils.loadAnimation(binding.e().getContext(), AnimationResIds.zoom_in_anim);
        binding.e().startAnimation(anim);
        // Row clicks go through ClickActionListener action 11 with this adapter and holder.
        binding.e().setOnClickListener(new ClickActionListener(this, 11, holder));
    }

    @Override
    public c2_2 m(RecyclerView parent, int viewType) {
        Checks.checkNotNullParameter("parent", parent);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        
        return new ProductViewHolder(android.support.v4.media.c_2.h(inflater, parent));
    }
}
