package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.welretix.R;

/**
 * Merged binding: item_category_selsarix through {@link #inflate(LayoutInflater, ViewGroup)} (image,
 * title), and fragment_list_courier_by_type, whose screen looks up layoutLoading, loadingIndicator
 * and rv_package_courier itself and passes them with its variant (17). A field the bound layout has
 * no view for stays null.
 */
public final class ChangeReferralFormBinding {

    private final ViewGroup root;

    // item_category_selsarix
    public final View image;
    public final View title;

    // fragment_list_courier_by_type (17)
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    private ChangeReferralFormBinding(ViewGroup root, View image, View title, View first, View second, View third) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.firstView = first;
        this.secondView = second;
        this.thirdView = third;
    }

    public ChangeReferralFormBinding(ViewGroup root, View firstView, View secondView, View thirdView, int variant) {
        this(root, null, null, firstView, secondView, thirdView);
    }

    public ViewGroup getRoot() {
        return root;
    }

    public ViewGroup rootLayout() {
        return root;
    }

    /** item_category_selsarix, not attached to parent. */
    public static ChangeReferralFormBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_category_selsarix, parent, false);
        int id = R.id.iv_product_selsarix;
        View image = ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = R.id.title;
            View title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                return new ChangeReferralFormBinding((ViewGroup) view, image, title, null, null, null);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
