/*
 * Serves one ViewPager page per URL in imageUrls. instantiateItem inflates the slide layout, loads
 * the URL into its image with Glide and adds the page to the container. It returns the page root
 * itself as the key, so isViewFromObject is a plain equality test and destroyItem can remove the
 * key directly as a view. Each image's tap goes through ClickDispatcher with id 0 and the page
 * position.
 */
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
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class ImageSliderAdapter extends androidx.viewpager.widget.PagerAdapter {
    /**
     * Set from outside after construction; until then any image tap throws.
     */
    public DetailActivityHolder onImageClickListener;
    public final Context context;
    /**
     * getCount reads its size, so the list must be non-null before the pager asks for pages.
     */
    public final ArrayList<String> imageUrls;

    public ImageSliderAdapter(Context context, ArrayList<String> imageUrls) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public final void destroyItem(ViewGroup container, int i, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return imageUrls.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int i) {
        Intrinsics.checkNotNullParameter(container, "container");
        Context context = this.context;
        // Inflated without attaching, because the page is added to the container explicitly
        // further down.
        View view = LayoutInflater.from(context).inflate(LayoutIds.image_slider, container, false);
        int resId = ViewIds.iv_product;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, resId);
        // A layout without iv_product fails here, with the resource name in the message.
        if (imageView == null) {
            String res = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(res));
        }
        ConstraintLayout root = (ConstraintLayout) view;

        com.bumptech.glide.RequestBuilder glideRequest = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(this.imageUrls.get(i)).placeholder(DrawableIds.ic_empty);
        glideRequest.into(imageView);

        container.addView(root, 0);

        // Position i becomes the dispatcher's value, which is the start index on the detail
        // screen.
        View.OnClickListener clickDispatcher = new ClickDispatcher(i, 0, this);
        imageView.setOnClickListener(clickDispatcher);

        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        return Intrinsics.areEqual(view, object);
    }
}
