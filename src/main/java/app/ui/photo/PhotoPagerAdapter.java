/*
 * Supplies ViewPager pages that each show one photo URL in a zoomable PhotoView loaded through
 * Glide. instantiateItem inflates a page, adds it to the container and returns its root view as
 * the page key. isViewFromObject matches pages by that same view, and destroyItem removes it by
 * casting the key back to a View, so all three depend on the key being the page view itself.
 */
package app.ui.photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import bindings.MergedViewBinding;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.ViewIds;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class PhotoPagerAdapter extends PagerAdapter {
    public final Context context;
    /**
     * Not null-checked in the constructor; a null list fails first in getCount.
     */
    public final List<String> photoUrls;

    public PhotoPagerAdapter(Context context, ArrayList<String> photoUrls) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.photoUrls = photoUrls;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "object");
        viewGroup.removeView((View) obj);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        // The page count follows the list size at the time of the call; the adapter keeps no copy
        // of its own.
        return this.photoUrls.size();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Context context = this.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        int bindingType = 27;
        View view = inflater.inflate(LayoutIds.item_image_photo_view, viewGroup, false);
        int photoViewId = ViewIds.iv_photo_view;
        // If the inflated layout lacks the photo view, the method throws a NullPointerException
        // naming the missing resource.
        PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(view, photoViewId);
        if (photoView != null) {
            // Glide shows the placeholder drawable until the URL at position i has loaded into the
            // photo view.
            MergedViewBinding binding = new MergedViewBinding((ConstraintLayout) view, bindingType, photoView);
            ((RequestBuilder) Glide.with(context).load(this.photoUrls.get(i)).placeholder(DrawableIds.ic_empty)).into((PhotoView) binding.photoView);
            // The page must be added to the container here, because PagerAdapter leaves attaching
            // the view to instantiateItem.
            viewGroup.addView(binding.getRoot(), 0);
            ConstraintLayout root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(photoViewId));
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "object");
        // A view belongs to a page only when it equals the key returned by instantiateItem, which
        // is that page's root view.
        return Intrinsics.areEqual(view, obj);
    }
}
