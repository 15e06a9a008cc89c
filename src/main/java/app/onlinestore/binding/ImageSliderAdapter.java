package app.onlinestore.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.ViewIds;

import java.util.ArrayList;

/**
 * Adapter over imageUrls with one inflated page per URL; each page's image opens the detail image
 * screen when clicked.
 */
public final class ImageSliderAdapter extends f2.a_2 {
    /**
     * Must be set before any image is clicked, or the click dispatcher throws.
     */
    public DetailActivityHolder onImageClickListener;
    public final Context context;
    public final ArrayList<String> imageUrls;

    public ImageSliderAdapter(Context context, ArrayList<String> imageUrls) {
        super();
        c9.b_2.k("context", context);
        this.context = context;
        // Must not be null, since b() and e() read it directly.
        this.imageUrls = imageUrls;
    }

    @Override
    public final void a(ViewGroup container, int i, Object object) {
        c9.b_2.k("container", container);
        c9.b_2.k("object", object);
        // The object is the root view that e() returned for this page.
        container.removeView((View) object);
    }

    @Override
    public final int b() {
        // The page count equals the URL count, so an empty list gives no pages.
        return imageUrls.size();
    }

    @Override
    public final Object e(ViewGroup container, int i) {
        c9.b_2.k("container", container);
        Context context = this.context;
        View view = LayoutInflater.from(context).inflate(LayoutIds.image_slider, container, false);
        int resId = ViewIds.iv_product;
        ImageView imageView = (ImageView) com.bumptech.glide.c_2.q(view, resId);
        if (imageView == null) {
            String res = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(res));
        }
        ConstraintLayout root = (ConstraintLayout) view;

        com.bumptech.glide.l_2 glideRequest = (com.bumptech.glide.l_2) com.bumptech.glide.b_2.e(context).m(this.imageUrls.get(i)).f(DrawableIds.ic_empty);
        glideRequest.C(imageView);

        // Inserted at index 0, and the same root is returned below as the page key.
        container.addView(root, 0);

        // Position i travels as the dispatcher's value and arrives as item_position_key.
        View.OnClickListener clickDispatcher = new ClickDispatcher(i, 0, this);
        imageView.setOnClickListener(clickDispatcher);

        c9.b_2.i("binding.root", root);
        // The key is the page view itself, which f() relies on when matching views to keys.
        return root;
    }

    @Override
    public final boolean f(View view, Object object) {
        c9.b_2.k("view", view);
        c9.b_2.k("object", object);
        return c9.b_2.b(view, object);
    }
}
